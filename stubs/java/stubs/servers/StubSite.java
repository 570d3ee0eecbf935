// Stand-in servers (stubs/): one stand-in site or API. Not part of the program.
package stubs.servers;

public interface StubSite {
    /** The answer body for the request, or null for "404 not found". */
    String answer(StubRequest request) throws Exception;

    /** The Content-Type of the answer to the request. */
    default String contentType(StubRequest request) {
        return "application/json; charset=utf-8";
    }

    /** The answer as bytes, "{base}" in it replaced by the server's own address; null for 404. */
    default byte[] bytes(StubRequest request) throws Exception {
        String text = answer(request);
        return text == null ? null : text.replace("{base}", request.base).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
