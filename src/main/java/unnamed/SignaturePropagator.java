/*
 * Defines how a method's propagated signature is resolved and how signature errors are reported,
 * and provides a PASS_THROUGH implementation. resolvePropagatedSignature returns a
 * PropagatedSignature, whose final fields hold the return type, the optional receiver type, the
 * value and type parameter lists, the error messages and a stableNames flag. PASS_THROUGH puts its
 * type arguments straight into that holder and ignores the method and owner.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignaturePropagator {
    /**
     * Returns the given signature unchanged and without errors; reporting errors is not supported.
     */
    SignaturePropagator PASS_THROUGH = new SignaturePropagator() {
        @Override
        @NotNull
        public PropagatedSignature resolvePropagatedSignature(
                @NotNull CallableDescriptor2 method,
                @NotNull ClassDescriptor2 owner,
                @NotNull KotlinType2 returnType,
                @Nullable KotlinType2 receiverType,
                @NotNull List<TypeParameter2> valueParameters,
                @NotNull List<TypeParameter> typeParameters
        ) {
            // The method and owner arguments are not consulted; the result has an empty error list
            // and stableNames set to false, so a caller reading getErrors sees no errors.
            return new PropagatedSignature(returnType, receiverType, valueParameters, typeParameters, Collections.emptyList(), false);
        }

        @Override
        public void reportSignatureErrors(@NotNull CallableMemberDescriptor descriptor, @NotNull List<String> signatureErrors) {
            throw new UnsupportedOperationException("Should not be called");
        }
    };

    /**
     * receiverType is the only nullable argument; with PASS_THROUGH, a null receiver comes back as
     * a null getReceiverType.
     */
    @NotNull PropagatedSignature resolvePropagatedSignature(
            @NotNull CallableDescriptor2 method,
            @NotNull ClassDescriptor2 owner,
            @NotNull KotlinType2 returnType,
            @Nullable KotlinType2 receiverType,
            @NotNull List<TypeParameter2> valueParameters,
            @NotNull List<TypeParameter> typeParameters
    );

    void reportSignatureErrors(@NotNull CallableMemberDescriptor descriptor, @NotNull List<String> signatureErrors);

    /**
     * Stores every constructor argument in a final field by plain assignment, so later changes to
     * a passed list show through the getters.
     */
    public static class PropagatedSignature {
        public final KotlinType2 returnType;
        public final KotlinType2 receiverType;
        public final List<TypeParameter2> valueParameters;
        public final List<TypeParameter> typeParameters;
        public final List<String> errors;
        /**
         * A boolean carried as given to the constructor; PASS_THROUGH always sets it to false.
         */
        public final boolean stableNames;

        public PropagatedSignature(
                @NotNull KotlinType2 returnType,
                @Nullable KotlinType2 receiverType,
                @NotNull List<TypeParameter2> valueParameters,
                @NotNull List<TypeParameter> typeParameters,
                @NotNull List<String> signatureErrors,
                boolean stableNames
        ) {
            this.returnType = returnType;
            this.receiverType = receiverType;
            this.valueParameters = valueParameters;
            this.typeParameters = typeParameters;
            this.errors = signatureErrors;
            this.stableNames = stableNames;
        }

        @NotNull
        public KotlinType2 getReturnType() {
            return this.returnType;
        }

        /**
         * Null when the signature has no receiver type; every other getter is declared non-null.
         */
        @Nullable
        public KotlinType2 getReceiverType() {
            return this.receiverType;
        }

        @NotNull
        public List<TypeParameter2> getValueParameters() {
            return this.valueParameters;
        }

        @NotNull
        public List<TypeParameter> getTypeParameters() {
            return this.typeParameters;
        }

        @NotNull
        public List<String> getErrors() {
            return this.errors;
        }

        public boolean isStableNames() {
            return this.stableNames;
        }
    }
}
