package com.metasteam.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.LoginActivity;
import com.studio.framework.activity.WebSourceSearchActivity;
import com.studio.framework.widget.gift.GiftGetPopup;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.*;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.servers.StubServers;
import unnamed.*;

/**
 * Account and VIP, notices and the web source search, coins and gifts: each screen started the way
 * a user reaches it (the program's own launchers and intents, App as the application), against the
 * stand-in servers of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private StubServers servers;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        servers = StubServers.startFor(app);
        // A Wi-Fi network, which AuthInterceptor requires before it sends anything.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper, in real time, until the condition holds (background work answers). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int code(OkHttpClient client, String path) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(FeedbackApi.baseUrl() + path).build()).execute()) {
            return response.code();
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The screen that the launcher's intent starts (from an activity, as a user starts it). */
    private Activity started(java.util.function.Consumer<Activity> launcher) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
    }

    /** Issue 11: device headers on every app API request, and the signed-in user's token. */
    @Test
    public void authInterceptorSendsDeviceHeadersAndTheUsersToken() throws Exception {
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor())
                .addNetworkInterceptor(chain -> { sent.add(chain.request()); return chain.proceed(chain.request()); })
                .build();
        AppConfig.INSTANCE.setAppUser(new LoginedEntity("token-1", new AppUser(), null, 0), null);
        assertEquals(200, code(client, "meta/user/info?deviceId=d1"));
        Request request = sent.get(0);
        assertEquals("token-1", request.header("X-Access-Token"));
        assertEquals(DeviceIdUtils.getUniqueDeviceId(), request.header("device_id"));
        assertNotNull(request.header("version"));
        assertEquals(AppConfig.INSTANCE.getDevicePid(), request.header("appId"));
    }

    /**
     * AuthInterceptor on a 401: with a stored account it signs in again (meta/user/refreshToken) and
     * retries with the new token; without one, the 401 reaches callers as 200, but addHistory's stays.
     */
    @Test
    public void authInterceptorAnswersA401() throws Exception {
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor())
                .addInterceptor(chain -> {
                    Request r = chain.request();
                    sent.add(r);
                    if (!"expired".equals(r.header("X-Access-Token"))) return chain.proceed(r);
                    return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                            .body(ResponseBody.create("{\"code\":401}", MediaType.get("application/json"))).build();
                }).build();
        AppUser user = new AppUser();
        user.setMobile("13800138000");
        AppConfig.INSTANCE.setAppUser(new LoginedEntity("expired", user, null, 0), "secret");
        assertEquals(200, code(client, "meta/fav/list"));
        String renewed = AppConfig.INSTANCE.getAppUser().getToken();
        assertTrue(renewed.startsWith("tok-"));
        assertEquals(renewed, sent.get(sent.size() - 1).header("X-Access-Token"));

        AppConfig.INSTANCE.setAppUser(new LoginedEntity("expired", new AppUser(), null, 0), null);
        assertEquals(200, code(client, "meta/fav/list"));
        assertEquals(401, code(client, "meta/history/addHistory"));
    }

    /** Issue 11: LoginActivity signs in against the app API and stores the account and its token. */
    @Test
    public void loginSignsInAndStoresTheAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        waitFor(() -> login.metaPhoneAreaEntity != null);
        ((TextView) login.findViewById(R.id.edtTel)).setText("13800138000");
        ((TextView) login.findViewById(R.id.edtCode)).setText("123456");
        View button = login.findViewById(R.id.btnLogin);
        assertTrue(button.isEnabled());
        button.performClick();
        waitFor(login::isFinishing);
        assertTrue(AppConfig.INSTANCE.getAppUser().getToken().startsWith("tok-" + DeviceIdUtils.getUniqueDeviceId() + "-"));
        assertEquals("13800138000", AppConfig.INSTANCE.getUserName());
        assertEquals("123456", AppConfig.INSTANCE.getPasswd());
    }

    /** Issue 11: the VIP page (type 3) lists the VIP events that cost coins (below -99). */
    @Test
    public void vipPageListsVipEvents() throws Exception {
        Activity page = started(CommonFragmentActivity.IntentLauncher::startVipBuy);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount()); // -99 is not listed
        assertEquals("-100", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.value)).getText().toString());
        assertEquals("-600", ((TextView) list.getChildAt(1).findViewById(R.id.value)).getText().toString());
    }

    /** Issue 13: the notices page (type 12) lists the stored notices, newest first, and marks them read. */
    @Test
    public void noticePageListsStoredNotices() throws Exception {
        LocalDataRepository.INSTANCE.saveMetaSystemNotice(new MetaSystemNotice(null, "First", "one", 0, "2026-12-01", null));
        LocalDataRepository.INSTANCE.saveMetaSystemNotice(new MetaSystemNotice(null, "Second", "two", 0, "2026-12-02", null));
        Activity page = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("type", 12)).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // (the push work that App's start enqueues may have stored the stand-in API's notice too: it is older)
        waitFor(() -> list.getAdapter() != null && ((NoticeAdapter) list.getAdapter()).getData().size() >= 2
                && ((NoticeAdapter) list.getAdapter()).getData().get(1).getReadStatus() == 1);
        List<MetaSystemNotice> rows = ((NoticeAdapter) list.getAdapter()).getData();
        assertEquals("First", rows.get(1).getTitle());
        assertEquals("Second", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.notice_title)).getText().toString());
        for (MetaSystemNotice shown : rows) {
            assertEquals(Integer.valueOf(1), ActionTracker.INSTANCE.getDaoSession().getMetaSystemNoticeDao().load(shown.getId()).getReadStatus());
        }
    }

    /** Issue 13: the web source search offers the site list it found; confirming imports its sites. */
    @Test
    public void webSourceSearchImportsTheFoundSiteList() throws Exception {
        KeyValueStore.INSTANCE.setStringValue("evurl", servers.baseUrl() + "/raw/sites.json");
        WebSourceSearchActivity search = Robolectric.buildActivity(WebSourceSearchActivity.class,
                new Intent(app, WebSourceSearchActivity.class)).setup().get();
        search.pageClient.onPageFinished(new WebView(search), "https://code.example/search");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> names().contains("Second sample feed"));
        assertTrue(names().containsAll(List.of("Sample feed", "Second sample feed")));
        assertFalse(names().contains("Site without an address"));
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (MovieSiteDb site : ActionTracker.INSTANCE.getDaoSession().getMovieSiteDbDao().loadAll()) names.add(site.getName());
        return names;
    }

    /** Issue 12: the earn-coins page (type 22) shows the balance and the events that earn coins. */
    @Test
    public void coinsPageShowsTheBalance() throws Exception {
        AppConfig.INSTANCE.setCoin(150);
        AppConfig.INSTANCE.setMetaAuthAccess(5, 4);
        Activity page = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("type", 22)).setup().get();
        assertEquals("150", ((TextView) page.findViewById(R.id.coin_tv)).getText().toString());
        RecyclerView products = page.findViewById(R.id.recyclerView);
        waitFor(() -> products.getAdapter().getItemCount() == 2);
        assertEquals(2, products.getAdapter().getItemCount());
    }

    /** Issue 12: a VIP gift shows as days of VIP; its get type 1 offers only sharing, which closes it. */
    @Test
    public void giftPopupShowsVipGiftWithShareButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        WeekGift gift = new WeekGift("Watch 3 days", "3", "Get", true, 7L, 1);
        GiftConfig config = new GiftConfig(1L, "Watch 3 days", "event", 1, 3, 0, 3, 1, 1, 0L);
        GiftGetPopup popup = new GiftGetPopup(activity, gift, config, null);
        popup.H();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 " + activity.getString(R.string.day) + " " + activity.getString(R.string.vip),
                ((TextView) popup.findViewById(R.id.giftTv)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.shareBtn).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.adBtn).getVisibility());
        popup.findViewById(R.id.shareBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShow());
    }
}
