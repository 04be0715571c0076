package unnamed;

/**
 * The ad SDK's global config, as the server's reply is converted (GlobalConfigConverter).
 */
public class GlobalConfig {
}
