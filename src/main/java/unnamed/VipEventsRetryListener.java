package unnamed;

/** The retry of VipBuyFragment's empty and error layouts: loads the VIP events again. */
public final class VipEventsRetryListener implements RetryListener {
    private final VipBuyFragment fragment;

    public VipEventsRetryListener(VipBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.loadVipEvents();
    }
}
