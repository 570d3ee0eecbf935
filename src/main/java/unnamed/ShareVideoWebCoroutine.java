/*
 * Runs a coroutine body that shares the fragment's current video as a web link. It looks up a
 * share URL for the fragment's share id and checks that the video's source allows web sharing. It
 * then reports a SHARE_WEB_VIDEO event to the registered listeners and opens the system chooser
 * with a plain-text send intent. When the id is blank, no usable URL comes back, or the source is
 * refused, a toast is shown instead. The body never suspends, so it runs straight through and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$shareVideoWeb$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareVideoWebCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose shareId, video and activity the body reads and uses to launch the chooser.
    public final MovieDetailFragment3 this$0;

    public ShareVideoWebCoroutine(MovieDetailFragment3 this$0, Continuation<? super ShareVideoWebCoroutine> continuation) {
        // Arity 2 matches the scope-and-continuation pair taken by invoke.
        super(2, (Continuation) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance bound to the same fragment for each launch; the value argument
        // is not kept.
        return (Continuation<Unit>) (Continuation) new ShareVideoWebCoroutine(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a new instance and runs its body at once, with Unit as the resumed result.
        return ((ShareVideoWebCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work happens.
        ResultKt.throwOnFailure($result);
        String currentShareId = this.this$0.shareId;
        // A null or blank id leaves str null, which routes to the not-shareable toast below.
        if (currentShareId == null || StringsKt.isBlank(currentShareId)) {
            str = null;
        } else {
            ActionTracker tracker = ActionTracker.INSTANCE;
            String shareId = this.this$0.shareId;
            // The field is read a second time here, and this throws if it is null on that read.
            Intrinsics.checkNotNull(shareId);
            str = tracker.getWebShareUrlById(shareId);
        }
        // A blank id and a null or blank URL both end in the same toast as a refused source.
        if (str != null && !StringsKt.isBlank(str)) {
            ActionTracker tracker2 = ActionTracker.INSTANCE;
            Video video = this.this$0.video;
            if (tracker2.checkShareWeb(video.getSource())) {
                StringBuilder append = new StringBuilder();
                Context context = AppContextHolder.context;
                // Example: with title "Trailer" and URL u, the text is the localized share title,
                // then "-", then "Trailer", a newline and u.
                String str2 = append.append(context.getString(com.metasteam.cn.R.string.share_video_title))
                        .append('-')
                        .append(this.this$0.video.getTitle())
                        .append('\n')
                        .append(str)
                        .toString();
                long source = this.this$0.video.getSource();
                String title = this.this$0.video.getTitle();
                // Report the share event to the registered trackers; failures are ignored
                try {
                    HashMap params = new HashMap<>();
                    String channel = AppUtils.getChannel(AppContextHolder.context);
                    String channelValue;
                    if (channel == null || StringsKt.isBlank(channel)) {
                        // A missing or blank channel is reported as "F".
                        channelValue = "F";
                    } else {
                        channelValue = AppUtils.getChannel(AppContextHolder.context);
                    }
                    params.put("channel", channelValue);
                    params.put("Device_ID", DeviceIdUtils.getUniqueDeviceId());
                    Locale locale = LocaleHolder.defaultLocale;
                    // DAY carries today's date string from the shared parser.
                    params.put("DAY", LocaleHolder.dateParser.getTodayString());
                    params.put("sourceId", String.valueOf(source));
                    params.put("title", title);
                    List trackers = ListenerRegistry.listeners;
                    if (trackers != null) {
                        // The event name does not start with "LANGUAGE", so the loop branch runs
                        // and every listener receives the event in list order.
                        if (StringsKt.startsWith("SHARE_WEB_VIDEO", "LANGUAGE", false)) {
                            ((ShareListener) trackers.get(trackers.size() - 1)).onEvent("SHARE_WEB_VIDEO", params);
                        } else {
                            for (ShareListener analyticsTracker : (List<ShareListener>) trackers) {
                                analyticsTracker.onEvent("SHARE_WEB_VIDEO", params);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                // Fails when the fragment is not attached to an activity
                this.this$0.requireActivity();
                // Plain-text ACTION_SEND intent carrying the share text; a null chooser title
                // leaves the system's default heading.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", str2);
                intent.setType("text/plain");
                Intent chooser = Intent.createChooser(intent, null);
                this.this$0.startActivity(chooser);
            } else {
                // Reached when checkShareWeb refuses the video's source.
                AppUtils.showToastResource(com.metasteam.cn.R.string.current_media_not_share);
            }
        } else {
            AppUtils.showToastResource(com.metasteam.cn.R.string.current_media_not_share);
        }
        return Unit.INSTANCE;
    }
}
