package unnamed;

@DebugMetadata(c = "com.movieapi.VideoSource$Source$similarity$1", f = "VideoSource.kt", l = {}, m = "invokeSuspend")
public final class SimilarityCoroutine extends SuspendLambda implements Function2 {


    public SimilarityCoroutine(Continuation2<? super SimilarityCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SimilarityCoroutine((Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance directly, without create. Nothing is emitted to the
        // collector.
        FlowCollector collector = (FlowCollector) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        return new SimilarityCoroutine(continuation2).invokeSuspend(Unit.INSTANCE);
    }
}
