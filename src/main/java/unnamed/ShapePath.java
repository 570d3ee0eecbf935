/*
 * Lottie shape model holding a path's name, index, fill type and closed flag; createContent wraps
 * it in a ShapeContent drawn by the given LottieDrawable.
 */
package unnamed;

public final class ShapePath implements ContentModel {
    public final String name;
    public final FillType fillType;
    public final int index;
    public final boolean closed;

    public ShapePath(String str, int i, FillType fillType, boolean z) {
        this.name = str;
        this.index = i;
        this.fillType = fillType;
        this.closed = z;
    }

    @Override
    public final String toString() {
        // Only name and index appear in the text; fillType and closed are left out.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }

    @Override
    public final Content createContent(LottieDrawable lottieDrawable, ShapeContext shapeContext) {
        return new ShapeContent(lottieDrawable, shapeContext, this);
    }
}
