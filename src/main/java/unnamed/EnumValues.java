/*
 * Returns the constant of the given enum class whose name matches exactly, through Enum.valueOf.
 */
package unnamed;

public class EnumValues
{
    public static Object valueOf(Class<? extends Enum<?>> cls, String value) {
        Enum constant = Enum.valueOf((Class) cls, value);
        return constant;
    }
}
