// Stand-in for com.chaos.view.PinView (the "pinview" library, not served by any registry here):
// a plain edit text that takes the members the app calls; the item count (the layout's app:itemCount, else 4)
// caps the input length.
package com.chaos.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    private int itemCount = 4;
    private boolean hideLineWhenFilled;
    private int itemBackgroundColor;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("itemCount".equals(attrs.getAttributeName(i))) {
                itemCount = attrs.getAttributeIntValue(i, itemCount);
            }
        }
        setItemCount(itemCount);
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setHideLineWhenFilled(boolean hide) {
        hideLineWhenFilled = hide;
    }

    public void setItemBackgroundColor(int color) {
        itemBackgroundColor = color;
        setBackgroundColor(color);
    }
}
