/*
 * Abstract base for subscribers that can be reset and that handle stream events.
 */
package unnamed;

public abstract class AbstractSubscriber extends BaseObservable implements Subscribable {

    public abstract void reset();

    //处理
    public abstract void handleEvent(EventStream.Event m);
}
