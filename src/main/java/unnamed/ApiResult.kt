package unnamed

/** An app API answer as NetworkRequester's callbacks receive it: the answer's code and its result. */
class ApiResult<T>(val code: Int, val message: String?, val data: T)
