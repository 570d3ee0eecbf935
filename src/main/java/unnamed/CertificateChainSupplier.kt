/*
 * Turns a certificate list into X509 certificates, first cleaning it for the hostname when the
 * checker has a chain cleaner and otherwise using it unchanged.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateChainSupplier(
  private val trustHolder: CertificateChecker,
  private val certificates: List<Certificate>,
  private val hostname: String,
) : () -> List<X509Certificate> {
  override fun invoke(): List<X509Certificate> {
    val cleanedChain = trustHolder.chainCleaner?.clean(hostname, certificates) ?: certificates
    // Every entry must be an X509Certificate, or the cast throws.
    return cleanedChain.map { it as X509Certificate }
  }
}
