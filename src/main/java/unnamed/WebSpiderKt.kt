package unnamed

/** Waits up to seconds for the spider's results. */
fun WebSpider.awaitLatch(seconds: Int) = WebSpider.awaitLatch(this, seconds, false, 2)

/** Waits up to seconds; with whenFound, the wait ends at the first result. */
fun WebSpider.awaitLatch(seconds: Int, whenFound: Boolean) = WebSpider.awaitLatch(this, seconds, whenFound, 0)

/** Stops the spider after seconds more, optionally stopping its WebView. */
fun WebSpider.fastStop(seconds: Int, stopWebView: Boolean) = pause(seconds, stopWebView)
