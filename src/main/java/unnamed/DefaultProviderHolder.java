/*
 * Wraps a default message in a MessageBuilder; which of three messages is used depends only on the
 * constructor overload, never on the argument's value.
 */
package unnamed;

public final class DefaultProviderHolder extends MessageBuilder implements MessageAccessor {
    public DefaultProviderHolder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public DefaultProviderHolder(int variant) {
        super(PayloadMessage.getDefaultInstance());
    }

    public DefaultProviderHolder(Object variant) {
        super(HeaderMessage.getDefaultInstance());
    }
}
