package unnamed

/** A request body whose JSON payload is sent encoded (RequestEncoder.encode) as its data field. */
data class EncodedRequest(val data: String)
