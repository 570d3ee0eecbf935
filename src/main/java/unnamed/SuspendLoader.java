/*
 * Task handle whose load produces a T by suspending through a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendLoader<T> extends TaskHandle {
    Object load(Continuation<? super T> continuation);
}
