package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.studio.framework.activity.MovieMemberActivity;
import com.studio.framework.widget.SitesChoosePopup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** MovieMemberActivity's site popup: the chosen site becomes the page's source and is loaded as onResume does. */
public final class SiteSelectCallback implements SitesChoosePopup.SiteChooseListener {
    private final MovieMemberActivity activity;

    public SiteSelectCallback(MovieMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoose(MovieSiteDb site) {
        activity.sourceId = site.getSiteId();
        long vipMovieSource = AppConfig.INSTANCE.getVipMovieSource(activity.sourceId);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VipSourceLoadCoroutine(vipMovieSource, activity, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MemberInitDataCoroutine(activity, null));
    }
}
