/*
 * Handles two kinds of user action from a message list fragment. On an item click it first opens a
 * screen, dialog or handler chosen by the ordinal of the item's type. It then reports a
 * "SYS_MSG_CLICK" event to the registered ShareListeners. On a vote it joins the selected options
 * with '#' and saves them under the vote's key in LocalDataRepository. It then reports a "VOTE"
 * event and refreshes the voted row in the fragment's adapter. The nested ItemTypeSwitchMap holds
 * a separate ordinal-to-case table.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.SearchActivity;
import com.studio.framework.activity.WebCommonActivity;
import com.studio.framework.activity.WebNavCommonActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class ItemClickHandler2 implements SystemMessageHost {
    /**
     * Supplies the context for navigation and the adapter refreshed after a vote.
     */
    public final MessageListFragment fragment;

    public ItemClickHandler2(MessageListFragment messageListFragment) {
        this.fragment = messageListFragment;
    }

    @Override
    public final void onItemClick(final SystemMsgOther item) {
        Intrinsics.checkNotNullParameter(item, "item");
        TagType type = item.getType();
        MessageListFragment fragment = this.fragment;
        // Dispatches on the position of the type within its enum
        switch (type.ordinal()) {
            // Each case passes item.getData() on as its payload. Ordinals with no case only skip
            // this step, and the click is still reported below.
            case 2: {
                int i1 = SearchActivity.DEFAULT_TYPE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                SearchActivity.IntentLauncher.start(context, item.getData());
                break;
            }
            case 5: {
                int i1 = WebCommonActivity.defaultCode;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Opens with an empty string as the third argument.
                WebCommonActivity.Starter.start(context, item.getData(), "");
                break;
            }
            case 7: {
                // The handler must already be set on AppContextHolder, or the click throws before
                // the event is reported.
                UpdateCallbacks handler = AppContextHolder.sIRequestHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sIRequestHandler");
                    throw null;
                }
                handler.onMessage(item.getData());
                break;
            }
            case 3:
                // The dialog is cancelable. Its confirm button goes to an ItemDialogClickListener
                // holding the fragment and item, and its cancel button to DismissClickListener(0).
                new AlertDialog.Builder(fragment.requireContext(), R.style.dialog_style).setTitle(R.string.open_web).setMessage(fragment.getString(R.string.open_out_web)).setCancelable(true).setPositiveButton(R.string.confirm, new ItemDialogClickListener(fragment, item)).setNegativeButton(R.string.cancel, new DismissClickListener(0)).show();
                break;
            case 4: {
                int i1 = WebNavCommonActivity.defaultCode;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                WebNavCommonActivity.Starter.start(context, item.getData());
                break;
            }
            case 6: {
                int i1 = CommonFragmentActivity.DEFAULT_TYPE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Only the title and data come from the item; every other NewDoubanMovie field is empty.
                CommonFragmentActivity.IntentLauncher.start(context,
                        new NewDoubanMovie(new ArrayList(), new ArrayList(), "", "", "", "", item.getTitle(), item.getData(),
                        "", "", ""));
                break;
            }
            default:
                break;
        }
        // The report is built for every type, including ones with no case, unless a case above
        // threw.
        HashMap map = new HashMap();
        String uniqueDeviceId = DeviceIdUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(uniqueDeviceId, "getUniqueDeviceId(...)");
        // Each report carries the device ID, title, URL, type name and the current day from
        // LocaleHelper.
        map.put("Device_ID", uniqueDeviceId);
        map.put("NAME", item.getTitle());
        map.put("URL", item.getData());
        map.put("TYPE", item.getType().name());
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHelper.Companion.today());
        List listeners = ListenerRegistry.listeners;
        if (listeners != null) {
            // "SYS_MSG_CLICK" does not start with "LANGUAGE", so the loop runs and each listener
            // gets the event in list order. Because the whole loop sits in one try, a listener
            // that throws stops delivery to the listeners after it.
            try {
                if (StringsKt.startsWith("SYS_MSG_CLICK", "LANGUAGE", false)) {
                    ((ShareListener) listeners.get(listeners.size() - 1)).onEvent("SYS_MSG_CLICK", map);
                } else {
                    for (ShareListener listener : (List<ShareListener>) listeners) {
                        listener.onEvent("SYS_MSG_CLICK", map);
                    }
                }
            } catch (Exception e) {
                // listener failures are ignored
            }
        }
    }

    @Override
    public final void onVoteSelected(final int i, TopicItem metaVoteDb, ArrayList selectList) {
        Intrinsics.checkNotNullParameter(metaVoteDb, "metaVoteDb");
        Timber.Forest forest = Timber.Forest;
        selectList.toString();
        forest.getClass();
        // Each choice gets a leading '#', and then the first character is cut. For example, ["A",
        // "B"] gives "#A#B" and then "A#B", while an empty list stays "".
        Iterator it = selectList.iterator();
        String str = "";
        while (it.hasNext()) {
            // Each element is cast to String, so a non-string selection throws ClassCastException.
            str = str + "#" + (String) it.next();
        }
        if (str.length() > 0) {
            str = str.substring(1, str.length());
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        Timber.Forest.getClass();
        LocalDataRepository repository = LocalDataRepository.INSTANCE;
        String key = metaVoteDb.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
        // The joined choices are saved before the context lookups below, so they persist even if
        // those throw.
        repository.updateMetaVoteSelected(key, str);
        String title = metaVoteDb.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String votes = metaVoteDb.getVotes();
        Intrinsics.checkNotNullExpressionValue(votes, "getVotes(...)");
        HashMap map = new HashMap();
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The channel is the current process name, or "F" when that is null or blank.
        String processName = ContextExtKt.getProcessName(context);
        String channel;
        if (processName == null || StringsKt.isBlank(processName)) {
            channel = "F";
        } else {
            Context context2 = AppContextHolder.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            channel = ContextExtKt.getProcessName(context2);
        }
        map.put("channel", channel);
        Locale locale = LocaleHolder.defaultLocale;
        map.put("DAY", LocaleHelper.Companion.today());
        map.put("TITLE", title);
        // For example, title Q with choices A#B gives "Q(A#B)".
        map.put("SELECT", title + "(" + str + ")");
        map.put("options", votes);
        List listeners = ListenerRegistry.listeners;
        if (listeners != null) {
            // Same delivery rule as click reports: "VOTE" reaches each listener in order until one
            // throws.
            try {
                if (StringsKt.startsWith("VOTE", "LANGUAGE", false)) {
                    ((ShareListener) listeners.get(listeners.size() - 1)).onEvent("VOTE", map);
                } else {
                    for (ShareListener listener : (List<ShareListener>) listeners) {
                        listener.onEvent("VOTE", map);
                    }
                }
            } catch (Exception e) {
                // listener failures are ignored
            }
        }
        // Only the voted row is refreshed, and the adapter must already be set on the fragment or
        // this throws.
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.notifyItemChanged(i);
    }

    /**
     * Maps TagType ordinals to case numbers 1 to 6. Any type not listed keeps 0.
     */
    public static final class ItemTypeSwitchMap {
        public static final int[] $SwitchMap$unnamed$SystemMsgType;

        static {
            // The array is sized by the number of TagType constants, so every ordinal has a slot.
            // Each NoSuchFieldError catch lets a constant that is absent at run time leave its
            // slot at 0.
            int[] iArr = new int[TagType.values().length];
            try {
                iArr[TagType.SEARCH.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[TagType.IN_WEB.ordinal()] = 2;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[TagType.DOWN_LOAD_APK.ordinal()] = 3;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[TagType.OUT_WEB.ordinal()] = 4;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[TagType.MEDIA_WEB.ordinal()] = 5;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[TagType.DOUBAN_MOVIE.ordinal()] = 6;
            } catch (NoSuchFieldError unused) {
            }
            $SwitchMap$unnamed$SystemMsgType = iArr;
        }
    }
}
