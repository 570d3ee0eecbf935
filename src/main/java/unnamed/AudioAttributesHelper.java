/*
 * Forwards an integer spatialization behavior unchanged to an AudioAttributes.Builder.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {

    public static void setSpatialization(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
