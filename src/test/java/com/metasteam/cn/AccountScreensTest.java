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
import com.studio.framework.activity.MainActivity;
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
// By name, so the rating test runs last: Play's review request, which gets no answer while it runs,
// fails at the end of the test (no Play service here) and its answer would land in the next test.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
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

    /** Device headers on every app API request, and the signed-in user's token. */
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

    /** Signs in on LoginActivity with the number and code 123456, as a user does. */
    private void signIn(String number) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        waitFor(() -> login.metaPhoneAreaEntity != null);
        ((TextView) login.findViewById(R.id.edtTel)).setText(number);
        ((TextView) login.findViewById(R.id.edtCode)).setText("123456");
        View button = login.findViewById(R.id.btnLogin);
        assertTrue(button.isEnabled());
        button.performClick();
        waitFor(login::isFinishing);
    }

    /**
     * LoginActivity signs in against the app API and stores the account and its token;
     * the Mine tab's account fetch (meta/user/info) brings back the number, which it shows.
     */
    @Test
    public void loginSignsInAndStoresTheAccount() throws Exception {
        signIn("13800138000");
        assertTrue(AppConfig.INSTANCE.getAppUser().getToken().startsWith("tok-" + DeviceIdUtils.getUniqueDeviceId() + "-"));
        assertEquals("13800138000", AppConfig.INSTANCE.getUserName());
        assertEquals("123456", AppConfig.INSTANCE.getPasswd());
        MineFragment mine = mineTab(mainScreen());
        waitFor(() -> AppConfig.INSTANCE.getVisitor() != null && "13800138000".equals(AppConfig.INSTANCE.getVisitor().getMobile()));
        assertEquals("13800138000", AppConfig.INSTANCE.getUserName());
        assertEquals("13800138000", ((TextView) mine.requireView().findViewById(R.id.name_tv)).getText().toString());
    }

    /** The VIP page (type 3) lists the VIP events that cost coins (below -99). */
    @Test
    public void vipPageListsVipEvents() throws Exception {
        Activity page = started(CommonFragmentActivity.IntentLauncher::startVipBuy);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount()); // -99 is not listed
        assertEquals("-100", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.value)).getText().toString());
        assertEquals("-600", ((TextView) list.getChildAt(1).findViewById(R.id.value)).getText().toString());
        assertEquals("1 day of VIP", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    /** With the app API unreachable (a closed port), the VIP page's spinner stops when the events fail. */
    @Test
    public void vipPageStopsRefreshingWhenTheEventsFail() throws Exception {
        app.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit().putString("app_api_url", "http://127.0.0.1:1/app/").commit();
        try {
            androidx.fragment.app.FragmentActivity page = (androidx.fragment.app.FragmentActivity) started(CommonFragmentActivity.IntentLauncher::startVipBuy);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner =
                    ((VipBuyFragment) page.getSupportFragmentManager().findFragmentById(R.id.container)).getBinding().refreshLayout;
            waitFor(() -> !spinner.isRefreshing());
            assertFalse(spinner.isRefreshing());
        } finally {
            servers.applyTo(app); // the stand-in's API root again
        }
    }

    /** The notices page (type 12) lists the stored notices, newest first, and marks them read. */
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

    /** A refresh of the notices page empties and refills the shown list on the main thread only. */
    @Test
    public void noticeRefreshFillsTheListOnTheMainThread() throws Exception {
        LocalDataRepository.INSTANCE.saveMetaSystemNotice(new MetaSystemNotice(null, "First", "one", 0, "2026-12-01", null));
        androidx.fragment.app.FragmentActivity page = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("type", 12)).setup().get();
        unnamed.NoticeFragment notices = (unnamed.NoticeFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !notices.adapter.getData().isEmpty());
        notices.loadData(true);
        Thread.sleep(1000); // the fetch runs meanwhile; the main looper does not
        assertEquals(0, notices.adapter.getData().size());
        waitFor(() -> !notices.adapter.getData().isEmpty());
        assertFalse(notices.adapter.getData().isEmpty());
    }

    /** The web source search offers the site list it found; confirming imports its sites. */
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

    /** The earn-coins page (type 22) shows the balance and the events that earn coins. */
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

    /** The earn-coins page's watch-ad button, with no countdown left, is enabled in the main colour. */
    @Test
    public void watchAdButtonWithoutCountdownIsInTheMainColour() {
        CommonFragmentActivity page = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("type", 22)).setup().get();
        CoinsEarnFragment coins = (CoinsEarnFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        coins.updateWatchAdButton(0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(coins.getBinding().watchAdBtn.isEnabled());
        assertEquals(page.getColor(R.color.main), coins.getBinding().watchAdBtn.getCurrentTextColor());
    }

    /** A VIP gift shows as days of VIP; its get type 1 offers only sharing, which closes it. */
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
    /** A video whose JSON has no title still opens its summary popup, under the layout's own title. */
    @Test
    public void summaryPopupShowsAVideoWithoutATitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Video video = new com.google.gson.Gson().fromJson("{\"summary\":\"Plot\",\"artists\":\"Cast\",\"source\":1}", Video.class);
        com.studio.framework.widget.SummaryPopup popup = new com.studio.framework.widget.SummaryPopup(activity, video);
        popup.H();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Plot", ((TextView) popup.findViewById(R.id.summary)).getText().toString());
        assertEquals("", ((TextView) popup.findViewById(R.id.popup_title)).getText().toString());
    }

    /** The coins-got popup, built on an activity, shows over it and its close button closes it. */
    @Test
    public void coinsGotPopupShowsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        com.studio.framework.widget.gift.CoinsGotPopup popup = new com.studio.framework.widget.gift.CoinsGotPopup(activity);
        popup.H();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShow());
        popup.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShow());
    }
    /** A popup of the given class laid over the activity's window (xpopup shows popups there). */
    static <T extends View> T popup(Activity activity, Class<T> type) {
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    /**
     * The VIP page's redeem box. A wrong code is refused by the server and the page says
     * so; a known code adds its days of VIP, which the page fetches again and stores.
     */
    @Test
    public void vipPageRedeemsACode() throws Exception {
        Activity page = started(CommonFragmentActivity.IntentLauncher::startVipBuy);
        TextView code = page.findViewById(R.id.edtCode);
        code.setText("WRONG1");
        page.findViewById(R.id.btnGetCode).performClick();
        waitFor(() -> ("WRONG1" + page.getString(R.string.redeem_error)).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("WRONG1" + page.getString(R.string.redeem_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppConfig.INSTANCE.getVisitor() == null ? 0 : AppConfig.INSTANCE.getVisitor().getVip());

        code.setText("sample7"); // (the field keeps letters and digits, in capitals)
        Thread.sleep(1100); // the page takes one tap a second
        page.findViewById(R.id.btnGetCode).performClick();
        waitFor(() -> page.getString(R.string.redeem_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(page.getString(R.string.redeem_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", code.getText().toString());
        // The page fetches the account again (meta/user/info): the 7 days of VIP are stored.
        waitFor(() -> AppConfig.INSTANCE.getVisitor() != null && AppConfig.INSTANCE.getVisitor().getVip() == 1);
        assertEquals(1, AppConfig.INSTANCE.getVisitor().getVip());
        assertTrue(AppConfig.INSTANCE.getVisitor().getExpire() > System.currentTimeMillis() / 1000 + 6 * 86400L);
    }

    /**
     * The invitation page (type 11) fetches this device's own invitation code and shows it;
     * "copy" puts it on the clipboard; the timeline's margins are its dimensions; a friend's code
     * (the stand-in's device "test-device") is accepted (meta/user/refer).
     */
    @Test
    public void invitationPageShowsTheDevicesOwnCode() throws Exception {
        Activity page = started(CommonFragmentActivity.IntentLauncher::startInvitation);
        String own = "S" + Integer.toHexString(DeviceIdUtils.getUniqueDeviceId().hashCode()).toUpperCase(java.util.Locale.ROOT);
        waitFor(() -> own.equals(AppConfig.INSTANCE.getMyReferCode()));
        assertEquals(page.getString(R.string.current_code, own), ((TextView) page.findViewById(R.id.my_code_tv)).getText().toString());
        page.findViewById(R.id.copy).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(own, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        com.joketng.timelinestepview.view.TimeLineStepView line = page.findViewById(R.id.rvVertical);
        waitFor(() -> line.getTimeLineStepAdapter() != null && line.getTimeLineStepAdapter().itemPadding > 0);
        assertEquals(page.getResources().getDimensionPixelSize(R.dimen.appcompat_dialog_background_inset), line.getTimeLineStepAdapter().itemPadding);
        assertEquals(page.getResources().getDimensionPixelSize(R.dimen.cardview_compat_inset_shadow), line.getTimeLineStepAdapter().dotMargin);

        ((TextView) page.findViewById(R.id.edtCode)).setText("S" + Integer.toHexString("test-device".hashCode()).toUpperCase(java.util.Locale.ROOT));
        page.findViewById(R.id.btnGetCode).performClick();
        waitFor(() -> page.getString(R.string.refer_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(page.getString(R.string.refer_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private org.robolectric.android.controller.ActivityController<MainActivity> mainController;

    /** The test's main screen is closed, so it hears no event (EventBus) of the next test. */
    @org.junit.After
    public void closeMainScreen() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
            mainController = null;
        }
    }

    /**
     * The main screen as the start chain opens it (StartMainActivityCoroutine), its posted work run
     * once; it is laid out (made visible) only once a tab is chosen (mineTab).
     */
    private MainActivity mainScreen() {
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).create().start().postCreate(null).resume();
        shadowOf(Looper.getMainLooper()).idle();
        return mainController.get();
    }

    /** The next started activity of the given class (others that a screen starts are passed over). */
    private static Intent next(Activity from, Class<?> screen) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** The Mine tab (the last one) of the main screen, shown as a tap on it shows it. */
    private MineFragment mineTab(MainActivity main) throws InterruptedException {
        waitFor(() -> main.getAdapter() != null && main.binding.tab.getTabCount() > 1); // set up on a background coroutine
        int last = main.binding.tab.getTabCount() - 1;
        main.binding.viewpager.setCurrentItem(last, false);
        mainController.visible();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f" + main.getAdapter().getItemId(last)) != null);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f" + main.getAdapter().getItemId(last));
    }

    /** The setting rows (SettingItem) that the Mine tab's lists hold, with the list of each. */
    private static java.util.Map<String, RecyclerView> settingRows(View v, java.util.Map<String, RecyclerView> rows) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData()) {
                if (item instanceof SettingItem) rows.put(((SettingItem) item).getTitle(), (RecyclerView) v);
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) settingRows(((android.view.ViewGroup) v).getChildAt(i), rows);
        }
        return rows;
    }

    private static java.util.Set<String> settingTitles(MineFragment mine) {
        return settingRows(laidOut(mine), new java.util.HashMap<>()).keySet();
    }

    /** The Mine page laid out at its full length (its lists' holders bound). */
    private static View laidOut(MineFragment mine) {
        View root = mine.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** The row of the Mine tab whose title is the setting title of that index, scrolled to as a user scrolls to it. */
    private static View mineRow(MineFragment mine, int index) {
        String title = ActionTracker.INSTANCE.getSettingTitle(index);
        RecyclerView list = settingRows(laidOut(mine), new java.util.HashMap<>()).get(title);
        assertNotNull("no Mine row " + title, list);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int position = 0;
        while (!title.equals(((SettingItem) data.get(position)).getTitle())) position++;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 400), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = textView(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A new user's main screen offers the daily sign (AppSignPopup); its button opens the
     * earn-coins page with the sign flag, which records today as signed, disables the sign button
     * and offers the watch-ad popup; the sign pays the popup's 50 coins on the app API and the page
     * shows the new balance.
     */
    @Test
    public void signPopupAtTheStartSignsInOnTheCoinsPage() throws Exception {
        MainActivity main = mainScreen();
        com.studio.framework.widget.gift.AppSignPopup sign = popup(main, com.studio.framework.widget.gift.AppSignPopup.class);
        assertNotNull(sign);
        sign.findViewById(R.id.adBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = next(main, CommonFragmentActivity.class);
        assertEquals(22, intent.getIntExtra("type", -1));
        assertFalse(AppConfig.INSTANCE.isSignToday());
        int coins = serverCoins();
        Activity page = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        waitFor(() -> popup(page, com.studio.framework.widget.gift.WatchAdsPopup.class) != null);
        assertTrue(AppConfig.INSTANCE.isSignToday());
        TextView button = page.findViewById(R.id.sign_btn);
        assertEquals(page.getString(R.string.signed_today), button.getText().toString());
        assertFalse(button.isEnabled());
        assertNotNull(popup(page, com.studio.framework.widget.gift.WatchAdsPopup.class));
        assertCoinsPaid(page, coins + 50);
    }

    /** The app API's balance and, once its count-up ends, the earn-coins page's are the given coins. */
    private static void assertCoinsPaid(Activity page, int coins) throws Exception {
        waitFor(() -> AppConfig.INSTANCE.getCoin() == coins);
        assertEquals(coins, serverCoins());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(String.valueOf(coins), ((TextView) page.findViewById(R.id.coin_tv)).getText().toString());
    }

    /**
     * Watching a rewarded ad for coins on the earn-coins page, with Unity Ads as the ad
     * platform (App.getAdRequestMap registers its handler): the ad is loaded and shown, and its
     * reward counts one more watched ad today and pays the popup's 50 coins.
     */
    @Test
    public void watchingARewardedAdCountsTodaysReward() throws Exception {
        unityAds();
        assertTrue("ad_plat " + AppConfig.INSTANCE.getAdPlat() + " china " + AppConfig.INSTANCE.isChinaMode() + " current " + AdManager2.getAdBanner(),
                AdManager2.getAdBanner() instanceof UnityAdAdapter);

        Activity page = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("type", 22)).setup().get();
        int before = LocalDataRepository.INSTANCE.getDailyWatchAdCoinsNum();
        int coins = serverCoins();
        page.findViewById(R.id.watch_ad_btn).performClick();
        waitFor(() -> popup(page, com.studio.framework.widget.gift.WatchAdsPopup.class) != null);
        popup(page, com.studio.framework.widget.gift.WatchAdsPopup.class).findViewById(R.id.adBtn).performClick();
        waitFor(() -> LocalDataRepository.INSTANCE.getDailyWatchAdCoinsNum() == before + 1);
        assertEquals(before + 1, LocalDataRepository.INSTANCE.getDailyWatchAdCoinsNum());
        assertCoinsPaid(page, coins + 50);
    }

    /**
     * The Mine tab's rows, each tapped as a user taps it: downloads, the invitation page,
     * the message page, restore coins (a dialog), the notice, rate (the review popup).
     */
    @Test
    public void mineTabRowsOpenTheirScreens() throws Exception {
        AppConfig.INSTANCE.setMetaAuthAccess(6, 4); // the server-auth answer 4 (checkMetaAuth)
        MainActivity main = mainScreen();
        MineFragment mine = mineTab(main);
        shadowOf(main).clearNextStartedActivities();

        mineRow(mine, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, next(main, CommonFragmentActivity.class).getIntExtra("type", -1));

        mineRow(mine, 9).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(19, next(main, CommonFragmentActivity.class).getIntExtra("type", -1));

        mineRow(mine, 11).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, next(main, CommonFragmentActivity.class).getIntExtra("type", -1));

        mineRow(mine, 12).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog restore = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(restore.isShowing());
        assertEquals(main.getString(R.string.restore_coin_tips), ((TextView) restore.findViewById(android.R.id.message)).getText().toString());

        mineRow(mine, 14).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(popup(main, com.studio.framework.widget.gift.AppReviewPopup.class));
    }

    /**
     * The rate row shows the review popup with one of the tips as its title; a rating the
     * user gives shows the loading view while Play's in-app review is asked for (here Play never
     * answers, so its fallback, the store page, is not reached).
     */
    @Test
    public void whenRatedTheAppAsksPlayForTheReview() throws Exception {
        AppConfig.INSTANCE.setMetaAuthAccess(6, 4);
        MainActivity main = mainScreen();
        mineRow(mineTab(main), 14).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.studio.framework.widget.gift.AppReviewPopup review = popup(main, com.studio.framework.widget.gift.AppReviewPopup.class);
        assertTrue(java.util.Arrays.asList(main.getResources().getStringArray(R.array.quick_search_tips))
                .contains(((TextView) review.findViewById(R.id.title)).getText().toString()));
        View loading = review.findViewById(R.id.loading);
        assertNotEquals(View.VISIBLE, loading.getVisibility());
        android.widget.RatingBar bar = review.findViewById(R.id.app_rate);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 5f, false); // not the user's: ignored
        assertNotEquals(View.VISIBLE, loading.getVisibility());
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 5f, true);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertTrue(review.isShow());
    }

    /**
     * Server-auth states: with the server's reject answer (checkMetaAuth), the Mine tab
     * hides the last videos and leaves out history, notice, invitation, restore-coins and rate rows,
     * which the access state shows.
     */
    @Test
    public void mineTabFollowsTheServerAuthState() throws Exception {
        AppConfig.INSTANCE.setMetaAuthReject();
        MineFragment mine = mineTab(mainScreen());
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.lyLastVideo).getVisibility());
        for (int index : new int[] {1, 11, 12, 13, 14}) {
            assertFalse(settingTitles(mine).contains(ActionTracker.INSTANCE.getSettingTitle(index)));
        }
        assertTrue(settingTitles(mine).contains(ActionTracker.INSTANCE.getSettingTitle(3)));

        AppConfig.INSTANCE.setMetaAuthAccess(6, 4);
        MineFragment granted = mineTab(mainScreen());
        assertEquals(View.VISIBLE, granted.requireView().findViewById(R.id.lyLastVideo).getVisibility());
        for (int index : new int[] {1, 11, 12, 13, 14}) {
            assertTrue(settingTitles(granted).contains(ActionTracker.INSTANCE.getSettingTitle(index)));
        }
    }

    /** The coins of this device's account at the stand-in server (meta/user/info). */
    private static int serverCoins() throws Exception {
        Request request = new Request.Builder().url(FeedbackApi.baseUrl() + "meta/user/info?deviceId=" + DeviceIdUtils.getUniqueDeviceId()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.getAsJsonObject("result").get("coin").getAsInt();
        }
    }

    /**
     * Lucky coin: a coin-low dialog queued as a player page queues it after ten minutes
     * of play (ActionTracker.addMetaDialogEntity) shows on the main screen as the lucky-coin popup
     * with today's daily gift; its ad button plays a rewarded ad (Unity stand-in), whose reward
     * reports the gift's event, so the server adds the gift's coins.
     */
    @Test
    public void coinLowDialogOffersTheLuckyCoinGiftForAnAd() throws Exception {
        unityAds();
        ActionTracker.INSTANCE.getDaoSession().getGiftConfigDbDao().insertOrReplace(
                new GiftConfig(1L, "Lucky coin", "602", 0, 10, 0, 1, 2, 0, 0L));
        MainActivity main = mainScreen();
        int before = serverCoins();
        ActionTracker.INSTANCE.addMetaDialogEntity(new CoinLowDialogEntity());
        waitFor(() -> popup(main, com.studio.framework.widget.gift.LuckyCoinPopup.class) != null);
        com.studio.framework.widget.gift.LuckyCoinPopup lucky = popup(main, com.studio.framework.widget.gift.LuckyCoinPopup.class);
        assertNotNull(lucky);
        assertEquals("10 " + main.getString(R.string.coin), ((TextView) lucky.findViewById(R.id.giftTv)).getText().toString());
        lucky.findViewById(R.id.adBtn).performClick();
        int[] after = {before};
        waitFor(() -> { try { after[0] = serverCoins(); } catch (Exception e) { } return after[0] == before + 10; });
        assertEquals(before + 10, after[0]);
        assertTrue(ActionTracker.INSTANCE.getIsLuckyShow());
    }

    /**
     * Support popup: a love-us dialog queued by a player page shows on the main screen
     * as ElectricityPopup; its ad button plays a rewarded ad, whose reward marks love-us as done, so
     * it is not offered again.
     */
    @Test
    public void loveUsDialogAsksForAnAdAndIsNotOfferedAgain() throws Exception {
        unityAds();
        MainActivity main = mainScreen();
        assertTrue(ActionTracker.INSTANCE.isNeedShowDialog(ActionTracker.INSTANCE.getLOVE_US()));
        ActionTracker.INSTANCE.addMetaDialogEntity(new LoveUsDialogEntity());
        waitFor(() -> popup(main, com.studio.framework.widget.gift.ElectricityPopup.class) != null);
        com.studio.framework.widget.gift.ElectricityPopup love = popup(main, com.studio.framework.widget.gift.ElectricityPopup.class);
        assertNotNull(love);
        assertTrue(java.util.Arrays.asList(main.getResources().getStringArray(R.array.CP_tips))
                .contains(((TextView) love.findViewById(R.id.title)).getText().toString()));
        love.findViewById(R.id.adBtn).performClick();
        waitFor(() -> !ActionTracker.INSTANCE.isNeedShowDialog(ActionTracker.INSTANCE.getLOVE_US()));
        assertFalse(ActionTracker.INSTANCE.isNeedShowDialog(ActionTracker.INSTANCE.getLOVE_US()));
    }

    /**
     * The in-house ad video: in China mode the in-house network (MetaAdAdapter)
     * serves the earn-coins page's rewarded ad: its cached video ad (the list the app fetches is
     * hidden text, so the test gives it) plays in MetaVideoActivity under a countdown; when the
     * countdown ends the page may be closed and the reward counts one more watched ad today.
     */
    @Test
    public void inHouseVideoAdRewardsAfterItsCountdown() throws Exception {
        java.util.HashMap<Integer, AdBanner> ads = ((com.obvador.baseapp.App) app).getAdRequestMap();
        for (Integer key : ads.keySet()) AdManager2.putAd(key, ads.get(key));
        assertTrue("china " + AppConfig.INSTANCE.isChinaMode(), AdManager2.getAdBanner() instanceof MetaAdAdapter);
        com.metasteam.ad.base.data.MetaAdEntity video = new com.metasteam.ad.base.data.MetaAdEntity();
        video.id = "v1";
        video.type = MetaAdType.VIDEO.type;
        video.title = "Ad";
        video.url = "https://example.invalid/ad";
        video.videoUrl = servers.baseUrl() + "/media/ad.mp4";
        MetaAdCache.update(java.util.Collections.singletonList(video));
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(12_000, 0));

        Activity page = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("type", 22)).setup().get();
        int before = LocalDataRepository.INSTANCE.getDailyWatchAdCoinsNum();
        page.findViewById(R.id.watch_ad_btn).performClick();
        waitFor(() -> popup(page, com.studio.framework.widget.gift.WatchAdsPopup.class) != null);
        popup(page, com.studio.framework.widget.gift.WatchAdsPopup.class).findViewById(R.id.adBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = next(page, com.studio.framework.activity.MetaVideoActivity.class);
        assertNotNull(intent);
        com.studio.framework.activity.MetaVideoActivity player = Robolectric.buildActivity(
                com.studio.framework.activity.MetaVideoActivity.class, intent).setup().get();
        assertEquals(video.videoUrl, player.adEntity.getVideoUrl());
        waitFor(() -> player.videoView.getCurrentPlayState() == xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING);
        player.onBackPressed();
        assertFalse(player.isFinishing()); // not before the countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(13));
        waitFor(() -> LocalDataRepository.INSTANCE.getDailyWatchAdCoinsNum() == before + 1);
        assertTrue(player.canExit);
        assertEquals(before + 1, LocalDataRepository.INSTANCE.getDailyWatchAdCoinsNum());
        player.viewBinding.close.performClick();
        assertTrue(player.isFinishing());
    }

    /** Unity Ads as the ad platform (setting "ad_plat" 1, not China mode), its handlers registered from App.getAdRequestMap. */
    private void unityAds() {
        app.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit().putString("ad_plat", "1").commit();
        AppConfig.INSTANCE.setSourceLanguage("en"); // sources in English: not the China mode, whose ads are in-house
        // as BaseApplication.onCreate registers the map's handlers
        java.util.HashMap<Integer, AdBanner> ads = ((com.obvador.baseapp.App) app).getAdRequestMap();
        for (Integer key : ads.keySet()) AdManager2.putAd(key, ads.get(key));
    }

    /**
     * The no-ad rule: the remove-ad request of a main-screen page (RequestRemoveAdContinuation,
     * as the live page's tip sends it) loads and shows a rewarded ad; when the ad closes, ads stop for a day.
     */
    @Test
    public void removeAdRewardStopsAdsForADay() throws Exception {
        unityAds();
        MainActivity main = mainScreen();
        MineFragment mine = mineTab(main);
        assertTrue(AppConfig.INSTANCE.getAppNeedLoadAd());
        boolean[] closed = {false};
        RequestRemoveAdContinuationKt.RequestRemoveAdContinuation(mine, () -> { closed[0] = true; return kotlin.Unit.INSTANCE; });
        waitFor(() -> closed[0]);
        assertTrue(closed[0]);
        assertTrue(AppConfig.INSTANCE.checkIsNoAdTime());
        assertFalse(AppConfig.INSTANCE.getAppNeedLoadAd());
    }

    /**
     * Consent that does not yet allow ads (stored as required): the earn-coins page's rewarded ad,
     * with AdMob as the ad platform (setting "ad_plat" 0, not China mode), refreshes the consent
     * information and keeps the user's stored status.
     */
    @Test
    public void rewardedAdKeepsTheStoredConsentStatus() throws Exception {
        AppConfig.INSTANCE.setSourceLanguage("en");
        assertTrue(AdManager2.getAdBanner() instanceof AdManagerImpl);
        app.getSharedPreferences("ump_consent", Context.MODE_PRIVATE).edit()
                .putInt("consent_status", com.google.android.ump.ConsentInformation.ConsentStatus.REQUIRED).commit();
        Activity page = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(app, CommonFragmentActivity.class).putExtra("type", 22)).setup().get();
        page.findViewById(R.id.watch_ad_btn).performClick();
        waitFor(() -> popup(page, com.studio.framework.widget.gift.WatchAdsPopup.class) != null);
        popup(page, com.studio.framework.widget.gift.WatchAdsPopup.class).findViewById(R.id.adBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.google.android.ump.ConsentInformation.ConsentStatus.REQUIRED,
                com.google.android.ump.UserMessagingPlatform.getConsentInformation(app).getConsentStatus());
    }

    /**
     * The sign-in screen's agreement link opens the agreement page with its address and title.
     * (The country picker's list comes from the asset country_code.json, which is not in the tree.)
     */
    @Test
    public void loginOpensTheAgreementPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        waitFor(() -> login.metaPhoneAreaEntity != null);
        login.findViewById(R.id.tvPact).performClick();
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(com.studio.framework.activity.WebCommonActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(login.getString(R.string.login_pact), agreement.getStringExtra("title"));
        assertEquals(AppConfig.INSTANCE.getAgreementHtml(), agreement.getStringExtra("url"));
    }

    /**
     * After a sign-in, the profile page's nickname row opens the nickname popup; an empty name
     * cannot be sent, a typed one is saved through meta/user/edit, stored with the account and shown in the row.
     */
    @Test
    public void profileChangesTheNickname() throws Exception {
        signIn("13800138000");
        Activity page = started(CommonFragmentActivity.IntentLauncher::startProfile);
        View label = textView(page.getWindow().getDecorView(), page.getString(R.string.nick_name));
        TextView row = ((View) label.getParent()).findViewById(R.id.name_tv);
        assertEquals(" >", row.getText().toString()); // no nickname yet
        ((View) row.getParent()).performClick();
        waitFor(() -> popup(page, com.studio.framework.widget.ChangeNickNamePop.class) != null);
        com.studio.framework.widget.ChangeNickNamePop pop = popup(page, com.studio.framework.widget.ChangeNickNamePop.class);
        pop.mEdtPwd.setText("x");
        pop.mEdtPwd.setText("");
        assertFalse(pop.mButton.isEnabled());
        pop.mEdtPwd.setText("  Neo ");
        assertTrue(pop.mButton.isEnabled());
        pop.mButton.performClick();
        TextView shown = row;
        waitFor(() -> "Neo >".equals(shown.getText().toString()));
        assertEquals("Neo", AppConfig.INSTANCE.getAppUser().getSysUser().getRealname());
        assertEquals("Neo >", shown.getText().toString());
        assertFalse(pop.isShow());
    }

    /**
     * The sign-in screen's country picker lists the areas of the asset country_code.json;
     * the picked one shows on the screen and its code goes before the number a new user signs in with.
     */
    @Test
    public void loginPicksTheCountryCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        waitFor(() -> login.metaPhoneAreaEntity != null);
        login.findViewById(R.id.select_country_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.studio.framework.widget.PhoneAreaChoosePopup picker = popup(login, com.studio.framework.widget.PhoneAreaChoosePopup.class);
        RecyclerView list = laidOut(picker.recyclerView);
        int hk = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("+852".equals(((TextView) list.getChildAt(i).findViewById(R.id.code)).getText().toString())) hk = i;
        }
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(hk >= 0);
        list.getChildAt(hk).findViewById(R.id.item_ly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isShow());
        assertEquals("中国香港(+852)", ((TextView) login.findViewById(R.id.text_country)).getText().toString()); // (source language "zh")
        ((TextView) login.findViewById(R.id.edtTel)).setText("91234567");
        ((TextView) login.findViewById(R.id.edtCode)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        assertEquals("+85291234567", AppConfig.INSTANCE.getUserName());
    }

    /**
     * The profile's password row opens the password popup; with a field left empty the
     * button stays off; a new password typed twice is sent (meta/user/changePwd), stored with the
     * account, and the popup closes.
     */
    @Test
    public void profileChangesThePassword() throws Exception {
        AppUser user = new AppUser();
        user.setMobile("13800138000");
        AppConfig.INSTANCE.setAppUser(new LoginedEntity("tok-1", user, new UserSysInfo("u1", "Old", "", null), 0), "secret");
        Activity page = started(CommonFragmentActivity.IntentLauncher::startProfile);
        View label = textView(page.getWindow().getDecorView(), page.getString(R.string.change_pwd));
        ((View) label.getParent()).performClick();
        waitFor(() -> popup(page, com.obvador.framework.widget.ChangePwdPop.class) != null);
        com.obvador.framework.widget.ChangePwdPop pop = popup(page, com.obvador.framework.widget.ChangePwdPop.class);
        pop.edtPwd.setText("newpass1");
        pop.edtPwd2.setText("");
        assertFalse(pop.btnChangePwd.isEnabled());
        pop.edtPwd2.setText("newpass1");
        assertTrue(pop.btnChangePwd.isEnabled());
        pop.btnChangePwd.performClick();
        waitFor(() -> "newpass1".equals(AppConfig.INSTANCE.getPasswd()));
        assertEquals("newpass1", AppConfig.INSTANCE.getPasswd());
        assertEquals("13800138000", AppConfig.INSTANCE.getUserName());
        assertFalse(pop.isShow());
    }

    /**
     * The profile's avatar row opens the image picker (a content request for image/*); the
     * picked file is uploaded to the image host (meta/upload). The host's answer is read only after
     * decoding it with image_parse_key, a step the tree leaves out (hidden strings), so the upload
     * ends in the program's failure path: the network error is shown and the stored avatar stays.
     */
    @Test
    public void profileUploadsThePickedAvatar() throws Exception {
        AppUser user = new AppUser();
        user.setMobile("13800138000");
        AppConfig.INSTANCE.setAppUser(new LoginedEntity("tok-1", user, new UserSysInfo("u1", "Old", "", null), 0), "secret");
        androidx.fragment.app.FragmentActivity page = (androidx.fragment.app.FragmentActivity) started(CommonFragmentActivity.IntentLauncher::startProfile);
        page.findViewById(R.id.avatar_ly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        java.io.File picked = new java.io.File(app.getCacheDir(), "avatar.pbm");
        String image = "P1\n2 2\n0 1\n1 0\n"; // a 2x2 plain bitmap
        java.nio.file.Files.write(picked.toPath(), image.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        page.getActivityResultRegistry().dispatchResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        String error = app.getString(R.string.net_error);
        waitFor(() -> error.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(error, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        try (Response sent = new OkHttpClient().newCall(new Request.Builder().url(FeedbackApi.baseUrl() + "images/avatar.pbm").build()).execute()) {
            assertEquals(200, sent.code());
            assertEquals(image, sent.body().string());
        }
        assertEquals("", AppConfig.INSTANCE.getAppUser().getSysUser().getAvatar());
    }
}
