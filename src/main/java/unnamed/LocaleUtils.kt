package unnamed

import android.content.Context
import java.util.Locale

object LocaleUtils {
    /**
     * Makes locale the default and the locale of context's resources. Returns true when this
     * changed the language, so the caller restarts its task for the new texts; false when context
     * is null or already uses that language.
     */
    @JvmStatic
    fun applyLocale(context: Context?, locale: Locale): Boolean {
        if (context == null) return false
        val resources = context.resources
        val config = resources.configuration
        if (config.locales[0].language == locale.language) return false
        Locale.setDefault(locale)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        return true
    }
}
