package unnamed;

/**
 * Holder of the browser menu of SearchWebFragment: BrowserMenuListener reads the listener set here
 * (a FragmentMenuListener whose target is the fragment); null means no menu action is handled.
 */
public final class WebMenuOwner {
    public Object listener;
}
