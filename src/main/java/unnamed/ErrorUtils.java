/*
 * Builds placeholder types: createErrorType puts an ErrorTypeConstructor carrying the message,
 * together with the empty member scope, inside a NullableKotlinType. The constructor answers every
 * question with nothing: no parameters, no supertypes, no declaration and no companion. So checks
 * that walk supertypes or members stop at once. Its built-ins come from FallbackBuiltIns, and
 * refining hands back the same instance. The message appears only in toString.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Makes the types that stand where no real type could be made, each telling why.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** A type made by no declaration that shows the given message; it has no arguments and no members. */
    @NotNull
    public static RenderableType createErrorType(@NotNull String debugMessage) {
        return new NullableKotlinType(new ErrorTypeConstructor(debugMessage), MemberScope.Empty.INSTANCE);
    }

    /** The constructor of an error type: no parameters, no supertypes, and the fallback built-ins. */
    private static final class ErrorTypeConstructor implements TypeConstructor {
        @NotNull
        private final String debugMessage;

        ErrorTypeConstructor(@NotNull String debugMessage) {
            this.debugMessage = debugMessage;
        }

        @Override
        @NotNull
        public List<TypeParameter> getParameters() {
            return Collections.emptyList();
        }

        @Override
        @NotNull
        public Collection<KotlinType2> getSupertypes() {
            return Collections.emptyList();
        }

        @Override
        public boolean isDenotable() {
            // Reported as not denotable, so it is not treated as a type that could be written out
            // in source.
            return false;
        }

        @Override
        @Nullable
        public ClassDescriptor3 getCompanionObject() {
            return null;
        }

        @Override
        @NotNull
        public BuiltIns getSource() {
            return FallbackBuiltIns.Companion.getInstance();
        }

        @Override
        @Nullable
        public ClassDescriptor3 getDeclarationDescriptor() {
            return null;
        }

        @Override
        @NotNull
        public TypeConstructor refine(@NotNull TypeChecker kotlinTypeRefiner) {
            return this;
        }

        @Override
        public String toString() {
            // For createErrorType("no class") this prints "[ERROR : no class]".
            return "[ERROR : " + debugMessage + "]";
        }
    }
}
