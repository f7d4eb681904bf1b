/*
 * Checks a TLS session's server certificate against the requested hostname: the first peer
 * certificate goes to CertificateChecker.verifyHostname, and any SSLException turns the answer to
 * false.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertificateHostnameVerifier implements HostnameVerifier {

    private final static String TAG = "";

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // An unverified peer throws SSLPeerUnverifiedException, a subclass of SSLException, so
            // that case also yields false.
            Certificate[] certificateList = session.getPeerCertificates();
            final X509Certificate x509Certificate = (X509Certificate) certificateList[0];
            com.huawei.secure.android.common.ssl.util.g.b(TAG,
                    "verify: certificate is : " + x509Certificate.getSubjectDN().getName());
            CertificateChecker.verifyHostname(hostname, x509Certificate, true);
            return true;
        } catch (SSLException e) {
            com.huawei.secure.android.common.ssl.util.g.e(TAG, "SSLException : " + e.getMessage());
            return false;
        }
    }

}
