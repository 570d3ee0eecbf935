/*
 * Parses a layer transform from JSON into an AnimatableTransform. The transform is either a JSON
 * object or, when the next token is not an object start, the names of the container the reader is
 * already in. Each known short name selects one property parser, and unknown names are skipped.
 * Afterwards, properties that are static and equal to their identity value are replaced with null,
 * so the transform only keeps values that differ from the identity.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class LayerParser {

    /**
     * The order of these names fixes the case numbers in parse: "a" is 0 and "sa" is 9.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final JsonReader.Options OBJECT_NAMES = JsonReader.Options.of("k");

    public static AnimatableTransform parse(Utf8JsonReader jsonReader, LottieComposition lottieComposition) throws JsonException {
        boolean isObject;
        AnimatablePathValue anchorPoint = null;
        // beginObject and endObject are used only when an object is actually next; otherwise the
        // loop reads names from the current container.
        if (jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            isObject = true;
        } else {
            isObject = false;
        }
        if (isObject) {
            jsonReader.beginObject();
        }
        AnimatableValue position = null;
        AnimatableScaleValue scale = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue rotation = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAngle = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    // The anchor point is nested as {"k": ...}; only "k" is parsed, and other
                    // names inside it are skipped.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(OBJECT_NAMES) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            anchorPoint = PathParsers.parsePath(jsonReader, lottieComposition);
                        }
                    }
                    jsonReader.endObject();
                    break;
                case 1:
                    position = PathParsers.parseSplitPath(jsonReader, lottieComposition);
                    break;
                case 2:
                    scale = new AnimatableScaleValue(KeyframeListParser.parse(jsonReader, lottieComposition, 1.0f, ValueParsers.SCALE, false));
                    break;
                case 3:
                    // For "rz" only a warning is recorded; the value is not refused.
                    lottieComposition.addWarning("Lottie doesn't support 3D layers.");
                    // falls through: "rz" is still read as the rotation
                case 4:
                    rotation = AnimatableParsers.parseFloat(jsonReader, lottieComposition, false);
                    List list = (List) rotation.keyframes;
                    // With no keyframes, one static 0 keyframe running to the composition's end
                    // frame is added, so the get(0) in the default check below has an element.
                    if (list.isEmpty()) {
                        list.add(new Keyframe(
                                lottieComposition,
                                Float.valueOf(0.0f),
                                Float.valueOf(0.0f),
                                null,
                                0.0f,
                                Float.valueOf(lottieComposition.endFrame)
                        ));
                        break;
                    } else {
                        Keyframe keyframe = (Keyframe) list.get(0);
                        // A first keyframe without a start value is likewise replaced by the
                        // static 0 keyframe.
                        if (keyframe.startValue == null) {
                            list.set(0, new Keyframe<>(
                                    lottieComposition,
                                    Float.valueOf(0.0f),
                                    Float.valueOf(0.0f),
                                    null,
                                    0.0f,
                                    Float.valueOf(lottieComposition.endFrame)
                            ));
                            break;
                        }
                    }
                    break;
                case 5:
                    // Opacity and the start and end opacities, unlike the transform values, are
                    // never tested against a default below.
                    opacity = AnimatableParsers.parseInteger(jsonReader, lottieComposition);
                    break;
                case 6:
                    startOpacity = AnimatableParsers.parseFloat(jsonReader, lottieComposition, false);
                    break;
                case 7:
                    endOpacity = AnimatableParsers.parseFloat(jsonReader, lottieComposition, false);
                    break;
                case 8:
                    skew = AnimatableParsers.parseFloat(jsonReader, lottieComposition, false);
                    break;
                case 9:
                    skewAngle = AnimatableParsers.parseFloat(jsonReader, lottieComposition, false);
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        if (isObject) {
            jsonReader.endObject();
        }
        // Values that are static and equal to their defaults are dropped.
        boolean isDefault;
        // The anchor point is dropped when it is absent or static at (0, 0); an animated anchor,
        // or a static one elsewhere such as (10, 0), is kept.
        if (anchorPoint != null && (!anchorPoint.isStatic() || !((PointF) ((Keyframe) anchorPoint.keyframes.get(0)).startValue).equals(0.0f, 0.0f))) {
            isDefault = false;
        } else {
            isDefault = true;
        }
        if (isDefault) {
            anchorPoint = null;
        }
        // A SplitPathValue position is always kept, even at (0, 0); any other position follows the
        // same rule as the anchor.
        if (position != null && (position instanceof SplitPathValue || (!position.isStatic() || !((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f)))) {
            isDefault = false;
        } else {
            isDefault = true;
        }
        if (isDefault) {
            position = null;
        }
        // Rotation, skew and skew angle share one rule: each is kept only if it is animated or
        // static at a nonzero value, e.g. a static 45 is kept and a static 0 becomes null.
        if (rotation != null && (!rotation.isStatic() || ((Float) ((Keyframe) ((List) rotation.keyframes).get(0)).startValue).floatValue() != 0.0f)) {
            isDefault = false;
        } else {
            isDefault = true;
        }
        if (isDefault) {
            rotation = null;
        }
        // The identity for scale is (1, 1), not zero: a static (1, 1) is dropped and a static (2,
        // 1) is kept.
        if (scale != null) {
            if (scale.isStatic()) {
                ScaleVector scaleVector = (ScaleVector) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
                if (scaleVector.scaleX == 1.0f && scaleVector.scaleY == 1.0f) {
                    isDefault = true;
                } else {
                    isDefault = false;
                }
            } else {
                isDefault = false;
            }
        } else {
            isDefault = true;
        }
        if (isDefault) {
            scale = null;
        }
        if (skew != null && (!skew.isStatic() || ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() != 0.0f)) {
            isDefault = false;
        } else {
            isDefault = true;
        }
        if (isDefault) {
            skew = null;
        }
        if (skewAngle != null && (!skewAngle.isStatic() || ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() != 0.0f)) {
            isDefault = false;
        } else {
            isDefault = true;
        }
        // isDefault still holds the skew-angle result from the check just above, so it decides
        // whether skewAngle is passed on or replaced by null.
        return new AnimatableTransform(
                anchorPoint,
                position,
                scale,
                rotation,
                opacity,
                startOpacity,
                endOpacity,
                skew,
                isDefault ? null : skewAngle
        );
    }
}
