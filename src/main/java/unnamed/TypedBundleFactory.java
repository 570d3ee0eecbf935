/*
 * One class serves as both a bundle-to-object creator chosen by type and an animator updater that
 * copies an animated float into a view's X translation. createFromBundle switches on type: 1
 * rebuilds MediaMetadata, 2 a TrackSelectionResult.Builder over one TrackFormat, 3 a TrackFormats
 * list, 4 a Segments.Item, and any other value MediaDefaults. Keys come from MediaMetadata.keyFor
 * or Integer.toString(n, 36), so whatever writes these bundles must use the same indices.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public final class TypedBundleFactory implements Bundleable.Creator, ViewAnimations.Updater {
    /**
     * Fixed at construction; it selects which branch of createFromBundle runs.
     */
    public final int type;

    @Override
    public final Bundleable createFromBundle(Bundle bundle) {
        // Creator for nested TrackFormat bundles, used by cases 2 and 3.
        BundleParser formatCreator = TrackFormat.CREATOR;
        switch(this.type) {
            case 1:
                MediaMetadata.Builder builder = new MediaMetadata.Builder();
                // getCharSequence returns null for a missing key, so absent text fields leave the
                // builder field null.
                builder.title = bundle.getCharSequence(MediaMetadata.keyFor(0));
                builder.artist = bundle.getCharSequence(MediaMetadata.keyFor(1));
                builder.albumTitle = bundle.getCharSequence(MediaMetadata.keyFor(2));
                builder.albumArtist = bundle.getCharSequence(MediaMetadata.keyFor(3));
                builder.displayTitle = bundle.getCharSequence(MediaMetadata.keyFor(4));
                builder.subtitle = bundle.getCharSequence(MediaMetadata.keyFor(5));
                builder.description = bundle.getCharSequence(MediaMetadata.keyFor(6));
                byte[] artworkData = bundle.getByteArray(MediaMetadata.keyFor(10));
                byte[] artworkCopy = artworkData;
                // trackNumber stays null unless its key exists, because getInt on its own would
                // turn a missing key into 0.
                Integer trackNumber = null;
                if (bundle.containsKey(MediaMetadata.keyFor(29))) {
                    trackNumber = bundle.getInt(MediaMetadata.keyFor(29));
                }

                // The artwork bytes are cloned, so the built metadata does not share its array
                // with the bundle.
                if (artworkData != null) {
                    artworkCopy = (byte[]) artworkData.clone();
                }

                builder.artworkData = artworkCopy;
                builder.trackNumber = trackNumber;
                builder.artworkUri = bundle.getParcelable(MediaMetadata.keyFor(11));
                builder.writer = bundle.getCharSequence(MediaMetadata.keyFor(22));
                builder.composer = bundle.getCharSequence(MediaMetadata.keyFor(23));
                builder.conductor = bundle.getCharSequence(MediaMetadata.keyFor(24));
                builder.genre = bundle.getCharSequence(MediaMetadata.keyFor(27));
                builder.location = bundle.getCharSequence(MediaMetadata.keyFor(28));
                builder.copyright = bundle.getCharSequence(MediaMetadata.keyFor(30));
                builder.extras = bundle.getBundle(MediaMetadata.keyFor(1000));
                // A rating is decoded only when its key exists and holds a non-null bundle. Both
                // ratings go through BaseHandler.instance.
                if (bundle.containsKey(MediaMetadata.keyFor(8))) {
                    Bundle userRatingBundle = bundle.getBundle(MediaMetadata.keyFor(8));
                    if (userRatingBundle != null) {
                        builder.userRating = (BaseHandler) BaseHandler.instance.fromBundle(userRatingBundle);
                    }
                }

                if (bundle.containsKey(MediaMetadata.keyFor(9))) {
                    Bundle overallRatingBundle = bundle.getBundle(MediaMetadata.keyFor(9));
                    if (overallRatingBundle != null) {
                        builder.overallRating = (BaseHandler) BaseHandler.instance.fromBundle(overallRatingBundle);
                    }
                }

                // Each numeric or boolean field below is set only when its key is present, so
                // missing entries keep the builder's own values instead of becoming 0 or false.
                if (bundle.containsKey(MediaMetadata.keyFor(12))) {
                    builder.discNumber = bundle.getInt(MediaMetadata.keyFor(12));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(13))) {
                    builder.totalDiscs = bundle.getInt(MediaMetadata.keyFor(13));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(14))) {
                    builder.totalTracks = bundle.getInt(MediaMetadata.keyFor(14));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(15))) {
                    builder.isCompilation = bundle.getBoolean(MediaMetadata.keyFor(15));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(16))) {
                    builder.recordingYear = bundle.getInt(MediaMetadata.keyFor(16));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(17))) {
                    builder.recordingMonth = bundle.getInt(MediaMetadata.keyFor(17));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(18))) {
                    builder.recordingDay = bundle.getInt(MediaMetadata.keyFor(18));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(19))) {
                    builder.releaseYear = bundle.getInt(MediaMetadata.keyFor(19));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(20))) {
                    builder.releaseMonth = bundle.getInt(MediaMetadata.keyFor(20));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(21))) {
                    builder.releaseDay = bundle.getInt(MediaMetadata.keyFor(21));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(25))) {
                    builder.mediaType = bundle.getInt(MediaMetadata.keyFor(25));
                }

                if (bundle.containsKey(MediaMetadata.keyFor(26))) {
                    builder.artworkIndex = bundle.getInt(MediaMetadata.keyFor(26));
                }

                return new MediaMetadata(builder);
            case 2:
                // Base 36 maps 0 to "0", so keys 0 to 4 here are "0" to "4". The nested format
                // bundle is required; getClass throws NullPointerException if it is missing.
                Bundle formatBundle = bundle.getBundle(Integer.toString(0, 36));
                formatBundle.getClass();
                TrackFormat format = (TrackFormat) formatCreator.fromBundle(formatBundle);
                // The second argument is a new zero-filled array sized to format.trackCount. With
                // trackCount 3 it is {0,0,0} for support and {false,false,false} for selection.
                int[] trackSupport = ArrayUtils.copyOrDefault(bundle.getIntArray(Integer.toString(1, 36)), new int[format.trackCount]);
                boolean[] trackSelected = ArrayUtils.copyOrDefault(bundle.getBooleanArray(Integer.toString(3, 36)), new boolean[format.trackCount]);
                // adaptive is false when key "4" is absent.
                boolean adaptive = bundle.getBoolean(Integer.toString(4, 36), false);
                return new TrackSelectionResult.Builder(format, adaptive, trackSupport, trackSelected);
            case 3:
                TrackFormats emptyFormats = TrackFormats.EMPTY;
                ArrayList formatBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // If the list key is missing, the no-argument TrackFormats is returned. Otherwise
                // each bundle is converted with the shared TrackFormat creator.
                if (formatBundles == null) {
                    return new TrackFormats();
                }

                return new TrackFormats((TrackFormat[]) BundleLists.fromBundles(formatCreator, formatBundles).toArray(new TrackFormat[0]));
            case 4:
                // Group index and track type default to -1 when absent, which makes checkArgument
                // receive false. For example, group 2 with type 1 passes, while a missing type
                // gives -1 and fails.
                int groupIndex = bundle.getInt(Integer.toString(0, 36), -1);
                int[] tracks = bundle.getIntArray(Integer.toString(1, 36));
                int trackType = bundle.getInt(Integer.toString(2, 36), -1);
                boolean valid;
                if (groupIndex >= 0 && trackType >= 0) {
                    valid = true;
                } else {
                    valid = false;
                }

                Assertions.checkArgument(valid);
                // The tracks array is required; getClass throws NullPointerException if key "1" is
                // missing.
                tracks.getClass();
                Segments.Item item = new Segments.Item(groupIndex, trackType, tracks);
                return item;
            default:
                MediaDefaults defaults = MediaDefaults.DEFAULT;
                // Every type other than 1 to 4, including 0, builds MediaDefaults from the whole
                // bundle through its Builder.
                MediaDefaults.Builder defaultsBuilder = new MediaDefaults.Builder(bundle);
                return new MediaDefaults(defaultsBuilder);
        }
    }

    public TypedBundleFactory(int type) {
        this.type = type;
    }

    /**
     * Reads the animator's current value on each call; that value must be a Float, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void applyTranslationX(ValueAnimator animator, View view) {
        view.setTranslationX(((Float) animator.getAnimatedValue()).floatValue());
    }
}
