package unnamed;

/** Coroutine launched by ImdbFutureFragment.requestAd. */
public final class ImdbRequestAdCoroutine extends ti5 implements ip1 {
    public final int position;
    public final ImdbFutureFragment fragment;

    public ImdbRequestAdCoroutine(int i, ImdbFutureFragment imdbFutureFragment, cf0<? super ImdbRequestAdCoroutine> continuation) {
        super(2, (cf0) continuation);
        this.position = i;
        this.fragment = imdbFutureFragment;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        // create carries position and fragment into each new instance. The body uses neither.
        return (cf0<cy5>) (cf0) new ImdbRequestAdCoroutine(this.position, this.fragment, (cf0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImdbRequestAdCoroutine) (Object) create((ig0) obj, (cf0) obj2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        // The body only passes the resume value to sp4.b and completes with cy5.a.
        return cy5.a;
    }
}
