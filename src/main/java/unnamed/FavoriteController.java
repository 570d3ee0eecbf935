package unnamed;

/**
 * Controller of a web favourites row (ClickDispatcher2's default kind): a row click goes to webListener,
 * when one is set, and then to the handler.
 */
public class FavoriteController {
    public WebListener webListener;
    private final Handler handler;

    public FavoriteController(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Takes the clicked favourite. */
    public interface Handler {
        void handle(WebFavDb item);
    }
}
