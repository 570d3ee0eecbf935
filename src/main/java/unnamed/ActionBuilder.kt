package unnamed

/**
 * A listener told of all its source's events at once: dispatch hands it the source
 * (ViewActionDispatcher.invoke gives each ActionBuilder its ActionListener).
 */
interface ActionBuilder {
    /** A source of events that ActionBuilders listen to. */
    interface ActionListener

    /** Hears the events of [listener]. */
    fun dispatch(listener: ActionListener)
}
