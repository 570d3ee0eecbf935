/*
 * Mutable record of a movie's casts, directors, rating, covers, title, url and id, where desc
 * defaults to an empty string.
 */
package unnamed

data class NewDoubanMovie(
    var casts: List<String>,
    var directors: List<String>,
    var rate: String,
    var star: String,
    var cover_x: String,
    var cover_y: String,
    var title: String,
    var url: String,
    var cover: String,
    var id: String,
    var desc : String = ""
)
