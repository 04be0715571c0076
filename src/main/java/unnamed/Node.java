/*
 * Named graph node whose dependencies and result consumers are both assigned in a single call.
 */
package unnamed;

import java.util.List;

public interface Node {
    String getName();

    void setDependencies(List<Node> dependencies, List<Node> resultConsumers);
}
