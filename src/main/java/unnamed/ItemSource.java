/*
 * Indexed access to item entries, their flags and their offsets, plus a track list and a count.
 */
package unnamed;

public interface ItemSource {
    ItemEntry getItemAt(int i);

    int getFlagsAt(int i);

    TrackList getTrackList();

    int getOffsetAt(int i);

    int size();
}
