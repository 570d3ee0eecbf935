/*
 * The two constructors seed the message base with different default instances: Settings2's, or the
 * one from DefaultInstances.
 */
package unnamed;

public final class DefaultStreamSource extends GeneratedMessageBase
        implements
        MessageOrBuilder {
    public DefaultStreamSource() {
        super(Settings2.getDefaultInstance());
    }

    public DefaultStreamSource(int flags) {
        super(DefaultInstances.getDefaultInstance());
    }
}
