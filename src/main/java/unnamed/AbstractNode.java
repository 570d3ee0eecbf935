/*
 * Collects the nodes of a tree into an accumulator built by ListUtil.add, optionally filtered by
 * class. collect adds the node itself if it matches, then either lets an AbstractNode add its
 * children through collectSelf or copies the direct children of a plain container. The array
 * getters run collectSelf starting from a null accumulator.
 */
package unnamed;

public abstract class AbstractNode extends BaseNode implements NodeContainer {

    /**
     * 供子类重写，把自己的子节点加入收集结果
     */
    public Object collectSelf(Class cls, Object collection) {
        return collection;
    }

    /**
     * 获取指定节点及其内部的子节点
     * @param node    指定节点
     * @param results 子节点
     * @param type    指定类型
     * @return 收集结果
     */
    @SuppressWarnings("unchecked")
    public static Object collect(TreeNode node, Object results, Class type) {
        if (node == null) {
            return results;
        }
        // A null type matches every node, so the node is always added.
        if (type == null || type.isAssignableFrom(node.getClass())) {
            results = ListUtil.add(results, node);
        }
        if (node instanceof AbstractNode) {
            results = ((AbstractNode) node).collectSelf(type, results);
        } else if (node instanceof NodeContainer) {
            NodeContainer parent = (NodeContainer) node;
            TreeNode[] children = type == null ? parent.getChildren() : parent.getChildrenOfType(type);
            if (children != null) {
                for (int i = 0; i < children.length; ++i) {
                    results = ListUtil.add(results, children[i]);
                }
            }
        }
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final TreeNode[] getChildren() {
        return (TreeNode[]) ListUtil.toArray(TreeNode.class, collectSelf(null, null));
    }

    @Override
    public final TreeNode[] getChildrenOfType(Class<?> cls) {
        return (TreeNode[]) ListUtil.toArray(cls, collectSelf(cls, null));
    }

}
