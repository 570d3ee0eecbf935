/*
 * A layout node that keeps an ordered list of child nodes. reset clears the children before
 * resetting the node itself, and dispatchDraw draws this node first, then each child in list order
 * with the same cache.
 */
package unnamed;

import java.util.ArrayList;

public class ContainerNode extends LayoutNode {
    public ArrayList<LayoutNode> children = new ArrayList<>();

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override
    public final void dispatchDraw(RenderCache cache) {
        super.dispatchDraw(cache);
        int size = this.children.size();
        for (int i2 = 0; i2 < size; i2++) {
            this.children.get(i2).dispatchDraw(cache);
        }
    }

    public void detachAll() {
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        // Recurses only into children that are containers themselves.
        for (int i2 = 0; i2 < size; i2++) {
            LayoutNode view = this.children.get(i2);
            if (view instanceof ContainerNode) {
                ((ContainerNode) view).detachAll();
            }
        }
    }
}
