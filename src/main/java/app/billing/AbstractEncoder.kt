package app.billing

import android.graphics.Typeface

import androidx.concurrent.futures.AbstractResolvableFuture

import hd.b0_2

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor

import td.g1_2

/**
 * Primitive, enum and null encoders throw by default, and so do the element encoders that route to
 * them, until a subclass overrides the value encoder. Each element encoder calls beginElement
 * first and then the matching value encoder.
 */
abstract class AbstractEncoder : m0.l1_2, sd.d_2, sd.b_2 {
    /********** ABSTRACT METHODS (Must be implemented by subclasses) **********/

    abstract fun putThread(waiter: v2.f_2, newValue: Thread)

    abstract fun setPosition(position: Int)

    abstract fun applyTypeface(typeface: Typeface, bold: Boolean)

    abstract fun putNext(waiter: v2.f_2, newValue: v2.f_2)

    abstract fun casListeners(future: AbstractResolvableFuture<*>, expect: v2.c_2, update: v2.c_2): Boolean

    abstract fun casWaiters(future: AbstractResolvableFuture<*>, expect: v2.f_2, update: v2.f_2): Boolean

    abstract fun casValue(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    /********** DEFAULT IMPLEMENTATIONS (Can be overridden by subclasses) **********/

    /**
     * Called before the element at the given [index] is encoded. Does nothing by default.
     */
    open fun beginElement(descriptor: SerialDescriptor, index: Int) {}

    /**
     * Always throws. The message names the value's class and the concrete encoder class, which
     * shows which override is missing.
     */
    open fun encodeUnsupported(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * Encodes a null value. By default, it throws an exception.
     */
    override fun r() {
        // Null always throws unless a subclass overrides this method.
        throw SerializationException("'null' is not supported by default")
    }

    /**
     * Encodes the contained value as [Boolean].
     */
    override fun t(value: Boolean) = encodeUnsupported(value)


    /**
     * Encodes the contained value as [Byte].
     */
    abstract override fun f(value: Byte)

    /**
     * Encodes the contained [Short][value].
     */
    abstract override fun s(value: Short)

    /**
     * Encodes the contained [Char] [value].
     */
    override fun x(value: Char) = encodeUnsupported(value)

    /**
     * Encodes the contained [Int] [value].
     */
    abstract override fun G(value: Int)

    /**
     * Encodes the contained [Long] [value].
     */
    abstract override fun o(value: Long)

    /**
     * Encodes the contained [Float] [value].
     */
    override fun v(value: Float) = encodeUnsupported(value)

    /**
     * Encodes the contained [Double] [value].
     */
    override fun e(value: Double) = encodeUnsupported(value)

    /**
     * Encodes the contained [String] [value].
     */
    override fun J(value: String) = encodeUnsupported(value)

    /**
     * Encodes the entry at the given [index] of the enum described by [enumDescriptor].
     */
    override fun j(enumDescriptor: SerialDescriptor, index: Int) = encodeUnsupported(index)

    /**
     * Encodes the nullable [value] of the element at the given [index] of [descriptor] with [serializer].
     */
    override fun <T : Any> l(descriptor: SerialDescriptor, index: Int, serializer: qd.c_2, value: T?) {
        // beginElement runs before the value is written, so an override sees the index before the
        // value is encoded.
        beginElement(descriptor, index)
        b0_2.A(this, serializer, value)
    }

    override fun B(descriptor: g1_2, index: Int, value: Double) {
        beginElement(descriptor, index)
        e(value)
    }

    override fun D(serializer: qd.c_2, value: Any?) {
        serializer.serialize(this, value)
    }

    override fun <T : Any> E(descriptor: SerialDescriptor, index: Int, serializer: qd.c_2, value: T) {
        beginElement(descriptor, index)
        D(serializer, value)
    }

    override fun F(descriptor: g1_2, index: Int, value: Short) {
        beginElement(descriptor, index)
        s(value)
    }

    /**
     * Returns this same encoder, so values written through it land in the same output.
     */
    override fun H(descriptor: SerialDescriptor): sd.d_2 {
        return this
    }

    override fun I(descriptor: SerialDescriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        o(value)
    }

    override fun b(descriptor: SerialDescriptor) {}

    /**
     * Opening a nested structure also returns this encoder, and b does nothing when it ends.
     * Nesting therefore adds no state of its own.
     */
    override fun c(descriptor: SerialDescriptor): sd.b_2 {
        return this
    }

    /**
     * Always true in this class.
     */
    override fun g(descriptor: SerialDescriptor): Boolean {
        return true
    }

    override fun h(index: Int, value: Int, descriptor: SerialDescriptor) {
        beginElement(descriptor, index)
        G(value)
    }

    override fun i(descriptor: g1_2, index: Int, value: Char) {
        beginElement(descriptor, index)
        x(value)
    }

    override fun k(descriptor: g1_2, index: Int): sd.d_2 {
        beginElement(descriptor, index)
        // The index is reported before the nested encoder is fetched. By default H returns this
        // encoder.
        return H(descriptor.getElementDescriptor(index))
    }

    override fun m(descriptor: SerialDescriptor): sd.b_2 {
        return c(descriptor)
    }

    override fun n(index: Int, value: String, descriptor: SerialDescriptor) {
        beginElement(descriptor, index)
        J(value)
    }

    override fun p(descriptor: g1_2, index: Int, value: Byte) {
        beginElement(descriptor, index)
        f(value)
    }

    override fun A() {}

    override fun q() {}

    override fun u(descriptor: SerialDescriptor, index: Int, value: Float) {
        beginElement(descriptor, index)
        v(value)
    }

    override fun y() {}

    override fun z(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        t(value)
    }

    companion object {
        /**
         * Loads a class via reflection using the given [className]. The [ClassNotFoundException] error is caught and ignored.
         * If any other exception or error is thrown, it is passed to the crash handler.
         */
        @JvmStatic
        fun loadClass(className: String): Class<*>? {
            // When CrashShieldHandler marks this class as crashing, every helper here returns null without
            // reflecting.
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AbstractEncoder::class.java)) {
                return null
            }
            return try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class gives null without reporting. Any other throwable is reported
                // through CrashShieldHandler and also gives null.
                null
            } catch (t: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, AbstractEncoder::class.java)
                null
            }
        }

        /**
         * Returns a Method object that reflects the specified public member method of the given class. If it fails, it returns null.
         */
        @JvmStatic
        fun getMethodSafe(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AbstractEncoder::class.java)) {
                return null
            }
            return try {
                clazz.getMethod(name, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            } catch (t: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, AbstractEncoder::class.java)
                null
            }
        }

        /**
         * Returns a Method object that reflects the specified declared member method of the given class. If it fails, it returns null.
         */
        @JvmStatic
        fun getDeclaredMethodSafe(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AbstractEncoder::class.java)) {
                return null
            }
            return try {
                clazz.getDeclaredMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                null
            } catch (t: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, AbstractEncoder::class.java)
                null
            }
        }

        /**
         * Invokes the underlying method represented by the given [Method] with the specified parameters. If it is a non-static method, the first argument is [instance].
         * If it fails, it returns null.
         */
        @JvmStatic
        fun invokeMethodSafe(method: Method, clazz: Class<*>, instance: Any?, vararg args: Any?): Any? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AbstractEncoder::class.java)) {
                return null
            }
            return try {
                // A null instance is passed as null, as a static call needs. An instance that is
                // not a clazz makes cast throw, and the outer catch reports it.
                val clazzCasted = instance?.let { clazz.cast(it) }
                try {
                    // Access failures and exceptions thrown by the method give null without
                    // reporting. Callers cannot tell them apart from a method that returned null.
                    method.invoke(clazzCasted, *args)
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                }
            } catch (t: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, AbstractEncoder::class.java)
                null
            }
        }
    }
}
