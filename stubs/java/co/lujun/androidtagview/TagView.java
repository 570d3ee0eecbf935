// Stand-in for AndroidTagView (co.lujun.androidtagview), which is not served here: one tag chip,
// and the tag listener b under its short names (c(position, text) on tap, a(position) on long
// press, b(text) declared for the listeners that implement it).
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TagView extends AppCompatTextView {

    public interface b {
        void a(int position);

        void b(String text);

        void c(int position, String text);
    }

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setSingleLine();
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (10 * density);
        int padV = (int) (5 * density);
        setPadding(padH, padV, padH, padV);
        setTextColor(Color.DKGRAY);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.rgb(0xee, 0xee, 0xee));
        bg.setCornerRadius(14 * density);
        setBackground(bg);
    }

    public String getTagText() {
        return getText().toString();
    }
}
