package unnamed

/** The app languages offered and the source languages, as Locale.getLanguage() codes. */
data class AppLanguageConfig(
    val language: List<String>,
    val sourceLanguage: List<String>,
)
