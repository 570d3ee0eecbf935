// Stand-in for the media hosts that the video sources' play urls and covers point at: serves the files
// of stubs/data/media (a short m3u8 playlist, its segment, a cover image, a web page that plays the
// playlist) under /media. Not part of
// the program.
package stubs.servers;

import java.io.File;

public final class MediaStub implements StubSite {
    @Override
    public String answer(StubRequest request) {
        return null;
    }

    @Override
    public byte[] bytes(StubRequest r) throws Exception {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (name.isEmpty() || !new File(StubData.dir(), "media/" + name).isFile()) return null;
        return StubData.bytes("media/" + name);
    }

    @Override
    public String contentType(StubRequest r) {
        if (r.path.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (r.path.endsWith(".ts")) return "video/mp2t";
        if (r.path.endsWith(".png")) return "image/png";
        if (r.path.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
