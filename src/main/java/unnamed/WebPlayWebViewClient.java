package unnamed;

import android.webkit.WebViewClient;

/** Web view client of the built-in web player (WebPlayActivity): pages open inside the player. */
public final class WebPlayWebViewClient extends WebViewClient {
}
