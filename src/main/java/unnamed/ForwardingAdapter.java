/*
 * Relays each ForwardingTarget call unchanged to the wrapped target, which delegate() recovers by
 * casting the inherited target field, so exceptions from the target reach the caller as they are.
 * Only writeRecord, storePair and putPair can be overridden by subclasses; every other relay is
 * final.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Forwards every call to the wrapped target.
 */
public class ForwardingAdapter extends TargetWrapper  implements ForwardingTarget
{
    /**
     * The cast holds only while the inherited field still holds the ForwardingTarget given to the
     * constructor; anything else there throws ClassCastException on the first relayed call.
     */
    public final ForwardingTarget delegate() {
        return (ForwardingTarget) (BaseTarget) target;
    }

    public ForwardingAdapter(ForwardingTarget delegate) {
        super(delegate);
    }

    @Override
    public final void writeFlag(int flag)
            throws IOException {
        delegate().writeFlag(flag);
    }

    @Override
    public final void writeCommand(int cmd, String p)
            throws IOException {
        delegate().writeCommand(cmd, p);
    }

    @Override
    public final boolean isReady() {
        return delegate().isReady();
    }

    @Override
    public final void sendText(String text)
            throws UnsupportedEncodingException, SendTextException, SendTextFailedException {
        delegate().sendText(text);
    }

    @Override
    public final void setFlag(int i) {
        delegate().setFlag(i);
    }

    /**
     * Not final, unlike most relays, so a subclass may intercept record writes.
     */
    @Override
    public void writeRecord(long i, String text) {
        delegate().writeRecord(i, text);
    }

    @Override
    public void storePair(String key, String value) {
        delegate().storePair(key, value);
    }

    @Override
    public void putPair(String key, String value) {
        delegate().putPair(key, value);
    }

    @Override
    public final String readValue(String key) {
        return delegate().readValue(key);
    }
}
