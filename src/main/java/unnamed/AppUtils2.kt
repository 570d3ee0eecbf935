/*
 * Groups independent helpers in one singleton: an Okio check for printable text, list range
 * removal, reflection lookups that walk superclass chains, throwable unwrapping and suppression,
 * flow helpers built on kotlinx.coroutines internals, recursive file sizes, AES decryption with a
 * SHA-256-derived key, and readable byte sizes. A few helpers build on others. Getter and
 * property-name lookup use decapitalize, invokeMethod uses getMemberName for its error text,
 * decryptAes uses deriveAesKey, and the coroutine exception path uses addSuppressedSafely. The
 * object also implements Glide's DiskCache as a cache that keeps nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kotlinx.coroutines' and kotlin's internals, called below

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.appcompat.widget.ResourceManagerInternal
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.google.common.base.Predicate
import java.io.EOFException
import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.platformExceptionHandlers
import okio.Buffer
import java.lang.reflect.Array as ReflectArray

object AppUtils2 : DiskCache, jw0, xj3 {

    val SMALL_POOL = gf8(4)
    val MEDIUM_POOL = cd8(2)
    val LARGE_POOL = wr7(7)

    val EMPTY_BYTES = ByteArray(0)

    /**
     * Returns true if the first code points of this buffer contain no control characters
     * other than whitespace.
     */
    public fun Buffer.isPrintableBuffer(): Boolean {
        // At most 64 bytes are copied into a separate buffer, so reading code points leaves this
        // buffer unconsumed, and at most 16 code points are checked. A tab or newline passes as
        // whitespace and a NUL fails. A buffer holding fewer than 16 code points returns true once
        // the copy runs out.
        val prefix = Buffer()
        return try {
            val byteCount = minOf(size, 64L)
            copyTo(prefix, 0, byteCount)
            (0..15).forEach {
                if (prefix.exhausted()) return true
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }

    /**
     * Removes the items after [toIndex] that match [filter], then removes the items
     * from [fromIndex] up to, but not including, [toIndex].
     */
    fun <T : Any?> MutableList<T>.removeIfInRange(
        filter: Predicate<T?>,
        fromIndex: Int,
        toIndex: Int
    ) {
        // Walking backwards keeps each removeAt from shifting indices not yet visited, and the
        // element at toIndex is never removed. Example: with size 6, fromIndex 1 and toIndex 3,
        // indices 5 and 4 are tested against the filter, then 2 and 1 are removed.
        for (i in (size - 1) downTo (toIndex + 1)) {
            if (filter.apply(this[i])) {
                removeAt(i)
            }
        }
        for (i in (toIndex - 1) downTo fromIndex) {
            removeAt(i)
        }
    }

    fun Member.getMemberName(): String {
        val className = this.declaringClass.name
        // Keeps only the part after the last dot, so java.lang.String with member length gives
        // String.length.
        return className.substring(className.lastIndexOf('.') + 1, className.length) +
                "." + this.name
    }

    /**
     * Retrieve the root cause of this exception, i.e. the last exception in the chain of causes.
     */
    fun Throwable?.getRootCause(): Throwable {
        if (this == null) {
            throw IllegalArgumentException("Cannot unwrap null throwable")
        }
        var e: Throwable = this
        // Throwable.getCause returns null when a throwable is its own cause, so a self-reference
        // ends the loop.
        while (e.cause != null) {
            e = e.cause!!
        }
        return e
    }

    fun Context.checkAdDebugLogging() {
        // Goes on only when im7.a.d() is true, the global development setting is nonzero (0 when
        // unset) and r1b.c is false when read under the r1b.b lock. A failure reading the setting
        // is logged and ends the call.
        if (!(im7.a.d() as Boolean)) return
        var enabled: Int
        try {
            enabled = Settings.Global.getInt(
                contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
            )
        } catch (e: Exception) {
            a4b.h("Fail to determine debug setting.", e)
            return
        }

        if (enabled == 0) return

        synchronized(r1b.b) {
            if (r1b.c) return
        }

        val task = AdDebugLogUpdater2(this@checkAdDebugLogging).b()
        a4b.f("Updating ad debug logging enablement.")
        al7.K(task, "AdDebugLogUpdater.updateEnablement")
    }

    fun getStateSize(state: k7b): Int {
        return state.a()
    }

    fun Any.getInternalState(): k7b {
        // Throws ClassCastException when the receiver is not an e2b.
        return (this as e2b).zzb
    }

    fun Any.clearStateFlag() {
        val state = this.getInternalState()
        if (!state.e) return
        state.e = false
    }

    suspend fun FlowCollector<Any>.emitSuspending(value: Any) {
        emit(value)
        // Throwing right after one emit stops the upstream flow after this value. The exception
        // carries this collector, so the collecting operator can tell its own abort from others.
        throw AbortFlowException(this)
    }

    /**
     * Adds [cause] to this throwable as suppressed, unless both are the same instance.
     */
    fun Throwable.addSuppressedSafely(cause: Throwable) {
        // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so the
        // same-instance case is skipped.
        if (this === cause) return
        addSuppressed(cause)
    }

    suspend fun runFlowWithScope(
        args: () -> Array<Any?>,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        collector: FlowCollector<Any?>,
        flows: Array<out Flow<Any?>>
    ) {
        // combineInternal collects every flow. Once each flow has emitted, every new value fills
        // an array from args with the latest values and runs transform on collector.
        collector.combineInternal(flows, args, transform)
    }

    /**
     * listFiles returns null for an unreadable directory, which counts as 0, and nested
     * directories add up recursively.
     */
    fun File.getDirectorySize(): Long {
        // if is directory
        if (this.isDirectory) {
            // go over every file
            val files = this.listFiles() ?: return 0L
            // accumulate file sizes
            return files.sumOf { it.getDirectorySize() }
        } else {
            // if is file
            // return its size
            return this.length()
        }
    }

    fun String?.decapitalize(): String? {
        if (this == null) {
            return null
        }

        // Follows bean naming: Name becomes name, URL stays URL because its second letter is upper
        // case, and A becomes a.
        if (this.isNotEmpty() && (this.length <= 1 || !Character.isUpperCase(this[1]))) {
            val c = this.toCharArray()
            c[0] = c[0].lowercaseChar()
            return String(c)
        }
        return this
    }

    //==================================encryption=======================================
    @Throws(GeneralSecurityException::class)
    fun String.decryptAes(secretKey: String): String {
        return try {
            // The receiver is hashed into the key, while the secretKey argument is Base64-decoded
            // as the ciphertext.
            val key: SecretKeySpec = this.deriveAesKey()
            val encrypted: ByteArray = Base64.decode(secretKey, Base64.NO_WRAP)
            // A new 16-byte array is all zero bytes, so the data decrypts only if it was encrypted
            // with that same IV.
            val iv = ByteArray(16)
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            // A wrong key or corrupted data raises BadPaddingException, a GeneralSecurityException
            // subclass. Bad Base64 raises IllegalArgumentException, which is not wrapped.
            val plaintext: ByteArray = cipher.doFinal(encrypted)
            String(plaintext, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            throw GeneralSecurityException(e)
        }
    }

    /**
     * Derives an AES key from the SHA-256 digest of this string.
     */
    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun String.deriveAesKey(): SecretKeySpec {
        // SHA-256 yields 32 bytes, so every receiver gives a 256-bit AES key.
        return SecretKeySpec(
            MessageDigest.getInstance("SHA-256").digest(this.toByteArray(Charset.forName("UTF-8"))),
            "AES"
        )
    }

    fun <T : Enum<T>> Array<T>.enumEntries(): EnumEntries<T> = kotlin.enums.enumEntries(this)

    fun cf6.toKey(): ee6 {
        return ee6(a, t)
    }

    /**
     * List<String> resolves to List. List<String>[] resolves its component to List and takes the
     * List[] class from a zero-length array. Type variables, wildcards and null give null.
     */
    fun getRawClass(type: Type?): Class<*>? {
        if (type is Class<*>) {
            return type
        }
        if (type is ParameterizedType) {
            return getRawClass(type.rawType)
        }
        if (type is GenericArrayType) {
            val component = getRawClass(type.genericComponentType)
            if (component != null) {
                return ReflectArray.newInstance(component, 0).javaClass
            }
        }
        return null
    }

    fun findGetter(clazz: Class<*>?, property: String): Method? {
        var current = clazz
        // Scans each class's declared methods, private ones included, from the given class up to
        // but not including Object. A subclass match is therefore returned first, and interfaces
        // are not searched.
        while (current != null && current != Any::class.java) {
            for (method in current.declaredMethods) {
                val name = method.name
                if (method.parameterTypes.isEmpty()) {
                    if (name.startsWith("get")) {
                        if (name.substring(3).decapitalize() == property) {
                            return method
                        }
                    } else if (name.startsWith("") && name.substring(2).decapitalize() == property) {
                        return method
                    }
                }
            }
            current = current.superclass
        }
        return null
    }

    fun getLast(iterable: Iterable<*>): Any? {
        if (iterable is List<*>) {
            if (iterable.isEmpty()) {
                throw NoSuchElementException()
            }
            // Lists are read by index. Other iterables are walked to the end, and an empty one
            // throws NoSuchElementException from the first next call.
            return iterable[iterable.size - 1]
        }
        val iterator = iterable.iterator()
        var last: Any?
        do {
            last = iterator.next()
        } while (iterator.hasNext())
        return last
    }

    fun findMethod(clazz: Class<*>, name: String): Method {
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            try {
                // With no parameter types, only a no-argument method matches. A miss moves to the
                // superclass, and running out of classes ends in IllegalArgumentException.
                return current.getDeclaredMethod(name)
            } catch (e: NoSuchMethodException) {
                current = current.superclass
            }
        }
        throw IllegalArgumentException("No such method: " + clazz.name + "." + name)
    }

    fun getPropertyName(name: String): String? {
        return if (name.startsWith("get")) {
            name.substring(3).decapitalize()
        } else if (name.startsWith("")) {
            name.substring(2).decapitalize()
        } else if (name.startsWith("set")) {
            name.substring(3).decapitalize()
        } else {
            null
        }
    }

    fun getAnnotatedMethods(clazz: Class<*>?, annotation: Class<out Annotation>): ArrayList<Method> {
        val list = ArrayList<Method>()
        var current = clazz
        // Subclass methods come first, and an override and the method it overrides are both listed
        // when both carry the annotation.
        while (current != null && current != Any::class.java) {
            for (method in current.declaredMethods) {
                if (method.isAnnotationPresent(annotation)) {
                    list.add(method)
                }
            }
            current = current.superclass
        }
        return list
    }

    fun formatSize(size: Long): String {
        val buffer = StringBuffer()
        val format: NumberFormat = DecimalFormat("###.00")
        // The thresholds are 1024 cubed, 1024 squared and 1024. Example: 1536 gives 1536 / 1024.0
        // = 1.5, which ###.00 formats as 1.50. Smaller sizes are written as whole numbers, e.g.
        // 500.
        if (size >= 1073741824L) {
            buffer.append(format.format(size / 1.073741824E09))
            buffer.append("")
        } else if (size >= 1048576L) {
            buffer.append(format.format(size / 1.048576E06))
            buffer.append("")
        } else if (size >= 1024L) {
            buffer.append(format.format(size / 1024.0))
            buffer.append("")
        } else if (size < 1024L) {
            if (size <= 0L) {
                buffer.append("")
            } else {
                buffer.append(size.toInt())
                buffer.append("")
            }
        }
        return buffer.toString()
    }

    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        for (handler in platformExceptionHandlers) {
            try {
                handler.handleException(context, exception)
            } catch (t: Throwable) {
                // A handler that rethrows the same exception passes it on unchanged. Any other
                // failure is wrapped with the original as suppressed and sent to the current
                // thread's uncaught handler, and then the loop continues.
                val error = if (exception === t) {
                    exception
                } else {
                    RuntimeException("Exception while trying to handle coroutine exception", t).also {
                        it.addSuppressedSafely(exception)
                    }
                }
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, error)
            }
        }
        try {
            // The attached DiagnosticCoroutineContextException puts the coroutine context into the
            // reported trace.
            exception.addSuppressedSafely(DiagnosticCoroutineContextException(context))
        } catch (e: Throwable) {
            // Attaching the context is best effort only.
        }
        // When no handler is set, getUncaughtExceptionHandler falls back to the thread's
        // ThreadGroup.
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun invokeMethod(method: Method, target: Any?, vararg args: Any?): Any? {
        try {
            return method.invoke(target, *args)
        } catch (e: IllegalArgumentException) {
            // The message names the member and each argument's runtime class, so args "a" and null
            // read java.lang.String, null. The leading separator is cut off by substring(2).
            var message = "Could not invoke method by reflection: " + method.getMemberName()
            if (args.isNotEmpty()) {
                val builder = StringBuilder(message).append(" with parameters: (")
                val parameters: String
                if (args.size != 0) {
                    val names = StringBuilder()
                    for (arg in args) {
                        names.append(", ")
                        if (arg == null) {
                            names.append("null")
                        } else {
                            names.append(arg.javaClass.name)
                        }
                    }
                    parameters = names.substring(2)
                } else {
                    parameters = ""
                }
                message = builder.append(parameters).append(')').toString()
            }
            val fullMessage = StringBuilder(message).append("").append(target!!.javaClass.name).toString()
            throw IllegalArgumentException(fullMessage, e)
        } catch (e: InvocationTargetException) {
            // The exception thrown inside the invoked method is unwrapped when it is an Exception,
            // while an Error cause stays wrapped.
            val cause = e.cause
            if (cause is Exception) {
                throw cause
            }
            throw e
        }
    }

    fun requireNonNullArgument(value: Any?, message: String?) {
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    fun logError(message: String?, e: Exception?) {
        if (ij6.a) {
            TextUtils.isEmpty(message)
        }
        Log.e("OMIDLIB", message, e)
    }

    fun getDrawable(context: Context, resId: Int): Drawable? {
        return ResourceManagerInternal.get().getDrawable(context, resId)
    }

    fun getDownloadDir(context: Context): File {
        // getExternalFilesDir returns null when external storage is unavailable, and File(null,
        // child) then gives the relative path Download.
        return File(context.getExternalFilesDir("Video"), "Download")
    }

    /**
     * Every get misses and put never calls the writer, so nothing is stored through this cache
     * even though isAvailable reports true.
     */
    override fun get(key: Key): File? {
        return null
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun put(key: Key, writer: DiskCache.Writer) {}

    // Glide's DiskCache also declares these; as in its DiskCacheAdapter, nothing is stored to drop.
    override fun delete(key: Key) {}

    override fun clear() {}

    override fun createMap(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun shutdown() {}
}
