/*
 * Client for the ClientTelemetry API. sendTelemetry wraps the data in a z84 on a call builder with
 * c set to im6.a and b set to false, then submits it through c(2, ...).
 */
package unnamed;

import android.content.Context;

public final class TelemetryClient extends vs1<gl5> {
    public static final ec<gl5> TELEMETRY_API;

    static {
        ec.f clientKey = new ec.f<>();
        jn6 clientBuilder = new jn6();
        TELEMETRY_API = new ec<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, TELEMETRY_API, gl5.c, vs1.a_2.b);
    }

    public final elb sendTelemetry(fl5 data) {
        ok5.a_2 builder = new ok5.a_2<>();
        builder.c = new ef1[]{im6.a};
        builder.b = false;
        builder.a = new z84(data, 3);
        return c(2, new gm6(builder, builder.c, builder.b, builder.d));
    }
}
