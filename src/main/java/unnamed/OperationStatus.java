/*
 * Defines the shared status states: success, in progress, and a failure carrying its cause.
 * SUCCESS and IN_PROGRESS are single shared instances, so any code can use them without allocating
 * new ones. Each state's toString gives a fixed label, and a failure's label also includes the
 * cause's message.
 */
package unnamed;

public interface OperationStatus {
    State.Success SUCCESS = new State.Success();
    State.InProgress IN_PROGRESS = new State.InProgress(0);

    CodecOptions getStatus();

    public static abstract class State {

        public static final class Failure extends State {
            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public final String toString() {
                // The message comes from the cause at the time of the call, so a cause with no
                // message prints "FAILURE (null)".
                return "FAILURE (" + this.cause.getMessage() + ")";
            }
        }

        public static final class Success extends State {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends State {
            /**
             * The constructor argument is not stored, so every instance behaves the same.
             */
            public InProgress(int ignored) {
            }

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }
    }
}
