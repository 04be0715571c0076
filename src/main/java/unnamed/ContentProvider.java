/*
 * One shared instance of the nested class stands for keeping each local class's own type, and its
 * private constructor allows no other instance.
 */
package unnamed;

/**
 * Says which type stands for a local class in deserialized declarations.
 */
public interface ContentProvider {

    /** Puts no other type in place of a local class's own. */
    final class NullContentProvider implements ContentProvider {
        public static final NullContentProvider INSTANCE = new NullContentProvider();

        private NullContentProvider() {
        }
    }
}
