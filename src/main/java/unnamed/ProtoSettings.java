/*
 * Declares a protobuf-lite message holding an int, a nested message and a string, plus a bit
 * field. The runtime calls dynamicMethod with an operation selector, and its ordinal picks the
 * answer: the initialization check, the field layout, new instances and builders, the shared
 * default instance or the parser. A single default instance is created and registered when the
 * class loads, before getDefaultInstance can return it.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite<ProtoSettings, ProtoMessageBuilder> implements MessageLiteOrBuilder {
  public static final int KIND_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int KIND_THREE = 3;

  private static volatile Parser<ProtoSettings> PARSER;

  // Message fields are read reflectively through the message info.
  private int bitField;

  private int number;

  private NestedSettings nested;

  private String label = "";

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      GeneratedMessageLite arg0) {
    switch (method.ordinal()) {
      case 0: {
        // Ordinal 0 reports the message as initialized, with 1 meaning true.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Field layout of the message.
        Object[] objects = {"", "", "", SettingsMode.getVerifier(), ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoSettings();
      }
      case 4: {
        return new ProtoMessageBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Parser is created lazily, once.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoSettings.class) {
            // The field is read again under the lock so that two threads that both saw null first
            // do not each create a parser.
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static ProtoSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ProtoSettings DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ProtoSettings();
    registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
  }
}
