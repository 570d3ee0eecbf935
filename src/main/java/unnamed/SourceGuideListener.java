package unnamed;

import android.app.Activity;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.metasteam.cn.R;
import com.studio.framework.widget.DebounceClickListener;

/**
 * The source-switch guide's listener: a tap on the guided source label closes the guide and opens
 * the activity's source chooser, as a tap on the label itself does.
 */
public final class SourceGuideListener extends TapTargetView.Listener {
    private final Activity activity;

    public SourceGuideListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTargetClick(TapTargetView view) {
        super.onTargetClick(view);
        ((DebounceClickListener) activity).onNoDoubleClick(activity.findViewById(R.id.ly_source));
    }
}
