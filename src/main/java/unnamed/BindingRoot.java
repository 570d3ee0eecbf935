package unnamed;

/** The view binding interface of androidx.viewbinding, under the name the binding classes use. */
public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
