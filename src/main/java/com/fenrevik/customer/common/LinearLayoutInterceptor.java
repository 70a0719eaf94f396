package com.fenrevik.customer.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The root of a product option row (item_product_option_*_row): it intercepts the touches of its
 * children, so a tap anywhere on the row, its check box or radio button included, goes to the row.
 */
public class LinearLayoutInterceptor extends LinearLayout {

    public LinearLayoutInterceptor(Context context) {
        super(context);
    }

    public LinearLayoutInterceptor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutInterceptor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
