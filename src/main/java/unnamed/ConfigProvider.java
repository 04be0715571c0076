package unnamed;

/**
 * The type of an AppConfig setting.
 */
public interface ConfigProvider {
}
