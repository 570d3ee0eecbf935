package androidx.databinding;

/**
 * The app's data-binding component interface, which the data-binding build step generates in each
 * app (the runtime library refers to it by this name). The app declares no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
