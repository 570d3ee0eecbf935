package unnamed;

/**
 * Envelope of an app API answer: code (200 success, 401 login needed, 999 update required),
 * message, and the result.
 */
public final class BasicResponse<T> {
    private int code;
    private String message;
    private T result;

    public BasicResponse() {
    }

    public BasicResponse(int code, String message, T result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    /** The result read as the given type (Gson parses it into maps and lists first). */
    public <D> D getData(Class<D> type) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJsonTree(result), type);
    }
}
