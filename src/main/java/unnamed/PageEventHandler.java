package unnamed;

/** The page-event listener a WebBridge is made with. */
public interface PageEventHandler extends PageEventListener {
}
