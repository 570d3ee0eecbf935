package unnamed

/**
 * Posted on EventBus by ShareUrlActivity once it has brought a running MainActivity to the front
 * with a shared text; it carries nothing, the text is in AppConfig.mShareUrlText.
 */
class NavigateToMainEvent
