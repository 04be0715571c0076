/*
 * Builds error text from ClassNames.nameOf of the object's class followed by the object itself; a
 * null argument throws at getClass.
 */
package unnamed;

public final class TypeCheckerErrors {

    public static final String unsupportedType(Object o) {
        return createMessage(o);
    }

    public static final String createMessage(Object o) {
        Class<?> cls = o.getClass();
        return "ClassicTypeCheckerContext couldn't handle " + ClassNames.nameOf(cls) + " " + o;
    }
}
