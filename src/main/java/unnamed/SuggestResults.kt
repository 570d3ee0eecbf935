package unnamed

import com.studio.framework.activity.ThirdSourceSearchActivity

/** Counts the suggestions shown for one typed text of ThirdSourceSearchActivity (getSuggestKeyByInput). */
typealias SuggestHolder = IndexHolder

/** One suggestion of the source for the typed input, put in the search bar (SuggestUpdateCoroutine). */
fun showSuggestResult(activity: ThirdSourceSearchActivity, input: String, holder: SuggestHolder, item: Suggestion) {
    SuggestUpdateCoroutine(activity, input, holder, item, null).invokeSuspend(Unit)
}
