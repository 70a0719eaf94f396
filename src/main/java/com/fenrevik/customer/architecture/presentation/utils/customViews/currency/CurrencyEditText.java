/*
 * Behaves exactly as AppCompatEditText; each of the three constructors only forwards its arguments
 * to the matching super constructor, and the two-argument one is the form layout inflation calls
 * for XML.
 */
package com.fenrevik.customer.architecture.presentation.utils.customViews.currency;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The amount field of the mobile top-up dialog (dialog_movil_yummy's currencyEditTextMovil).
 */
public class CurrencyEditText extends AppCompatEditText {

    public CurrencyEditText(Context context) {
        super(context);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
