package unnamed;

import androidx.databinding.DataBinderMapperImpl;

/** Holds the app's binder mapper (DataBindingUtil's); reading it makes sure it is set up. */
public final class DataBinderMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBinderMapperHolder() {
    }
}
