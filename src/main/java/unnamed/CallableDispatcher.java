/*
 * Runs one of three jobs picked by kind and returns its result from call(). Kind 0 lists the app's
 * requested permissions whose flag word has the bit with value 2 set. Kind 1 builds a SignalResult
 * from a SignalSource's context, settings config and collected entries. Every other kind wraps a
 * ListTaskProvider's items in a ListWrapper. payload must be of the type its kind casts to, or
 * call() throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final int kind;
    public final Object payload;

    public CallableDispatcher(Object obj, int i) {
        this.payload = obj;
        this.kind = i;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                Context context = ContextUtils.resolve(((PermissionInfoProvider) obj).appContext);
                ArrayList arrayList = new ArrayList();
                try {
                    PackageInfo packageInfo = PackageManagerWrappers.of(context).getPackageInfo(4096, context.getApplicationInfo().packageName);
                    PackageInfo packageInfo2 = packageInfo;
                    // The two arrays are walked in step by index, and if either is null the list
                    // stays empty. Example: permissions {A, B} with flags {3, 1} give [A], since 3
                    // & 2 is 2 but 1 & 2 is 0.
                    if (packageInfo.requestedPermissions != null && packageInfo2.requestedPermissionsFlags != null) {
                        for (int i2 = 0; i2 < packageInfo2.requestedPermissions.length; i2++) {
                            if ((packageInfo2.requestedPermissionsFlags[i2] & 2) != 0) {
                                arrayList.add(packageInfo2.requestedPermissions[i2]);
                            }
                        }
                        return arrayList;
                    }
                    return arrayList;
                } catch (PackageManager.NameNotFoundException unused) {
                    return arrayList;
                }
            case 1:
                SignalSource signalSource = (SignalSource) obj;
                SignalConfig config = signalSource.settings.config;
                ArrayList entries = signalSource.collectEntries();
                return new SignalResult(signalSource.context, config, entries);
            default:
                return new ListWrapper(((ListTaskProvider) obj).items, 1);
        }
    }
}
