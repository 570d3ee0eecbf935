package unnamed;

/** The texts of a dialog being built: ContentBuilder takes its title and message (DialogFunction). */
public final class DialogDsl {
    private DialogDsl() {
    }

    public static final class ContentBuilder {
        public CharSequence title;
        public CharSequence message;
    }
}
