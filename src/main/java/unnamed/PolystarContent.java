/*
 * Builds and caches the outline of a star or polygon for drawing, driven by keyframe animations
 * for point count, position, rotation, radii and roundness. The constructor creates those
 * animations, registers them with the layer and listens to each one. Any value change then calls
 * onValueChanged, which clears pathDirty and invalidates the drawable. getPath rebuilds the Path
 * only when pathDirty is false: it draws the shape around the origin, moves it to the animated
 * position, closes it and applies the absorbed simultaneous trim paths. setValueCallback sends a
 * property's override to the matching animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final boolean hidden;
    public final PolystarShape.Type type;
    public final CompoundTrimPathContent trimPathsCollection;
    public final FloatKeyframeAnimation innerRadius;
    public final Path path;
    public final BaseKeyframeAnimation<?, PointF> position;
    /**
     * True means path already holds the current shape and is returned as is; onValueChanged sets
     * it back to false.
     */
    public boolean pathDirty;
    public final boolean reversed;
    public final FloatKeyframeAnimation outerRadius;
    public final FloatKeyframeAnimation pointsAnimation;
    public final LottieDrawable lottieDrawable;
    public final FloatKeyframeAnimation rotation;
    public final FloatKeyframeAnimation outerRoundness;
    public final String name;
    public final FloatKeyframeAnimation innerRoundness;

    public PolystarContent(LottieDrawable lottieDrawable, ShapeContext layer, PolystarShape shapeData) {
        path = new Path();
        // Filled only by absorbTrimPaths and applied to the path at the end of every rebuild.
        trimPathsCollection = new CompoundTrimPathContent();
        this.lottieDrawable = lottieDrawable;
        name = shapeData.name;
        type = shapeData.type;
        hidden = shapeData.hidden;
        reversed = shapeData.reversed;

        BaseKeyframeAnimation<Float, Float> pointsAnim = shapeData.points.createAnimation();
        pointsAnimation = (FloatKeyframeAnimation) pointsAnim;
        this.position = shapeData.position.createAnimation();

        BaseKeyframeAnimation<Float, Float> rotationAnim = shapeData.rotation.createAnimation();
        this.rotation = (FloatKeyframeAnimation) rotationAnim;

        BaseKeyframeAnimation<Float, Float> outerRadiusAnim = shapeData.outerRadius.createAnimation();
        this.outerRadius = (FloatKeyframeAnimation) outerRadiusAnim;

        BaseKeyframeAnimation<Float, Float> outerRoundnessAnim = shapeData.outerRoundness.createAnimation();
        this.outerRoundness = (FloatKeyframeAnimation) outerRoundnessAnim;

        // Inner radius and inner roundness exist only for stars; for every other type both fields
        // stay null.
        PolystarShape.Type polystarType = PolystarShape.Type.STAR;
        if (type == polystarType) {
            this.innerRadius = (FloatKeyframeAnimation) shapeData.innerRadius.createAnimation();
            this.innerRoundness = (FloatKeyframeAnimation) shapeData.innerRoundness.createAnimation();
        } else {
            this.innerRadius = null;
            this.innerRoundness = null;
        }

        layer.addAnimation(pointsAnim);
        layer.addAnimation(position);
        layer.addAnimation(rotationAnim);
        layer.addAnimation(outerRadiusAnim);
        layer.addAnimation(outerRoundnessAnim);
        if (type == polystarType) {
            layer.addAnimation(this.innerRadius);
            layer.addAnimation(this.innerRoundness);
        }

        pointsAnim.addUpdateListener(this);
        position.addUpdateListener(this);
        rotationAnim.addUpdateListener(this);
        outerRadiusAnim.addUpdateListener(this);
        outerRoundnessAnim.addUpdateListener(this);
        if (type == polystarType) {
            innerRadius.addUpdateListener(this);
            innerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void absorbTrimPaths(List<Content> contentsBefore, List<Content> contentsAfter) {
        int i = 0;
        while (true) {
            // contentsBefore must be an ArrayList or this cast throws, and contentsAfter is never
            // read.
            ArrayList<Content> array = (ArrayList) contentsBefore;
            if (i >= array.size()) {
                return;
            }
            Content content = array.get(i);
            if (content instanceof TrimPath) {
                TrimPath trimPathContent = (TrimPath) content;
                ShapeTrimPath.Type trimPathType = trimPathContent.type;
                // Only simultaneous trim paths are collected, and registering as their listener
                // makes a trim change rebuild the path.
                if (trimPathType == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    List list = (List) trimPathsCollection.contents;
                    list.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
            i = i + 1;
        }
    }

    @Override
    public final void setValueCallback(LottieValueCallback callback, Object property) {
        if (property == LottieProperty.POLYSTAR_POINTS) {
            pointsAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            rotation.setValueCallback(callback);
        } else if (property == LottieProperty.POSITION) {
            position.setValueCallback(callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS) {
            // For non-star types innerRadius and innerRoundness are null, so callbacks for those
            // properties are dropped.
            FloatKeyframeAnimation innerRadius2 = innerRadius;
            if (innerRadius2 != null) {
                innerRadius2.setValueCallback(callback);
                return;
            }
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadius.setValueCallback(callback);
            return;
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS) {
            FloatKeyframeAnimation innerRoundness2 = innerRoundness;
            if (innerRoundness2 != null) {
                innerRoundness2.setValueCallback(callback);
                return;
            }
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundness.setValueCallback(callback);
            return;
        }
    }

    @Override
    public final Path getPath() {
        boolean dirty = pathDirty;
        Path path = this.path;
        if (dirty) {
            return path;
        }
        path.reset();
        boolean hidden = this.hidden;
        // A hidden shape yields an empty path, which stays cached until the next value change.
        if (hidden) {
            pathDirty = true;
            return path;
        }
        int ordinal = type.ordinal();

        BaseKeyframeAnimation<?, PointF> position = this.position;
        FloatKeyframeAnimation outerRoundnessAnim = this.outerRoundness;
        FloatKeyframeAnimation outerRadiusAnim = this.outerRadius;
        FloatKeyframeAnimation rotationAnim = this.rotation;
        FloatKeyframeAnimation pointsAnim = this.pointsAnimation;
        switch (ordinal) {
            case 0: {
                // Star
                float points = (Float) pointsAnim.getValue();
                // Angles start 90 degrees before the rotation, so with rotation 0 the first vertex
                // is at -90 degrees, straight up in Android's y-down coordinates.
                double startAngle = Math.toRadians((rotationAnim == null ? 0.0 : ((Float) rotationAnim.getValue()).floatValue()) - 90.0);
                double numPoints = points;
                float baseAnglePerPoint = (float) (6.283185307179586 / numPoints);
                // Each point spans 2π divided by the point count, split evenly between its outer
                // and inner vertex, and reversed negates the step. For example, 5 points give 72
                // degrees per point and 36 degrees per half.
                float anglePerPoint = this.reversed ? baseAnglePerPoint * -1.0F : baseAnglePerPoint;
                float halfAnglePerPoint = anglePerPoint / 2.0F;
                // The fractional part of the point count draws a partial point. For example, 5.5
                // points give a fraction of 0.5, and the start moves forward by (1 - 0.5) half
                // steps, a quarter of one point's angle.
                float partialPointAmount = points - (int) points;
                if (partialPointAmount != 0.0F) {
                    startAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
                }
                float outerRadiusValue = (Float) outerRadiusAnim.getValue();
                // innerRadius is non-null here because the constructor creates it for the star
                // type.
                float innerRadiusValue = (Float) innerRadius.getValue();
                FloatKeyframeAnimation innerRoundnessAnim = this.innerRoundness;
                float innerRoundnessValue;
                if (innerRoundnessAnim != null) {
                    // Roundness values are percentages, so 50 becomes 0.5.
                    innerRoundnessValue = (Float) innerRoundnessAnim.getValue() / 100.0F;
                } else {
                    innerRoundnessValue = 0.0F;
                }
                float outerRoundnessValue;
                if (outerRoundnessAnim != null) {
                    outerRoundnessValue = (Float) outerRoundnessAnim.getValue() / 100.0F;
                } else {
                    outerRoundnessValue = 0.0F;
                }
                float previousX;
                float previousY;
                double currentAngle;
                float partialPointRadius;
                if (partialPointAmount != 0.0F) {
                    // With a partial point, the path starts at a radius that
                    // FloatMathHelper.interpolate derives from the outer radius, the inner radius
                    // and the fraction, and the first step is only a fraction of a half step.
                    partialPointRadius = FloatMathHelper.interpolate(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
                    double radius = partialPointRadius;
                    previousX = (float) (Math.cos(startAngle) * radius);
                    previousY = (float) (radius * Math.sin(startAngle));
                    path.moveTo(previousX, previousY);
                    currentAngle = startAngle + anglePerPoint * partialPointAmount / 2.0F;
                } else {
                    double radius = outerRadiusValue;
                    previousX = (float) (Math.cos(startAngle) * radius);
                    previousY = (float) (radius * Math.sin(startAngle));
                    path.moveTo(previousX, previousY);
                    currentAngle = startAngle + halfAnglePerPoint;
                    partialPointRadius = 0.0F;
                }
                // There are two segments per point, rounded up: 5 points give 10 and 5.5 give 12.
                // For a whole count the segments alternate between inner and outer vertices, and
                // the last one returns to the outer start.
                double numSegments = Math.ceil(numPoints) * 2.0;
                int segment = 0;
                int longSegment = 0;
                while (true) {
                    double segmentIndex = segment;
                    if (!(segmentIndex < numSegments)) {
                        break;
                    }
                    // longSegment starts at 0, so the first segment ends on an inner vertex.
                    float pointRadius = longSegment != 0 ? outerRadiusValue : innerRadiusValue;
                    float angleStep;
                    // Both checks are keyed on partialPointRadius. When a partial point exists,
                    // the second-to-last step shrinks and the last vertex uses the partial radius,
                    // which lands back on the start point.
                    if (partialPointRadius != 0.0F && segmentIndex == numSegments - 2.0) {
                        angleStep = anglePerPoint * partialPointAmount / 2.0F;
                    } else {
                        angleStep = halfAnglePerPoint;
                    }
                    if (partialPointRadius != 0.0F && segmentIndex == numSegments - 1.0) {
                        pointRadius = partialPointRadius;
                    }
                    double pointRadiusD = pointRadius;
                    float x = (float) (Math.cos(currentAngle) * pointRadiusD);
                    float y = (float) (pointRadiusD * Math.sin(currentAngle));
                    if (innerRoundnessValue == 0.0F && outerRoundnessValue == 0.0F) {
                        path.lineTo(x, y);
                    } else {
                        // Subtracting π/2 from a vertex's polar angle gives the tangent direction
                        // there, and the control points lie along these tangents.
                        double previousTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                        float previousDx = (float) Math.cos(previousTheta);
                        float previousDy = (float) Math.sin(previousTheta);
                        double theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                        float dx = (float) Math.cos(theta);
                        float dy = (float) Math.sin(theta);
                        // The first control point belongs to the previous vertex and the second to
                        // this one, so each uses that vertex's radius and roundness, scaled by
                        // 0.47829.
                        float cp1Roundness = (longSegment != 0 ? innerRadiusValue : outerRadiusValue) * (longSegment != 0 ? innerRoundnessValue : outerRoundnessValue) * 0.47829F;
                        float cp1x = previousDx * cp1Roundness;
                        float cp1y = cp1Roundness * previousDy;
                        float cp2Roundness = (longSegment != 0 ? outerRadiusValue : innerRadiusValue) * (longSegment != 0 ? outerRoundnessValue : innerRoundnessValue) * 0.47829F;
                        float cp2x = dx * cp2Roundness;
                        float cp2y = cp2Roundness * dy;
                        // With a partial point, the control arm at the start and the one at the
                        // closing vertex shrink by the fraction.
                        if (partialPointAmount != 0.0F) {
                            if (segment == 0) {
                                cp1x *= partialPointAmount;
                                cp1y *= partialPointAmount;
                            } else if (segmentIndex == numSegments - 1.0) {
                                cp2x *= partialPointAmount;
                                cp2y *= partialPointAmount;
                            }
                        }
                        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                    }
                    currentAngle += (double) angleStep;
                    // Flips between 0 and 1 on every segment, so inner and outer vertices
                    // alternate.
                    longSegment ^= 1;
                    segment++;
                    previousX = x;
                    previousY = y;
                }
                PointF positionValue = position.getValue();
                // Points are computed around the origin, and then the whole shape moves to the
                // animated position.
                path.offset(positionValue.x, positionValue.y);
                path.close();
                break;
            }
            case 1: {
                // Polygon
                int numPoints = (int) Math.floor(((Float) pointsAnim.getValue()).floatValue());
                double currentAngle = Math.toRadians((rotationAnim == null ? 0.0 : ((Float) rotationAnim.getValue()).floatValue()) - 90.0);
                double numPointsD = numPoints;
                float roundedness = (Float) outerRoundnessAnim.getValue() / 100.0F;
                float radius = (Float) outerRadiusAnim.getValue();
                double radiusD = radius;
                float previousX = (float) (Math.cos(currentAngle) * radiusD);
                float previousY = (float) (Math.sin(currentAngle) * radiusD);
                path.moveTo(previousX, previousY);
                double anglePerPoint = (float) (6.283185307179586 / numPointsD);
                double angle = currentAngle + anglePerPoint;
                double ceil = Math.ceil(numPointsD);
                for (int i = 0; i < ceil; i++) {
                    float x = (float) (Math.cos(angle) * radiusD);
                    float y = (float) (Math.sin(angle) * radiusD);
                    if (roundedness != 0.0F) {
                        double cp1Theta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                        float cp1Dx = (float) Math.cos(cp1Theta);
                        float cp1Dy = (float) Math.sin(cp1Theta);
                        double cp2Theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                        float cp2Dx = (float) Math.cos(cp2Theta);
                        float cp2Dy = (float) Math.sin(cp2Theta);
                        // Polygon control arms are radius × roundness × 0.25 long, a smaller
                        // factor than the star's.
                        float cpScale = radius * roundedness * 0.25F;
                        path.cubicTo(previousX - cp1Dx * cpScale, previousY - cp1Dy * cpScale, cp2Dx * cpScale + x, cpScale * cp2Dy + y, x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    previousY = y;
                    angle += anglePerPoint;
                    previousX = x;
                }
                PointF positionValue = position.getValue();
                path.offset(positionValue.x, positionValue.y);
                path.close();
                break;
            }
            default:
                break;
        }

        // Types that no case matched leave the path reset and empty at this point.
        path.close();
        CompoundTrimPathContent trimPaths = trimPathsCollection;
        trimPaths.apply(path);
        // Marks the cached path as current until the next onValueChanged.
        pathDirty = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Key path matching is handed to PointMath.addMatchedPath, with this object as the
        // content.
        PointMath.addMatchedPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return name;
    }
}
