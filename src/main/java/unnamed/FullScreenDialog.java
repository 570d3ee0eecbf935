/*
 * Dialog in the custom dialog style that cannot be dismissed by the back key or by touching
 * outside it. Each time it starts, it sizes its window to the full real display and centres it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.WindowManager;

import com.metasteam.cn.R;

public final class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        // Both flags are set in the constructor, so every instance can only be closed from code.
        super(context, R.style.MNCustomDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getRealSize counts the area under system bars, so the window covers the whole physical
        // screen. The display is queried twice, once for width and once for height.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        attr.width = size.x;
        WindowManager windowManager2 = (WindowManager) getContext().getSystemService("window");
        Point size2 = new Point();
        windowManager2.getDefaultDisplay().getRealSize(size2);
        attr.height = size2.y;
        attr.gravity = Gravity.CENTER;
        getWindow().setAttributes(attr);
    }

    @Override
    public final void show() {
        super.show();
    }
}
