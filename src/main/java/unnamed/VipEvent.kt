package unnamed

/** Posted on the EventBus when the VIP state or expiry changed; screens refresh their VIP views. */
class VipEvent {
    /** Coins of this event in the coin-event list (read from the server's JSON by Gson). */
    var value: Number? = null

    /** The event's code, which the app API takes back when the event is used (CoinConfirmListener). */
    var type: Int? = null

    /** The event's own text, which its row and its confirm dialog show (getCoinEventTitleString). */
    var title: String? = null
}
