/*
 * Builder that starts from ProtoMessage's default instance and adds no members.
 */
package unnamed;

public final class ProtoBuilder extends wma<ProtoMessage, ProtoBuilder> implements koa {
    public ProtoBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
