// Stand-in for the xpopup library (com.lxj.xpopup), which is not served here: builds the plain
// list the list popups show (an optional title, then one row per item; a tap reports the row).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListPopupSupport {
    private ListPopupSupport() {
    }

    static void fill(BasePopupView popup, ViewGroup parent, CharSequence title, String[] items,
                     int checked, int gravity, OnSelectListener listener) {
        Context context = popup.getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setPadding(pad, pad, pad, pad);
            titleView.setGravity(Gravity.CENTER);
            column.addView(titleView);
        }
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                final int position = i;
                final String text = items[i];
                TextView row = new TextView(context);
                row.setText(text);
                row.setTextColor(i == checked ? Color.rgb(0xd3, 0x2f, 0x2f) : Color.DKGRAY);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setPadding(pad, pad, pad, pad);
                row.setGravity(gravity != 0 ? gravity : Gravity.CENTER);
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSelected(position, text);
                    }
                    popup.dismiss();
                });
                column.addView(row);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        parent.addView(scroll);
    }
}
