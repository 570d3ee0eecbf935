/*
 * Holds one shared TagLogger created with the tag "ActionCallback".
 */
package unnamed;

public final class ActionCallbacks2 {
    public static final TagLogger ACTION_CALLBACK = new TagLogger("ActionCallback");
}
