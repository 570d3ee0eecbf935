/*
 * Forwards every onNext item unchanged to emit; transform casts its first argument to a Function
 * and applies it to the second.
 */
package unnamed;

public final class MapObserver extends BaseTransformObserver {
    @Override
    public final void onNext(Object obj) {
        emit(obj);
    }

    public MapObserver(Future2 future2, Function function) {
        super(future2, function);
    }

    @Override
    public final Object transform(Object obj, Object obj2) {
        return ((Function) obj).apply(obj2);
    }
}
