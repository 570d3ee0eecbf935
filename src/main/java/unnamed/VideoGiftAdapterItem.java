/*
 * Binds a weekly gift summary into a list item: a tip text, a days line and a minutes line. The
 * number in each line is highlighted in the theme's main color. Each line formats a localized
 * template, then spans the first occurrence of the number inside the formatted text. Tapping the
 * item opens the common fragment activity with a type extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class VideoGiftAdapterItem extends QuickItemBinder<Object> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_video_gift;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        // The cast comes before the null checks, so an item of the wrong type fails with
        // ClassCastException first.
        GiftSummary giftSummary = (GiftSummary) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(giftSummary, "data");
        ((TextView) holder.getView(R.id.giftTv)).setText(giftSummary.tipText);
        String string = getContext().getString(R.string.this_week_see_days);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String days = giftSummary.dayCount;
        String format = String.format(string, days);
        SpannableString spannableString = new SpannableString(format);
        // The minutes shown are the sum of both fields, e.g. smallVideoValue 20 and movieValue 40
        // show "60".
        String minutes = String.valueOf(giftSummary.smallVideoValue + giftSummary.movieValue);
        String string2 = getContext().getString(R.string.this_week_see_mins);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String format2 = String.format(string2, minutes);
        SpannableString spannableString2 = new SpannableString(format2);
        try {
            // The span covers the first place days appears in the formatted text, so if the
            // template contains the same digits earlier, that earlier spot is highlighted. If days
            // is not found, indexOf gives -1 and setSpan throws. Both lines are then still set
            // below, without highlight on the line that failed.
            spannableString.setSpan(new ForegroundColorSpan(ThemeColors.INSTANCE.getColor(getContext(), R.color.main)), format.indexOf(days), format.indexOf(days) + days.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.getView(R.id.daysTv)).setText(spannableString);
            // A failure here leaves only the minutes line unhighlighted; the days line keeps its
            // span.
            spannableString2.setSpan(new ForegroundColorSpan(ThemeColors.INSTANCE.getColor(getContext(), R.color.main)), format2.indexOf(minutes), format2.indexOf(minutes) + minutes.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception unused) {
            Timber.Forest.getClass();
        }
        ((TextView) holder.getView(R.id.daysTv)).setText(spannableString);
        ((TextView) holder.getView(R.id.minsTv)).setText(spannableString2);
    }

    @Override
    public final void onClick(BaseViewHolder holder, View view, Object obj, int position) {
        GiftSummary giftSummary = (GiftSummary) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(giftSummary, "data");
        int defaultType = CommonFragmentActivity.DEFAULT_TYPE;
        Context context = getContext();
        Intent intent = new Intent(context, CommonFragmentActivity.class);
        // Only the type extra 17 is passed, so nothing from the tapped summary reaches the
        // activity.
        intent.putExtra("type", 17);
        context.startActivity(intent);
    }

    public static final class DefaultGiftItem extends BaseItem {
    }
}
