package unnamed

data class Ty(
    @field:q05(value = "$")
    val text: String,

    @field:q05(value = "@id")
    val id: String
)
