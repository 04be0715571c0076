/*
 * Declares lookups for Kotlin classes, package contents and the class names known in a package,
 * with Request2 as the immutable query for a class lookup. Request2 pairs a required class id with
 * optional previously found class file bytes and an optional outer class, and bases equals,
 * hashCode and toString on all three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KotlinClassLookup {
    @Nullable
    JavaClass findKotlinClass(@NotNull Request2 request);

    @Nullable
    PackageView findPackageContent(@NotNull FqName fqName);

    @Nullable
    Set<String> knownClassNamesInPackage(@NotNull FqName fqName);

    public static final class Request2 {
        @NotNull
        public final ClassId classId;
        @Nullable
        public final byte[] previouslyFoundClassFileContent;
        @Nullable
        public final JavaClass outerClass;

        /**
         * Only classId is null-checked; the byte array and the outer class may both be null.
         */
        public Request2(@NotNull ClassId classId, @Nullable byte[] previouslyFoundClassFileContent, @Nullable JavaClass javaClass) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            this.classId = classId;
            this.previouslyFoundClassFileContent = previouslyFoundClassFileContent;
            this.outerClass = javaClass;
        }

        @NotNull
        public final ClassId getClassId() {
            return this.classId;
        }

        // Bits 2 and 4 of the mask select the default null for the optional arguments
        public Request2(ClassId classId, byte[] bArr, JavaClass javaClass, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, a mask of 6 replaces both bArr and javaClass with null, leaving only
            // classId.
            this(classId, (i & 2) != 0 ? null : bArr, (i & 4) != 0 ? null : javaClass);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Request2)) {
                return false;
            }
            Request2 request = (Request2) other;
            if (!Intrinsics.areEqual(this.classId, request.classId)) {
                return false;
            }
            // Intrinsics.areEqual falls back to Object.equals, so two byte arrays match only when
            // they are the same instance, not when their contents are equal; hashCode still
            // agrees, since one instance has one content hash.
            if (!Intrinsics.areEqual(this.previouslyFoundClassFileContent, request.previouslyFoundClassFileContent) || !Intrinsics.areEqual(this.outerClass, request.outerClass)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.classId.hashCode();
            int result2 = result * 31;
            byte[] bArr = this.previouslyFoundClassFileContent;
            // Null fields hash to 0; with a classId hash of 1 and both fields null the result is
            // (1*31+0)*31+0 = 961.
            int result3 = (result2 + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31;
            JavaClass javaClass = this.outerClass;
            return result3 + (javaClass != null ? javaClass.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            ClassId classId = this.classId;
            // Arrays.toString prints the bytes' contents, or "null" when there is no array.
            String curArrContentToString = Arrays.toString(this.previouslyFoundClassFileContent);
            JavaClass outerClass = this.outerClass;
            StringBuilder sb = new StringBuilder();
            sb.append("Request(classId=").append(classId).append(", previouslyFoundClassFileContent=").append(curArrContentToString).append(", outerClass=").append(outerClass).append(")");
            return sb.toString();
        }
    }
}
