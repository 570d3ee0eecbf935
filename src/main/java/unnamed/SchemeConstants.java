/*
 * Shared Scheme instances for http and https.
 */
package unnamed;

public final class SchemeConstants {
   public static final Scheme HTTP_SCHEME = new Scheme("http");
   public static final Scheme HTTPS_SCHEME = new Scheme("https");
}
