/*
 * Group node of an animated shape tree. It holds child contents, an optional transform animation
 * and a hidden flag, and passes drawing, path building, bounds and key-path lookups on to its
 * children. Most passes walk the children from last to first. The transform is combined with the
 * parent matrix in draw and computeBounds but used alone in getPath, and its opacity scales the
 * alpha passed down. The matrix, path and rectangle fields are scratch objects reused on every
 * call, so the next getPath call overwrites the Path the previous one returned.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContentGroup implements DrawableContent, PathProvider, KeyframeAnimation.Listener, KeyPathNode {
    public final List<ContentItem> contents;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final String name;
    /**
     * Null when the group has no transform; it is set only in the constructors, which also
     * register the group as its listener.
     */
    public TransformAnimation transform;
    /**
     * Built on the first getPathContents call and kept afterwards.
     */
    public ArrayList cachedChildren;
    public final ShapePaint paint;
    public final RectF rect;
    public final Matrix matrix;
    public final Path path;
    public final RectF bounds;

    /**
     * Builds the children from the descriptors, dropping any whose toContent returns null.
     */
    public ShapeContentGroup(LottieDrawable drawable, ShapeContext shapeContext, ShapeGroupSpec group) {
        AnimatableTransform transformModel;
        this.paint = new ShapePaint();
        this.rect = new RectF();
        this.matrix = new Matrix();
        this.path = new Path();
        this.bounds = new RectF();
        String groupName = group.name;
        boolean groupHidden = group.hidden;
        List<ContentDescriptor> items = group.items;
        ArrayList arrayList = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            ContentItem content = items.get(i).toContent(drawable, shapeContext);
            if (content != null) {
                arrayList.add(content);
            }
        }
        // The first descriptor that is an AnimatableTransform becomes the transform and later ones
        // are ignored; if there is none, the group has no transform.
        int index = 0;
        while (true) {
            if (index >= items.size()) {
                transformModel = null;
                break;
            }
            ContentDescriptor item = items.get(index);
            if (item instanceof AnimatableTransform) {
                transformModel = (AnimatableTransform) item;
                break;
            }
            index++;
        }
        this.name = groupName;
        this.drawable = drawable;
        this.hidden = groupHidden;
        this.contents = arrayList;
        if (transformModel != null) {
            TransformAnimation animation = new TransformAnimation(transformModel);
            this.transform = animation;
            // The transform's animations are registered with the shape context, and the group
            // listens to it so that value changes invalidate the drawable.
            animation.addAnimationsTo(shapeContext);
            this.transform.addListener(this);
        }
        // Merging children are gathered from the end and then visited in reverse, so they absorb
        // content in list order; each gets a new iterator positioned after the last child.
        ArrayList mergingContents = new ArrayList();
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ContentItem content = (ContentItem) arrayList.get(size);
            if (content instanceof MergingContent) {
                mergingContents.add((MergingContent) content);
            }
        }
        for (int size2 = mergingContents.size() - 1; size2 >= 0; size2--) {
            MergingContent mergingContent = (MergingContent) mergingContents.get(size2);
            mergingContent.absorbContent(arrayList.listIterator(arrayList.size()));
        }
    }

    /**
     * Builds a group from ready-made children and a transform. The given list itself is kept as
     * contents, and the same transform and merge steps as the descriptor constructor follow.
     */
    public ShapeContentGroup(LottieDrawable lottieDrawable, ShapeContext shapeContext, String name, boolean hidden, ArrayList arrayList, AnimatableTransform animatableTransform) {
        this.paint = new ShapePaint();
        this.rect = new RectF();
        this.matrix = new Matrix();
        this.path = new Path();
        this.bounds = new RectF();
        this.name = name;
        this.drawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = arrayList;
        if (animatableTransform != null) {
            TransformAnimation animation = new TransformAnimation(animatableTransform);
            this.transform = animation;
            animation.addAnimationsTo(shapeContext);
            this.transform.addListener(this);
        }
        ArrayList mergingContents = new ArrayList();
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ContentItem content = (ContentItem) arrayList.get(size);
            if (content instanceof MergingContent) {
                mergingContents.add((MergingContent) content);
            }
        }
        for (int size2 = mergingContents.size() - 1; size2 >= 0; size2--) {
            MergingContent mergingContent = (MergingContent) mergingContents.get(size2);
            mergingContent.absorbContent(arrayList.listIterator(arrayList.size()));
        }
    }

    /**
     * Walks the children from last to first. combined starts as the caller's before-list, and each
     * child gets combined plus the children before it, then is appended. With children A, B, C, C
     * sees before-list and [A, B], then B sees before-list plus C and [A].
     */
    @Override
    public final void addContentsTo(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        ArrayList<ContentItem> combined = new ArrayList<>(contentsBefore.size() + contents.size());
        combined.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            ContentItem content = contents.get(i);
            content.addContentsTo(combined, contents.subList(0, i));
            combined.add(content);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPathSpec keyPath, int depth, ArrayList accumulator, KeyPathSpec currentPartialKeyPath) {
        String n = this.name;
        // The walk goes on only for a name that matches the key path at this depth, or for the
        // special container name.
        if (!keyPath.matches(depth, n) && !"__container".equals(n)) {
            return;
        }
        // The container name adds no key and is never a resolved element, but its children are
        // still searched.
        if (!"__container".equals(n)) {
            KeyPathSpec extended = new KeyPathSpec(currentPartialKeyPath);
            extended.keys.add(n);
            if (keyPath.fullyResolvesTo(depth, n)) {
                KeyPathSpec resolved = new KeyPathSpec(extended);
                resolved.resolvedElement = this;
                accumulator.add(resolved);
            }
            currentPartialKeyPath = extended;
        }
        if (keyPath.propagatesToChildren(depth, n)) {
            // Children are searched at this depth plus the increment the key path gives for this
            // name, and each gets the extended partial path.
            int childDepth = keyPath.depthIncrement(depth, n) + depth;
            int i = 0;
            while (true) {
                List<ContentItem> list = this.contents;
                if (i < list.size()) {
                    ContentItem content = list.get(i);
                    if (content instanceof KeyPathNode) {
                        ((KeyPathNode) content).resolveKeyPath(keyPath, childDepth, accumulator, currentPartialKeyPath);
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * outBounds is only grown here, never reset; each drawable child writes into the shared bounds
     * rect, which is then unioned in.
     */
    @Override
    public final void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.preConcat(transformAnimation.getMatrix());
        }
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
        // Bounds are collected from back to front and unioned.
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentItem content = this.contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).computeBounds(rectF, matrix, applyParents);
                outBounds.union(rectF);
            }
        }
    }

    /**
     * Called by the transform animation on a value change, so the drawable is asked to redraw.
     */
    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    /**
     * Value callbacks reach only the transform; with no transform they are dropped.
     */
    @Override
    public final void addValueCallback(PropertyCallback property, Object value) {
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            transformAnimation.applyValueCallback(property, value);
        }
    }

    /**
     * Uses only the group's own transform, not a parent matrix, and returns an empty path when the
     * group is hidden.
     */
    @Override
    public final Path getPath() {
        Matrix matrix = this.matrix;
        matrix.reset();
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.set(transformAnimation.getMatrix());
        }
        Path path = this.path;
        path.reset();
        if (this.hidden) {
            return path;
        }
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ContentItem content = this.contents.get(i);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.preConcat(transformAnimation.getMatrix());
            KeyframeAnimation<Integer, Integer> opacity = transformAnimation.opacity;
            // Opacity is a percentage that defaults to 100; e.g. opacity 50 with parentAlpha 200
            // gives 0.5 * 200 = about 100, since /255 and *255 cancel apart from float rounding
            // before truncation to int.
            parentAlpha = (int) ((((opacity == null ? 100 : opacity.getValue().intValue()) / 100.0f) * parentAlpha) / 255.0f * 255.0f);
        }
        // a layer is needed when several drawing contents share a non-opaque alpha
        int useLayer = 0;
        // The layer check is made only when the drawable's X flag is true.
        boolean applyOpacityToLayers = this.drawable.X;
        List<ContentItem> list = this.contents;
        if (applyOpacityToLayers) {
            int index = 0;
            int drawingCount = 0;
            boolean hasSeveralDrawings = false;
            while (index < list.size()) {
                // Counting stops at the second drawable child, since two are enough to require a
                // layer.
                if ((list.get(index) instanceof DrawableContent) && ++drawingCount >= 2) {
                    hasSeveralDrawings = true;
                    break;
                }
                index++;
            }
            // A layer is used only with two or more drawable children and alpha below 255, so
            // overlapping children fade together rather than showing through one another.
            if (hasSeveralDrawings && parentAlpha != 255) {
                useLayer = 1;
            }
        }
        if (useLayer != 0) {
            RectF rectF = this.rect;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            // The layer bounds start from the parent matrix, because computeBounds adds the
            // transform itself.
            computeBounds(rectF, parentMatrix, true);
            ShapePaint layerPaint = this.paint;
            layerPaint.setAlpha(parentAlpha);
            ThreadLocal threadLocal = DrawUtils.threadLocalCache;
            canvas.saveLayer(rectF, layerPaint);
            TraceSections.end();
        }
        if (useLayer != 0) {
            // Inside the layer, children draw at full alpha, because the layer applies the group
            // alpha once on restore.
            parentAlpha = 255;
        }
        // Children draw from last to first, so the first child ends up on top.
        for (int size = list.size() - 1; size >= 0; size--) {
            Object content = list.get(size);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, matrix, parentAlpha);
            }
        }
        if (useLayer != 0) {
            canvas.restore();
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the path-providing children in list order; the list is built on the first call and
     * the same list object is returned after that.
     */
    public final List<PathProvider> getPathContents() {
        if (this.cachedChildren == null) {
            this.cachedChildren = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                ContentItem content = this.contents.get(i);
                if (content instanceof PathProvider) {
                    this.cachedChildren.add((PathProvider) content);
                }
            }
        }
        return this.cachedChildren;
    }
}
