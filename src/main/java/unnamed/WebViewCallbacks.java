/*
 * Contract for a web view component: attach to a view, load URLs, evaluate script with an id,
 * report readiness and release.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public interface WebViewCallbacks
{
    WebViewController getController();

    void attach( View v );

    void evaluate( String js, int id, Map m );

    void loadUrl( String url );

    boolean isReady();

    void release();
}
