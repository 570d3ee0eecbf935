package unnamed

/** What a login callback keeps of the request it answers: the password the user typed. */
interface LoginParams {
    val passwd: String?
}
