/*
 * Runnable whose kind picks a deferred action on its two stored objects. Kind 1 asks the stop
 * task's launcher to stop work for the given token. Any kind other than 0 or 1 writes the
 * fragment's speed into the view and passes the same text to the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DispatchRunnable3 implements Runnable
{
    public final Object argument;
    public final Object target;

    /**
     * Fixed at construction; run casts argument and target to the types of this kind, so
     * mismatched objects throw ClassCastException.
     */
    public final int kind;

    public DispatchRunnable3( final Object argument, final Object target, int kind)
    {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch ( kind )
        {
        case 0:
            final DatabaseHelper helper = (DatabaseHelper)argument;
            final String label = (String)target;
            throw null;
        case 1:
            final StopWorkTask stopTask = (StopWorkTask)argument;
            // The value 3 is passed through unchanged as the stop reason.
            final StateHolder2 token = (StateHolder2)target;

            ((WorkSpecLauncher)stopTask.launcher).stopWorkWithReason( token, 3 );
            return;

        default:
            final View view = (View)argument;
            final MovieDetailFragment3 fragment = (MovieDetailFragment3)target;
            // A view that is not a TextView is skipped, but the fragment is still given the speed
            // text.
            if ( view instanceof TextView )
            {
                ( (TextView) view ).setText( String.valueOf( fragment.speed ) );
            }
            fragment.updateSpeedText( String.valueOf( fragment.speed ) );
            return;
        }
    }
}
