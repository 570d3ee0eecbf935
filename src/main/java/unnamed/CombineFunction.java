package unnamed;

/**
 * Compares the event a binding ends at with the lifecycle's latest event: true once they match.
 */
public final class CombineFunction implements Functions.BiFunction<Object, Object, Boolean> {
    @Override
    public Boolean apply(Object endEvent, Object currentEvent) {
        return currentEvent.equals(endEvent);
    }
}
