/*
 * Walks from an object's runtime class through its declared generic interfaces to a nested type
 * argument, and returns that argument's class. The interface index picks the starting interface,
 * and each mapping's argumentIndex then picks one argument a level deeper, so every step before
 * the last must be parameterized.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Finds a type argument nested in the generic interfaces of an object's class.
 */
public class TypeResolver {

    /**
     * Each mapping steps one level down: the first picks a generic interface of the class and its
     * argument, the next ones an argument of the type reached.
     */
    public static Class<?> resolveTypeArgument(Object obj, int interfaceIndex, List<TypeMapping> mappings) {
        Type type = obj.getClass().getGenericInterfaces()[interfaceIndex];
        for (TypeMapping mapping : mappings) {
            type = ((ParameterizedType) type).getActualTypeArguments()[mapping.argumentIndex];
        }
        // A parameterized argument such as List<String> yields its raw class List; a plain class
        // is returned as it is.
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    public static class TypeMapping {
        public final int depth;
        public final int argumentIndex;

        public TypeMapping(int depth, int argumentIndex) {
            this.depth = depth;
            this.argumentIndex = argumentIndex;
        }
    }
}
