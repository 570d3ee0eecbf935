package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Begins a fragment transaction on a manager after the not-null check the callers name
 * (message, manager): {@code FragmentTransactions.beginTransaction(fm, "getSupportFragmentManager(...)", fm)}.
 */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    public static a_2 beginTransaction(Object checked, String message, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullExpressionValue(checked, message);
        return new a_2(fragmentManager);
    }

    public static a_2 begin(Object checked, String message, FragmentManager fragmentManager) {
        return beginTransaction(checked, message, fragmentManager);
    }
}
