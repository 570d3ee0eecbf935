package unnamed;

/** Loads a site's video sources; Callback hears the result: res is the result code, message its text. */
public final class SourceLoader {
    private SourceLoader() {
    }

    public interface Callback {
        void onResult(int res, String message);
    }
}
