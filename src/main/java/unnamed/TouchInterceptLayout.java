/*
 * RelativeLayout that lets a TouchDetector observe touches going to its children. The detector is
 * configured with click, long-press and double-tap action strings.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
   public boolean interceptingTouches;
   public final TouchDetector touchDetector;

   public TouchInterceptLayout(Activity activity, String clickAction, String longPressAction, String doubleTapAction) {
      super(activity);
      TouchDetector detector = new TouchDetector(activity);
      detector.clickAction = clickAction;
      this.touchDetector = detector;
      this.touchDetector.longPressAction = longPressAction;
      this.touchDetector.doubleTapAction = doubleTapAction;
   }

   /**
    * Events reach the detector only while interceptingTouches is false. Returning false every time
    * means the layout never takes a gesture away from its children.
    */
   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      if (!this.interceptingTouches) {
         this.touchDetector.handleTouch(event);
      }

      return false;
   }
}
