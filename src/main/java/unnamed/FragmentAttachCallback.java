/*
 * Attach callback that, on attach, passes the HostCallback reached through the host's nested
 * fields to that callback's own manager. The same callback goes in both of the first two slots,
 * with null in the third. The Context argument is not read.
 */
package unnamed;

import android.content.Context;

public final class FragmentAttachCallback implements AttachListener {
    public final androidx.fragment.app.g_2 host;

    public FragmentAttachCallback(androidx.fragment.app.g_2 host) {
        this.host = host;
    }

    @Override
    public final void onAttach(Context context) {
        HostCallback holder = this.host.a.a;
        holder.manager.attach(holder, holder, null);
    }
}
