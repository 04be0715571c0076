/*
 * Turns Kotlin reflection descriptors into the internal KCallable implementations that belong to
 * one declaration container. Functions become a KFunctionImpl. Properties are chosen by two
 * things: whether they are var, and how many receivers they have. A dispatch receiver and an
 * extension receiver each count as one. The suppression at the top allows access to the
 * kotlin.reflect.jvm.internal classes, which are not public API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies as DescriptorVisitor

internal open class ReflectionMemberVisitor(
        private val container: KDeclarationContainerImpl
) : DescriptorVisitor<KCallableImpl<*>, Unit>() {
    /**
     * The container given to the visitor becomes the owner of every callable built here.
     */
    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Unit): KCallableImpl<*> {
        return KFunctionImpl(container, descriptor)
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Unit): KCallableImpl<*> {
        // For example, a top-level val has no receivers, giving 0 and a KProperty0Impl. An
        // extension var declared inside a class has both receivers, giving 2 and a
        // KMutableProperty2Impl.
        val receiverCount = (descriptor.dispatchReceiverParameter?.let { 1 } ?: 0) +
                (descriptor.extensionReceiverParameter?.let { 1 } ?: 0)

        if (descriptor.isVar) {
            return when (receiverCount) {
                0 -> KMutableProperty0Impl<Any?>(container, descriptor)
                1 -> KMutableProperty1Impl<Any?, Any?>(container, descriptor)
                2 -> KMutableProperty2Impl<Any?, Any?, Any?>(container, descriptor)
                else -> {
                    throw KotlinReflectionInternalError("Unsupported property: $descriptor")
                }
            }
        } else {
            return when (receiverCount) {
                0 -> KProperty0Impl<Any?>(container, descriptor)
                1 -> KProperty1Impl<Any?, Any?>(container, descriptor)
                2 -> KProperty2Impl<Any?, Any?, Any?>(container, descriptor)
                else -> {
                    throw KotlinReflectionInternalError("Unsupported property: $descriptor")
                }
            }
        }
    }
}
