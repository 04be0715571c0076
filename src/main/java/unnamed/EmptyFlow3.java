package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class EmptyFlow3 implements Flow {
 
}
