// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview), which is not served here:
// the badge state of one badge view (see a_2).
package cn.bingoogolapple.badgeview;

import android.view.View;

public class BGABadgeViewHelper extends a_2 {
    public BGABadgeViewHelper(View host) {
        super(host);
    }
}
