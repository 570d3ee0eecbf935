/*
 * Gson model for one similar-movie entry, with each field bound to a snake_case JSON key by
 * @SerializedName. All fields start as null except genreIds, which starts as an empty list.
 * equals, hashCode and toString work on the values of all fifteen fields. Only poster path, title
 * and vote average have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SimilarMovie {
    @SerializedName("adult")
    private Boolean adult = null;
    @SerializedName("backdrop_path")
    private String backdropPath = null;
    @SerializedName("genre_ids")
    private ArrayList<Integer> genreIds = new ArrayList<>();
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("media_type")
    private String mediaType = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("original_language")
    private String originalLanguage = null;
    @SerializedName("original_title")
    private String originalTitle = null;
    @SerializedName("overview")
    private String overview = null;
    @SerializedName("popularity")
    private Double popularity = null;
    @SerializedName("poster_path")
    private String posterPath = null;
    @SerializedName("release_date")
    private String releaseDate = null;
    @SerializedName("video")
    private Boolean video = null;
    @SerializedName("vote_average")
    private Double voteAverage = null;
    @SerializedName("vote_count")
    private Integer voteCount = null;

    /**
     * The getters return the stored values as they are, so any of them can be null when the key
     * was missing from the JSON.
     */
    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Double getVoteAverage() {
        return this.voteAverage;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; null or any other type is unequal. Otherwise the
        // fields are compared in declaration order with null-safe areEqual, and the first mismatch
        // ends the check. Boxed doubles compare with Double.equals, so NaN equals NaN while 0.0
        // and -0.0 differ.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimilarMovie)) {
            return false;
        }
        SimilarMovie similarMovie = (SimilarMovie) obj;
        return Intrinsics.areEqual(this.adult, similarMovie.adult) && Intrinsics.areEqual(this.backdropPath, similarMovie.backdropPath) && Intrinsics.areEqual(this.genreIds, similarMovie.genreIds) && Intrinsics.areEqual(this.id, similarMovie.id) && Intrinsics.areEqual(this.mediaType, similarMovie.mediaType) && Intrinsics.areEqual(this.title, similarMovie.title) && Intrinsics.areEqual(this.originalLanguage, similarMovie.originalLanguage) && Intrinsics.areEqual(this.originalTitle, similarMovie.originalTitle) && Intrinsics.areEqual(this.overview, similarMovie.overview) && Intrinsics.areEqual(this.popularity, similarMovie.popularity) && Intrinsics.areEqual(this.posterPath, similarMovie.posterPath) && Intrinsics.areEqual(this.releaseDate, similarMovie.releaseDate) && Intrinsics.areEqual(this.video, similarMovie.video) && Intrinsics.areEqual(this.voteAverage, similarMovie.voteAverage) && Intrinsics.areEqual(this.voteCount, similarMovie.voteCount);
    }

    @Override
    public final int hashCode() {
        // Starts from adult's hash, 0 when null, then for each later field computes result * 31
        // plus that field's hash, with null counting as 0. The int arithmetic wraps on overflow.
        // With every field null and genreIds empty, the value becomes 1 at genreIds, since an
        // empty list hashes to 1, and is multiplied by 31 for each of the twelve fields after it.
        int result = this.adult == null ? 0 : this.adult.hashCode();
        result = result * 31 + (this.backdropPath == null ? 0 : this.backdropPath.hashCode());
        result = result * 31 + this.genreIds.hashCode();
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.mediaType == null ? 0 : this.mediaType.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.originalLanguage == null ? 0 : this.originalLanguage.hashCode());
        result = result * 31 + (this.originalTitle == null ? 0 : this.originalTitle.hashCode());
        result = result * 31 + (this.overview == null ? 0 : this.overview.hashCode());
        result = result * 31 + (this.popularity == null ? 0 : this.popularity.hashCode());
        result = result * 31 + (this.posterPath == null ? 0 : this.posterPath.hashCode());
        result = result * 31 + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        result = result * 31 + (this.video == null ? 0 : this.video.hashCode());
        result = result * 31 + (this.voteAverage == null ? 0 : this.voteAverage.hashCode());
        return result * 31 + (this.voteCount == null ? 0 : this.voteCount.hashCode());
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, with null printed as "null", e.g.
        // "SimilarMovie(adult=null, backdropPath=null, genreIds=[], ...)".
        StringBuilder sb = new StringBuilder("SimilarMovie(adult=");
        sb.append(this.adult);
        sb.append(", backdropPath=");
        sb.append(this.backdropPath);
        sb.append(", genreIds=");
        sb.append(this.genreIds);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", originalLanguage=");
        sb.append(this.originalLanguage);
        sb.append(", originalTitle=");
        sb.append(this.originalTitle);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", popularity=");
        sb.append(this.popularity);
        sb.append(", posterPath=");
        sb.append(this.posterPath);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", voteAverage=");
        sb.append(this.voteAverage);
        sb.append(", voteCount=");
        sb.append(this.voteCount);
        sb.append(')');
        return sb.toString();
    }
}
