package unnamed;

@SuspendDebugInfo(c = "com.studio.framework.fragment.smallvideo.DuanjuListFragment$likeVideo$1", f = "DuanjuListFragment.kt", l = {},
        m = "invokeSuspend")
public final class LikeVideoCoroutine extends SuspendBlock implements ActionBiFunction
{
    public final VideoEntity video;

    @Override
    public final Object invoke( Object scope, Object continuation )
    {
        return ( (LikeVideoCoroutine) (Object) create( scope, (Continuation2) continuation ) ).invokeSuspend( UnitValue.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        ResultUtils.throwOnFailure(obj);
        final VideoEntity video = this.video;
        EventTracker.logLikeSmallVideo( video, true );
        LocalDataRepository.INSTANCE.favOrDeleteSmallVideo( video );
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<UnitValue>) (Continuation2) new LikeVideoCoroutine(video, (Continuation2) completion);
    }

    public LikeVideoCoroutine( VideoEntity video, Continuation2<? super LikeVideoCoroutine> continuation )
    {
        super( 2, continuation );
        this.video = video;
    }

}
