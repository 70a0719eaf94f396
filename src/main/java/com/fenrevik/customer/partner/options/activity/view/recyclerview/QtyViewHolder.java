/*
 * Renders the quantity-and-note row of the options list and forwards edits to an
 * OptionsPresenter.QtyListener instead of changing the item itself. Plus and minus send the
 * holder's current adapter position, and each note change sends the full new text; every callback
 * is skipped when the listener is null. bindItem pushes the item's note and quantity and the given
 * total back into the views.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.OptionInv;
import com.fenrevik.customer.partner.options.activity.OptionsPresenter;

public class QtyViewHolder extends BaseViewHolder{
    private static final String TAG = "QtyViewHolder";
    @BindView(R.id.note)
    EditText mNote;

    @BindView(R.id.qty)
    TextView mQty;

    @BindView(R.id.textViewTotal)
    TextView textViewTotal;

    @BindView(R.id.text_view_minus)
    ImageView mMinus;

    @BindView(R.id.text_view_plus)
    ImageView mPlus;

    private PartnerManager partnerManager;
    private Context context;
    public QtyViewHolder(Context context, final View itemView, int mode, OptionsPresenter.QtyListener itemListener) {
        super(itemView, mode);
        this.context = context;
        ButterKnife.bind(this, itemView);
        partnerManager = new PartnerManager(context);
        // A disabled view does not deliver clicks, so this fires only while bindItem has enabled
        // minus, that is for quantities above 1.
        mMinus.setOnClickListener(view -> {
            if(itemListener != null)
                itemListener.onDecrementQty(getAdapterPosition());
        });
        mPlus.setOnClickListener(view -> {
            if(itemListener!= null)
                itemListener.onIncrementQty(getAdapterPosition()
                );
        });

        mNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Receives the whole text on every change, not just the edited part; it also fires
                // when bindItem calls setText, passing the stored note back to the listener.
                if(itemListener != null)
                    itemListener.onNoteChange(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(OptionInv item, int position, final String total) {
        mNote.setText(item.note);
        mQty.setText(String.valueOf(item.qty));
        // Minus is disabled, and dimmed, at quantity 1, the lowest value the presenter lets the
        // user go down to.
        mMinus.setEnabled(item.qty > 1);
        if(item.qty > 1){mMinus.setAlpha(1f);}else mMinus.setAlpha(0.2f);
        // The currency symbol is prefixed as is, so total must already be formatted; for symbol
        // "$" and total "12.50" the view shows "$12.50".
        textViewTotal.setText(HugoUserManager.getSymbolMoney()+total);
    }
}
