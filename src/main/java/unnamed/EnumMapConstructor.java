/*
 * Builds an empty EnumMap for a parameterized map type, using its first type argument as the enum
 * key class. Any other shape of type raises JsonIOException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapConstructor implements ObjectConstructor<Object> {
    public final Type type;

    @Override
    public final Object construct() {
        Type typeArg = this.type;
        Object instance;
        if (typeArg instanceof ParameterizedType) {
            // For EnumMap<Color, String> the first argument is Color.class, so the result is new
            // EnumMap(Color.class). A wildcard or type variable in that slot is not a Class and is
            // rejected.
            typeArg = ((ParameterizedType) typeArg).getActualTypeArguments()[0];
            if (typeArg instanceof Class) {
                instance = new EnumMap((Class<? extends Enum>)typeArg);
            } else {
                throw new JsonIOException("Invalid EnumMap type: " + this.type.toString());
            }
        } else {
            throw new JsonIOException("Invalid EnumMap type: " + this.type.toString());
        }
        return instance;
    }

    public EnumMapConstructor(Type type) {
        this.type = type;
    }
}
