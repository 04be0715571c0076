package unnamed;

/**
 * The outcome of a config request, handed to a StringListCallback with its list of strings.
 */
public class ConfigResult {
}
