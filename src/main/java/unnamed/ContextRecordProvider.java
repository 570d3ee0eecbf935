/*
 * Builds a ContextRecord from the process-wide shared component plus a context, a component record
 * and a string, each read fresh from its source on every get.
 */
package unnamed;

import android.content.Context;

public final class ContextRecordProvider implements Provider2 {
    public final InstanceProvider contextSource;
    public final InstanceProvider recordSource;
    public final InstanceProvider stringSource;

    public ContextRecordProvider(ContextHolder source, RecordProvider source2, StringProvider source3) {
        this.contextSource = source;
        this.recordSource = source2;
        this.stringSource = source3;
    }

    @Override
    public final ContextRecord get() {
        // SharedComponents.component is static state that must be set before get runs; otherwise
        // checkNotNull fails and no record is built.
        SharedComponent outer = SharedComponents.component;
        Preconditions2.checkNotNull(outer);
        Context context = ((ContextHolder) this.contextSource).getContext();
        ComponentRecord record = ((RecordProvider) this.recordSource).getRecord();
        String value = ((StringProvider) this.stringSource).getString();
        return new ContextRecord(outer, context, record, value);
    }
}
