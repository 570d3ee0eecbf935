/*
 * Continuation object for a suspending readScope call. It keeps that call's locals (scope, storage
 * and the synchronous flag) across suspension and, when resumed, re-enters owner.readScope with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.datastore.core.okio.OkioStorageConnection", f = "OkioStorage.kt", l = 113, m = "readScope")
/**
 * Continuation for {@link OkioStorageConnection#readScope}.
 */
public final class ReadScopeContinuation<R> extends ContinuationImpl {

    public final OkioStorageConnection<Object> owner;

    public ReadScopeHandle scope;

    public OkioStorageConnection storage;

    public boolean isSynchronous;

    public Object result;
    public int label;

    public ReadScopeContinuation(OkioStorageConnection<Object> owner, Continuation<? super ReadScopeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label before re-entering readScope, which gets this object back as
        // its continuation; the first argument is passed as null.
        label |= Integer.MIN_VALUE;
        return owner.readScope(null, this);
    }
}
