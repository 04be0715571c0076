/*
 * A plain holder of three public string lists. Any list never assigned is null rather than empty.
 */
package unnamed;

import java.util.List;

/**
 * The id lists of the remote config: the ids to select one of, to ask about, and to allow.
 */
public class ListConfig {
    public List<String> selectIds;
    public List<String> requestIds;
    public List<String> allowedIds;
}
