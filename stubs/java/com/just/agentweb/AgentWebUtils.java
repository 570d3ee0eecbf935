// Stand-in for AgentWeb's (com.just.agentweb) utilities, which are not served here: dp to pixels.
package com.just.agentweb;

import android.content.Context;

public final class AgentWebUtils {
    private AgentWebUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
