/*
 * Builds lists for a parameterized type such as List<Foo> while values are read in. The
 * constructor resolves the concrete collection class, a factory for it and the raw element class.
 * createArray makes the empty collection, and addValue converts each value to the element class
 * and appends it. startArray and startObject hand nested content to the adapter for the element
 * type, fetched from base once and cached.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ObjectListAdapter<T> extends TypeAdapter<T> {

    public final CollectionFactory<?> collectionFactory;
    public final Class<?> rawClass;
    public final Class<?> elementClass;

    public final ParameterizedType type;
    public TypeAdapter<?> cachedAdapter;

    public ObjectListAdapter(TypeAdapterContext context, ParameterizedType type) {
        super(context);
        this.type = type;
        Type raw = type.getRawType();
        // Example: List<String> has the interface List as raw type and becomes DefaultListImpl,
        // while ArrayList<String> is kept as is.
        rawClass = (Class<?>) (raw instanceof Class && ((Class<?>) raw).isInterface() ? DefaultListImpl.class : raw);
        collectionFactory = CollectionFactory.forClass(rawClass);
        Type elementType = type.getActualTypeArguments()[0];
        // Example: for List<Map<String,Integer>> the element class is Map, taken from the
        // argument's raw type.
        elementClass = (elementType instanceof Class ? (Class<?>) elementType : (Class<?>) ((ParameterizedType) elementType).getRawType());
    }

    @Override
    public final TypeAdapter<?> startArray(String fieldName) {
        // Nested arrays and nested objects share this one cached adapter, because both are looked
        // up by the same element type.
        if (cachedAdapter == null) {
            cachedAdapter = base.getAdapter((Type) type.getActualTypeArguments()[0]);
        }

        return cachedAdapter;
    }

    @Override
    public final TypeAdapter<?> startObject(String fieldName) {
        if (cachedAdapter == null) {
            cachedAdapter = base.getAdapter((Type) type.getActualTypeArguments()[0]);
        }

        return cachedAdapter;
    }

    @Override
    public final void addValue(Object array, Object value) {
        ((List) array).add(ValueConverter.convert(elementClass, value));
    }

    @Override
    public final Object createArray() {
        return collectionFactory.create();
    }
}
