package unnamed

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/** An element of an HTML page (jsoup's Element) with the few calls the scraping sources use. */
class HtmlElement(val element: Element) {

    /** The whole page parsed from html (an empty page for null). */
    constructor(html: String?) : this(Jsoup.parse(html ?: ""))

    constructor(other: HtmlElement) : this(other.element)

    /** The element itself as jsoup sees it (the document for a parsed page). */
    val doc: Element get() = element

    /** The element with this id, or an empty element when there is none. */
    fun getElementById(id: String): HtmlElement = HtmlElement(element.getElementById(id) ?: Element("div"))

    fun select(css: String): List<HtmlElement> = element.select(css).map { HtmlElement(it) }

    fun selectFirst(css: String): HtmlElement? = element.selectFirst(css)?.let { HtmlElement(it) }

    fun attr(name: String): String = element.attr(name)

    fun text(): String = element.text()

    /** The first element matching css, or an empty element when none does. */
    fun find(css: String): HtmlElement =
        if (css.isEmpty()) this else HtmlElement(element.selectFirst(css) ?: Element("div"))

    fun html(): String = element.html()

    fun child(index: Int): HtmlElement = HtmlElement(element.child(index))

    fun children(): List<HtmlElement> = element.children().map { HtmlElement(it) }

    /** The parent element; the element itself when it has none. */
    fun parent(): HtmlElement = HtmlElement(element.parent() ?: element)

    fun href(): String = element.attr("href")

    /** The link of the element: its href, or its src when it has no href. */
    fun attrUrl(): String = element.attr("href").ifEmpty { element.attr("src") }

    override fun toString(): String = element.outerHtml()
}
