package unnamed

/** Posted on the EventBus when the VIP state or expiry changed; screens refresh their VIP views. */
class VipEvent
