/*
 * An image view based on RoundedImageView whose measured height is forced to equal its measured
 * width, so it draws as a square sized by its width. Static counters are updated on each measure
 * pass and shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedCornersFixedWidthSquareImage extends RoundedImageView {

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public RoundedCornersFixedWidthSquareImage(Context context) {
        super(context);
    }
    /**
     * Shared by every instance; the shown code only writes it and never reads it.
     */
    private static int blockIndex = 1;
    private static int errorThreshold = 0;

    @Override
    public void onMeasure(int w, int h) {
        // errorThreshold is never written, so the sum is always 125, which is odd, and the first
        // branch always runs.
        int blockIndex2 = errorThreshold + 125;
        blockIndex = blockIndex2 % 128;
        if (blockIndex2 % 2 != 0) {
            super.onMeasure(w, h);
            // super.onMeasure must run first so getMeasuredWidth is valid; a 300-pixel width then
            // gives 300x300 whatever height spec h requested.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
            int next = errorThreshold + 87;
            blockIndex = next % 128;
            int parity = next % 2;
            return;
        }
        super.onMeasure(w, h);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        throw null;
    }
}
