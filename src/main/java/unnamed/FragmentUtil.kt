package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson

/** Builds fragments with their arguments. */
object FragmentUtil {
    /**
     * A MovieCommonFragment of item (its title), in feature mode or not, for the source sourceId,
     * with themes as its featureThemeList; it loads its data once shown (needInitData).
     */
    fun addFragment2(item: CatalogItem2, featureOrAllType: Boolean, sourceId: Long, themes: List<MovieTag>): Fragment =
        MovieCommonFragment().apply {
            arguments = Bundle().apply {
                putString("title", item.title)
                putSerializable("enum", sourceId)
                putSerializable("needInitData", true)
                putSerializable("featureOrAllType", featureOrAllType)
                putString("featureThemeList", Gson().toJson(themes))
            }
        }
}
