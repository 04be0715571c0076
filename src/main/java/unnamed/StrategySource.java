/*
 * Joins three parent interfaces and adds a non-null source config getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StrategySource extends AnnotationOwner, ModalityOwner, ConfigListener {
     @NotNull SourceConfig getConfig();
}
