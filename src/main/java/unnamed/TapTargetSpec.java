package unnamed;

import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;

/**
 * The source-switch guide of MovieAllActivity and MovieTopActivity: the view it points at, its
 * title and description, and the look the activities set. target() hands them to the taptargetview
 * library's TapTarget.
 */
public final class TapTargetSpec {
    public final View view;
    public final CharSequence title;
    public final CharSequence description;
    public int outerCircleColorRes;
    public int targetCircleColorRes;
    public int textColorRes;
    public int titleTextSize;
    public int descriptionTextSize;
    public boolean drawShadow;

    public TapTargetSpec(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public TapTarget target() {
        return TapTarget.forView(view, title, description)
                .outerCircleColor(outerCircleColorRes)
                .targetCircleColor(targetCircleColorRes)
                .textColor(textColorRes)
                .titleTextSize(titleTextSize)
                .descriptionTextSize(descriptionTextSize)
                .drawShadow(drawShadow);
    }
}
