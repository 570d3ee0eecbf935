/*
 * Builds a lookup table from each LiteMessage.MethodType ordinal to a case number, 1 to 7, in the
 * listed order. A switch can then index the table by ordinal instead of relying on the enum's
 * declaration order. Slots for constants that are not listed stay 0.
 */
package unnamed;

public final class MethodTypeSwitchMap {
    /**
     * Sized from values().length, so each constant's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$unnamed$LiteMessage$MethodType = new int[LiteMessage.MethodType.values().length];

    static {
        // Each assignment has its own try. A constant missing at run time then raises
        // NoSuchFieldError only for its own entry, leaving its slot at 0 while the rest still fill
        // in.
        try {
            $SwitchMap$unnamed$LiteMessage$MethodType[LiteMessage.MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$LiteMessage$MethodType[LiteMessage.MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$LiteMessage$MethodType[LiteMessage.MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$LiteMessage$MethodType[LiteMessage.MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$LiteMessage$MethodType[LiteMessage.MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$LiteMessage$MethodType[LiteMessage.MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$LiteMessage$MethodType[LiteMessage.MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
