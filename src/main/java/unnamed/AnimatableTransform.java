/*
 * Holds the animatable parts of a layer transform (anchor point, position, scale, rotation, skew,
 * skew angle and three opacity values) as public final fields fixed at construction. The
 * no-argument constructor leaves every part null.
 */
package unnamed;

import android.graphics.PointF;

public final class AnimatableTransform implements ContentModel {
  public final AnimatablePointValue anchorPoint;
  public final AnimatableValue<PointF, PointF> position;
  public final AnimatableScaleValue scale;
  public final AnimatableFloatValue rotation;
  public final AnimatableSkewValue skew;
  public final AnimatableFloatValue skewAngle;
  public final AnimatableFloatValue opacity;
  public final AnimatableFloatValue startOpacity;
  public final AnimatableFloatValue endOpacity;

  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * Arguments bind by this parameter order, not by field declaration order: the sixth is opacity,
   * the seventh startOpacity and the eighth skewAngle, so keep call sites in this order.
   */
  public AnimatableTransform(
      AnimatablePointValue anchorPoint,
      AnimatableValue<PointF, PointF> position,
      AnimatableScaleValue scale,
      AnimatableFloatValue rotation,
      AnimatableSkewValue skew,
      AnimatableFloatValue opacity,
      AnimatableFloatValue startOpacity,
      AnimatableFloatValue skewAngle,
      AnimatableFloatValue endOpacity) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.skew = skew;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.skewAngle = skewAngle;
    this.endOpacity = endOpacity;
  }

  @Override
  public Content toContent(LottieDrawable drawable, ShapeContext shapeContext) {
    return null;
  }
}
