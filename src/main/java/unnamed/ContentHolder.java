/*
 * Wraps one Lottie Content in a final field that is set at construction.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

public final class ContentHolder {
    public final Content content;

    public ContentHolder(Content content) {
        this.content = content;
    }
}
