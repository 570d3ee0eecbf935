/*
 * Chains several message factories into one: a type is supported when any factory supports it, and
 * its info is built by the first factory that does.
 */
package unnamed;

public final class CompositeMessageFactory2 implements MessageFactory {
    public final MessageFactory[] factories;

    public CompositeMessageFactory2(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        MessageFactory[] messageFactoryArr = this.factories;
        int length = messageFactoryArr.length;
        for (int i = 0; i < length; i++) {
            if (messageFactoryArr[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo createMessageInfo(Class<?> cls) {
        // The order of the constructor arguments decides which factory wins when more than one
        // supports a type.
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(cls)) {
                return messageFactory.createMessageInfo(cls);
            }
        }
        // Also reached with an empty factory list, which supports nothing.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
