package unnamed

/** An entry of a paged list (PagedList.list, PageData2.list); no field of it is read. */
class PageItem
