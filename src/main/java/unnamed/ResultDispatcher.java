/*
 * Routes the two outcomes of an m10 callback to a TextAttributeRenderer: v turns an fn2 error into
 * a message shown with secondaryKey, while y casts its value to Element and shows it with both
 * keys.
 */
package unnamed;

public final class ResultDispatcher extends m10 {
    public final String primaryKey;
    public final TextAttributeRenderer owner;
    public final String secondaryKey;

    public ResultDispatcher(TextAttributeRenderer owner, String primaryKey, String secondaryKey) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.owner = owner;
    }

    @Override
    public final void v(fn2 error) {
        this.owner.showResult(TextAttributeRenderer.extractMessage(error), this.secondaryKey);
    }

    @Override
    public final void y(Object obj) {
        this.owner.showProcess((Element) obj, this.primaryKey, this.secondaryKey);
    }
}
