/*
 * Shows a centered feedback dialog with a rating bar preset to the given rate and a free-text
 * field. Pressing send stores today's date under a preference key. It then builds a map of version
 * code, package name, device id, text, rate and date, and hands it as an "APP_REVIEW" event to
 * each registered reporter before showing a success toast. Clicks are routed through
 * NoDoubleClickListener's default implementation into onNoDoubleClick.
 */
package com.obvador.framework.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import com.metasteam.cn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.DeviceIdHelper;
import unnamed.EventReporter;
import unnamed.EventReporters;
import unnamed.PackageInfoHelper;
import unnamed.ScreenHelper;
import unnamed.ToastHelper;
import unnamed.UserSession;
import unnamed.UtilsPreferences;
import unnamed.VersionInfo;

public final class AppFeedBackPopup extends CenterPopupView implements NoDoubleClickListener {

    public EditText edtFeedBack;
    /**
     * Fixed at construction. The RATE field sent is this value, not whatever the rating bar shows
     * when send is pressed.
     */
    public final float rate;

    public AppFeedBackPopup(@NonNull Context context, float rate) {
        super(context);
        this.rate = rate;
    }

    public final float getRate() {
        return rate;
    }

    @Override
    public final void D() {
        // Views exist only after the popup layout is inflated, so edtFeedBack stays null until
        // this runs.
        Button btnSend = findViewById(R.id.sendFeedback);
        RatingBar ratingBar = findViewById(R.id.app_rate);
        edtFeedBack = findViewById(R.id.edtFeedBack);
        btnSend.setOnClickListener(this);
        ratingBar.setRating((float) this.rate);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_app_feedback;
    }

    @Override
    public int getMaxWidth() {
        // 80% of the screen width; for example, 1080px gives 864.
        return (int) (ScreenHelper.getScreenWidth(getContext()) * 0.8);
    }

    @Override
    public final void onNoDoubleClick(@Nullable View v) {
        if (v != null) {
            if (v.getId() == R.id.sendFeedback) {
                sendFeedback();
            } else {
                u();
            }
        }
    }

    private void sendFeedback() {
        UserSession userSession = UserSession.INSTANCE;
        try {
            // The date is saved as a yyyy-MM-dd string; a failure here is swallowed so the report
            // is still sent.
            AppPreferences.INSTANCE.setStringValue("action-d-app_review_dialog", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        } catch (Exception ignore) {
        }

        String text = edtFeedBack.getText().toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("V2", String.valueOf(VersionInfo.getVersionCode(AppContextHolder.context)));
        map.put("V3", PackageInfoHelper.getAppPackageName());

        // device id: cached value, else the saved one, else a newly generated one
        String deviceId;
        // Double-checked locking. The unlocked test skips the lock once an id is cached, and the
        // test inside the lock stops two threads from both loading it. A saved id is cached in
        // udid; otherwise generateUniqueDeviceId supplies one.
        if (DeviceIdHelper.udid == null) {
            synchronized (DeviceIdHelper.class) {
                if (DeviceIdHelper.udid == null) {
                    String savedId = UtilsPreferences.getInstance().sharedPreferences.getString("KEY_UDID", null);
                    if (savedId != null) {
                        DeviceIdHelper.udid = savedId;
                        deviceId = DeviceIdHelper.udid;
                    } else {
                        deviceId = DeviceIdHelper.generateUniqueDeviceId();
                    }
                } else {
                    deviceId = DeviceIdHelper.udid;
                }
            }
        } else {
            deviceId = DeviceIdHelper.udid;
        }
        map.put("Device_ID", deviceId);

        map.put("TEXT", text);
        map.put("RATE", String.valueOf(this.rate));
        // Same date format as the value stored in preferences above.
        map.put("DAY", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        List<EventReporter> reporters = EventReporters.reporters;
        // A null reporter list sends nothing. Each report call is wrapped on its own, so one
        // reporter throwing does not stop the rest.
        if (reporters != null) {
            for (EventReporter reporter : reporters) {
                try {
                    reporter.report("APP_REVIEW", map);
                } catch (Exception ignore) {
                }
            }
        }

        ToastHelper.showShort(R.string.suggest_success);
        u();

    }

    @Override
    public final void onClick(View view) {
        NoDoubleClickListener.DefaultImpls.onClick(this, view);
    }
}
