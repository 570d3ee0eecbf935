/*
 * Accessibility delegate that links a view's node to the text field of the helper's text input
 * layout, marking the node as labeled by that EditText when one exists.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class TextInputAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TextFieldHelper layout;

    public TextInputAccessibilityDelegate(TextFieldHelper helper) {
        this.layout = helper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The default node setup runs first, so the label link is added on top of it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.layout.textInputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
