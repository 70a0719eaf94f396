/*
 * Shows a section header in the options list: its label and the section_required value, which is
 * wrapped in parentheses only when it equals "R" and shown unchanged otherwise.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.OptionInv;

public class SectionViewHolder extends BaseViewHolder {

    @BindView(R.id.section_label)
    TextView mSectionLabel;

    @BindView(R.id.required)
    TextView mRequired;

    public SectionViewHolder(View itemView, int mode) {
        super(itemView, mode);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(OptionInv item, int position, String total) {
        mSectionLabel.setText(item.label);
        // section_required must not be null, since equals is called on it; for "R" the view reads
        // "(R)".
        if (item.section_required.equals("R")){
            mRequired.setText("("+item.section_required+")");
        }else {
            mRequired.setText(item.section_required);
        }
    }
}
