package unnamed;

import androidx.lifecycle.Lifecycle.Event;

/**
 * Turns a lifecycle event into the event a binding made at that point ends at: create ends at
 * destroy, start at stop, resume at pause, pause at stop, stop at destroy. After destroy there is
 * no end left: OutsideLifecycleException.
 */
public final class MapStep<T> extends d2<T, Object> {
    public MapStep(mn3 source) {
        super(source);
    }

    public static Event endEventOf(Object event) {
        if (event == Event.ON_CREATE) {
            return Event.ON_DESTROY;
        } else if (event == Event.ON_START) {
            return Event.ON_STOP;
        } else if (event == Event.ON_RESUME) {
            return Event.ON_PAUSE;
        } else if (event == Event.ON_PAUSE) {
            return Event.ON_STOP;
        } else if (event == Event.ON_STOP) {
            return Event.ON_DESTROY;
        } else if (event == Event.ON_DESTROY) {
            throw new OutsideLifecycleException("Lifecycle has ended! Last event was " + event);
        }
        throw new UnsupportedOperationException("Binding to " + event + " not yet implemented");
    }

    @Override
    public void e(no3<? super Object> observer) {
        this.a.a(new StepObserver<T, Object>(observer) {
            @Override
            public void c(T t) {
                if (done) {
                    return;
                }
                Object end;
                try {
                    end = endEventOf(t);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                downstream.c(end);
            }
        });
    }

    public static final class OutsideLifecycleException extends RuntimeException {
        public OutsideLifecycleException(String message) {
            super(message);
        }
    }
}
