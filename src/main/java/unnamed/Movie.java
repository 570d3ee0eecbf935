/*
 * Gson-mapped movie record from a JSON API: each field is filled from the key in its
 * SerializedName. Every field but id is a boxed type, so a missing key leaves it null, while a
 * missing id leaves 0. equals, hashCode and toString cover the same fourteen serialized fields,
 * which keeps equal movies hashing alike. The transient first field is skipped by Gson and by all
 * three of those methods. Only a few fields have getters, and first is the only one with a setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Movie {

    @SerializedName("adult")
    private Boolean adult;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("genre_ids")
    private ArrayList<Integer> genreIds;

    @SerializedName("id")
    private int id;

    @SerializedName("original_language")
    private String originalLanguage;

    @SerializedName("original_title")
    private String originalTitle;

    @SerializedName("overview")
    private String overview;

    /**
     * Compared with Double.equals through areEqual, so NaN equals NaN and 0.0 differs from -0.0;
     * hashCode agrees in both cases.
     */
    @SerializedName("popularity")
    private Double popularity;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("title")
    private String title;

    @SerializedName("video")
    private Boolean video;

    @SerializedName("vote_average")
    private Double voteAverage;

    @SerializedName("vote_count")
    private Integer voteCount;

    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) obj;
        // Stops at the first differing field, with the primitive id tested first; areEqual treats
        // two nulls as equal and a null against a value as unequal.
        if (this.id != movie.id || !Intrinsics.areEqual(this.adult, movie.adult) || !Intrinsics.areEqual(this.backdropPath, movie.backdropPath) || !Intrinsics.areEqual(this.genreIds, movie.genreIds) || !Intrinsics.areEqual(this.originalLanguage, movie.originalLanguage) || !Intrinsics.areEqual(this.originalTitle, movie.originalTitle) || !Intrinsics.areEqual(this.overview, movie.overview) || !Intrinsics.areEqual(this.popularity, movie.popularity) || !Intrinsics.areEqual(this.posterPath, movie.posterPath) || !Intrinsics.areEqual(this.releaseDate, movie.releaseDate) || !Intrinsics.areEqual(this.title, movie.title) || !Intrinsics.areEqual(this.video, movie.video) || !Intrinsics.areEqual(this.voteAverage, movie.voteAverage)) {
            return false;
        }
        // voteCount is the last field tested, so once all the others match, its result alone
        // decides.
        if (Intrinsics.areEqual(this.voteCount, movie.voteCount)) {
            return true;
        }
        return false;
    }

    public final String getOverview() {
        return this.overview;
    }

    /**
     * Returns the stored path unchanged; getPoster builds the full image URL from it.
     */
    public final String getPosterPath() {
        return this.posterPath;
    }

    /** The poster image URL (w500), null without a poster path. */
    public final String getPoster() {
        return this.posterPath == null ? null : "http://image.tmdb.org/t/p/w500" + this.posterPath;
    }

    /** Set to 1 once the movie was tapped in a list; not part of the JSON. */
    private transient int first;

    public final int getFirst() {
        return this.first;
    }

    /**
     * Stores any int; it changes neither equality nor the hash.
     */
    public final void setFirst(int first) {
        this.first = first;
    }

    /**
     * Kept as the raw string from JSON; nothing here parses the date.
     */
    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Boxed and possibly null; a caller that unboxes it to double then throws
     * NullPointerException.
     */
    public final Double getVoteAverage() {
        return this.voteAverage;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order as equals, with a null field adding 0; int overflow simply wraps. For id 7
        // the start is 7 * 31 = 217.
        int hashCode = Integer.hashCode(this.id) * 31;
        Boolean adult = this.adult;
        int voteCountHash = 0;
        int hashCode2 = (hashCode + (adult == null ? 0 : adult.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        // genreIds is hashed like the other fields, so a null list adds 0, as equals also
        // accepts it.
        int genreIdsHash = ((this.genreIds == null ? 0 : this.genreIds.hashCode()) + (hashCode2 + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31) * 31;
        String originalLanguage = this.originalLanguage;
        int hashCode3 = (genreIdsHash + (originalLanguage == null ? 0 : originalLanguage.hashCode())) * 31;
        String originalTitle = this.originalTitle;
        int hashCode4 = (hashCode3 + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;
        String overview = this.overview;
        int hashCode5 = (hashCode4 + (overview == null ? 0 : overview.hashCode())) * 31;
        Double popularity = this.popularity;
        int hashCode6 = (hashCode5 + (popularity == null ? 0 : popularity.hashCode())) * 31;
        String posterPath = this.posterPath;
        int hashCode7 = (hashCode6 + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        int hashCode8 = (hashCode7 + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String title = this.title;
        int hashCode9 = (hashCode8 + (title == null ? 0 : title.hashCode())) * 31;
        Boolean video = this.video;
        int hashCode10 = (hashCode9 + (video == null ? 0 : video.hashCode())) * 31;
        Double voteAverage = this.voteAverage;
        int hashCode11 = (hashCode10 + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;
        Integer voteCount = this.voteCount;
        if (voteCount != null) {
            voteCountHash = voteCount.hashCode();
        }
        // Integer.hashCode(0) is 0, matching the type=0 that toString prints, so this returns
        // (hashCode11 + voteCountHash) * 31.
        return Integer.hashCode(0) + ((hashCode11 + voteCountHash) * 31);
    }

    @Override
    public final String toString() {
        // Copies every field into a local, then appends name=value pairs; a null prints as null,
        // e.g. Movie(id=7, adult=null, ..., type=0).
        int id = this.id;
        Boolean adult = this.adult;
        String backdropPath = this.backdropPath;
        ArrayList<Integer> genreIds = this.genreIds;
        String originalLanguage = this.originalLanguage;
        String originalTitle = this.originalTitle;
        String overview = this.overview;
        Double popularity = this.popularity;
        String posterPath = this.posterPath;
        String releaseDate = this.releaseDate;
        String title = this.title;
        Boolean video = this.video;
        Double voteAverage = this.voteAverage;
        Integer voteCount = this.voteCount;
        StringBuilder sb = new StringBuilder("Movie(id=");
        sb.append(id);
        sb.append(", adult=");
        sb.append(adult);
        sb.append(", backdropPath=");
        sb.append(backdropPath);
        sb.append(", genreIds=");
        sb.append(genreIds);
        sb.append(", originalLanguage=");
        sb.append(originalLanguage);
        sb.append(", originalTitle=");
        sb.append(originalTitle);
        sb.append(", overview=");
        sb.append(overview);
        sb.append(", popularity=");
        sb.append(popularity);
        sb.append(", posterPath=");
        sb.append(posterPath);
        sb.append(", releaseDate=");
        sb.append(releaseDate);
        sb.append(", title=");
        sb.append(title);
        sb.append(", video=");
        sb.append(video);
        sb.append(", voteAverage=");
        sb.append(voteAverage);
        sb.append(", voteCount=");
        sb.append(voteCount);
        sb.append(", type=");
        // The constant 0 is printed as type; no field backs it.
        sb.append(0);
        sb.append(")");
        return sb.toString();
    }
}
