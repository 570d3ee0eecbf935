package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R
import java.text.SimpleDateFormat
import java.util.Locale

class SportItemProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.list_sport_item

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of any other type are ignored and the row is left as it was last bound.
        if (item !is SportVideoEntity) return
        val view = helper.getView<View>(R.id.live)
        // Only the first video's sport drives the row; an empty list leaves every view untouched.
        if (item.videos.size > 0) {
            val sport = item.videos[0].sport
            if (sport != null) {
                var lealive = sport.status == StreamStatus.LIVE
                // A match of unknown status is also shown as live once its start time has been reached
                if (!lealive && sport.status == StreamStatus.UNKNOW && TimeUtil.currentTime() - sport.time * 1000 >= 0) {
                    lealive = true
                }
                view.visibility = if (!lealive) View.GONE else View.VISIBLE
                helper.getView<TextView>(R.id.team_1_name).setText(sport.player1.name)
                helper.getView<TextView>(R.id.team_2_name).setText(sport.player2.name)
                helper.getView<TextView>(R.id.game_group).text = sport.title
                // Uses the device's default time zone; Locale.CHINA affects only the formatting
                // symbols.
                helper.getView<TextView>(R.id.time).text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(
                        sport.time * 1000
                    )
                // A null or empty logo clears that team's image instead of loading one.
                if (!sport.player1.logo.isNullOrEmpty()) Glide.with(context)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .load(sport.player1.logo)
                    .centerCrop()
                    .placeholder(R.drawable.image_loading)
                    .into(helper.getView(R.id.team_1_bg) as ImageView)
                else Glide.with(context).clear(helper.getView(R.id.team_1_bg) as ImageView)
                if (!sport.player2.logo.isNullOrEmpty()) Glide.with(context)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .load(sport.player2.logo)
                    .centerCrop()
                    .placeholder(R.drawable.image_loading)
                    .into(helper.getView(R.id.team_2_bg) as ImageView)
                else Glide.with(context).clear(helper.getView(R.id.team_2_bg) as ImageView)
            }
        }
    }
}
