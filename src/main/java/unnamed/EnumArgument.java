/*
 * Both the enum entry name and the enum class may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * An annotation argument that names an enum entry.
 */
public interface EnumArgument {
    @Nullable
    Name getEnumEntryName();

    @Nullable
    ClassId getEnumClass();
}
