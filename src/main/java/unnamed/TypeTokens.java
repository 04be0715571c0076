/*
 * Recovers a full generic type at run time. An anonymous subclass of Token records its type
 * argument in its declared superclass, which the constructor reads once.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeTokens {

    /**
     * Keeps the type argument that a subclass gives it, which erasure would lose.
     */
    public abstract static class Token<T> {
        public final Type type;

        protected Token() {
            this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
    }
}
