package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;
import android.os.Looper;

import com.studio.framework.widget.NewSharePopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;
import unnamed.DeviceIdUtils;

/** The screens of the "common" part, each through the program's own code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonScreensTest {

    @Before
    public void setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
    }

    /**
     * F1, share the app: the share sheet shows the app's share link with this device as referrer;
     * once the QR code is drawn, "copy" puts the app name and link on the clipboard and closes.
     */
    @Test
    public void shareSheetCopiesReferralLink() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        NewSharePopup popup = new NewSharePopup(0, activity, "https://share.example/app", "com.metasteam.cn.fileprovider");
        popup.H();
        shadowOf(Looper.getMainLooper()).idle();
        String link = "https://share.example/app?ref=" + DeviceIdUtils.getUniqueDeviceId();
        assertEquals(link, ((TextView) popup.findViewById(R.id.url_tv)).getText().toString());

        Button copy = popup.findViewById(R.id.shareText);
        for (int i = 0; i < 100 && !copy.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(copy.isEnabled());
        copy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getString(R.string.app_name) + " " + link,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
