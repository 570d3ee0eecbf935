package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Gson's TypeToken under its short name: a subclass fixes T in its class signature, and type hands
 * that type to Gson. (Gson's own TypeToken accepts direct subclasses only, so this reads the
 * argument the same way itself.)
 */
abstract class bw5<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
