package unnamed;

/**
 * Kinds of in-house ads; MetaAdCache keeps one list per kind, keyed by MetaAdEntity.type.
 */
public enum MetaAdType {
    BANNER(1),
    YS(2),
    OPEN(3),
    VIDEO(4);

    public final int type;

    MetaAdType(int type) {
        this.type = type;
    }
}
