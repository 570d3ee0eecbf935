package unnamed;

import android.view.View;

import com.studio.framework.databinding.FragmentDuanjuTablayoutBinding;

/** End of the short-drama tab's ad countdown: the close button shows and the timer hides. */
public final class AdCountdownCallback implements TimerCallback {
    public final DuanjuTabLayoutFragment fragment;

    public AdCountdownCallback(DuanjuTabLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimerFinished() {
        fragment.getBinding().close.setVisibility(View.VISIBLE);
        fragment.getBinding().progressCircular.setVisibility(View.GONE);
    }

    @Override
    public final String formatSeconds(long millis) {
        return String.valueOf((int) Math.ceil((float) millis / 1000f));
    }
}
