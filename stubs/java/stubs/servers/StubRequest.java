// Stand-in servers (stubs/): one HTTP request as a stand-in site sees it. Not part of the program:
// the servers stand in for the app's own API and the video-source APIs, which cannot be reached here.
package stubs.servers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubRequest {
    public final String method;
    /** The host the program asked for (Host header), e.g. "api.rr.tv" or "127.0.0.1:4567". */
    public final String host;
    /** The path below the site's mount point, starting with "/". */
    public final String path;
    public final Map<String, String> query;
    public final String body;
    /** http://127.0.0.1:port of the plain stand-in server, which "{base}" in data files stands for. */
    public final String base;

    public StubRequest(String method, String host, String path, String rawQuery, String body, String base) {
        this.base = base;
        this.method = method;
        this.host = host;
        this.path = path.isEmpty() ? "/" : path;
        this.query = parseForm(rawQuery);
        this.body = body == null ? "" : body;
    }

    /** The query value, else the same name in a form-encoded body, else def. */
    public String param(String name, String def) {
        String v = query.get(name);
        if (v == null && body.contains("=") && !body.trim().startsWith("{")) v = parseForm(body).get(name);
        return v == null ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
