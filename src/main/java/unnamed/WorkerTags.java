package unnamed;

public final class WorkerTags {
    public static final String TAG;

    static {
        String tag = ro2.f("");
        ia2.e(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
