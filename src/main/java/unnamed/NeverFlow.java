package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class NeverFlow implements Flow {
  
}
