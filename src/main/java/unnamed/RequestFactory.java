/*
 * Builds a Request from RequestParams; each implementation decides how.
 */
package unnamed;

public interface RequestFactory {
    Request newRequest(RequestParams requestParams);
}
