package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * LocaleHelper's companion under the names the Java callers use (LocaleHolder.defaultLocale,
 * LocaleHolder.appUtils / AppUtils / Companion / UrlValidator / dateParser .x): each member hands on
 * to LocaleHelper.Companion.
 */
public final class LocaleHolder {
    private LocaleHolder() {}

    public static final Locale defaultLocale = LocaleHelper.defaultLocale;
    /** The locale at start-up (BaseApplication records its language as the first language). */
    public static Locale locale = Locale.getDefault();

    public static final Helpers appUtils = new Helpers();
    public static final Helpers AppUtils = appUtils;
    public static final Helpers Companion = appUtils;
    public static final Helpers UrlValidator = appUtils;
    public static final Helpers dateParser = appUtils;

    public static final class Helpers {
        public String getCountry() { return LocaleHelper.Companion.countryCode(); }
        public String getTodayString() { return LocaleHelper.Companion.today(); }
        public int dpToPx(Context context, float dp) { return LocaleHelper.Companion.dpToPx(context, dp); }
        public String getHealthName(int health) { return LocaleHelper.Companion.batteryHealthName(health); }
        public Date parseDate(String text) { return LocaleHelper.Companion.parseDate(text); }
        public boolean isValid(String url) { return LocaleHelper.Companion.isValidLink(url); }
        public String buildSearchUrl(String key) { return LocaleHelper.Companion.getDoubanSearchUrl(key); }
        public void openUrl(Context context, String url) { LocaleHelper.Companion.openInBrowser(context, url); }
        public void open(Context context, String url) { LocaleHelper.Companion.openInBrowser(context, url); }
        /** Opens the link that a message item carries. */
        public void handleItemData(Context context, String data) { LocaleHelper.Companion.openInBrowser(context, data); }
        /** Page indexes that need VIP for a list of count pages. */
        public ArrayList<Integer> vipLockedIndexes(int count) { return LocaleHelper.Companion.buildPageList(count); }
        public ArrayList<Integer> vipLimit(int count) { return LocaleHelper.Companion.buildPageList(count); }
        public void addCommonParams(HashMap<String, String> map) { LocaleHelper.Companion.fillDeviceInfo(map); }
        public String toJson(Object value) { return new Gson().toJson(value); }

        /** True when text is a JSON object or array (a config body rather than a URL to fetch). */
        public boolean isSupportedLocale(String text) {
            try {
                com.google.gson.JsonElement e = com.google.gson.JsonParser.parseString(text);
                return e.isJsonObject() || e.isJsonArray();
            } catch (Exception ex) {
                return false;
            }
        }

        /** The auth level of an auth-server answer (LocaleHelper.classifyLevel). */
        public int parseAuthStatus(String text) { return LocaleHelper.Companion.classifyLevel(text); }
    }
}
