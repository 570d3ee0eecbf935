package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The AES key and iv of KkysSource's encrypted replies, and its request interceptor. Key and iv
 * are config values (keys "s3k" and "s3i"), like AdCrypto's keys; what stands in the code is a
 * placeholder.
 */
object KkysCrypto {
    val key: ByteArray get() = ConfigReader.readString("KKYS_KEY_PLACEHOLD", "s3k").toByteArray()
    val iv: ByteArray get() = ConfigReader.readString("KKYS_IV_PLACEHOLDE", "s3i").toByteArray()

    /**
     * The client's interceptor for KkysSource's requests. The tree holds no signing scheme for
     * this API, so requests go on as they are.
     */
    class SignInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
    }
}
