package unnamed

/** Posted on the app event bus once a login or device sync has stored an account. */
class LoginSuccessEvent
