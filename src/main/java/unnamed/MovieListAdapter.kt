package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

/** Grid of TMDB movies (poster, title, release date). */
class MovieListAdapter(data: MutableList<Movie>) :
    BaseListAdapter<Movie, BaseViewHolder>(R.layout.list_movie_item, data) {
    override fun convert(holder: BaseViewHolder, item: Movie) {
        Glide.with(context).load(item.poster).centerCrop().into(holder.getView<ImageView>(R.id.movie_bg))
        holder.getView<View>(R.id.platinum_iv).visibility = View.GONE
        holder.getView<TextView>(R.id.title).text = item.title
        holder.getView<TextView>(R.id.tag).text = item.releaseDate
    }
}
