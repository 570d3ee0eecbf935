/*
 * Declares an analytics backend: identity and current-screen queries, user-property and event
 * lookups selected by string arguments, event logging and bundle submission, conditional
 * properties, listener removal and a clock read.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface IAnalyticsService {
    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String str);

    Map<String, Object> getUserProperties(String str, String str2, boolean z);

    List<Bundle> getUserEvents(String str, String str2);

    void logEvent(String str, String str2, Bundle bundle);

    void submitBundle(String str, String str2, Bundle bundle);

    void setConditionalUserProperty(Bundle bundle);

    void unregisterListener(String str);

    void unregisterReceiver(String str);

    long getCurrentTime();
}
