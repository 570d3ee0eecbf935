package unnamed

data class DdxText(
    @JsonKey("$") val text: String,
    @JsonKey("@flag") val flag: String
) {
    override fun toString() = "DDX(text=$text, flag=$flag)"
}
