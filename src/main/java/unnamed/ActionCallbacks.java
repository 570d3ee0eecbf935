/*
 * Declares three callbacks, each taking no arguments and returning nothing: one for showing, one
 * for hiding and one for saving.
 */
package unnamed;

public interface ActionCallbacks {
    void onShow();
    void onHide();
    void onSave();
}
