package unnamed;

/**
 * A module that adds to the image loader's setup.
 */
public interface RequestModule {
}
