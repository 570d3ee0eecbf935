/*
 * Static helpers sit in one companion, grouped by concern: level-gated logging, toasts built from
 * the held app context, a length-prefixed field writer for Parcel, exact-range span replacement,
 * Tink parameter conversion to and from key template bytes, cursor column lookup, key store
 * loading, overflow-aware random ranges, view and unit helpers, and thin hand-offs to LocaleHelper
 * and ToastUtils. The mutable logLevel is the one shared setting, and every log method reads it.
 * The Parcel writers depend on call order: a variable-length field opens with
 * beginVariableSection, writes its payload, then closes with finishVariableSection, which patches
 * the length placeholder. Instances hold no state and only serve InstanceFactory and
 * TrackReceiver.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.OperationCanceledException
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.appcompat.widget.WithHint
import com.allenliu.versionchecklib.core.VersionDialogActivity
import com.allenliu.versionchecklib.core.http.AllenHttp
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.metasteam.cn.R
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * The instance side has no fields; finishTracks and onSeekIndex do nothing, so end-of-track and
 * seek data are dropped.
 */
@Deprecated("")
class AppUtils : InstanceFactory, TrackReceiver {

    override fun finishTracks() {}

    /**
     * Returns a new empty ArrayList on each call, so callers never share one list.
     */
    override fun create(): Any = ArrayList<Any?>()

    /**
     * Ignores id and type: each call builds a new DiscardingTrackSink, so two opens of the same id
     * get separate sinks.
     */
    override fun openTrack(id: Int, type: Int): TrackSink = DiscardingTrackSink()

    override fun onSeekIndex(seekIndex: SeekIndex) {}

    companion object {
        /**
         * Lowest Android log priority that gets written. The default 5 equals Log.WARN, so verbose
         * and debug calls are dropped and only the warning and error methods write. Because it is
         * a public var, changing it affects every later log call.
         */
        @JvmField
        var logLevel: Int = 5

        /**
         * One shared zero-length array; it has no elements, so it can be handed to any caller
         * without copying.
         */
        @JvmField
        val emptyChars = CharArray(0)

        @JvmField
        val defaultCode = IntCode(0)

        @JvmField
        val sharedState = SharedState()

        @JvmStatic
        fun getDrawableFromRes(context: Context, resId: Int): android.graphics.drawable.Drawable? =
            androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)

        // Logging
        @JvmStatic
        fun logVerbose(tag: String?, msg: String?) { if (isLoggable(Log.VERBOSE)) Log.v(tag, msg) }
        @JvmStatic
        fun logDebug(tag: String?, msg: String?) { if (isLoggable(Log.DEBUG)) Log.d(tag, msg) }
        @JvmStatic
        fun logWarning(tag: String?, msg: String?) { if (isLoggable(Log.WARN)) Log.w(tag, msg) }
        @JvmStatic
        fun logError(tag: String?, msg: String?) { if (isLoggable(Log.ERROR)) Log.e(tag, msg) }
        @JvmStatic
        fun logErrorWithThrowable(tag: String?, msg: String?, tr: Throwable?) {
            // Passes tr so that its stack trace is logged along with the message.
            if (isLoggable(Log.ERROR)) Log.e(tag, msg, tr)
        }
        /**
         * A message passes when its level is at least logLevel; for example, logLevel 5 lets
         * Log.ERROR (6) through and stops Log.DEBUG (3).
         */
        @JvmStatic
        fun isLoggable(level: Int) = logLevel <= level

        // Toast
        @JvmStatic
        fun showToastResource(resId: Int) {
            // The resource variants resolve the string through AppContextHolder.context and then
            // hand it to their String counterpart, so both paths show the same toast.
            showToast(AppContextHolder.context.getString(resId))
        }
        @JvmStatic
        fun showToast(message: String) {
            ToastMaker.makeText(AppContextHolder.context, message).show()
        }
        @JvmStatic
        fun showStyledToastResource(resId: Int) {
            showStyledToast(AppContextHolder.context.getString(resId))
        }
        @JvmStatic
        fun showStyledToast(message: String) {
            ToastMaker.makeStyledText(AppContextHolder.context, message).show()
        }
        @JvmStatic
        fun showToastResourceShort(resId: Int) {
            showToastShort(AppContextHolder.context.getString(resId))
        }
        @JvmStatic
        fun showToastShort(message: String) {
            // Only the Short and Long variants pass a duration; showToast and showStyledToast
            // leave it to the ToastMaker factory they call.
            ToastMaker.makeTimedText(AppContextHolder.context, message, Toast.LENGTH_SHORT).show()
        }
        @JvmStatic
        fun showToastLong(message: String) {
            ToastMaker.makeTimedText(AppContextHolder.context, message, Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        fun dismissVersionDialog() {
            // First cancels all queued and running calls on the HTTP client's dispatcher, then
            // calls finish on VersionDialogActivity.V only when it is non-null; when it is null,
            // only the cancel happens.
            AllenHttp.getHttpClient().dispatcher.cancelAll()
            val h = VersionDialogActivity.V
            if (h != null) {
                h.finish()
            }
        }

        // Parcel helpers
        @JvmStatic
        fun beginVariableSection(parcel: Parcel, fieldId: Int): Int {
            // The header int carries fieldId in the low 16 bits and has all high bits set by
            // -0x10000, which marks a length-prefixed field; only ids below 0x10000 survive
            // intact.
            parcel.writeInt(fieldId or -0x10000)
            // Placeholder for the payload length, overwritten later by finishVariableSection.
            parcel.writeInt(0)
            // Returns the payload start, just after the placeholder; for example, a header at 0
            // and a placeholder at 4 give 8.
            return parcel.dataPosition()
        }
        @JvmStatic
        fun finishVariableSection(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            val length = end - start
            // The placeholder sits in the four bytes just before start. For example, with start 8
            // and the payload ending at 20, 12 is written at position 4. start must come from
            // beginVariableSection on this parcel, with writes only appended since then.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(length)
            // Returns to the end so that later fields append after the payload instead of
            // overwriting it.
            parcel.setDataPosition(end)
        }
        @JvmStatic
        fun writeBooleanField(parcel: Parcel, fieldId: Int, value: Boolean) {
            // Same header layout as writeIntField: 0x40000 is 4 shifted into the high half,
            // matching the four-byte int written after it. true is stored as 1 and false as 0.
            parcel.writeInt(fieldId or 0x40000)
            parcel.writeInt(if (value) 1 else 0)
        }
        @JvmStatic
        fun writeBundleField(parcel: Parcel, fieldId: Int, value: Bundle?) {
            // A null value writes nothing, not even a header, so the field is absent from the
            // parcel; the other nullable writers below behave the same way.
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            parcel.writeBundle(value)
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeByteArrayField(parcel: Parcel, fieldId: Int, value: ByteArray?) {
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            parcel.writeByteArray(value)
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeBinderField(parcel: Parcel, fieldId: Int, value: IBinder?) {
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            parcel.writeStrongBinder(value)
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeIntField(parcel: Parcel, fieldId: Int, value: Int) {
            parcel.writeInt(fieldId or 0x40000)
            parcel.writeInt(value)
        }
        @JvmStatic
        fun writeLongField(parcel: Parcel, fieldId: Int, value: Long) {
            // 0x80000 puts 8 in the high half, the byte size of the long that follows.
            parcel.writeInt(fieldId or 0x80000)
            parcel.writeLong(value)
        }
        @JvmStatic
        fun writeParcelableField(parcel: Parcel, fieldId: Int, value: Parcelable?, flags: Int) {
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            value.writeToParcel(parcel, flags)
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeStringField(parcel: Parcel, fieldId: Int, value: String?) {
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            parcel.writeString(value)
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeStringArrayField(parcel: Parcel, fieldId: Int, value: Array<String>?) {
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            parcel.writeStringArray(value)
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeStringListField(parcel: Parcel, fieldId: Int, value: List<String>?) {
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            parcel.writeStringList(value)
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeParcelableArrayField(parcel: Parcel, fieldId: Int, value: Array<out Parcelable?>?, flags: Int) {
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            val length = value.size
            // The element count comes first inside the section, ahead of the elements.
            parcel.writeInt(length)
            for (p in value) {
                if (p == null) {
                    // A null element is written as a lone 0 int; a non-null one becomes a
                    // size-prefixed block from writeNestedParcelable.
                    parcel.writeInt(0)
                } else {
                    writeNestedParcelable(parcel, p, flags)
                }
            }
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeParcelableListField(parcel: Parcel, fieldId: Int, value: List<Parcelable?>?) {
            if (value == null) return
            val start = beginVariableSection(parcel, fieldId)
            val length = value.size
            parcel.writeInt(length)
            for (p in value) {
                if (p == null) {
                    parcel.writeInt(0)
                } else {
                    // List elements always use flags 0, unlike the array writer, which passes the
                    // caller's flags.
                    writeNestedParcelable(parcel, p, 0)
                }
            }
            finishVariableSection(parcel, start)
        }
        @JvmStatic
        fun writeNestedParcelable(parcel: Parcel, parcelable: Parcelable, flags: Int) {
            // Writes a placeholder int (1) at lengthPos and the element's bytes after it, then
            // overwrites the placeholder with the byte count and returns to the end. For example,
            // an element writing 16 bytes leaves 16 at lengthPos and the position 20 bytes further
            // on.
            val lengthPos = parcel.dataPosition()
            parcel.writeInt(1)
            val start = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val end = parcel.dataPosition()
            parcel.setDataPosition(lengthPos)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        // Spannable
        private fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans returns every span of this class that overlaps the range. Only spans
            // covering exactly start..end with SPAN_EXCLUSIVE_EXCLUSIVE are removed, so repeat
            // calls replace rather than stack, while other overlapping spans stay.
            val spans = builder.getSpans(start, end, span.javaClass)
            for (s in spans) {
                if (builder.getSpanStart(s) == start && builder.getSpanEnd(s) == end && builder.getSpanFlags(s) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    builder.removeSpan(s)
                }
            }
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        /**
         * Both public names run the same replaceSpan and behave identically.
         */
        @JvmStatic
        fun replaceSpanIndices(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) = replaceSpan(builder, span, start, end)
        @JvmStatic
        fun replaceSpanVerbose(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) = replaceSpan(builder, span, start, end)

        // Tink-style parameter (de)serialization
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseParameters(serialized: ByteArray): Parameters {
            val template: KeyTemplate
            try {
                // Reads the bytes as a KeyTemplate proto with an empty extension registry;
                // malformed input raises IOException, which is rethrown below as
                // GeneralSecurityException, so callers handle a single exception type.
                template = KeyTemplate.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry())
            } catch (e: IOException) {
                throw GeneralSecurityException("Failed to parse proto", e)
            }
            // The global registry builds the Parameters; parseParametersWithLegacyFallback still
            // returns Parameters for a template whose type has no registered parser instead of
            // failing.
            return MutableSerializationRegistry.globalInstance()
                .parseParametersWithLegacyFallback(ProtoParametersSerialization.create(template))
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun serializeParameters(parameters: Parameters): ByteArray {
            // Inverse of parseParameters: the registry turns the parameters into a proto
            // serialization, and its KeyTemplate is written out as protobuf bytes, the form
            // parseParameters reads.
            return MutableSerializationRegistry.globalInstance()
                .serializeParameters(parameters, ProtoParametersSerialization::class.java)
                .keyTemplate.toByteArray()
        }

        // Coroutines
        @JvmStatic
        suspend fun <T> invokeSafely(
            collector: ValueCollector<T>,
            action: suspend ValueCollector<T>.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                // Runs action with collector as receiver and passes cause through, which may be
                // null.
                collector.action(cause)
            } catch (e: Throwable) {
                // A new failure keeps cause as a suppressed exception so that neither is lost; the
                // identity check is needed because addSuppressed rejects an exception suppressing
                // itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<out Any?>) {
            // Checks only the first count entries and reports the first null index; a count past
            // the array size throws ArrayIndexOutOfBoundsException instead.
            for (index in 0 until count) {
                if (elements[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        // Cursor
        @JvmStatic
        fun getColumnIndex(c: Cursor, name: String): Int {
            // Tries the exact name first, then the name wrapped in backticks, so a column reported
            // as `id` still matches a request for id.
            val index = c.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            val quotedIndex = c.getColumnIndex("`$name`")
            if (quotedIndex >= 0) {
                return quotedIndex
            }
            // Older platforms may report columns prefixed with their table name.
            if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                val columnNames = c.columnNames
                val dotSuffix = ".$name"
                val quotedSuffix = ".$name`"
                for ((columnIndex, columnName) in columnNames.withIndex()) {
                    // At least one character must come before the dot. For name id, user.id (7
                    // chars, at least 4) matches by its .id suffix, and `user.id` matches by the
                    // quoted suffix after a leading backtick; a bare .id does not match.
                    if (columnName.length >= name.length + 2 &&
                        (columnName.endsWith(dotSuffix, false) ||
                            columnName[0] == '`' && columnName.endsWith(quotedSuffix, false))
                    ) {
                        return columnIndex
                    }
                }
            }
            // Returns -1 for a missing column, like Cursor.getColumnIndex.
            return -1
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            val index = getColumnIndex(c, name)
            if (index >= 0) {
                return index
            }
            // The column list only feeds the error text. If reading it throws, the failure is
            // logged at debug level and "unknown" is used, so the IllegalArgumentException still
            // carries the requested name.
            val availableColumns = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @Deprecated("")
        @JvmStatic
        fun query(
            resolver: ContentResolver,
            uri: Uri,
            projection: Array<String>?,
            selection: String?,
            selectionArgs: Array<String>?,
            sortOrder: String?,
            cancellationSignal: androidx.core.os.CancellationSignal?
        ): Cursor? {
            // Unwraps the compat signal to the platform CancellationSignal it holds; a null compat
            // signal passes null, so the query cannot be cancelled.
            val signal: CancellationSignal? = cancellationSignal?.cancellationSignalObject as CancellationSignal?
            try {
                return resolver.query(uri, projection, selection, selectionArgs, sortOrder, signal)
            } catch (e: Exception) {
                // A platform cancellation is rethrown as the androidx OperationCanceledException,
                // without the original as its cause; every other exception passes through
                // unchanged.
                if (e is OperationCanceledException) {
                    throw androidx.core.os.OperationCanceledException()
                }
                throw e
            }
        }

        // KeyStore
        @JvmStatic
        @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
        fun loadKeyStore(stream: InputStream?, type: String): KeyStore? {
            var input: InputStream? = stream
            var store: KeyStore? = null
            // A null stream skips loading and returns null.
            if (input != null) {
                try {
                    if (input == null) {
                        input = CertificateSource.of(null).open()
                    }
                    store = KeyStore.getInstance(type)
                    // Loads the store with a null password.
                    store.load(input, null)
                } finally {
                    // The finally block closes the stream even when getInstance or load throws, so
                    // the caller must not reuse the stream afterwards.
                    input?.close()
                }
            }
            return store
        }

        // Random
        @JvmStatic
        fun randomInRange(random: Random.Default, range: IntRange): Int {
            // An empty range such as 5..4 has no value to return, so it throws.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            // nextInt's upper bound is exclusive, so last + 1 is needed, and that overflows when
            // last is Int.MAX_VALUE, hence the shifted form below. For example, 1..6 calls
            // nextInt(1, 7).
            return if (range.last < Int.MAX_VALUE) {
                random.nextInt(range.first, range.last + 1)
            } else if (range.first > Int.MIN_VALUE) {
                // Shifts the range down by one and adds it back: 5..Int.MAX_VALUE draws from
                // nextInt(4, Int.MAX_VALUE), giving 4 to MAX-1, and adding 1 gives 5 to MAX.
                random.nextInt(range.first - 1, range.last) + 1
            } else {
                // Only the full Int range reaches here, and plain nextInt covers it.
                random.nextInt()
            }
        }
        /**
         * Message for a half-open [from, until) that holds no values.
         */
        @JvmStatic
        fun randomRangeError(from: Number, until: Number): String =
            "Random range is empty: [$from, $until)."

        // Views
        @JvmStatic
        fun applyParentHint(view: View, info: EditorInfo, connection: InputConnection?) {
            // Acts only when an input connection exists and the EditorInfo has no hint yet, so an
            // explicit hint is never replaced.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // Walks up through View ancestors and takes the hint of the nearest WithHint one;
                // the loop ends at the first parent that is not a View, leaving hintText null if
                // none was found.
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = parent.getHint()
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // Always posts, even from the main thread, so runnable runs on a later loop turn
            // rather than inline; a new Handler is made on each call.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        @JvmStatic
        fun setBackPressedOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            // Stores the owner as a view tag under that id; readers must look it up with the same
            // id.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        // Misc
        @JvmStatic
        fun spToPx(context: android.content.Context, sp: Float): Float {
            // scaledDensity includes the user's font scale, and the result is not rounded; for
            // example, scaledDensity 3.0 and 14 sp give 42.0.
            val density = context.resources.displayMetrics.scaledDensity
            return density * sp
        }
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // For example, 'B' gives 11 and '7' gives 7; any other character, including
            // whitespace, throws.
            return when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'f' -> c - 'a' + 10
                in 'A'..'F' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }
        @JvmStatic
        fun wrapExecutor(executor: Executor, future: SettableFuture<*>): Executor {
            // The direct executor is returned unwrapped; any other executor is paired with future
            // in a RejectionForwardingExecutor.
            if (executor === MoreExecutors.directExecutor()) {
                return executor
            }
            return RejectionForwardingExecutor(executor, future)
        }
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            val resources: Resources = context.resources
            // applyDimension scales by density, then roundToInt rounds to the nearest value with
            // halves going up: density 2.75 and 10 dp give 27.5, returned as 28.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).roundToInt()
        }
        @JvmStatic
        fun dpToPxFloat(context: Context, dp: Float): Float {
            // Keeps the 0.5 offset in the Float: density 2 and 8 dp give 16.5, and a caller
            // truncating with toInt gets 16.
            return dp * context.resources.displayMetrics.density + 0.5f
        }
        @JvmStatic
        fun getAppMetadata(context: Context): String {
            // Reads through the application context; any exception gives an empty string rather
            // than propagating.
            return try {
                AppMetadata.read(context.applicationContext)
            } catch (e: Exception) {
                ""
            }
        }
        @Suppress("unused")
        @JvmStatic
        fun checkFrame(frame: Continuation<*>) {}

        // The members below are the app helpers that callers reach under this name; each hands on
        // to the helper that holds it (LocaleHelper, ToastUtils).
        @JvmField
        val locale: java.util.Locale = LocaleHelper.defaultLocale
        /**
         * Same value as locale; both are fixed when the companion is initialized.
         */
        @JvmField
        val defaultLocale: java.util.Locale = LocaleHelper.defaultLocale

        /** Days as the day-keyed records write them. */
        @JvmField
        val dayFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)

        /** The install channel; callers store it as "channel". */
        @JvmStatic
        fun getChannel(context: Context?): String? = ToastUtils.getChannel(context)
        /** The install channel, under the name the event and platform-info callers use. */
        @JvmStatic
        fun getProcessName(context: Context?): String? = getChannel(context)

        /**
         * openUrl, openInBrowser and openTarget all forward the same arguments to
         * LocaleHelper.openInBrowser.
         */
        @JvmStatic
        fun openUrl(context: Context, url: String) = LocaleHelper.openInBrowser(context, url)
        @JvmStatic
        fun openInBrowser(context: Context, url: String) = LocaleHelper.openInBrowser(context, url)
        /** Opens a banner's target address in the browser. */
        @JvmStatic
        fun openTarget(context: Context, url: String) = LocaleHelper.openInBrowser(context, url)

        /**
         * Takes a Float and lets LocaleHelper.dpToPx produce the Int, unlike dpToPx above, which
         * takes an Int and rounds itself.
         */
        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = LocaleHelper.dpToPx(context, dp)

        /**
         * today, getDay and currentDay are three names for LocaleHelper.today().
         */
        @JvmStatic
        fun today(): String = LocaleHelper.today()
        @JvmStatic
        fun getDay(): String = LocaleHelper.today()
        @JvmStatic
        fun currentDay(): String = LocaleHelper.today()

        /**
         * The image host's answer, which it encodes with key (AppConfig.imageParseKey). No decoder
         * is written (GUIDE, hidden strings): it yields no text, so callers take their failure path.
         */
        @JvmStatic
        fun decode(text: String, key: String): String? = null

        /** A time in ms as "yyyy-MM-dd HH:mm:ss". */
        @JvmStatic
        fun formatTime(time: Long): String = LocaleHelper.formatTimestamp(time)
        /** A server time text "yyyy-MM-dd HH:mm:ss" in ms; 0 when it cannot be read. */
        @JvmStatic
        fun parseTime(time: String?): Long = try {
            // A new formatter is built on each call. A null time becomes an empty string, whose
            // parse throws, so both null and unreadable text yield 0. parse(String) may stop
            // before the end of the text, so trailing text after a valid stamp is ignored.
            java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(time ?: "")?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
        /**
         * Gives the same result as formatTime for the same time.
         */
        @JvmStatic
        fun timeToTime(time: Long): String = LocaleHelper.formatTimestamp(time)

        @JvmStatic
        fun collectAdItems(data: List<*>): ArrayList<AdItem> = LocaleHelper.filterAdItems(data)
    }
}
