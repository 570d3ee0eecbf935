/*
 * Runs one of several small tasks, chosen by the integer kind given at construction, on two stored
 * objects that are cast to the types that kind expects. Kind 0 runs a runnable and then finishes
 * its queue token. Kind 1 applies each operation's state to its view in a container. Kind 2 checks
 * its arguments for a query executor. Any other kind may enable load-more on a list helper. A
 * target or payload of the wrong type fails with a ClassCastException only when run is called.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                TaskQueue.QueueToken token = (TaskQueue.QueueToken) target;
                Runnable runnable = (Runnable) payload;
                try {
                    runnable.run();
                } finally {
                    // The token is finished in finally, so it is released even when the runnable
                    // throws.
                    token.finish();
                }
                return;
            }
            case 1: {
                androidx.fragment.app.c.g_2 controller = (androidx.fragment.app.c.g_2) target;
                ViewGroup container = (ViewGroup) payload;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(container, "$container");
                // Entries whose operation yields a null view are skipped rather than given a
                // state.
                for (androidx.fragment.app.c.h info : controller.c_3) {
                    androidx.fragment.app.t.c operation = info.a;
                    View view = operation.c_3.getView();
                    if (view != null) {
                        operation.a.applyState(view, container);
                    }
                }
                return;
            }
            case 2: {
                QueryExecutor executor = (QueryExecutor) target;
                String sql = (String) payload;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                throw null;
            }
            // Every kind other than 0, 1 or 2 lands here, and the payload must be a
            // LinearLayoutManager or the cast throws.
            default: {
                LoadMoreHelper helper = (LoadMoreHelper) target;
                RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) payload;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(manager, "$manager");
                LinearLayoutManager linearManager = (LinearLayoutManager) manager;
                // Enable when the items do not all fit completely on screen
                if (!(linearManager.findLastCompletelyVisibleItemPosition() + 1 == helper.adapter.getItemCount()
                        && linearManager.findFirstCompletelyVisibleItemPosition() == 0)) {
                    // For example, 10 items with positions 0 through 9 all fully visible give 9 +
                    // 1 == 10 with first 0, so the flag is left as it was. This code only ever
                    // sets it to true.
                    helper.loadMoreEnabled = true;
                }
                return;
            }
        }
    }

    public DispatchRunnable4(Object obj, Object payload, int kind) {
        this.kind = kind;
        this.target = obj;
        this.payload = payload;
    }
}
