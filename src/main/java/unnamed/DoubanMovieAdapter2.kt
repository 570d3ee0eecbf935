/*
 * Binds one DoubanTopMovie to a douban_movie_item row. Glide loads the cover into movie_bg, the
 * score goes on a slanted label, and the actors and the regions plus types are each joined with
 * "|" into a line of text. A view whose data is empty is set to GONE, so a recycled row does not
 * show the previous item's value.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haozhang.lib.SlantedTextView
import com.metasteam.cn.R

class DoubanMovieAdapter2(data: ArrayList<DoubanTopMovie>) : BaseListAdapter<DoubanTopMovie,BaseViewHolder>(R.layout.douban_movie_item,data),AdapterExtension {


    override fun convert(holder: BaseViewHolder, item:DoubanTopMovie) {
        // An empty cover URL clears any previous image. A failed load shows the douban_top250 drawable.
        if (item.cover_url.isNotEmpty())
        // DiskCacheStrategy.RESOURCE caches the decoded, centre-cropped image on disk rather than
        // the source bytes, so scrolling back reuses it.
        Glide.with(context).apply { applyDefaultRequestOptions(RequestOptions().diskCacheStrategy( DiskCacheStrategy.RESOURCE)) }.load(item.cover_url)
            .centerCrop()
            .error(R.drawable.douban_top250)
            .into(holder.getView(R.id.movie_bg) as ImageView)
        else
            Glide.with(context).clear(holder.getView(R.id.movie_bg) as ImageView)

        // isNotBlank, so a score made only of spaces also hides the label.
        if (item.score.isNotBlank()){
            holder.getView<SlantedTextView>(R.id.radio).visibility=View.VISIBLE
            holder.getView<SlantedTextView>(R.id.radio).setText(item.score)
        }else{
            holder.getView<SlantedTextView>(R.id.radio).visibility=View.GONE

        }

        holder.getView<TextView>(R.id.title).text = item.title

        if (item.actors.size>0){
            var director=""
            // Each actor gets a trailing "|" and the last one is cut off: ["A","B"] gives "A|B|",
            // then "A|B".
            for (key in item.actors) {
                director=director+"$key|"
            }
            if (director.endsWith("|"))
                director=director.substring(0,director.length-1)
            holder.getView<TextView>(R.id.tv_director).text = director
            holder.getView<TextView>(R.id.tv_director).visibility=View.VISIBLE
        }else{
            holder.getView<TextView>(R.id.tv_director).visibility=View.GONE
        }

        // Regions come first, then types, in one line: regions ["US"] and types ["Drama","Crime"]
        // give "US|Drama|Crime". Types are not shown when regions is empty.
        if (item.regions.size>0) {
            var actór=""
            for (key in item.regions) {
                actór=actór+"$key|"
            }
            for (key in item.types) {
                actór=actór+"$key|"
            }
            if (actór.endsWith("|"))
                actór=actór.substring(0,actór.length-1)
            holder.getView<TextView>(R.id.tv_actor).text = actór
            holder.getView<TextView>(R.id.tv_actor).visibility=View.VISIBLE
        } else{
            holder.getView<TextView>(R.id.tv_actor).visibility=View.GONE
        }
    }


}
