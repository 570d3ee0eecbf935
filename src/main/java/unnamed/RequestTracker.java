/*
 * Keeps an insertion-ordered map from ar9 responses to pc9 records and joins their strings with
 * underscores. trackRequest adds a record for each response with a non-null w and passes an oc9
 * holding this tracker to k8a.e0. markEntriesLoaded replaces records for a list of responses,
 * using Integer.MAX_VALUE as the third constructor argument. All three methods are synchronized on
 * the instance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestTracker {
    public final p50 clock;
    public final boolean enabled;
    public long lastResetTime;
    public final t99 reporter;
    public final su7 requestHelper;
    public final LinkedHashMap entries;
    public boolean active;
    public long lastStartTime;
    public final iv9 listener;

    public RequestTracker(p50 clock, su7 requestHelper, t99 reporter, iv9 listener) {
        // Keyed by the response objects themselves. Putting the same response again replaces its
        // record but keeps its original position in iteration order.
        this.entries = new LinkedHashMap();
        this.clock = clock;
        this.requestHelper = requestHelper;
        fk7 flag = pk7.h6;
        // The flag value is read once here and fixed for the life of the tracker.
        this.enabled = (Boolean) tf7.d.c.a(flag);
        this.reporter = reporter;
        this.listener = listener;
    }

    public final synchronized void trackRequest(hr9 requestContext,
            ar9 response,
            dm2 callback,
            gv9 type) {
        cr9 config = (cr9) requestContext.b.b;
        long start = this.clock.b();
        String requestIdentifier = response.w;
        // A response with a null w gets neither a record nor a callback.
        if (requestIdentifier != null) {
            entries.put(response, new pc9(requestIdentifier, response.f0, 9, 0L, null));
            k8a.e0(callback, new oc9(this, start, config, response, requestIdentifier, type, requestContext), b68.f);
        }
    }

    public final synchronized String joinEntries() {
        List<String> list = new ArrayList();

        for (Map.Entry entryToReturn : (Set<Map.Entry>) this.entries.entrySet()) {
            pc9 value = (pc9) entryToReturn.getValue();
            // Records whose c equals Integer.MAX_VALUE are skipped. With records A, B, C where
            // only B has that value, the result is "A_C", built from each record's toString. An
            // empty map gives "".
            if (value.c != Integer.MAX_VALUE) {
                list.add(value.toString());
            }
        }

        return TextUtils.join("_", list);
    }

    public final synchronized void markEntriesLoaded(List updateAdExecutions) {
        // lastResetTime is updated even when the list is empty or every entry is skipped.
        this.lastResetTime = this.clock.b();

        for (ar9 ad : (Iterable<ar9>) updateAdExecutions) {
            String adUnitId = ad.w;
            // Null or empty w values are skipped, and so is their existing record.
            if (!TextUtils.isEmpty(adUnitId)) {
                this.entries.put(ad, new pc9(adUnitId, ad.f0, Integer.MAX_VALUE, 0L, null));
            }
        }
    }
}
