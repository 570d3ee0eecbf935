/*
 * Picks the movie tab's source. It starts from the recommended id and keeps it only if the type
 * list contains it, with the reject list standing in when the type list is empty; otherwise it
 * prefers 13, else the first entry. viewModel is then loaded for that id.
 */
package unnamed

fun initSourceCoroutine(ob: MovieTabLayoutFragment) {
        ob.categoryId = AppConfig.recommendSource
        val typeList = AppConfig.getMovieTypeList().toMutableList()
        if (typeList.isEmpty()) {
            typeList.addAll(AppConfig.metaRejectSourceList)
        }
        try {
            if (ob.categoryId == -1L || !typeList.contains(ob.categoryId)) {
                ob.categoryId =
                    if (!typeList.contains(13L)) typeList.first() else 13L
            }
        } catch (e: Exception) {
            // An empty type list keeps the recommended source.
        }
        ob.viewModel = AppConfig.getSource(ob.categoryId)

    }
