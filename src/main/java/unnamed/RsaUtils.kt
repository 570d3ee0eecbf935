package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA encryption of request text with the server's public key (Base64 X.509). The tree holds no
 * such key, so publicKey stays null and encrypt yields null: the request then carries no data.
 */
object RsaUtils {
    @JvmStatic
    var publicKey: String? = null

    @JvmStatic
    fun encrypt(text: String): String? {
        val key = publicKey ?: return null
        val spec = X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(spec))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }
}
