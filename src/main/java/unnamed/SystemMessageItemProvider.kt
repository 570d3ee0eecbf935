/*
 * Binds system notice rows in a multi-type list. It formats the notice time, parses the text with
 * TagParser, shows the first parsed image URL through Glide with a click handler, and turns each
 * parsed tag into a clickable MessageLinkSpan over the parsed text. Records that are not
 * MetaSystemNotice leave the view untouched. The provider registers view type 2 with the
 * item_message_sys layout.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.metasteam.cn.R

class SystemMessageItemProvider(listener: SystemMessageHost) : BaseItemProvider<BaseRecord>() {
    lateinit var mSpannableString: SpannableString
    val listener: SystemMessageHost = listener

    public override fun convert(helper: BaseViewHolder, item: BaseRecord) {
        if (item is MetaSystemNotice) {
            ((helper.getView(R.id.time_tv)) as TextView).text = AppUtils.formatTime(AppUtils.parseTime(item.getCreateTime()))
            val nameView = helper.getView<TextView>(R.id.name_tv)
            val text = item.getText()
            val tagParser = TagParser.parse(text, null)
            val imageView = helper.getView<ImageView>(R.id.iv_image)
            val urls = tagParser.url
            // The image view is hidden when no URL is parsed; when there are several, only the
            // first one is loaded.
            if (urls == null || urls.size <= 0) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                val context = this.context
                Glide.with(context).load(urls.get(0)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .into(helper.getView<View>(R.id.iv_image) as ImageView)
                helper.getView<ImageView>(R.id.iv_image)
                    .setOnClickListener(ImageClickListener(this, imageView, tagParser))
            }

            val tags = tagParser.list
            if (tags != null && tags.size > 0) {
                // The spannable is built from TagParser's output text, so tag offsets index into
                // that text, not the raw notice.
                mSpannableString = SpannableString(tagParser.text)
                // Each tag spans its title, starting at the tag's start offset
                for (tag in tags) {
                    val span = MessageLinkSpan(tag, this)
                    val start = tag.start
                    // A tag at start 4 with title "link" spans offsets 4 to 8, with the end
                    // exclusive.
                    mSpannableString.setSpan(span, start, tag.start + tag.title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                nameView.setText(mSpannableString, TextView.BufferType.SPANNABLE)
                nameView.setLinksClickable(true)
                // LinkMovementMethod routes taps to the spans; without it the spans do not react
                // to clicks.
                nameView.movementMethod = LinkMovementMethod.getInstance()
            } else {
                nameView.text = tagParser.text
            }
        }
    }

    override val itemViewType: Int get() = 2

    override val layoutId: Int get() = R.layout.item_message_sys
}
