package androidx.databinding;

/**
 * The app's merged binder mapper, which the data-binding build step generates in each app and
 * DataBindingUtil instantiates by this name: it holds the image picker's mapper (and, through it,
 * the base adapters' one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.app.imagepickerlibrary.DataBinderMapperImpl());
    }
}
