/*
 * Maps a PendingTask of TResult to a value of the continuation's result type.
 */
package unnamed;

public interface Continuation3<TResult, TContinuationResult> {
    TContinuationResult continueWith(PendingTask<TResult> task);
}
