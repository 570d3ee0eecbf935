package unnamed

/** A movie to look for in a source (CrawlerUtil.crawl): the category it was listed under, its id and name. */
data class CateLog(val category: String, val id: String, val name: String)
