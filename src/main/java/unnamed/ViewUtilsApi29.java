package unnamed;

/** ViewUtils' implementation on API 29 and later. */
public class ViewUtilsApi29 extends ViewUtilsImpl {
}
