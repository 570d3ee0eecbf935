// Stand-in for the TV playlists that source 102 reads (unnamed/GlobalTV.kt IptvCatalog: the fixed
// addresses https://iptv-org.github.io/iptv/index.m3u and https://tv-lists.example/chinese.m3u8, reached
// through the proxy router by host name). Data: stubs/data/iptv.m3u (both addresses answer it). Not part
// of the program.
package stubs.servers;

public final class IptvStub implements StubSite {
    @Override
    public String answer(StubRequest r) {
        if (r.path.endsWith(".m3u") || r.path.endsWith(".m3u8")) return StubData.text("iptv.m3u");
        return null;
    }

    @Override
    public String contentType(StubRequest r) {
        return "audio/x-mpegurl; charset=utf-8";
    }
}
