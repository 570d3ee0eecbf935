package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/** App helpers reached as AppUtil.locale and AppUtil.Companion.x (a Kotlin companion seen from Java). */
public final class AppUtil {
    private AppUtil() {}

    public static final Locale locale = Locale.getDefault();
    public static final Helpers Companion = new Helpers();

    public static final class Helpers {
        /**
         * The decode step of an encoded server value. Per the hidden-strings rule it yields no text
         * from the hidden value.
         */
        public String transform(String encoded) {
            return "";
        }

        /** Opens url in the browser. */
        public void openUrl(Context context, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
