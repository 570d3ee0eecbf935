package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.widget.AppWebsitePopup;
import com.studio.framework.widget.NewSharePopup;
import com.studio.framework.widget.SendMessagePopup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import stubs.servers.AppApiStub;
import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.DeviceIdUtils;
import unnamed.FeedbackApi;
import unnamed.LocalDataRepository;
import unnamed.MetaSystemNotice;
import unnamed.MineFragment;
import unnamed.SettingItem;
import unnamed.SettingListItemEntity;
import unnamed.SettingsListWrapper;

/**
 * Share, feedback and messages, settings rows and the update check, each started from the
 * Mine page's rows as a user taps them (the Mine page hosted as MainActivity's last tab hosts it), App
 * as the application and the stand-in servers of stubs/ answering.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {
    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServers.startFor(app);
        // A Wi-Fi network, which AuthInterceptor requires before it sends anything.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        AppApiStub.release = null;
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** The Mine page in a screen of its own. */
    private MineFragment mine() {
        FragmentActivity host = start(FragmentActivity.class, new Intent(app, FragmentActivity.class));
        host.setTheme(R.style.AppTheme);
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return mine;
    }

    /** Taps the Mine row titled setting_titles[index]. */
    private static void tapRow(MineFragment mine, int index) {
        RecyclerView list = mine.requireView().findViewById(R.id.recyclerView);
        // (twice: the rows are lists in the list, laid out once the outer list has bound them)
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String title = ActionTracker.INSTANCE.getSettingTitle(index);
        View row = textView(list, title);
        if (row != null) {
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
        } else {
            // Rows past the first line of the grid are not laid out off a real screen: the same
            // tap, through the listener the row's view is given (SettingItemDelegate, SettingAdapter).
            SettingItem item = null;
            for (Object section : mine.mSettingAdapter.getData()) {
                List<SettingItem> items = section instanceof SettingsListWrapper ? ((SettingsListWrapper) section).getData()
                        : section instanceof SettingListItemEntity ? ((SettingListItemEntity) section).getData() : new ArrayList<>();
                for (SettingItem it : items) if (item == null && it.getTitle().startsWith(title)) item = it;
            }
            assertNotNull("no Mine row " + title + " in " + texts(list), item);
            item.getOnClickListener().onClick(list);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View root) {
        if (root instanceof TextView) return ((TextView) root).getText() + ";";
        StringBuilder b = new StringBuilder();
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) b.append(texts(((ViewGroup) root).getChildAt(i)));
        return b.toString();
    }

    private static TextView textView(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(FeedbackApi.baseUrl() + path).build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * The share row: before the auth check grants access it hands the store link to the system
     * share sheet; with access it shows the share popup with this device as referrer, whose "copy"
     * (once the QR code is drawn) puts the app name and link on the clipboard; its "share picture"
     * draws the card into share/share.png, whose QR code reads as the link.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void shareRowSharesTheAppLink() throws Exception {
        ActionTracker.INSTANCE.setMetaAuthReject();
        MineFragment mine = mine();
        tapRow(mine, 5);
        Intent chooser = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.new_share_title) + "https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        ActionTracker.INSTANCE.setMetaAuthAccess(0, 3);
        mine = mine();
        tapRow(mine, 5);
        NewSharePopup share = AccountScreensTest.popup(mine.requireActivity(), NewSharePopup.class);
        assertNotNull(share);
        String link = ActionTracker.INSTANCE.getAppShareUrl() + "?ref=" + DeviceIdUtils.getUniqueDeviceId();
        assertEquals(link, ((TextView) share.findViewById(R.id.url_tv)).getText().toString());
        Button copy = share.findViewById(R.id.shareText);
        waitFor(copy::isEnabled);
        // "share picture": the card, QR code included, is drawn into share/share.png; the QR reads as the link
        share.findViewById(R.id.shareLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.io.File card = new java.io.File(app.getCacheDir(), "share/share.png");
        assertTrue(card.isFile());
        byte[] png = java.nio.file.Files.readAllBytes(card.toPath());
        android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        com.google.zxing.BinaryBitmap qr = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)));
        assertEquals(link, new com.google.zxing.qrcode.QRCodeReader().decode(qr).getText());
        Intent cardShare = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) cardShare = i;
        Intent sent = cardShare.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", sent.getType());
        assertEquals("content://com.metasteam.cn.provider/cache/share/share.png", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        copy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(app.getString(R.string.app_name) + " " + link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The message row: the message page (type 19) lists the stored notices; "send message"
     * posts the typed text to the app API as feedback and closes; the page then lists the thread
     * it fetches (meta/message/list: the stand-in's messages and the sent one).
     */
    @Test
    public void messageRowListsMessagesAndSendsOne() throws Exception {
        LocalDataRepository.INSTANCE.saveMetaSystemNotice(new MetaSystemNotice(null, "Hello", "from support", 0, "2026-12-01", null));
        MineFragment mine = mine();
        tapRow(mine, 9);
        Intent next = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(19, next.getIntExtra("type", -1));
        Activity page = start(CommonFragmentActivity.class, next);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() >= 1);

        page.findViewById(R.id.bt_send_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SendMessagePopup send = AccountScreensTest.popup(page, SendMessagePopup.class);
        assertNotNull(send);
        ((EditText) send.findViewById(R.id.edtText)).setText("Please add subtitles");
        send.findViewById(R.id.btnPost).performClick();
        waitFor(() -> !send.isShow());
        assertFalse(send.isShow());
        assertTrue(get("meta/feedback/list?deviceId=" + DeviceIdUtils.getUniqueDeviceId()).contains("Please add subtitles"));
        List<String> shown = new ArrayList<>();
        waitFor(() -> { shown.clear(); ((unnamed.MessageAdapter) list.getAdapter()).getData().forEach(m -> shown.add(((MetaSystemNotice) m).getText())); return shown.contains("Please add subtitles"); });
        assertTrue(shown.toString(), shown.containsAll(List.of("from support", "Sample message from support.", "Second sample message.", "Please add subtitles")));
    }

    /** The suggestion page (type 5): the post button waits for text; the post reaches the app API and empties the box (post off again). */
    @Test
    public void suggestionPageSendsTheText() throws Exception {
        Activity page = start(CommonFragmentActivity.class, new Intent(app, CommonFragmentActivity.class).putExtra("type", 5));
        View post = page.findViewById(R.id.btnPost);
        EditText text = page.findViewById(R.id.edtText);
        assertFalse(post.isEnabled()); // nothing to send yet
        text.setText("More cartoons");
        assertTrue(post.isEnabled());
        post.performClick();
        waitFor(() -> text.getText().length() == 0);
        assertEquals("", text.getText().toString());
        assertFalse(post.isEnabled());
        assertTrue(get("meta/feedback/list?deviceId=" + DeviceIdUtils.getUniqueDeviceId()).contains("More cartoons"));
    }

    /** The language row: picking a language by its name stores its code. */
    @Test
    public void languageRowStoresTheChosenLanguage() throws Exception {
        MineFragment mine = mine();
        tapRow(mine, 0);
        com.lxj.xpopup.impl.BottomListPopupView languages = AccountScreensTest.popup(mine.requireActivity(), com.lxj.xpopup.impl.BottomListPopupView.class);
        assertNotNull(languages);
        assertEquals(List.of("zh", "en"), ActionTracker.INSTANCE.getAppLanguageConfig().getLanguage());
        textView(languages, "中文").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("zh", ActionTracker.INSTANCE.getAppLanguage());
    }

    /** The follow-us row: the stored "name#url;..." list becomes a popup of links (an entry without "#" left out); "go" opens one. */
    @Test
    public void followUsRowListsTheLinks() throws Exception {
        ActionTracker.INSTANCE.setMetaAuthAccess(0, 3);
        ActionTracker.INSTANCE.initFollowUsString("Channel#https://follow.example/c;Group#https://follow.example/g;broken");
        MineFragment mine = mine();
        tapRow(mine, 6);
        waitFor(() -> AccountScreensTest.popup(mine.requireActivity(), AppWebsitePopup.class) != null);
        AppWebsitePopup links = AccountScreensTest.popup(mine.requireActivity(), AppWebsitePopup.class);
        assertNotNull(links);
        RecyclerView list = links.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // "go" on a row opens its address
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://follow.example/c", open.getDataString());
    }

    /**
     * The consent row (setting title 16): with ads not allowed (consent required) the status is
     * reset and the privacy-options form shows; the user's answer is stored and ads may be requested.
     */
    @Test
    public void consentRowShowsTheFormAndStoresTheChoice() throws Exception {
        app.getSharedPreferences("ump_consent", Context.MODE_PRIVATE).edit()
                .putInt("consent_status", com.google.android.ump.ConsentInformation.ConsentStatus.REQUIRED).commit();
        MineFragment mine = mine();
        tapRow(mine, 16);
        android.app.AlertDialog form = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(form);
        assertTrue(form.isShowing());
        assertEquals(com.google.android.ump.ConsentInformation.ConsentStatus.UNKNOWN,
                com.google.android.ump.UserMessagingPlatform.getConsentInformation(app).getConsentStatus());
        form.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertEquals(com.google.android.ump.ConsentInformation.ConsentStatus.OBTAINED,
                com.google.android.ump.UserMessagingPlatform.getConsentInformation(app).getConsentStatus());
        assertTrue(mine.consentInformation.canRequestAds());
    }

    /** Help: the Mine page's help button shows only when the config gives a help address, and opens it. */
    @Test
    public void helpButtonOpensTheHelpAddress() throws Exception {
        assertEquals(View.GONE, mine().requireView().findViewById(R.id.help).getVisibility());
        unnamed.AppContextHolder.appBaseConfig.setHelpUrl("https://help.example/faq");
        MineFragment mine = mine();
        View help = mine.requireView().findViewById(R.id.help);
        assertEquals(View.VISIBLE, help.getVisibility());
        help.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(mine.requireActivity()).getNextStartedActivity();
        if (open == null) open = shadowOf(app).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://help.example/faq", open.getDataString());
    }

    /**
     * The pause ad: on the downloaded-video player (DownloadPlayActivity, opened from the
     * downloaded list; its core button switched to the device's player) the play button pauses the
     * video and the pause ad shows; pressed again the video plays on and the ad hides.
     */
    @Test
    public void pauseAdShowsOnPauseAndHidesOnResume() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));
        unnamed.DownloadVideo video = new unnamed.DownloadVideo();
        video.setKey("p");
        video.setTitle("Paused");
        video.setIndexName("Paused");
        video.setDownloadUrl("/sdcard/p.mp4");
        video.setStatus(2);
        video.setCreateTime(System.currentTimeMillis());
        ActionTracker.INSTANCE.getDaoSession().getDownloadVideoDao().insert(video);
        com.studio.framework.activity.DownloadPlayActivity page = start(com.studio.framework.activity.DownloadPlayActivity.class,
                new Intent(app, com.studio.framework.activity.DownloadPlayActivity.class).putExtra("title", "Paused").putExtra("url", "/sdcard/p.mp4"));
        xyz.doikki.videoplayer.player.VideoView player = page.binding.detailPlayer;
        // the page's player-core button: the device's media player (Robolectric's plays any file)
        page.binding.changePlayerCore.performClick();
        waitFor(() -> player.getCurrentPlayState() == xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING);
        assertEquals(xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING, player.getCurrentPlayState());
        com.studio.framework.player.dk.view.PauseAdView ad = DownloadsTest.view(page.mPlayController, com.studio.framework.player.dk.view.PauseAdView.class);
        assertNotNull(ad);
        assertEquals(View.GONE, ad.getVisibility());

        View play = page.mPlayController.findViewById(xyz.doikki.videocontroller.R.id.iv_play);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED, player.getCurrentPlayState());
        assertEquals(View.VISIBLE, ad.getVisibility());

        play.performClick();
        waitFor(() -> player.getCurrentPlayState() == xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING);
        assertEquals(xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING, player.getCurrentPlayState());
        assertEquals(View.GONE, ad.getVisibility());
    }

    /**
     * The update row: with the stand-in's release equal to the installed version it says the app
     * is up to date; with a newer release it stores its version and hands the APK to the download manager.
     */
    @Test
    public void updateRowChecksForANewRelease() throws Exception {
        MineFragment mine = mine();
        tapRow(mine, 4);
        waitFor(() -> app.getString(R.string.app_is_last_version).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.app_is_last_version), ShadowToast.getTextOfLatestToast());

        JsonObject release = new JsonObject();
        release.addProperty("apkUrl", "http://127.0.0.1:1/release/app-2.apk");
        release.addProperty("versionCode", 2);
        release.addProperty("versionName", "2.0.0");
        release.addProperty("updateDesc", "Faster start");
        release.addProperty("mustUpdate", false);
        AppApiStub.release = release;
        // Updates are offered to an install of a known channel (base-config "channel", read at start).
        app.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit().putString("channel", "F").commit();
        ActionTracker.INSTANCE.setChannelName();
        tapRow(mine, 4);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        waitFor(() -> shadowOf(downloads).getRequestCount() > 0);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(2, ActionTracker.INSTANCE.getNewestVersionCode());
    }

    /**
     * A release on the store (App.showUpdateDialog): a dialog offers it and "confirm" opens the
     * store page; a mandatory release has no cancel, can't be dismissed and is offered again at once.
     */
    @Test
    public void storeReleaseIsOfferedInADialog() throws Exception {
        JsonObject release = new JsonObject();
        release.addProperty("apkUrl", "https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName());
        release.addProperty("versionCode", 3);
        release.addProperty("versionName", "3.0.0");
        release.addProperty("updateDesc", "Must have");
        release.addProperty("mustUpdate", true);
        AppApiStub.release = release;
        app.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit().putString("channel", "F").commit();
        ActionTracker.INSTANCE.setChannelName();
        MineFragment mine = mine();
        tapRow(mine, 4);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(String.format(app.getString(R.string.new_version), "3.0.0"),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(View.GONE, dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(3, ActionTracker.INSTANCE.getNewestVersionCode());

        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        if (store == null) store = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(release.get("apkUrl").getAsString(), store.getDataString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
