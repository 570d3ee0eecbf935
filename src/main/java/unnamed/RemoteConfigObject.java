/*
 * Script function with two modes set by its constructor: the unmonitored form returns itself when
 * called, while the internal.remoteConfig form exposes getValue backed by the source and returns
 * undefined when called.
 */
package unnamed;

import java.util.List;

public final class RemoteConfigObject extends NamedFunction {

    public final int mode;

    public RemoteConfigObject() {
        super("unmonitored");
        this.mode = 1;
    }

    public RemoteConfigObject(RemoteConfigSource source) {
        super("internal.remoteConfig");
        this.mode = 0;
        this.properties.put("getValue", new RemoteConfigGetValue(source));
    }

    @Override
    public final ScriptValue call(ScriptContext context, List list) {
        switch (this.mode) {
            case 1:
                return this;
            default:
                return ScriptValue.UNDEFINED;
        }
    }
}
