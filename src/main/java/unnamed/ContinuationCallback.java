/*
 * Bridges a Call callback to a Kotlin continuation: a response resumes it successfully with the
 * Response2 object itself, and a failure resumes it with the throwable wrapped as a failed result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationCallback implements Callback<Object> {
    public final Continuation<Object> continuation;

    public ContinuationCallback(ContinuationDelegate d) {
        this.continuation = d;
    }

    @Override
    public final void onResponse(Call<Object> call, Response2<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "");
        // The wrapping is required; a bare throwable passed to resumeWith would arrive as an
        // ordinary success value.
        Result.Failure fromThrowable = (Result.Failure) ResultKt.createFailure(t);
        this.continuation.resumeWith(fromThrowable);
    }
}
