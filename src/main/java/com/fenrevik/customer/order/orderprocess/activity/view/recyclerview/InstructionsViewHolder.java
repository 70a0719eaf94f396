/*
 * A free-text notes row. Every change in the EditText is sent to the presenter's
 * InstructionsListener as the full current text. For digital items the field is locked behind a
 * blur overlay. The text watcher is attached once in the constructor, so it stays with the holder
 * across rebinds. bindItem only switches the enabled state and never writes text into the field.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.OrderProcessPresenter;

public class InstructionsViewHolder extends BaseViewHolder {
    @BindView(R.id.instructions)
    EditText instructions;

    @BindView(R.id.relativeBlur)
    RelativeLayout relativeBlur;

    public InstructionsViewHolder(View view, int from, OrderProcessPresenter.InstructionsListener instructionsListener) {
        super(view, from);
        ButterKnife.bind(this, view);
        instructions.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text goes to onNoteChange on each change, not just the edited part, so
                // the receiver always has the latest note. For example, typing "ab" sends "a" and
                // then "ab".
                instructionsListener.onNoteChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void bindItem(SummaryItem item, int position) {

        // Disabling the EditText, not only showing the overlay, is what stops edits on digital
        // items. Both are restored for other items because holders are reused.
        if (item.isDigital) {
            relativeBlur.setVisibility(View.VISIBLE);
            relativeBlur.setEnabled(false);
            instructions.setEnabled(false);
        } else {
            relativeBlur.setVisibility(View.GONE);
            relativeBlur.setEnabled(true);
            instructions.setEnabled(true);
        }

    }

}
