/*
 * Lite protocol message with two string fields, title and author, both starting empty. One default
 * instance is created and registered statically. dynamicMethod answers the runtime's requests
 * through a switch map, returning one of these: a new instance, a builder, schema info, the
 * default instance, a lazily created shared parser, the byte 1 or null.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage<ProtoMessage, ProtoMessage.Builder> implements MessageLike {
    private static final ProtoMessage defaultInstance = new ProtoMessage();
    private static volatile MessageParser<ProtoMessage> parser;
    private int bitField;
    private String title = "";
    private String author = "";

    public final String getTitle()
    {
        return title;
    }

    public final String getAuthor()
    {
        return author;
    }

    public static ProtoMessage getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method)
    {
        // The raw method number is mapped through MethodSwitchMap first, so case labels are not
        // the raw numbers; a mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch ( MethodSwitchMap.values[method - 1] )
        {
        case 1:
            return new ProtoMessage();
        case 2:
            return new Builder();
        case 3:
            return new SchemaInfo( defaultInstance, "", new Object[] { "", "", "" } );
        case 4:
            return defaultInstance;
        case 5:
            MessageParser<ProtoMessage> parser = (MessageParser)ProtoMessage.parser;
            // Double-checked locking: the volatile field is read without the lock and again inside
            // it, so concurrent first calls create only one parser.
            if ( parser == null )
            {
                synchronized ( ProtoMessage.class )
                {
                    parser = (MessageParser)ProtoMessage.parser;
                    if ( parser == null )
                    {
                        parser = new LiteMessage.DefaultParser<>();
                        ProtoMessage.parser = parser;
                    }
                }
            }
            return parser;
        case 6:
            return (byte) 1;
        case 7:
            return null;
        default:
            throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessage.BaseBuilder<ProtoMessage, Builder> implements MessageLike
    {
        public Builder()
        {
            // Each builder starts from the shared default instance.
            super( ProtoMessage.getDefaultInstance() );
        }
    }

    static {
        // Runs after defaultInstance is assigned, because static initializers run in textual
        // order.
        registerDefaultInstance( ProtoMessage.class, defaultInstance );
    }
}
