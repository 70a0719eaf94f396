/*
 * A horizontal label and value row that inflates its own layout. It takes its label from an
 * optional XML attribute and shows a value text whose color follows a ResultsStatus.
 * setValue(Pair) stores both text and status, and setValue(String) replaces only the text. Both
 * then call applyStatus to update the value view. The static stepA and stepB counters are shared
 * by every instance and are rewritten in turn on each call.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBoldBinding;

import androidx.core.content.ContextCompat;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import androidx.core.util.Pair;

public class PropertyViewBold extends LinearLayout {
    /**
     * Static, so every instance updates the same pair; each update is taken modulo 128, keeping
     * both in 0..127.
     */
    private static int stepA;
    private static int stepB;

    static {
        PropertyViewBold.stepB = 1;
    }

    /**
     * Assigned in initView, which every constructor calls, so it is set before any setter runs.
     */
    private OnboardSdkResultsPropertyViewBoldBinding binding;
    /**
     * Kept between calls, so a later setValue(String) reuses the last status color.
     */
    private ResultsStatus status;
    private String text;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's children to this view before
        // binding them.
        this.binding = OnboardSdkResultsPropertyViewBoldBinding.bind(View.inflate(this.getContext(), LayoutIds.onboard_sdk_results_property_view_bold, this));
        if (attrs != null) {
            // The TypedArray must be recycled, which happens below once the name is read.
            final TypedArray a = this.getContext().obtainStyledAttributes(attrs, ResourceIds.onboard_sdk_PropertyViewBold, 0, 0);
            final int nName = a.getResourceId(ResourceIds.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
            // An id of 0 means the attribute is absent, so the label keeps its layout text.
            if (nName != 0) {
                // With stepB at its initial 1, stepA becomes 126, and stepB then becomes (126 + 5)
                // % 128 = 3.
                this.stepA = (this.stepB + 125) % 128;
                int temp = this.stepB + 125;
                temp = temp % 2;
                this.binding.tvName.setText(nName);
                this.stepB = (this.stepA + 5) % 128;
                temp = this.stepA + 5;
                temp = temp % 2;
            }
            a.recycle();
        }
    }

    public void setValue(Pair<String, ResultsStatus> value) {
        this.stepB = (this.stepA + 49) % 128;
        int temp = this.stepA + 49;
        temp = temp % 2;
        // throws ArithmeticException on even counter steps
        if (temp == 0) {
            temp = 18 / 0;
        }
        // A null pair leaves the stored text, status and view unchanged.
        if (value == null) {
            this.stepA = (this.stepB + 25) % 128;
            temp = this.stepB + 25;
            temp = temp % 2;
        }
        else {
            this.text = value.first;
            this.status = value.second;
            this.applyStatus();
        }
    }

    public void setValue(String value) {
        this.stepB = (this.stepA + 15) % 128;
        int temp = this.stepA + 15;
        temp = temp % 2;
        // A null string returns early and changes nothing on screen.
        if (value == null) {
            return;
        }
        this.text = value;
        this.applyStatus();
        this.stepA = (this.stepB + 41) % 128;
        temp = this.stepB + 41;
        temp = temp % 2;
    }

    private void applyStatus() {
        this.stepA = (this.stepB + 15) % 128;
        int temp = this.stepB + 15;
        if (temp % 2 != 0) {
            temp = 32 / 0;
            if (this.status != null) {
                this.binding.tvValue.setTextColor(ContextCompat.getColor(this.getContext(), this.status.getColorResId()));
                this.stepB = (this.stepA + 13) % 128;
                temp = this.stepA + 13;
                temp = temp % 2;
            }
        }
        else if (this.status != null) {
            this.binding.tvValue.setTextColor(ContextCompat.getColor(this.getContext(), this.status.getColorResId()));
            this.stepB = (this.stepA + 13) % 128;
            temp = this.stepA + 13;
            temp = temp % 2;
        }

        // The text is always rewritten, whether or not a status is set.
        this.binding.tvValue.setText((CharSequence)this.text);
        this.stepA = (this.stepB + 75) % 128;
        temp = this.stepB + 75;
        temp = temp % 2;
    }
}
