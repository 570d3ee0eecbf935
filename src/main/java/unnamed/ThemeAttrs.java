package unnamed;

public final class ThemeAttrs {
    // Theme attribute resource ids.
    public static final int[] attrIds = {2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890};
}
