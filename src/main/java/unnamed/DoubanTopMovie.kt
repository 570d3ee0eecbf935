/*
 * Holds one movie entry: lists of genres, regions and actors, with scores, counts and dates kept
 * as strings.
 */
package unnamed

data class DoubanTopMovie(
    var types: List<String>,
    var regions: List<String>,
    var actors: List<String>,
    var score: String,
    var actor_count: String,
    var vote_count: String,
    var release_date: String,
    var title: String,
    var url: String,
    var cover_url: String,
    var id: String
)
