package unnamed;

/** The action a dialog runs on any button (DialogClickListener4). */
public interface DialogActionHandler {
    void handle();
}
