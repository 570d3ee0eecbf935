package unnamed;

/** Counts the watched ad and lets the fragment hand out the earned reward. */
public final class RewardEarnedCoroutine extends ti5 implements ip1 {
    public final CoinsEarnFragment fragment;

    public RewardEarnedCoroutine(CoinsEarnFragment coinsEarnFragment, cf0<? super RewardEarnedCoroutine> continuation) {
        super(2, (cf0) continuation);
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        return (cf0<cy5>) (cf0) new RewardEarnedCoroutine(this.fragment, (cf0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardEarnedCoroutine) (Object) create((ig0) obj, (cf0) obj2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        LocalDataRepository localDataRepository = LocalDataRepository.INSTANCE;
        // The daily counter is updated first, before the reward coroutine is launched. It changes
        // even if that coroutine never runs.
        localDataRepository.updateDailyWatchAdCoinsNum();
        int flags = CoinsEarnFragment.FLAGS;
        CoinsEarnFragment coinsEarnFragment = this.fragment;
        // The reward itself comes from CoinsEarnFragment$onEarnedReward$1. It is started as a
        // separate coroutine on the fragment's scope, not run inline.
        k.l(vn2.f(coinsEarnFragment), null, null, new CoinsEarnFragment$onEarnedReward$1(coinsEarnFragment, null), 3);
        return cy5.a;
    }
}
