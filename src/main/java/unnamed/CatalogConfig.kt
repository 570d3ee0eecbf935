/*
 * Defines the Catalog record and exposes a reflected Type that Gson can use to parse string-keyed
 * lists of Catalog.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CatalogConfig {

    data class Catalog(
        val field: String,
        val name: String,
        val values: List<String>
    )

    companion object CatalogCompanion {
        /**
         * The anonymous subclass keeps the generic arguments that erasure would otherwise drop.
         */
        private val catalogType = object : TypeToken<Map<String, List<Catalog>>>() {}.type
        val response: Type
            get() { return catalogType }
    }

}
