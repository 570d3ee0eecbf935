/*
 * Authenticates a request from the client certificate chain that the servlet container stores in
 * the javax.servlet.request.X509Certificate attribute. When authentication is not mandatory, it
 * defers at once. Otherwise each non-null certificate is passed to onSessionEnd, and the outcome
 * comes from the response's deferred state.
 */
package unnamed;

import java.security.Principal;
import java.security.cert.X509Certificate;

public final class ClientCertAuthenticator extends ServiceBoundComponent {
    @Override
    public final void prepare() {
    }

    @Override
    public final AuthResult validateRequest(IncomingRequest request, OutgoingResponse response, boolean mandatory) throws GeneralCryptoException {
        if (!mandatory) {
            return new DeferredAuth(this);
        }
        HttpRequestImpl httpRequest = (HttpRequestImpl) request;
        HttpResponseImpl httpResponse = (HttpResponseImpl) response;
        X509Certificate[] x509CertificateArr = (X509Certificate[]) httpRequest.getAttribute("javax.servlet.request.X509Certificate");
        try {
            if (x509CertificateArr != null) {
                if (x509CertificateArr.length > 0) {
                    // Each certificate is named by its subject, then by its issuer if the subject
                    // is null, then by the literal clientcert. Its signature bytes go through
                    // ByteEncoder.
                    for (X509Certificate x509Certificate : x509CertificateArr) {
                        if (x509Certificate != null) {
                            Principal subjectDN = x509Certificate.getSubjectDN();
                            if (subjectDN == null) {
                                subjectDN = x509Certificate.getIssuerDN();
                            }
                            onSessionEnd(subjectDN == null ? "clientcert" : subjectDN.getName(), ByteEncoder.encode(x509Certificate.getSignature()));
                        }
                    }
                }
            }
            if (!DeferredAuth.isDeferred(httpResponse)) {
                httpResponse.sendError(403);
                return AuthResult.SEND_FAILURE;
            }
            return AuthResult.UNAUTHENTICATED;
        } catch (Exception e) {
            throw new GeneralCryptoException(e.getMessage());
        }
    }

    @Override
    public final String getAuthMethod() {
        return "CLIENT_CERT";
    }
}
