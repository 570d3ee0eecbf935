/*
 * Receives text or links shared into the app and stores them in AppConfig through
 * setMShareUrlText. It then hands off to MainActivity when more than one activity is counted, or
 * to WelcomeActivity otherwise, and closes itself in both cases.
 */
package com.studio.framework.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.metasteam.cn.R;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import unnamed.AppConfig;
import unnamed.BaseSimpleActivity;
import unnamed.NavigateToMainEvent;
import unnamed.WelcomeActivity;

public final class ShareUrlActivity extends BaseSimpleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_url);
        Intent action = getIntent();
        String actionValue = action != null ? action.getAction() : null;
        if (actionValue != null) {
            // The hash comparison only picks a branch; each branch still checks equals, so another
            // action with a colliding hash stores nothing.
            int hashCode = actionValue.hashCode();
            if (hashCode != -1173264947) {
                if (hashCode == -1173171990 && actionValue.equals("android.intent.action.VIEW")) {
                    // For a view action the whole data URI is stored as text; a missing URI leaves
                    // AppConfig unchanged.
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        String uri2 = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                        AppConfig.INSTANCE.setMShareUrlText(uri2);
                    }
                }
            } else if (actionValue.equals("android.intent.action.SEND") && Intrinsics.areEqual("text/plain", getIntent().getType())) {
                // For a send action only the text/plain type is accepted, and the text extra is
                // stored only when it is present.
                Intent it = getIntent();
                Intrinsics.checkNotNullExpressionValue(it, "getIntent(...)");
                String sharedText = it.getStringExtra("android.intent.extra.TEXT");
                if (sharedText != null) {
                    AppConfig.INSTANCE.setMShareUrlText(sharedText);
                }
            }
        }
        Timber.Forest forest = Timber.Forest;
        AppConfig.INSTANCE.getMShareUrlText();
        forest.getClass();
        AppConfig.INSTANCE.getActivitySize();
        forest.getClass();
        // an app already running gets brought to the front instead of being started again
        if (AppConfig.INSTANCE.getActivitySize() > 1) {
            forest.getClass();
            // CLEAR_TOP closes the activities above an existing MainActivity in its task, and the
            // NavigateToMainEvent goes to the subscribers registered on the default EventBus.
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            EventBus.getDefault().post(new NavigateToMainEvent());
            finish();
            return;
        }
        forest.getClass();
        // Otherwise WelcomeActivity is started, and the stored text stays in AppConfig.
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }
}
