package unnamed;

/**
 * The listener a WebMenuOwner holds for the browser menu: target is the page (SearchWebFragment)
 * whose menu items BrowserMenuListener carries out.
 */
public final class FragmentMenuListener {
    public final Object target;

    public FragmentMenuListener(Object target) {
        this.target = target;
    }
}
