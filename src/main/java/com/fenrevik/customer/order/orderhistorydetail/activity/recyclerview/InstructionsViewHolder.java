/*
 * Holds a free-text instructions field in the order summary list and keeps its text in the
 * holder's note field. Every edit updates note and, when a listener was supplied, forwards the new
 * text through onNoteChange. Binding writes note back into the field.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.OrderProcessPresenter;

public class InstructionsViewHolder extends BaseViewHolder {

    @BindView(R.id.instructions)
    EditText instructions;

    @BindView(R.id.content_inst)
    LinearLayout content_inst;

    public HugoOrderManager orderManager;

    /**
     * Starts empty, so a fresh holder binds an empty field; it lasts as long as the holder does,
     * not the item.
     */
    private String note = "";

    @SuppressLint("ClickableViewAccessibility")
    public InstructionsViewHolder(View itemView, int viewType, OrderProcessPresenter.InstructionsListener instructionsListener) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
        orderManager = new HugoOrderManager(instructions.getContext());

        instructions.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Fires for every change, including the setText made in bindItem, so the listener
                // can be told the same text again.
                note = s.toString();
                if (instructionsListener != null) {
                    instructionsListener.onNoteChange(s.toString());
                }
            }
        });
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        // The last typed text is restored on bind, so the listener keeps the current note.
        if (!instructions.getText().toString().equals(note)) {
            // Skipping setText when the field already shows note avoids an extra change event and
            // keeps the cursor where it is.
            instructions.setText(note);
        }
    }
}
