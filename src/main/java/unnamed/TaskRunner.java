/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 works out whether a WebView accepts
 * third-party cookies, then hands back a fresh cached entry for that boolean, or otherwise queues
 * the request under it. Any other kind dispatches a named action with JSON arguments to handlers
 * in order, each on its own executor, and stops at the first handler that returns true. The
 * meaning of the three args depends on kind.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
    /**
     * 0 selects the cookie path; every other value selects the action path.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * For kind 0, arg1 is the cache, arg2 the WebView and arg3 the request pair. For other kinds,
     * arg1 is the action name, arg2 the JSON argument string and arg3 the handler array.
     */
    public TaskRunner(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        int i = 0;
        int i2 = this.kind;
        Object obj = this.arg2;
        Object obj2 = this.arg3;
        Object obj3 = this.arg1;
        switch (i2) {
            case 0:
                CookieStateCache cache = (CookieStateCache) obj3;
                Pair pair = (Pair) obj2;
                boolean acceptsThirdPartyCookies = false;
                // A target that is not a WebView, or a missing CookieManager, counts as not
                // accepting third-party cookies, so it uses the false cache slot.
                if (obj instanceof WebView) {
                    CookieManager cookieManager = AppServices.instance.webViewUtils.getCookieManager();
                    if (cookieManager != null) {
                        acceptsThirdPartyCookies = cookieManager.acceptThirdPartyCookies((WebView) obj);
                    }
                }
                Boolean valueOf = Boolean.valueOf(acceptsThirdPartyCookies);
                CachedEntry entry = (CachedEntry) cache.entries.get(valueOf);
                if (entry != null) {
                    // An entry is stale once its expiry time is at or before now: with an expiry
                    // of 1000 and a current time of 1000, the request is queued instead of
                    // answered.
                    if (!(entry.expiryTimeMillis <= System.currentTimeMillis())) {
                        cache.deliver(entry, pair, true);
                        return;
                    }
                }
                // Requests for the same key build up in one list in arrival order; the list is
                // created on first use.
                HashMap hashMap = cache.pending;
                List list2 = (List) hashMap.get(valueOf);
                if (list2 == null) {
                    list2 = new ArrayList();
                    hashMap.put(valueOf, list2);
                }
                list2.add(pair);
                return;
            default:
                String str = (String) obj3;
                // A null or empty action name is logged and dropped before any parsing.
                if (TextUtils.isEmpty(str)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                String str2 = (String) obj;
                // Lower-cases with the default locale, so "Show" and "show" both reach handlers
                // and logs as "show".
                String lowerCase = str.toLowerCase();
                // Null or empty args become an empty JSON object; any other string must parse as
                // JSON, or the action is logged and dropped.
                JSONObject jSONObject = TextUtils.isEmpty(str2) ? new JSONObject() : null;
                if (jSONObject == null) {
                    try {
                        jSONObject = new JSONObject(str2);
                    } catch (JSONException unused) {
                        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + str2);
                        return;
                    }
                }
                ActionHandler[] handlers = (ActionHandler[]) obj2;
                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + jSONObject.toString());
                // Handlers are tried one at a time: each runs on its own executor while this
                // thread blocks on get(). A true result ends the action. A false result, an
                // execution failure or an interruption moves on to the next handler. If no handler
                // returns true, nothing more happens.
                while (true) {
                    if (i >= handlers.length) {
                        break;
                    }
                    ActionHandler handler = handlers[i];
                    JSONObject args = jSONObject;
                    FutureTask futureTask = new FutureTask<>(() -> handler.handle(lowerCase, args));
                    handler.getExecutor().execute(futureTask);
                    try {
                        if ((Boolean) futureTask.get()) {
                            return;
                        }
                    } catch (ExecutionException e2) {
                        Log.d("UserMessagingPlatform", TextJoiner.join("Failed to run Action[", lowerCase, "]: "), e2.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                    }
                    i++;
                }
                return;
        }
    }
}
