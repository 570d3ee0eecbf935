/*
 * Holds app identity and data-collection settings copied from an optional ServicesConfig, together
 * with the application context and a timestamp. Without a ServicesConfig, collectionEnabled stays
 * true and defaultEnabled stays null.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public String appName;
    public String appId;
    public String measurementId;
    public final Context appContext;
    public ServicesConfig config;
    public Boolean defaultEnabled;
    public String appVersion;
    public final Long timestamp;
    public boolean collectionEnabled;
    public long installTime;

    public DataCollectionConfig(Context context, ServicesConfig servicesConfig, Long timestampFromSettings) {
        collectionEnabled = true;
        Preconditions.checkNotNull(context);
        // The application context is stored rather than the given context, and both must be
        // non-null or the checks throw.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        appContext = applicationContext;

        timestamp = timestampFromSettings;
        if (servicesConfig != null) {
            this.config = servicesConfig;
            this.appId = servicesConfig.appId;
            this.appName = servicesConfig.appName;
            this.appVersion = servicesConfig.appVersion;
            this.collectionEnabled = servicesConfig.collectionEnabled;
            this.installTime = servicesConfig.installTime;
            this.measurementId = servicesConfig.measurementId;

            BaseBundle bundle = servicesConfig.extras;
            if (bundle != null) {
                String key = "dataCollectionDefaultEnabled";
                // defaultEnabled stays null when there are no extras, and getBoolean returns true
                // when the extras lack this key.
                this.defaultEnabled = bundle.getBoolean(key, true);
            }
        }
    }
}
