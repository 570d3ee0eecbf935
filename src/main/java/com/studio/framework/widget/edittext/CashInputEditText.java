/*
 * An edit text for money amounts: each constructor installs the same filter chain
 * (AmountInputFilter, then a 10-character length cap), which replaces any filters set earlier. The
 * getters parse the typed decimal text and return it either as a double or scaled to hundredths as
 * an int or a long.
 */
package com.studio.framework.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AmountInputFilter;

/**
 * 通用的金额输入
 */
public final class CashInputEditText extends ClearInputEditText {

    public CashInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        setFilters(new InputFilter[]{new AmountInputFilter(), new InputFilter.LengthFilter(10)});
    }

    /**
     * Empty text returns 0. Otherwise the text is parsed as a double and multiplied by 100 through
     * BigDecimal, truncating any further fraction; for example, "12.34" gives 1234.
     */
    public final int getAmountInt() {
        String str = String.valueOf(getText());
        if (Intrinsics.areEqual(str, "")) {
            return 0;
        } else {
            return BigDecimal.valueOf(Double.parseDouble(str)).multiply(new BigDecimal(100)).intValue();
        }
    }

    /**
     * There is no empty check here, so empty text makes Double.parseDouble throw
     * NumberFormatException.
     */
    public final double getAmountDouble() {
        return Double.parseDouble(String.valueOf(getText()));
    }

    /**
     * Same scaling by 100 as getAmountInt, but to a long. Empty text throws here too, because the
     * empty check is not repeated.
     */
    public final long getAmountLong() {
        return BigDecimal.valueOf(Double.parseDouble(String.valueOf(getText()))).multiply(new BigDecimal(100)).longValue();
    }

    public CashInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        //特有的
        setFilters(new InputFilter[]{new AmountInputFilter(), new InputFilter.LengthFilter(10)});
    }

    public CashInputEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        //特有的
        setFilters(new InputFilter[]{new AmountInputFilter(), new InputFilter.LengthFilter(10)});
    }
}
