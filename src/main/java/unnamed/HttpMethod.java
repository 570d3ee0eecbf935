/*
 * Three request methods callers choose between: POST, GET and POSTJSON.
 */
package unnamed;

public enum HttpMethod {
    POST,
    GET,
    POSTJSON
}
