/*
 * Helpers for building and taking apart function types whose type arguments follow one layout: an
 * optional receiver type, then one argument per parameter, then the return type last.
 * createFunctionType builds that list with createTypeArguments and picks the Function or
 * SuspendFunction class of matching arity with getFunctionDescriptor. It also marks
 * receiver-bearing types with the extension-function annotation. getReturnType, getParameterTypes
 * and getExtensionReceiverType read the same layout back, using that annotation to tell whether
 * argument 0 is a receiver. The kind checks all go through getFunctionClassKind, which only
 * answers for built-in class descriptors.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionTypesKt {

   /**
    * Idempotent: if the extension-function annotation is already present the same Annotations
    * object is returned. Otherwise a new one is built from the old annotations plus a built-in
    * annotation with no arguments.
    */
   @NotNull
   public static final Annotations addExtensionFunctionAnnotation(@NotNull Annotations annotations, @NotNull BuiltIns builtIns) {
      Intrinsics.checkNotNullParameter(annotations, "<this>");
      Intrinsics.checkNotNullParameter(builtIns, "builtIns");
      FqName fqName = StandardNames.FqNames.extensionFunctionType;
      if(!annotations.hasAnnotation(fqName)) {
         annotations = Annotations.Companion.create(CollectionsKt.plus(annotations, new BuiltInAnnotationDescriptor(builtIns, fqName, MapsKt.emptyMap())));
      }

      return annotations;
   }

   /**
    * The return type is the last type argument whether or not a receiver comes first; an empty
    * argument list makes CollectionsKt.last throw.
    */
   @NotNull
   public static final KotlinType2 getReturnType(@NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      isBuiltinFunctionType(type);
      KotlinType2 returnType = CollectionsKt.last(type.getArguments()).getType();
      Intrinsics.checkNotNullExpressionValue(returnType, "arguments.last().type");
      return returnType;
   }

   /**
    * True only for the plain Function and SuspendFunction kinds; other kinds, and the null kind of
    * non-class or non-built-in descriptors, give false.
    */
   public static final boolean isFunctionOrSuspendFunction(@NotNull VisitableDescriptor descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "<this>");
      FunctionClassKind kind = getFunctionClassKind(descriptor);
      boolean result;
      if(kind != FunctionClassKind.Function && kind != FunctionClassKind.SuspendFunction) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Capacity is the parameter count, plus 1 when a receiver is present, plus 1 for the return
    * type. Example: receiver String, parameters (Int, Boolean) and return Unit give [String, Int,
    * Boolean, Unit].
    */
   @NotNull
   public static final List<TypeProjection> createTypeArguments(@Nullable KotlinType2 receiverType, @NotNull List<? extends KotlinType2> parameterTypes, @Nullable List<Name> parameterNames, @NotNull KotlinType2 returnType, @NotNull BuiltIns builtIns) {
      Intrinsics.checkNotNullParameter(parameterTypes, "parameterTypes");
      Intrinsics.checkNotNullParameter(returnType, "returnType");
      Intrinsics.checkNotNullParameter(builtIns, "builtIns");
      ArrayList arguments = new ArrayList<>(parameterTypes.size() + (receiverType != null ? 1 : 0) + 1);
      // addIfNotNull skips a null projection, so a missing receiver leaves no placeholder and
      // parameters start at position 0.
      CollectionUtils.addIfNotNull(arguments, receiverType == null ? null : TypeUtils.asTypeProjection(receiverType));
      int index = 0;

      for(KotlinType2 parameterType : parameterTypes) {
         int nextIndex = index + 1;
         // Guards the running index against wrapping past Integer.MAX_VALUE, throwing rather than
         // indexing parameterNames with a negative value.
         if(index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         Name name;
         // A non-null parameterNames list is read at the same index, so it must be at least as
         // long as parameterTypes; null entries and special names leave the parameter unnamed.
         if(parameterNames == null || (name = parameterNames.get(index)) == null || name.isSpecial()) {
            name = null;
         }

         KotlinType2 argumentType = parameterType;
         // The name is kept as a parameterName annotation whose single "name" argument holds the
         // string; getParameterName reads it back from there.
         if(name != null) {
            FqName parameterNameFqName = StandardNames.FqNames.parameterName;
            Name nameKey = Name.identifier("name");
            String nameString = name.asString();
            Intrinsics.checkNotNullExpressionValue(nameString, "name.asString()");
            Map values = MapsKt.mapOf(TuplesKt.to(nameKey, new StringValue(nameString)));
            BuiltInAnnotationDescriptor descriptor = new BuiltInAnnotationDescriptor(builtIns, parameterNameFqName, values);
            argumentType = TypeUtils.replaceAnnotations(parameterType, Annotations.Companion.create(CollectionsKt.plus(parameterType.getAnnotations(), descriptor)));
         }

         arguments.add(TypeUtils.asTypeProjection(argumentType));
         index = nextIndex;
      }

      // Appended last so that getReturnType finds it with last() and getParameterTypes can cut it
      // off.
      arguments.add(TypeUtils.asTypeProjection(returnType));
      return arguments;
   }

   /**
    * Looks only at the type's own annotations and does not check that the type is a function type;
    * isExtensionFunctionType adds that check.
    */
   public static final boolean hasExtensionFunctionAnnotation(KotlinType2 type) {
      boolean result;
      if(type.getAnnotations().findAnnotation(StandardNames.FqNames.extensionFunctionType) != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isExtensionFunctionType(@NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      boolean result;
      if(isBuiltinFunctionType(type) && hasExtensionFunctionAnnotation(type)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns null for unsafe or root names. Otherwise the short class name is matched as a prefix
    * together with the parent package name.
    */
   public static final FunctionClassKind getFunctionKindFromClassId(FqNameUnsafe fqNameUnsafe) {
      FunctionClassKind kind = null;
      if(fqNameUnsafe.isSafe() && !fqNameUnsafe.isRoot()) {
         FunctionClassKind.Companion companion = FunctionClassKind.Companion;
         String shortName = fqNameUnsafe.getShortName().asString();
         Intrinsics.checkNotNullExpressionValue(shortName, "shortName().asString()");
         FqName packageFqName = fqNameUnsafe.toSafe().parent();
         Intrinsics.checkNotNullExpressionValue(packageFqName, "toSafe().parent()");
         kind = companion.byClassNamePrefixAndPackageName(shortName, packageFqName);
      }

      return kind;
   }

   /**
    * False when the type has no declaration descriptor or its kind is anything other than
    * SuspendFunction.
    */
   public static final boolean isSuspendFunctionType(@NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      ClassDescriptor3 descriptor = type.getConstructor().getDeclarationDescriptor();
      FunctionClassKind kind;
      if(descriptor == null) {
         kind = null;
      } else {
         kind = getFunctionClassKind(descriptor);
      }

      boolean result;
      if(kind == FunctionClassKind.SuspendFunction) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The arity passed to getFunctionDescriptor counts the receiver as a parameter: receiver String
    * with (Int, Boolean) selects the 3-parameter class. The extension annotation is what later
    * lets readers split argument 0 off as the receiver.
    */
   @JvmOverloads
   @NotNull
   public static final RenderableType createFunctionType(@NotNull BuiltIns builtIns, @NotNull Annotations annotations, @Nullable KotlinType2 receiverType, @NotNull List<? extends KotlinType2> parameterTypes, @Nullable List<Name> parameterNames, @NotNull KotlinType2 returnType, boolean suspendFunction) {
      Intrinsics.checkNotNullParameter(builtIns, "builtIns");
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      Intrinsics.checkNotNullParameter(parameterTypes, "parameterTypes");
      Intrinsics.checkNotNullParameter(returnType, "returnType");
      List<TypeProjection> arguments = createTypeArguments(receiverType, parameterTypes, parameterNames, returnType, builtIns);
      int parameterCount = parameterTypes.size();
      ClassDescriptor2 classDescriptor = getFunctionDescriptor(builtIns, receiverType != null ? parameterCount + 1 : parameterCount, suspendFunction);
      Annotations typeAnnotations;
      if(receiverType != null) {
         typeAnnotations = addExtensionFunctionAnnotation(annotations, builtIns);
      } else {
         typeAnnotations = annotations;
      }

      KotlinTypeFactory factory = KotlinTypeFactory.INSTANCE;
      return factory.simpleNotNullType(typeAnnotations, classDescriptor, arguments);
   }

   /**
    * Non-class descriptors and classes outside the built-ins give null; only built-in classes are
    * resolved from their fully qualified name.
    */
   @Nullable
   public static final FunctionClassKind getFunctionClassKind(@NotNull VisitableDescriptor descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "<this>");
      FunctionClassKind kind;
      if(!(descriptor instanceof ClassDescriptor2)) {
         kind = null;
      } else if(!BuiltIns.isBuiltIn(descriptor)) {
         kind = null;
      } else {
         kind = getFunctionKindFromClassId(DescriptorUtils.getFqName(descriptor));
      }

      return kind;
   }

   /**
    * Null when the annotation is missing, its first value argument is not a StringValue, or the
    * string is not a valid identifier.
    */
   @Nullable
   public static final Name getParameterName(@NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      AnnotationDescriptor annotation = type.getAnnotations().findAnnotation(StandardNames.FqNames.parameterName);
      if(annotation == null) {
         return null;
      }

      Object firstValue = CollectionsKt.firstOrNull(annotation.getAllValueArguments().values());
      ConstantValue stringValue;
      if(firstValue instanceof StringValue) {
         stringValue = (StringValue)firstValue;
      } else {
         stringValue = null;
      }

      String name;
      if(stringValue == null || (name = (String)stringValue.getValue()) == null || !Name.isValidIdentifier(name)) {
         name = null;
      }

      return name == null ? null : Name.identifier(name);
   }

   /**
    * A null descriptor leaves null, which compares unequal to true, so types without a declaration
    * descriptor are not function types.
    */
   public static final boolean isBuiltinFunctionType(@NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      ClassDescriptor3 descriptor = type.getConstructor().getDeclarationDescriptor();
      Object isFunction;
      if(descriptor == null) {
         isFunction = null;
      } else {
         isFunction = Boolean.valueOf(isFunctionOrSuspendFunction(descriptor));
      }

      return Intrinsics.areEqual(isFunction, Boolean.valueOf(true));
   }

   /**
    * Relies on the annotation alone: an annotated type gives its first argument as the receiver,
    * and any other type gives null.
    */
   @Nullable
   public static final KotlinType2 getExtensionReceiverType(@NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      isBuiltinFunctionType(type);
      KotlinType2 receiverType;
      if(hasExtensionFunctionAnnotation(type)) {
         receiverType = CollectionsKt.first(type.getArguments()).getType();
      } else {
         receiverType = null;
      }

      return receiverType;
   }

   public static RenderableType createFunctionType$default(BuiltIns builtIns, Annotations annotations, KotlinType2 receiverType, List parameterTypes, List parameterNames, KotlinType2 returnType, boolean suspendFunction, int defaultMask, Object marker) {
      // bit 6 of the mask: suspendFunction was not passed
      if((defaultMask & 64) != 0) {
         suspendFunction = false;
      }

      return createFunctionType(builtIns, annotations, receiverType, parameterTypes, parameterNames, returnType, suspendFunction);
   }

   /**
    * Selects by arity from the built-ins; parameterCount must already include the receiver when
    * there is one.
    */
   @NotNull
   public static final ClassDescriptor2 getFunctionDescriptor(@NotNull BuiltIns builtIns, int parameterCount, boolean suspendFunction) {
      Intrinsics.checkNotNullParameter(builtIns, "builtIns");
      ClassDescriptor2 descriptor;
      if(suspendFunction) {
         descriptor = builtIns.getSuspendFunction(parameterCount);
      } else {
         descriptor = builtIns.getFunction(parameterCount);
      }

      Intrinsics.checkNotNullExpressionValue(descriptor, "if (isSuspendFunction) builtIns.getSuspendFunction(parameterCount) else builtIns.getFunction(parameterCount)");
      return descriptor;
   }

   /**
    * Drops the trailing return type and, for extension function types, the leading receiver.
    * [String, Int, Boolean, Unit] annotated as an extension gives [Int, Boolean]; unannotated, it
    * gives [String, Int, Boolean]. An empty argument list makes subList(0, -1) throw.
    */
   @NotNull
   public static final List<TypeProjection> getParameterTypes(@NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      isBuiltinFunctionType(type);
      List<TypeProjection> arguments = type.getArguments();
      int start = 0;
      if(isExtensionFunctionType(type)) {
         start = 1;
      }

      return arguments.subList(start, arguments.size() - 1);
   }

   /**
    * Counterpart of isSuspendFunctionType: true only for the plain Function kind.
    */
   public static final boolean isNonSuspendFunctionType(@NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      ClassDescriptor3 descriptor = type.getConstructor().getDeclarationDescriptor();
      FunctionClassKind kind;
      if(descriptor == null) {
         kind = null;
      } else {
         kind = getFunctionClassKind(descriptor);
      }

      boolean result;
      if(kind == FunctionClassKind.Function) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
