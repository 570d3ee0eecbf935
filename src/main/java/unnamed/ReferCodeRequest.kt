package unnamed

/** Body of the invitation-code request (InvitationFragment): this device, the app, its channel and the code entered. */
class ReferCodeRequest {
    var uid: String? = null
    var pid: String? = null
    var channel: String? = null
    var code: String? = null
}
