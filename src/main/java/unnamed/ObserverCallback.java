package unnamed;

/**
 * An observer of an app API call handed to LifecycleBinder.subscribeWithObserver.
 */
public interface ObserverCallback<T> extends no3<T> {
}
