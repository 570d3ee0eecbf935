/*
 * Fills a shared StringCache at class load and keeps the HTTP/1.0 and HTTP/1.1 entries, which are
 * added under keys 10 and 11.
 */
package unnamed;

public final class StatusLines {

    public static final StringCache statusLineFactory = new StringCache();

    public static final StringCache.Entry http10;
    public static final StringCache.Entry http11;

    static {
        statusLineFactory.add(9, "");
        http10 = statusLineFactory.add(10, "HTTP/1.0");
        http11 = statusLineFactory.add(11, "HTTP/1.1");
    }
}
