/*
 * Exposes one anonymous TypeTokens.Token<Object> subclass, created once at class load, through a
 * constant and a getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ObjectTypeHolder {
    @NotNull
    public static final TypeTokens.Token<Object> OBJECT_TYPE = new TypeTokens.Token<Object>() {
    };

    @NotNull
    public static final TypeTokens.Token<Object> getObjectType() {
        return OBJECT_TYPE;
    }
}
