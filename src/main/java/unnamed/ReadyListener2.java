/*
 * Ignores the request and result. It removes pending messages numbered 2 from the component
 * sender's looper handler, and only then sends message 22.
 */
package unnamed;

public final class ReadyListener2 implements ResultListener {

    public final ComponentHolder owner;

    @Override
    public final void onResult(ResultRequest request, Result result) {
        MessageSender sender = (MessageSender) ((HandlerComponent) owner.component).messageSender;
        sender.looperHandler.removeMessages(2);
        sender.send(22);
    }

    public ReadyListener2(ComponentHolder owner) {
        this.owner = owner;
    }
}
