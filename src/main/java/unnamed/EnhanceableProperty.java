package unnamed;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A property read from Java whose types can be enhanced by the nullability and mutability its annotations give.
 */
public interface EnhanceableProperty {
    /** A copy of the property with the enhanced types and the enhanced compile-time initializer (null for none). */
    @NotNull
    EnhanceableProperty enhance(@Nullable KotlinType2 enhancedReceiverType, @NotNull List<ValueParameterData> enhancedValueParametersData,
            @NotNull KotlinType2 enhancedReturnType, @Nullable Pair<CallableDescriptor.UserDataKey<?>, ?> enhancedCompileTimeInitializerValue);
}
