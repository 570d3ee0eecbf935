/*
 * Coroutine body that switches a movie-play fragment to the episode at index. It stores the index
 * in playIndex, selects it in the series adapter, releases the player and launches
 * CacheMediaPlayStepContinuation on the fragment's lifecycle scope, then hides the controller's
 * web view and shows the loading text. Next it builds the source list, with the media item first
 * and its backups after it. It hands that list to the source adapter after giving the adapter an
 * empty list and resetting its selection to 0, then calls loadEpisodeAt with the selected
 * position. Nothing here suspends, so each run finishes in one pass.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.metasteam.cn.R;
import com.studio.framework.databinding.FragmentMoviePlayBinding;
import com.studio.framework.player.dk.MetaStandardVideoController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

/**
 * 获取缓存的电影并播放
 */
@DebugMetadata(c = "com.studio.framework.fragment.MoviePlayFragment$getCacheMediasAndPlay$1", f = "MoviePlayFragment.kt", l = {}, m = "invokeSuspend")
public final class CacheMediaPlayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Owner of every player, adapter and view touched below; it is also passed to the launched
    // step.
    public final MoviePlayFragment fragment;
    // Episode index; written to playIndex and passed to select.
    public final int index;
    public final boolean forceReload;
    // Primary source; it is always placed first, before any backups.
    public final Media mediaItem;
    // Passed unchanged as the last argument of loadEpisodeAt.
    public final boolean resumeAfterLoad;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Standard entry for a two-argument suspend lambda: create makes a copy bound to the
        // caller's continuation, and that copy's body runs with Unit as the prior result.
        return ((CacheMediaPlayContinuation) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public CacheMediaPlayContinuation(MoviePlayFragment moviePlayFragment, int i, boolean z, Media media, boolean z2, Continuation<? super CacheMediaPlayContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = moviePlayFragment;
        this.index = i;
        this.forceReload = z;
        this.mediaItem = media;
        this.resumeAfterLoad = z2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all five captured values so each launch gets its own instance.
        return (Continuation<Unit>) (Continuation) new CacheMediaPlayContinuation(this.fragment, this.index, this.forceReload, this.mediaItem, this.resumeAfterLoad, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object coroutineSingletons) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result; with no suspension points there is no state
        // label to check.
        ResultKt.throwOnFailure(coroutineSingletons);
        int i = this.index;
        String.valueOf(i);
        int flags = MoviePlayFragment.stateFlags;
        // 记录当前剧集编号
        MoviePlayFragment fragment = this.fragment;
        fragment.playIndex = i;

        SeriesAdapter mSeriesAdapter = fragment.seriesAdapter;
        // The adapter fields are lateinit, so a read before the fragment assigns them throws
        // UninitializedPropertyAccessException; each check below follows this pattern.
        if (mSeriesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
            throw null;
        }
        mSeriesAdapter.select(i);
        // The player is released before the step coroutine is launched and before the new sources
        // are loaded at the end.
        fragment.releasePlayer();
        // launch returns without waiting, so this body goes on while the step runs under the
        // fragment's lifecycle and is cancelled with it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheMediaPlayStepContinuation(fragment, null));
        MetaStandardVideoController playController = fragment.playController;
        if (playController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayController");
            throw null;
        }
        View webPlayView = playController.webPlayView;
        if (webPlayView != null) {
            // 8 is View.GONE; a controller without a web view skips this.
            webPlayView.setVisibility(8);
        }
        TextView textView = ((FragmentMoviePlayBinding) fragment.getBinding()).playTips;
        // The app-wide context must be set before this runs, or the check below throws.
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        textView.setText(context.getString(R.string.media_loading));
        SeriesAdapter mSeriesAdapter2 = fragment.seriesAdapter;
        if (mSeriesAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
            throw null;
        }
        if (i != mSeriesAdapter2.currentIndex || this.forceReload) {
            Timber.Forest.getClass();
        }
        Timber.Forest forest = Timber.Forest;
        Media media = this.mediaItem;
        Objects.toString(media);
        forest.getClass();
        ArrayList arrayList = new ArrayList();
        er sourceAdapter = fragment.playerSourceAdapter;
        if (sourceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        // The source adapter gets an empty list and selection 0 before the new list arrives, so
        // the position read for loadEpisodeAt starts from the first source, not the previous
        // episode's choice.
        sourceAdapter.D(new ArrayList<>());
        PlayerSourceAdapter sourcePlayerAdapter = fragment.playerSourceAdapter;
        if (sourcePlayerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        sourcePlayerAdapter.setSelectedPosition(0);
        // Order sets each source's index: a media with two backups gives [media, b1, b2], so
        // position 0 is the primary.
        arrayList.add(media);// 获取最原始的片源地址
        List<Media> backup = media.getBackup();// 添加备用线路
        // A null backup list leaves the primary as the only source.
        if (backup != null) {
            arrayList.addAll((Collection) backup);
        }
        er sourceAdapter2 = fragment.playerSourceAdapter;
        if (sourceAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        sourceAdapter2.f(arrayList);
        PlayerSourceAdapter sourcePlayerAdapter2 = fragment.playerSourceAdapter;
        if (sourcePlayerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayerSourceAdapter");
            throw null;
        }
        // The static helper takes the fragment explicitly and loads the source at the adapter's
        // selected position.
        MoviePlayFragment.loadEpisodeAt(fragment, sourcePlayerAdapter2.selectedPosition, this.resumeAfterLoad);
        return Unit.INSTANCE;
    }


}
