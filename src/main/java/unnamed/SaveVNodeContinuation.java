package unnamed;

@qn0(c = "com.studio.framework.fragment.MovieDetailFragment$updateVNodePlayPosition$1$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveVNodeContinuation extends ti5 implements ip1 {
    public final MovieDetailFragment3 $fragment;
    public final int $position;

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SaveVNodeContinuation) (Object) create((ig0) o, (cf0) o1)).invokeSuspend(cy5.a);
    }

    public SaveVNodeContinuation(int i, MovieDetailFragment3 movieDetailFragment, cf0 continuation) {
        super(2, continuation);
        this.$fragment = movieDetailFragment;
        this.$position = i;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        return (cf0<cy5>) (cf0) new SaveVNodeContinuation(this.$position, this.$fragment, continuation);
    }

    // Stores the position for this video's id and source, then launches CacheVideoNodeLambda with
    // true and false.
    @Override
    public final Object invokeSuspend(Object coroutineSingletons) {
        kg0 coroutineSingletons2 = kg0.COROUTINE_SUSPENDED;
        sp4.b(coroutineSingletons);

        LocalDataRepository repository = LocalDataRepository.INSTANCE;
        MovieDetailFragment3 fragment = this.$fragment;
        // video must be set before this runs. It is read twice, once for the id and once for the
        // source.
        VideoInfo video = fragment.video;
        if (video == null) {
            ia2.m("mVideo");
            throw null;
        }
        String id = video.getId();
        VideoInfo video2 = fragment.video;
        if (video2 == null) {
            ia2.m("mVideo");
            throw null;
        }
        repository.updateOrSaveVNode(id, video2.getSource(), this.$position);

        // The follow-up launch happens only after updateOrSaveVNode returns.
        k.l(vn2.f(fragment),
                null, null,
                new CacheVideoNodeLambda(fragment, true, false, null),
                3);
        return cy5.a;
    }
}
