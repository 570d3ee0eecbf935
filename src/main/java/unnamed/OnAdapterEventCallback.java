package unnamed;

/** One of the listener roles ListenerAdapter takes on; none of its callers calls a member of its own. */
public interface OnAdapterEventCallback {
}
