/*
 * Metadata entry holding a group id, a name and an immutable list of variant descriptions. Both
 * this class and the variant class are Parcelable: they write fields in a fixed order that their
 * Parcel constructors read back in the same order. Equality and hash codes are value-based.
 * Strings are compared with null-tolerant TextUtils.equals and null strings hash as 0, so equal
 * objects hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements Metadata.Entry {

    /**
     * One variant holds its bitrate, height, codecs string, URL, and audio and subtitle group ids,
     * and any of the strings may be null.
     */
    public static final class VariantInfo implements Parcelable {
        /**
         * Rebuilds variants from a parcel through the Parcel constructor, while newArray only
         * allocates.
         */
        public static final Creator<VariantInfo> CREATOR =
                new Creator<VariantInfo>() {

                    @Override
                    public VariantInfo createFromParcel(Parcel in) {
                        return new VariantInfo(in);
                    }

                    @Override
                    public VariantInfo[] newArray(int size) {
                        return new VariantInfo[size];
                    }
                };

        public final int bitrate;
        public final int height;
        public final String codecs;
        public final String url;
        public final String audioGroup;
        public final String subtitleGroup;

        public VariantInfo(
                int bitrate,
                int height,
                String codecs,
                String url,
                String audioGroup,
                String subtitleGroup) {
            this.bitrate = bitrate;
            this.height = height;
            this.codecs = codecs;
            this.url = url;
            this.audioGroup = audioGroup;
            this.subtitleGroup = subtitleGroup;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            VariantInfo variant = (VariantInfo) other;
            return bitrate == variant.bitrate
                    && height == variant.height
                    && TextUtils.equals(codecs, variant.codecs)
                    && TextUtils.equals(url, variant.url)
                    && TextUtils.equals(audioGroup, variant.audioGroup)
                    && TextUtils.equals(subtitleGroup, variant.subtitleGroup);
        }

        @Override
        public int hashCode() {
            // Combines fields with multiplier 31 in the same order as equals. For example, bitrate
            // 1000 and height 720 give 31*1000+720 = 31720 before the four strings are folded in.
            int result = bitrate;
            result = 31 * result + height;
            result = 31 * result + (codecs != null ? codecs.hashCode() : 0);
            result = 31 * result + (url != null ? url.hashCode() : 0);
            result = 31 * result + (audioGroup != null ? audioGroup.hashCode() : 0);
            result = 31 * result + (subtitleGroup != null ? subtitleGroup.hashCode() : 0);
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor exactly, because swapping two
            // writes would misread every later field.
            dest.writeInt(bitrate);
            dest.writeInt(height);
            dest.writeString(codecs);
            dest.writeString(url);
            dest.writeString(audioGroup);
            dest.writeString(subtitleGroup);
        }

        /**
         * Reads the fields in the order writeToParcel wrote them.
         */
        public VariantInfo(Parcel in) {
            bitrate = in.readInt();
            height = in.readInt();
            codecs = in.readString();
            url = in.readString();
            audioGroup = in.readString();
            subtitleGroup = in.readString();
        }
    }

    public static final Creator<HlsTrackMetadataEntry> CREATOR =
            new Creator<HlsTrackMetadataEntry>() {

                @Override
                public HlsTrackMetadataEntry createFromParcel(Parcel in) {
                    return new HlsTrackMetadataEntry(in);
                }

                @Override
                public HlsTrackMetadataEntry[] newArray(int size) {
                    return new HlsTrackMetadataEntry[size];
                }
            };

    public final String groupId;
    public final String name;
    public final List<VariantInfo> variants;

    public HlsTrackMetadataEntry(
            String groupId, String name, List<VariantInfo> variantInfos) {
        this.groupId = groupId;
        this.name = name;
        // Copies the caller's list before wrapping it. Later changes to that list do not reach
        // this entry, and callers cannot modify variants.
        this.variants = Collections.unmodifiableList(new ArrayList<>(variantInfos));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        HlsTrackMetadataEntry that = (HlsTrackMetadataEntry) other;
        // List equality compares variants element by element in order, so the same variants in
        // another order are not equal.
        return TextUtils.equals(groupId, that.groupId)
                && TextUtils.equals(name, that.name)
                && variants.equals(that.variants);
    }

    @Override
    public int hashCode() {
        int result = groupId != null ? groupId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + variants.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Without a group id, the result is just the class name. With group "audio" and name
        // "English" it is "HlsTrackMetadataEntry [audio, English]", and a null name prints as
        // null.
        return "HlsTrackMetadataEntry" + (groupId != null ? (" [" + groupId + ", " + name + "]") : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(name);
        // Writes the count first so the reader knows how many variant parcelables follow.
        int variantCount = variants.size();
        dest.writeInt(variantCount);
        for (int i = 0; i < variantCount; i++) {
            dest.writeParcelable(variants.get(i), 0);
        }
    }

    public HlsTrackMetadataEntry(Parcel in) {
        this.groupId = in.readString();
        this.name = in.readString();
        int variantCount = in.readInt();
        // Presizes the list from the count read just before; the ArrayList constructor throws
        // IllegalArgumentException for a negative count.
        ArrayList<VariantInfo> tmpVariants = new ArrayList<>(variantCount);
        for (int i = 0; i < variantCount; i++) {
            // Each variant is read with VariantInfo's class loader, mirroring writeParcelable on
            // the write side.
            tmpVariants.add((VariantInfo) in.readParcelable(VariantInfo.class.getClassLoader()));
        }
        this.variants = Collections.unmodifiableList(tmpVariants);
    }
}
