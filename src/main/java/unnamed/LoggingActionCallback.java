/*
 * Wraps another UPnP action callback and forwards each success and failure to it unchanged. When
 * logging is on, it first writes the action name under a fixed tag, with the output map at info
 * level on success or the failure message at error level on failure.
 */
package unnamed;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public final class LoggingActionCallback extends ActionCallback
{

    public final ActionCallback delegate;
    public final boolean logging;

    public LoggingActionCallback( BaseActionCallback a, boolean logging )
    {
        // Taking the wrapped callback's invocation means this wrapper runs the same action.
        super( a.getActionInvocation() );
        this.delegate = a;
        this.logging = logging;
    }

    @Override
    public final void success( ActionInvocation<? extends Service<?, ?>> invocation )
    {
        if ( logging )
        {
            // Each part is null-guarded, so a missing invocation, action or output map appends the
            // text null instead of throwing.
            TagLogger.info( ActionCallbacks2.ACTION_CALLBACK, new StringBuilder().append( invocation != null && invocation.getAction() != null ? invocation.getAction().getName() : null ).append( " [success] " )
                    .append( invocation != null ? invocation.getOutputMap() != null ? invocation.getOutputMap().toString() : null : null ).toString() );
        }
        // The wrapped callback is called whether or not logging is on.
        this.delegate.success( invocation );
    }

    @Override
    public final void failure( ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse operation, String defaultMsg )
    {
        if ( logging )
        {
            TagLogger.error( ActionCallbacks2.ACTION_CALLBACK, new StringBuilder().append( invocation != null && invocation.getAction() != null ? invocation.getAction().getName() : null ).append( " [failure] " )
                    .append( defaultMsg ).toString() );
        }
        this.delegate.failure( invocation, operation, defaultMsg );
    }
}
