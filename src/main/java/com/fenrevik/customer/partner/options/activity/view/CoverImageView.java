package com.fenrevik.customer.partner.options.activity.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The product options header uses the same cover image as the partner's browse header.
 */
public class CoverImageView extends com.fenrevik.customer.partner.products.activity.view.CoverImageView {

    public CoverImageView(Context context) {
        super(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
