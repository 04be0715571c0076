package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AdSourceProvider extends AdSourceBase2 {
    /**
     * Get configuration source
     * @return Configuration source
     */
    @NotNull
    ClassDescriptor2 getSourceConfig();
}
