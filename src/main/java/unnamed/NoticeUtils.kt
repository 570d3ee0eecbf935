package unnamed

import com.metasteam.cn.R

/** The text of the notice dialog of the mine tab (setting title 13). */
object NoticeUtils {
    @JvmStatic
    fun getContent(): String = AppContextHolder.context.getString(R.string.notice_content)
}
