package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * An episode tapped in a screen's download popup (kind 3: the short-drama detail page): the
 * episode is queued for download, in the fragment's lifecycle scope, and the user is told.
 */
public final class ScopeFragmentAction implements OnItemClickListener {
    public final CoroutineScope scope;
    public final DuanjuDetailFragment fragment;
    public final int kind;

    public ScopeFragmentAction(CoroutineScope scope, DuanjuDetailFragment fragment, int kind) {
        this.scope = scope;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        List<Media> medias = fragment.mediaList;
        if (position < 0 || position >= medias.size()) {
            return;
        }
        Media media = medias.get(position);
        // Not in scope: the coroutine that opened the popup has ended once the popup shows, and a
        // coroutine started in an ended scope is cancelled before it runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object s, Object c) {
                LocalDataRepository.INSTANCE.addWebMediaToDownload(AppContextHolder.context, media);
                return kotlin.Unit.INSTANCE;
            }
        });
        AppUtils.showStyledToastResource(com.metasteam.cn.R.string.download_added);
    }
}
