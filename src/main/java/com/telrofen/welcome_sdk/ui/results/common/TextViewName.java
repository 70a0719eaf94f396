/*
 * A text view that holds two versions of a name and displays whichever one the caller selects.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewName extends AppCompatTextView {
    private String shortName;
    private String fullName;

    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores both strings; the displayed text changes on the next showFullName or
     * showShortName call.
     */
    public void setName(String fullName, String shortName) {
        this.fullName = fullName;
        this.shortName = shortName;
    }

    public void showFullName() {
        setText(fullName);
    }

    public void showShortName() {
        setText(shortName);
    }

}
