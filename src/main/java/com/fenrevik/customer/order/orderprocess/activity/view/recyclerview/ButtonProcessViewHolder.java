/*
 * Holds the row with the process-order button. A click disables the button before calling the
 * listener, so further taps cannot reach onPressButton again; this class never re-enables the
 * button, and bindItem does nothing.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.OrderProcessPresenter;

public class ButtonProcessViewHolder extends BaseViewHolder {
    @BindView(R.id.processOrderBtn)
    Button mProcessBtn;

    public ButtonProcessViewHolder(final View itemView, final int viewType, final OrderProcessPresenter.ProcessButtonListener listener) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
        // The listener comes from the @Nullable buttonListener of createViewHolder, so a null one
        // throws NullPointerException on the first click.
        mProcessBtn.setOnClickListener(view -> {
            mProcessBtn.setEnabled(false);
            listener.onPressButton();
        });
    }

    @Override
    public void bindItem(SummaryItem summaryItem, int position) {

    }
}
