// Stand-in for the character-codec port of sun.misc (package Decoder), not served here: thrown when a
// decoder's input runs out.
package Decoder;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
