package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeConstructor extends CapturedResult {
    @NotNull
    List<TypeParameter> getParameters();
    
    @NotNull
    Collection<KotlinType2> getSupertypes();
    
    boolean isDenotable();
    
    @Nullable
    ClassDescriptor3 getCompanionObject();
    
    @NotNull
    BuiltIns getSource();
    
    /** The class, type parameter or type alias that makes this constructor, or null for one no declaration makes. */
    @Nullable
    ClassDescriptor3 getDeclarationDescriptor();

    @NotNull
    TypeConstructor refine(@NotNull TypeChecker kotlinTypeRefiner);
}
