package unnamed;

/**
 * Takes the text a SendMessagePopup posts when it was given a callback instead of sending to the
 * app API.
 */
public interface SubmitCallback {
    void a(String text);
}
