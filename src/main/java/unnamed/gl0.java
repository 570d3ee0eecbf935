package unnamed;

import androidx.databinding.DataBinderMapperImpl;

/** The app's binder mapper under a short name (see DataBinderMapperHolder). */
public final class gl0 {
    public static final DataBinderMapperImpl a = DataBinderMapperHolder.mapper;

    private gl0() {
    }
}
