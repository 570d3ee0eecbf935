package unnamed

/** The play urls a page script collects, as JSON: one list of urls per source (player). */
class UrlGroups : ArrayList<List<String>>()
