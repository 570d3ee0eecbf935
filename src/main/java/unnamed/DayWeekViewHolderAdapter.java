/*
 * List adapter that binds each string item into an item_day row. The raw string goes to tv_day,
 * and tv_week gets the same string parsed as a date and reformatted with DateTimeFormatter2.
 * Load-more support is delegated to the AdapterExtension default.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.FieldPosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DayWeekViewHolderAdapter extends BaseListAdapter implements AdapterExtension {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(it, "item");
        ((TextView) baseViewHolder.getView(com.metasteam.cn.R.id.tv_day)).setText(it);
        TextView textView = (TextView) baseViewHolder.getView(com.metasteam.cn.R.id.tv_week);
        Locale locale = LocaleHolder.defaultLocale;
        // Falls back to the raw day text when it cannot be parsed
        try {
            DateTimeFormatter2 dateTimeFormatter2 = new DateTimeFormatter2(null);
            // A null parse result makes checkNotNull throw. The catch below handles that like any
            // other parse failure, so tv_week keeps the unchanged item text.
            Date date = LocaleHolder.dateParser.parseDate(it);
            Intrinsics.checkNotNull(date);
            String format = dateTimeFormatter2.format(date, new StringBuffer(""), new FieldPosition(0)).toString();
            Intrinsics.checkNotNullExpressionValue(format, "toString(...)");
            it = format;
        } catch (Exception unused) {
            Timber.Forest.getClass();
        }
        textView.setText(it);
    }

    /**
     * The item list is passed to the base adapter together with the item_day row layout.
     */
    public DayWeekViewHolderAdapter(ArrayList arrayList) {
        super(com.metasteam.cn.R.layout.item_day, arrayList);
    }

    @Override
    public final LoadMoreHelper createLoadMoreHelper(BaseListAdapter<?, ?> adapter) {
        return AdapterExtension.Defaults.create(adapter);
    }
}
