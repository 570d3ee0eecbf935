package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Locale;

import timber.log.Timber;

/**
 * Application-wide holders and helpers: the application and the in-house ad manager (set in
 * BaseApplication.onCreate and App.getAdRequestMap), the app language applied to a context, a log
 * line and dp conversions.
 */
public final class AdManagerHolder {

    public static Application application;
    public static MetaAdViews metaAdViews;

    private AdManagerHolder() {
    }

    /**
     * The context to attach as the application's base: base with the stored app language as its
     * locale, or base itself while no language is stored or the store cannot be read yet.
     */
    public static Context wrap(Context base) {
        try {
            String language = AppConfig.INSTANCE.getAppLanguage();
            if (language == null || language.isEmpty()) {
                return base;
            }
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            return base.createConfigurationContext(configuration);
        } catch (Exception e) {
            return base;
        }
    }

    /** Makes locale the default and the locale of context's resources. */
    public static void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void log(String message) {
        Timber.d(message);
    }

    /** dp in pixels of context's display, rounded to the nearest pixel. */
    public static int dip2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5d);
    }

    /** dp in pixels of context's display. */
    public static float dpToPx(Context context, double dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                context.getResources().getDisplayMetrics());
    }
}
