/*
 * Extension-style check, with the receiver passed as the first parameter, that a class descriptor
 * is final but not an enum: a final enum class fails, while a final ordinary class passes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public final class FinalClassChecker {

  public static final boolean isFinalNonEnum(@NotNull TypeQualifier $this$isFinalNonEnum) {
    Intrinsics.checkNotNullParameter($this$isFinalNonEnum, "<this>");
    return $this$isFinalNonEnum.getModality() == Modality.FINAL && $this$isFinalNonEnum.getKind() != ClassKind.ENUM_CLASS;
  }
}
