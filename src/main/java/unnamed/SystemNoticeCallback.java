/*
 * Handles a notice list parsed through SystemNoticeTypeToken. Each notice is either held back or
 * saved locally. The first notice whose save returned true and whose type is not 2 has its title
 * passed to the worker's notifyUpdate. A NoticeUpdateEvent is posted on the default EventBus
 * whenever the list is non-null, and failures reach only a Timber call.
 */
package unnamed;

import android.util.Base64;

import com.studio.framework.worker.NotificationPushWorker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class SystemNoticeCallback extends ResponseCallback {
    public final NotificationPushWorker worker;

    public SystemNoticeCallback(NotificationPushWorker notificationPushWorker) {
        this.worker = notificationPushWorker;
    }

    @Override
    public final void onFailure(int i, String str) {
        Timber.Forest.getClass();
    }

    @Override
    public final Type getResponseType() {
        return new SystemNoticeTypeToken().getType();
    }

    @Override
    public final void onSuccess(Object obj) {
        List<MetaSystemNotice> list = (List) obj;
        Timber.Forest forest = Timber.Forest;
        Objects.toString(obj);
        forest.getClass();
        ArrayList arrayList = new ArrayList();
        // A null list skips everything, including the event post.
        if (list != null) {
            for (MetaSystemNotice metaSystemNotice : list) {
                String title = metaSystemNotice.getTitle();
                // The encoded marker goes through Base64 and then TextCodec.decode before the
                // case-sensitive title match.
                byte[] decode = Base64.decode("RTUgODYgODUgRTYgQjUgOEIg".getBytes(), Base64.DEFAULT);
                // Matching notices are held back while the remote app open count is below 7.
                if (StringsKt.contains(title, TextCodec.decode(new String(decode, Charsets.UTF_8)), false) && AppConfig.INSTANCE.getRemoteAppOpenCount() < 7) {
                    Timber.Forest.getClass();
                } else {
                    boolean saveMetaSystemNotice = LocalDataRepository.INSTANCE.saveMetaSystemNotice(metaSystemNotice);
                    Timber.Forest forest3 = Timber.Forest;
                    metaSystemNotice.getTitle();
                    metaSystemNotice.getCreateTime();
                    forest3.getClass();
                    Integer type = metaSystemNotice.getType();
                    // A notice counts toward notification only if its save returned true and its
                    // type is null or not 2.
                    if ((type == null || type.intValue() != 2) && saveMetaSystemNotice) {
                        arrayList.add(metaSystemNotice);
                    }
                }
            }
            // Only the first collected notice's title reaches notifyUpdate.
            if (arrayList.size() > 0) {
                NotificationPushWorker notificationPushWorker = this.worker;
                String title2 = ((MetaSystemNotice) arrayList.get(0)).getTitle();
                String text = ((MetaSystemNotice) arrayList.get(0)).getText();
                NotificationPushWorker.notifyUpdate(notificationPushWorker, title2);
            }
            // The event is posted even when no notice was collected.
            EventBus.getDefault().post(new NoticeUpdateEvent());
        }
    }
}
