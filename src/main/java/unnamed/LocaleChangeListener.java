package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the system locale current: BaseApplication registers it and reads currentLocale to pick
 * the app and source languages.
 */
public final class LocaleChangeListener implements ComponentCallbacks {
    public static Locale currentLocale = Locale.getDefault();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (!newConfig.getLocales().isEmpty()) {
            currentLocale = newConfig.getLocales().get(0);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
