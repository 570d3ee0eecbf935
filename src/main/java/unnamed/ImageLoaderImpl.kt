/*
 * Loads images by running each request as a coroutine. enqueue starts executeMain in a main-thread
 * supervisor scope; executeMain ties the request to its lifecycle and target, applies the loader's
 * defaults, shows a placeholder, runs the interceptor chain that ends in the engine interceptor,
 * and reports the outcome through the companion's notify helpers. The constructor builds the
 * component registry by appending the built-in mappers, keyers, fetchers and decoder factory after
 * the caller's components. The memory cache, disk cache and call factory are held as Lazy. View
 * targets share a per-view request manager, and a restarted request can keep that manager's
 * existing disposable.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

internal class ImageLoaderImpl(
    context: Context,
    private val defaults: DefaultRequestOptions,
    private val memoryCacheLazy: Lazy<MemoryCache?>,
    private val diskCacheLazy: Lazy<DiskCache?>,
    private val callFactoryLazy: Lazy<Call.Factory>,
    componentRegistry: ComponentRegistry,
    options: ImageLoaderOptions
) : ImageLoader {

    companion object {
        /**
         * Delivers a success to the target first, then to the event listener, then to the
         * request's own listener; a null target skips only the first step.
         */
        private fun notifySuccess(result: SuccessResult, target: Target?, eventListener: EventListener) {
            val request = result.request
            if (target !is TransitionTarget) {
                target?.onSuccess(result.drawable)
            } else {
                // Run the request's transition unless it is the no-op one.
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoneTransition) {
                    transition.transition()
                } else {
                    target.onSuccess(result.drawable)
                }
            }
            eventListener.onSuccess()
            request.listener?.onSuccess()
        }

        /**
         * Same order as notifySuccess, but for an ErrorResult, handing its drawable to onError.
         */
        private fun notifyError(result: ErrorResult, target: Target?, eventListener: EventListener) {
            val request = result.request
            if (target !is TransitionTarget) {
                target?.onError(result.drawable)
            } else {
                // Run the request's transition unless it is the no-op one.
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoneTransition) {
                    transition.transition()
                } else {
                    target.onError(result.drawable)
                }
            }
            eventListener.onError()
            request.listener?.onError()
        }
    }

    private val eventListenerFactory: EventListener.Factory = EventListener.Factory.NONE
    private val appScope: CoroutineScope
    private val requestService: RequestService
    override val components: ComponentRegistry
    private val interceptors: List<Interceptor>

    init {
        // SupervisorJob keeps one failed request from cancelling the rest of the scope, and
        // Main.immediate runs work without redispatching when the caller is already on the main
        // thread.
        appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ImageLoaderScopeElement(this))
        val systemCallbacks = SystemCallbacks(this, context, options.networkObserverEnabled)
        requestService = RequestService(this, systemCallbacks)

        // Register the built-in mappers, keyers, fetchers and decoders after the given components.
        val builder = ComponentRegistry.Builder(componentRegistry)
        builder.add(HttpUrlMapper(), HttpUrl::class.java)
        builder.add(StringMapper(), String::class.java)
        builder.add(FileUriMapper(), Uri::class.java)
        builder.add(ResourceUriMapper(), Uri::class.java)
        builder.add(ResourceIntMapper(), Int::class.javaObjectType)
        builder.add(ByteArrayMapper(), ByteArray::class.java)
        // Keyers go straight into the builder's list instead of through add.
        val keyers = builder.keyers
        keyers.add(Pair(StringUriKeyer(), Uri::class.java))
        keyers.add(Pair(FileUriKeyer(options.addLastModifiedToFileCacheKey), File::class.java))
        // The fetcher receives the Lazy holders themselves, so building the loader does not
        // resolve the call factory or disk cache here.
        builder.add(HttpUriFetcher.Factory(callFactoryLazy, diskCacheLazy, options.respectCacheHeaders), Uri::class.java)
        builder.add(FileUriFetcher.Factory(), File::class.java)
        builder.add(AssetUriFetcher.Factory(), Uri::class.java)
        builder.add(ContentUriFetcher.Factory(), Uri::class.java)
        builder.add(ResourceUriFetcher.Factory(), Uri::class.java)
        builder.add(DrawableFetcher.Factory(), Drawable::class.java)
        builder.add(BitmapFetcher.Factory(), Bitmap::class.java)
        builder.add(ByteBufferFetcher.Factory(), ByteBuffer::class.java)
        val decoderFactories = builder.decoderFactories
        decoderFactories.add(
            BitmapFactoryDecoder.Factory(options.bitmapFactoryMaxParallelism, options.bitmapFactoryExifOrientationPolicy)
        )
        // Taken before the engine interceptor is added, so the registry exposes only the
        // registered interceptors.
        val registryInterceptors = builder.interceptors.toImmutableList()
        components = ComponentRegistry(
            registryInterceptors,
            builder.mappers.toImmutableList(),
            keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            decoderFactories.toImmutableList()
        )
        // EngineInterceptor is last, so every registered interceptor runs before it when the chain
        // starts at index 0.
        interceptors = registryInterceptors + EngineInterceptor(this, requestService)
        AtomicBoolean(false)
        // Registered only after all fields are set, because systemCallbacks already holds this
        // loader.
        context.registerComponentCallbacks(systemCallbacks)
    }

    /**
     * Resolves the Lazy on first read; later reads return that same instance.
     */
    override val memoryCache: MemoryCache?
        get() = memoryCacheLazy.value

    /**
     * Runs one request in the caller's coroutine. Cancellation is reported and rethrown, any other
     * throwable becomes an ErrorResult, and the delegate is completed on every path inside the
     * try.
     */
    private suspend fun executeMain(initialRequest: ImageRequest): ImageResult {
        // Wrap the request so that it follows its lifecycle and target.
        val job = coroutineContext.job
        val initialLifecycle = initialRequest.lifecycle
        val initialTarget = initialRequest.target
        val requestDelegate: RequestDelegate = if (initialTarget is ViewTarget<*>) {
            ViewTargetRequestDelegate(requestService.imageLoader, initialRequest, initialTarget, initialLifecycle, job)
        } else {
            BaseRequestDelegate(initialLifecycle, job)
        }
        // Sits outside the try, so anything it throws escapes without onStart, notifyError or
        // complete.
        requestDelegate.assertActive()

        // Apply this image loader's defaults to the request.
        val builder = ImageRequest.Builder(initialRequest, initialRequest.context)
        builder.defaults = defaults
        builder.resolvedScale = null
        val request = builder.build()

        val eventListener = EventListener.NONE
        var result: ImageResult
        try {
            // Thrown inside the try, so it ends as an ErrorResult through notifyError, before the
            // delegate or the target is started.
            if (request.data == NullRequestData) {
                throw NullRequestDataException()
            }
            requestDelegate.start()
            request.lifecycle.awaitStarted()

            // Prefer a cached bitmap as placeholder.
            val cache = memoryCache
            // Null when there is no memory cache, no placeholder key or no cached entry; then the
            // configured placeholder drawable, resource or default is used.
            val placeholderBitmap: Bitmap? = if (cache != null) {
                val key = request.placeholderMemoryCacheKey
                val value = if (key != null) cache.get(key) else null
                value?.bitmap
            } else {
                null
            }
            val placeHolder: Drawable? = if (placeholderBitmap != null) {
                BitmapDrawable(request.context.resources, placeholderBitmap)
            } else {
                request.getDrawableCompat(
                    request.placeholderDrawable,
                    request.placeholderResId,
                    request.defaults.placeholder
                )
            }
            // The target sees the placeholder before the event listener and the request listener
            // hear of the start.
            request.target?.onStart(placeHolder)
            eventListener.onStart()
            request.listener?.onStart()

            // Resolved only after onStart has been delivered.
            val size = request.sizeResolver.size()

            // The chain starts at index 0 with the built request as both original and current
            // request; the last argument records whether the placeholder came from the memory
            // cache. withContext returns to the caller's dispatcher, so notification runs there.
            result = withContext(request.interceptorDispatcher) {
                RealInterceptorChain(
                    request,
                    interceptors,
                    0,
                    request,
                    size,
                    eventListener,
                    placeholderBitmap != null
                ).proceed(request)
            }
            when (result) {
                is SuccessResult ->
                    notifySuccess(result, request.target, eventListener)
                is ErrorResult ->
                    notifyError(result, request.target, eventListener)
            }
        } catch (error: Throwable) {
            // On cancellation no ErrorResult is built: the listeners get onCancel and the
            // exception continues upward.
            if (error is CancellationException) {
                eventListener.onCancel()
                request.listener?.onCancel()
                throw error
            }
            // Any other throwable, including NullRequestDataException, is turned into an
            // ErrorResult by the request service.
            val e = requestService.errorResult(request, error)
            result = e
            notifyError(e, request.target, eventListener)
        } finally {
            requestDelegate.complete()
        }
        return result
    }

    override fun enqueue(request: ImageRequest): Disposable {
        // With Main.immediate on the main thread, executeMain starts inline and runs until its
        // first suspension before async returns.
        val job = appScope.async {
            executeMain(request)
        }
        val target = request.target
        return if (target is ViewTarget<*>) {
            val requestManager = getRequestManager(target.view)
            // The per-view manager is the lock, so its disposable, restart flag and pending clear
            // change together.
            synchronized(requestManager) {
                val current = requestManager.disposable
                // A restarted request on the main thread reuses the view's current disposable.
                if (current != null && Looper.myLooper() == Looper.getMainLooper() && requestManager.isRestart) {
                    requestManager.isRestart = false
                    current.job = job
                    current
                } else {
                    // Otherwise any pending clear is cancelled and dropped before a fresh
                    // disposable is stored on the view's manager.
                    requestManager.pendingClear?.cancel(null)
                    requestManager.pendingClear = null
                    val disposable = ViewTargetRequestDisposable(requestManager.view, job)
                    requestManager.disposable = disposable
                    disposable
                }
            }
        } else {
            // Non-view targets get a disposable wrapping only the job.
            DeferredDisposable(job)
        }
    }
}
