/*
 * Handles a view click according to kind. Kind 0 passes an ad entity to the shared ad listener,
 * and kind 1 hides the ad layout of a detail fragment. Any other kind opens the selected series
 * entry of a movie detail fragment. The target is cast to the type each kind expects, so kind and
 * target must be passed as a matching pair.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;

import com.metasteam.ad.base.data.MetaAdEntity;
import com.metasteam.cn.R;
import com.studio.framework.databinding.FragmentDuanjuBinding;

import java.util.Collection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandler implements View.OnClickListener{

    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind){
            case 0:
                MetaAdEntity entity=(MetaAdEntity) target;
                MetaAdListener listener=MetaAdCache.listener;
                // The listener is a static field and may be unset; if so, the click is dropped.
                if (listener != null){
                    listener.onAdClick(entity);
                }
                break;
            case 1:
                DuanjuDetailFragment fragment=(DuanjuDetailFragment) target;
                FragmentDuanjuBinding binding = (FragmentDuanjuBinding) fragment.getBinding();
                binding.adLy.setVisibility(View.GONE);
                break;
            default:
                int  DEFAULT_INDEX = MovieDetailFragment.DEFAULT_INDEX;
                MovieDetailFragment finstance =(MovieDetailFragment) target;
                if (!((Collection)finstance.mSeriesAdapter.items).isEmpty()) {
                    YoutubeSourceAdapter adapter = finstance.mSeriesAdapter;
                    int selectedIndex = adapter.selectedIndex;
                    // The selected index is read before launch. The coroutine runs in the
                    // fragment's lifecycle scope, so it is cancelled when that lifecycle is
                    // destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(finstance), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeriesClickTask(finstance, selectedIndex, null));
                } else {
                    AppUtils.showStyledToastResource(R.string.no_data);
                }
                break;
        }
    }
}
