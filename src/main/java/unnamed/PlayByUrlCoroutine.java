/*
 * Coroutine body that switches the movie fragment's player to a new URL. It clears the current
 * media and the download selection, updates the controller title when one is given, and trims a
 * trailing '#'. A URL that passes validation is then played, with headers when any are given. A
 * URL that fails validation is handed to autoPlayNext. Nothing in the body suspends, so a single
 * invokeSuspend call does all the work. The fragment's lateinit fields and
 * AppContextHolder.context must be initialized first, or the call throws
 * UninitializedPropertyAccessException.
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
import android.widget.TextView;

import com.studio.framework.databinding.FragmentMoviePlayBinding;
import com.studio.framework.player.dk.MetaStandardVideoController;
import com.studio.framework.player.dk.view.MetaTitleView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

@DebugMetadata(c = "com.studio.framework.fragment.MoviePlayFragment$playByUrlAndHeader$1", f = "MoviePlayFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayByUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The five fields hold the values captured at construction. create copies them into each new
    // instance.
    public final boolean autoPlay;
    public final HashMap<String, String> headers;
    public final MoviePlayFragment fragment;
    public final String title;
    public final String url;

    // Each call builds a fresh instance through create and runs it with Unit as the resume value.
    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((PlayByUrlCoroutine) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MoviePlayFragment moviePlayFragment = this.fragment;
        // currentMedia is cleared at the start and currentUrl at the end, so afterwards the
        // fragment holds neither, whichever branch ran.
        moviePlayFragment.currentMedia = null;
        DownloadListAdapter downloadAdapter = moviePlayFragment.downloadAdapter;
        if (downloadAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDownloadAdapter");
            throw null;
        }
        // The old selected row is redrawn after selectedPosition becomes -1, so it renders as
        // unselected.
        int i = downloadAdapter.selectedPosition;
        downloadAdapter.selectedPosition = -1;
        downloadAdapter.notifyItemChanged(i);
        downloadAdapter.notifyItemChanged(downloadAdapter.selectedPosition);
        String str = this.title;
        // A null title leaves the controller's title unchanged. The title view is updated only
        // when it exists.
        if (str != null) {
            MetaStandardVideoController metaStandardVideoController = moviePlayFragment.playController;
            if (metaStandardVideoController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlayController");
                throw null;
            }
            metaStandardVideoController.titleName = str;
            MetaTitleView metaTitleView = metaStandardVideoController.titleView;
            if (metaTitleView != null) {
                metaTitleView.setTitle(str);
            }
        }
        Timber.Forest.getClass();
        String arg = this.url;
        if (StringsKt.endsWith(arg, "#", false) && arg.length() > 2) {
            arg = arg.substring(0, arg.length() - 1);
            Intrinsics.checkNotNullExpressionValue(arg, "substring(...)");
        }
        Locale locale = LocaleHolder.defaultLocale;
        // A URL that fails validation skips all playback setup, including the tip text and start.
        if (LocaleHolder.UrlValidator.isValid(arg)) {
            ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).detailPlayer.stopPlayback();
            Map<String, String> arg2 = this.headers;
            Objects.toString(arg2);
            ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).detailPlayer.getCurrentPlayerFactory().getClass();
            // The label is "EXO" for ExoMediaPlayerFactory and "IJK" otherwise. It is read before
            // playback stops and shown in the play tip.
            String playerType = ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).detailPlayer.getCurrentPlayerFactory() instanceof ExoMediaPlayerFactory ? "EXO"
                    : "IJK";
            ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).detailPlayer.stopPlayback();
            // Non-empty headers are copied into a new HashMap that goes to setUrlWithHeaders. Null
            // or empty headers use plain setUrl.
            if (arg2 != null && !arg2.isEmpty()) {
                arg2.toString();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.putAll(arg2);
                ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).detailPlayer.setUrlWithHeaders(arg, hashMap);
            } else {
                ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).detailPlayer.setUrl(arg);
            }
            ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).detailPlayer.getCurrentPosition();
            TextView textView = ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).playTips;
            Context context = AppContextHolder.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // The tip is start_play_url formatted with the player label as its single argument,
            // "EXO" or "IJK".
            String string = context.getString(com.metasteam.cn.R.string.start_play_url);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[]{playerType}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            // Without autoPlay the URL is set but start() is not called, so playback does not
            // begin here.
            if (this.autoPlay) {
                ((FragmentMoviePlayBinding) moviePlayFragment.getBinding()).detailPlayer.start();
            }
        } else {
            MoviePlayFragment.autoPlayNext(moviePlayFragment);
        }
        moviePlayFragment.currentUrl = null;
        return Unit.INSTANCE;
    }

    // title may be null. url reaches endsWith without a null check, so it must not be null.
    public PlayByUrlCoroutine(MoviePlayFragment moviePlayFragment, String str, String str2, boolean z, HashMap<String, String> hashMap, Continuation<? super PlayByUrlCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = moviePlayFragment;
        this.title = str;
        this.url = str2;
        this.autoPlay = z;
        this.headers = hashMap;
    }

    // Builds a new instance with the same captured values and the given continuation. The scope
    // argument is not kept.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayByUrlCoroutine(this.fragment, this.title, this.url, this.autoPlay, this.headers, (Continuation) continuation);
    }
}
