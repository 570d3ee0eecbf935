package unnamed

/** EventBus event: AppConfig.mWebMedias grew; MoviePlayFragment appends the new entries to its episode list. */
class UpdateWebMedias
