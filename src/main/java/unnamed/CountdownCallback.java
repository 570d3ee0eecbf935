/*
 * Timer callback for the detail fragment that shows the close button and hides the circular
 * progress when the countdown ends, and shows the time left as whole seconds.
 */
package unnamed;

import android.view.View;

import com.studio.framework.databinding.FragmentDuanjuBinding;

public final class CountdownCallback implements TimerCallback
{
    public final DuanjuDetailFragment activity;

    public CountdownCallback( DuanjuDetailFragment activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onTimerFinished()
    {
        activity.getBinding().close.setVisibility( View.VISIBLE );
        activity.getBinding().progressCircular.setVisibility( View.GONE );
    }

    @Override
    public final String formatSeconds( long millis )
    {
        // Rounds up, so 1500 ms shows 2 and 1 ms shows 1; only 0 ms shows 0.
        return String.valueOf( (int) Math.ceil( (float) millis / 1000f ) );
    }
}
