package unnamed;

/** Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name the code uses; short names are its members. */
public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void throwUninitializedPropertyAccessException(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void throwNotInitialized(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static boolean a(Object first, Object second) { return areEqual(first, second); }
    public static void c(Object value) { checkNotNull(value); }
    public static void e(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void f(Object value, String name) { checkNotNullParameter(value, name); }
    public static void g(Object value, String name) { checkNotNullParameter(value, name); }
    public static void m(String name) { throwUninitializedPropertyAccessException(name); }
}
