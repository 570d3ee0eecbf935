// Stand-in servers (stubs/): starts, on 127.0.0.1 only, small working replacements for the servers the
// program calls and that cannot be reached here: the app's own API (meta/...) and the video-source APIs
// of the providers of App.findById. Not part of the program; it refers to no program class.
//
// How the program is pointed at them, without changing its behaviour:
//  - APIs whose root the program reads from a setting: the setting names this machine (settings()).
//    base-config strings go to SharedPreferences "base_config" (ActionTracker.getBaseConfigString),
//    config values (ConfigReader: memory, then SharedPreferences "app_kv") to "app_kv"; applyTo(context)
//    writes both, a test may also hand configSettings() to ConfigReader.putConfig.
//  - Providers that call a fixed host name with no setting: installProxy() sets the JVM's default
//    java.net.ProxySelector, which the providers' OkHttp clients already read when they are built
//    (OkHttpClient takes ProxySelector.getDefault() when no proxy is set). Every host but the loopback
//    then goes through the router below: CONNECT tunnels reach the TLS server (its certificate is
//    self-signed: clients that trust any certificate, as BaseSiteProvider's does, accept it, and
//    trustCertificate() puts it in the JVM's default trust store for the host names it carries),
//    plain requests the plain server; the Host header picks the stand-in site (the sites of the first
//    group are also mapped under the hosts the program names when no setting is stored). No request
//    leaves the machine.
// Run: StubServers.startFor(context) in a test or the start run (starts them once per process, writes
// the settings, installs the proxy); main() starts them and prints the settings.
package stubs.servers;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServers {
    private static StubServers running;

    /** Sites mounted under a first path segment of the loopback servers ("/app" -> app API). */
    private final Map<String, StubSite> mounts = new LinkedHashMap<>();
    /** Sites reached by a fixed host name (through the proxy router). */
    private final Map<String, StubSite> hosts = new LinkedHashMap<>();

    private HttpServer plain;
    private HttpsServer tls;
    private ServerSocket router;
    private ExecutorService pool;
    private ProxySelector previousSelector;
    private java.io.File trustStore;

    public StubServers() {
        AppApiStub app = new AppApiStub();
        mounts.put("app", app);
        mounts.put("media", new MediaStub());
        mounts.put("dsite", new DSiteStub());
        mounts.put("tmdb", new TmdbStub());
        // A code host's raw files: the site lists that the web source search imports (stubs/data/raw).
        mounts.put("raw", r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            return !name.isEmpty() && new java.io.File(StubData.dir(), "raw/" + name).isFile() ? StubData.text("raw/" + name) : null;
        });
        HliveStub hlive = new HliveStub();
        ShortsStub shorts = new ShortsStub();
        CmsFeedStub cmsFeed = new CmsFeedStub();
        CmsAppStub cmsApp = new CmsAppStub();
        DuoduoStub duoduo = new DuoduoStub();
        TkysStub tkys = new TkysStub();
        FivedyStub fivedy = new FivedyStub();
        mounts.put("s5", hlive);
        mounts.put("s22", shorts);
        mounts.put("s21", cmsFeed);
        mounts.put("s19", cmsFeed);
        mounts.put("s20", cmsFeed);
        mounts.put("s9", cmsApp);
        mounts.put("s100", duoduo);
        mounts.put("s10", tkys);
        mounts.put("s13", fivedy);
        // The same sites under the hosts the program names when no setting is stored, so that a
        // value read before the settings were written still reaches them (through the proxy).
        hosts.put("api.hlive.io", hlive);
        hosts.put("api.shorts.example", shorts);
        hosts.put("movie.example", cmsFeed);
        hosts.put("pk.example", cmsFeed);
        hosts.put("naifei.example", cmsFeed);
        hosts.put("mirror1.example", cmsApp);
        hosts.put("api.duoduo.example", duoduo);
        hosts.put("tv.tkys.tv", tkys);
        hosts.put("api.5dy.example", fivedy);
        IptvStub iptv = new IptvStub();
        hosts.put("tv-lists.example", iptv);
        hosts.put("iptv-org.github.io", iptv);
        hosts.put("api.rr.tv", new RrtvStub());
        hosts.put("www.dandanzan10.top", new TkStub());
        hosts.put("api.shoumilive.com", new SportsStub());
        hosts.put("api.dsdjasldskalk.com", new SportApiStub());
        hosts.put("movie.douban.com", new DoubanStub());
    }

    /** The servers of this process, started on first call. */
    public static synchronized StubServers shared() {
        if (running == null) {
            running = new StubServers();
            running.start();
        }
        return running;
    }

    /**
     * For a test or a start run: the servers of this process, the program's settings (base_config,
     * app_kv) pointed at them and the proxy installed. Call it before the program's first request,
     * e.g. in the start test's @Before, before the launcher activity is built.
     */
    public static StubServers startFor(Context context) {
        StubServers s = shared();
        s.installProxy();
        s.trustCertificate();
        s.applyTo(context);
        return s;
    }

    public synchronized StubServers start() {
        if (plain != null) return this;
        try {
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            plain = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            plain.createContext("/", this::handle);
            plain.setExecutor(pool);
            plain.start();

            tls = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            tls.createContext("/", this::handle);
            tls.setExecutor(pool);
            tls.start();

            router = new ServerSocket(0, 50, loopback);
            Thread accept = new Thread(this::acceptLoop, "stub-router");
            accept.setDaemon(true);
            accept.start();
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stand-in servers did not start", e);
        }
        return this;
    }

    public synchronized void stop() {
        uninstallProxy();
        if (plain != null) plain.stop(0);
        if (tls != null) tls.stop(0);
        try {
            if (router != null) router.close();
        } catch (IOException ignored) {
        }
        if (pool != null) pool.shutdownNow();
        plain = null;
        tls = null;
        router = null;
        if (running == this) running = null;
    }

    /** http://127.0.0.1:port of the plain server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + plain.getAddress().getPort();
    }

    public int routerPort() {
        return router.getLocalPort();
    }

    /** Base-config strings (SharedPreferences "base_config", ActionTracker.getBaseConfigString). */
    public Map<String, String> baseConfigSettings() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("app_api_url", baseUrl() + "/app/");
        m.put("tmdb_api_url", baseUrl() + "/tmdb/3/");
        return m;
    }

    /** Config values that the providers read (ConfigReader: memory, then SharedPreferences "app_kv"). */
    public Map<String, String> configSettings() {
        String b = baseUrl();
        Map<String, String> m = new LinkedHashMap<>();
        m.put("s2u", b + "/s5");
        m.put("s22u", b + "/s22");
        m.put("s21u", b + "/s21/api.php/provide/vod/");
        m.put("s19u", b + "/s19/api.php/provide/vod/");
        m.put("s20u", b + "/s20/api.php/provide/vod/");
        m.put("s9u2", b + "/s9/api.php/v1.vod");
        m.put("s100c", b + "/s100/config.json");
        m.put("s10u", b + "/s10/api.php");
        m.put("s13u", b + "/s13");
        m.put("md2s", b + "/dsite");
        // the site list that WebSourceSearchActivity's import reads (KeyValueStore "evurl")
        m.put("evurl", b + "/raw/sites.json");
        // the second base url of every BaseSiteProvider; source 100 resolves its detail paths against it
        m.put("s0b", b + "/s100/");
        return m;
    }

    /** Writes both sets of settings where the program reads them, before the program starts. */
    public void applyTo(Context context) {
        SharedPreferences.Editor base = context.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : baseConfigSettings().entrySet()) base.putString(e.getKey(), e.getValue());
        base.commit();
        SharedPreferences.Editor kv = context.getSharedPreferences("app_kv", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : configSettings().entrySet()) kv.putString(e.getKey(), e.getValue());
        kv.commit();
    }

    /** Routes every host but the loopback through the router (see the top of this file). */
    public synchronized void installProxy() {
        if (previousSelector != null) return;
        previousSelector = ProxySelector.getDefault();
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", routerPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost() == null ? "" : uri.getHost();
                if (host.equals("127.0.0.1") || host.equals("localhost") || host.equals("[::1]") || host.equals("::1")) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    /**
     * Makes the JVM's default trust store (javax.net.ssl.trustStore, a JVM setting like the proxy)
     * hold the TLS server's certificate, so that clients built with the platform's default trust (a
     * plain OkHttpClient) accept the tunnels to the host names it carries (stubs/data/README.md).
     */
    public synchronized void trustCertificate() {
        if (trustStore != null) return;
        try {
            char[] pass = "stubsecret".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(new java.io.ByteArrayInputStream(StubData.bytes("stub-tls.p12")), pass);
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, pass);
            for (String alias : Collections.list(keys.aliases())) trust.setCertificateEntry(alias, keys.getCertificate(alias));
            java.io.File file = java.io.File.createTempFile("stub-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new java.io.FileOutputStream(file)) {
                trust.store(out, pass);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "stubsecret");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            trustStore = file;
        } catch (Exception e) {
            throw new IllegalStateException("trust store", e);
        }
    }

    public synchronized void uninstallProxy() {
        if (previousSelector != null) {
            ProxySelector.setDefault(previousSelector);
            previousSelector = null;
        }
    }

    // ---- serving -------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.toLowerCase(Locale.ROOT);
            String hostName = host.contains(":") ? host.substring(0, host.lastIndexOf(':')) : host;
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            StubSite site = hosts.get(hostName);
            String sitePath = path;
            if (site == null) {
                String first = path.length() > 1 ? path.substring(1).split("/", 2)[0] : "";
                site = mounts.get(first);
                sitePath = path.substring(Math.min(path.length(), first.length() + 1));
            }
            byte[] body = readAll(ex.getRequestBody());
            byte[] answer = null;
            String type = null;
            if (site != null) {
                StubRequest req = new StubRequest(ex.getRequestMethod(), host,
                        java.net.URLDecoder.decode(sitePath, StandardCharsets.UTF_8), uri.getRawQuery(),
                        new String(body, StandardCharsets.UTF_8), baseUrl());
                answer = site.bytes(req);
                type = site.contentType(req);
            }
            if (answer == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, type, answer);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "stubsecret".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(new java.io.ByteArrayInputStream(StubData.bytes("stub-tls.p12")), pass);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---- proxy router: CONNECT -> TLS server, other requests -> plain server --------------------

    private void acceptLoop() {
        while (router != null && !router.isClosed()) {
            try {
                Socket client = router.accept();
                pool.execute(() -> route(client));
            } catch (Exception e) {
                return;
            }
        }
    }

    private void route(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String first = readLine(in);
            Socket upstream;
            if (first.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) {
                    // headers of the CONNECT request
                }
                upstream = new Socket("127.0.0.1", tls.getAddress().getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
            } else {
                upstream = new Socket("127.0.0.1", plain.getAddress().getPort());
                upstream.getOutputStream().write((first + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            final Socket up = upstream;
            pool.execute(() -> pipe(up, client));
            pipe(client, up);
        } catch (Exception e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException ignored) {
            }
            try {
                from.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) != -1; ) {
            if (c == '\n') break;
            if (c != '\r') sb.append((char) c);
        }
        return sb.toString();
    }

    /** Starts the servers, prints the settings that point the program at them, and waits. */
    public static void main(String[] args) throws Exception {
        StubServers s = shared();
        System.out.println("stand-in servers: " + s.baseUrl() + " (proxy router 127.0.0.1:" + s.routerPort() + ")");
        System.out.println("base_config: " + s.baseConfigSettings());
        System.out.println("app_kv: " + s.configSettings());
        Thread.currentThread().join();
    }
}
