package unnamed;

import android.view.inputmethod.EditorInfo;

public final class y61 {

    /**
     * Sets the initial surrounding sub text of the editor, starting at offset 0.
     *
     * @param editorInfo The editor info.
     * @param subText    The surrounding sub text.
     */
    public static void e(EditorInfo editorInfo,
            CharSequence subText) {

        // EditorInfo.setInitialSurroundingSubText exists only from API level 30, so this call
        // fails on older devices.
        editorInfo.setInitialSurroundingSubText(subText, /* subTextStart= */ 0);

    }
}
