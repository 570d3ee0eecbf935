package unnamed

/** Posted on the EventBus when the signed-in user changed; MineFragment fetches the user info again. */
class UserUpdateEvent
