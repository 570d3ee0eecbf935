package unnamed;

/** Side a drawer popup opens from (PopupOptions.position). */
public enum PopupPosition {
    Right
}
