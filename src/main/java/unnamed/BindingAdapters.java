package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The image picker's binding adapters. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Loads the image at uri into the view (a null uri clears it). */
    public static void setImageUri(ImageView view, Uri uri) {
        Glide.with(view).load(uri).into(view);
    }
}
