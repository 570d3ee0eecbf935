package unnamed;

import com.studio.framework.activity.DownloadPlayActivity;
import com.studio.framework.player.dk.view.MetaVideoView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

/**
 * DownloadPlayActivity's "change player core" button: toggles the player between the Exo core and
 * the system one, as MoviePlayFragment.switchPlayerCore does, and plays the same video again from
 * the position it had reached.
 */
public final class ChangePlayerCoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final DownloadPlayActivity activity;

    public ChangePlayerCoreCoroutine(DownloadPlayActivity activity, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MetaVideoView player = activity.binding.detailPlayer;
        player.setPlayerFactory(player.getCurrentPlayerFactory() instanceof ExoMediaPlayerFactory
                ? new AndroidMediaPlayerFactory() : new ExoMediaPlayerFactory());
        activity.playDuration = player.getCurrentPosition();
        activity.durationLoaded = true;
        activity.playUrl(player.getUrl(), true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ChangePlayerCoreCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChangePlayerCoreCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
