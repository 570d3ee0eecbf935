/*
 * Builder seeded with SecondaryMessage's default instance when i is 1, otherwise PrimaryMessage's.
 */
package unnamed;

public final class DefaultSourceWrapper extends MessageBuilder implements ReadableMessage {
    public DefaultSourceWrapper(int i) {
        super(i != 1 ? PrimaryMessage.getDefaultInstance() : SecondaryMessage.getDefaultInstance());
    }
}
