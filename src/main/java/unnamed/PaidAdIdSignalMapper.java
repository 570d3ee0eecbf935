/*
 * Turns an ad id info into an AdIdInfoSignal that carries a paid id result. If the flag for the
 * source's mode is on, it fetches the paid info from a client built for the source's context,
 * using the id, package name, a timeout from flags and the source's fetch option. Otherwise, or if
 * the fetch fails with IOException or IllegalArgumentException, it uses an empty PaidIdInfo, and a
 * failure is reported.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class PaidAdIdSignalMapper implements Mapper {
    public final AdIdInfoSignalSource source;

    public PaidAdIdSignalMapper(AdIdInfoSignalSource signalSource) {
        this.source = signalSource;
    }

    @Override
    public final Object apply(Object obj) {
        PaidIdInfo paidInfo;
        AdIdInfoSignalSource signalSource = this.source;
        AdIdClient.Info info = (AdIdClient.Info) obj;
        signalSource.getClass();
        boolean enabled = false;
        // The paid lookup is gated by a different flag depending on the source's mode.
        if ((!signalSource.alternateMode && ((Boolean) FlagProvider.shared.reader.read(AdFlags.PAID_V1_FLAG)).booleanValue()) || (signalSource.alternateMode && ((Boolean) FlagProvider.shared.reader.read(AdFlags.PAID_V1_ALTERNATE_FLAG)).booleanValue())) {
            enabled = true;
        }
        if (enabled) {
            try {
                PaidIdClient client = PaidIdClientFactory.create(signalSource.context);
                // A null info or id throws NullPointerException, which the catch below does not
                // handle.
                Objects.requireNonNull(info);
                String id = info.id;
                Objects.requireNonNull(id);
                String packageName = signalSource.context.getPackageName();
                long timeout = ((Long) FlagProvider.shared.reader.read(AdFlags.PAID_V1_TIMEOUT)).longValue();
                // Locking on the factory class means only one paid fetch runs at a time across all
                // mapper instances.
                synchronized (PaidIdClientFactory.class) {
                    paidInfo = client.fetch(id, packageName, timeout, signalSource.fetchOption);
                }
            } catch (IOException | IllegalArgumentException e) {
                // The error is reported under a fixed label, and mapping goes on with an empty
                // result.
                AppServices.shared.errorReporter.report("AdIdInfoSignalSource.getPaidV1", e);
                paidInfo = new PaidIdInfo();
            }
        } else {
            paidInfo = new PaidIdInfo();
        }
        // The second signal slot is always null here.
        return new AdIdInfoSignal(info, null, paidInfo);
    }
}
