package unnamed

/**
 * One remote config item (ApiService.getMetaConfig, GET meta/config): the name of a base-config
 * setting (type) and its value (data). AppConfigApplier stores it where
 * ActionTracker.getBaseConfigString reads it.
 */
data class ConfigItem(val type: String? = null, val data: ConfigPayload? = null)

/** The value of a remote config item, as text. */
data class ConfigPayload(val value: String? = null)
