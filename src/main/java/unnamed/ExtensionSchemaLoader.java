package unnamed;

public final class ExtensionSchemaLoader {
    public static final com.google.protobuf.h liteSchema = new com.google.protobuf.h();
    public static final com.google.protobuf.g_2<?> fullSchema;

    static {
        com.google.protobuf.g_2 schema = null;
        try {
            // Loaded by name via reflection; if the class or its constructor can't be used,
            // fullSchema stays null, so readers must handle null.
            schema = (com.google.protobuf.g_2) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            // the full runtime is not available
        }
        fullSchema = schema;
    }
}
