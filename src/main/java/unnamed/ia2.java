package unnamed;

/** Kotlin's Intrinsics under its short name: the members hand on to unnamed.Intrinsics. */
public final class ia2 {
    private ia2() {}

    public static void c(Object value) { Intrinsics.c(value); }
    public static void e(Object value, String expression) { Intrinsics.e(value, expression); }
    public static void f(Object value, String name) { Intrinsics.f(value, name); }
    public static void m(String name) { Intrinsics.m(name); }
}
