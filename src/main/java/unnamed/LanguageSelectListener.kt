package unnamed

import android.content.Intent
import com.lxj.xpopup.interfaces.OnSelectListener
import com.studio.framework.activity.MainActivity
import java.util.Locale
import timber.log.Timber

/**
 * The app-language list of the mine tab: row i picks the i-th language of the app language config,
 * stores it and, when the language changed, restarts MainActivity in a fresh task (the same steps
 * as MultiCallback.onLanguageSelected).
 */
class LanguageSelectListener(private val fragment: MineFragment, private val type: Int) : OnSelectListener {
    override fun onSelected(position: Int, text: String?) {
        val language = AppConfig.getAppLanguageConfig()?.language
        if (language == null || position >= language.size) {
            return
        }
        val locale = Locale(language[position])
        val restart = LocaleUtils.applyLocale(fragment.context, locale)
        AppConfig.setAppLanguage(locale.language)
        Timber.d("language ${locale.language}")
        if (restart) {
            val intent = Intent(fragment.activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.activity?.finish()
            fragment.activity?.startActivity(intent)
        }
    }
}
