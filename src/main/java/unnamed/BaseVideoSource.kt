package unnamed

/**
 * Common base of the providers that App.findById builds: a VideoSource whose calls all have
 * defaults, so a provider overrides only what its site offers. release() is called once right
 * after construction, before the provider is cached.
 */
abstract class BaseVideoSource : VideoSource
