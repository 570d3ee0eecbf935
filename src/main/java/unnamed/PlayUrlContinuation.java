package unnamed;

import java.util.Objects;

import timber.log.Timber;

import xyz.doikki.videoplayer.player.BaseVideoView;

@qn0(c = "com.studio.framework.fragment.smallvideo.JieShuoListFragment$playUrl$1", f = "JieShuoListFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayUrlContinuation extends ti5 implements ip1 {
    public final JieShuoListFragment fragment;
    public final Media media;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayUrlContinuation) create((ig0) scope, (cf0) continuation)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(result);
        Media media = this.media;
        String url = media.getUrl();
        boolean isLoopback = mg5.h0(url, "http://127.0.0.1", false);
        JieShuoListFragment fragment = this.fragment;
        // Local sources are played without request headers.
        if (isLoopback || mg5.h0(url, "file://", false)) {
            Timber.Forest.getClass();
            BaseVideoView videoView = fragment.mVideoView;
            if (videoView == null) {
                ia2.m("mVideoView");
                throw null;
            }
            videoView.setUrl(url);
        } else {
            Timber.Forest forest = Timber.Forest;
            Objects.toString(media.getHeader());
            forest.getClass();
            BaseVideoView videoView = fragment.mVideoView;
            if (videoView == null) {
                ia2.m("mVideoView");
                throw null;
            }
            videoView.n(url, media.getHeader());
        }
        BaseVideoView videoView = fragment.mVideoView;
        if (videoView == null) {
            ia2.m("mVideoView");
            throw null;
        }
        videoView.start();
        return cy5.a;
    }

    public PlayUrlContinuation(Media media, JieShuoListFragment fragment, cf0<? super PlayUrlContinuation> completion) {
        super(2, (cf0) completion);
        this.media = media;
        this.fragment = fragment;
    }

    @Override
    public final cf0<cy5> create(Object value, cf0<?> completion) {
        return (cf0<cy5>) (cf0) new PlayUrlContinuation(this.media, this.fragment, (cf0) completion);
    }
}
