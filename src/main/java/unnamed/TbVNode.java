package unnamed;

/**
 * Row of table "TB_VNODE" in meta.db (see com.studio.framework.db.TbVNode). Boxed fields may be null.
 */
public final class TbVNode extends BaseRecord {
    private Long id;
    private String vid;
    private Long source;
    private Integer nodeIndex;
    private Long createTime;

    public TbVNode(Long id, String vid, Long source, Integer nodeIndex, Long createTime) {
        this.id = id;
        this.vid = vid;
        this.source = source;
        this.nodeIndex = nodeIndex;
        this.createTime = createTime;
    }

    public TbVNode() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public Long getSource() {
        return source;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public Integer getNodeIndex() {
        return nodeIndex;
    }

    public void setNodeIndex(Integer nodeIndex) {
        this.nodeIndex = nodeIndex;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "TbVNode{" + "id=" + id + ", " + "vid=" + vid + ", " + "source=" + source + ", " + "nodeIndex=" + nodeIndex + ", " + "createTime=" + createTime + "}";
    }
}
