/*
 * Holds one tag string, computed once at class load by ro2.f and checked to be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerTags {
    public static final String TAG;

    static {
        String tag = ro2.f("");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
