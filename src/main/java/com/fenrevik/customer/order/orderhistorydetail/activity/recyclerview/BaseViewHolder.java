/*
 * Builds the row holders for an order summary list and defines the contract they share.
 * createViewHolder maps an integer view type to a layout and a BaseViewHolder subclass, and the
 * adapter then calls bindItem on that holder with a SummaryItem and its position each time the row
 * is shown. Some holders post a MessageEvent on the default EventBus when their row is tapped. The
 * event carries the adapter position and the view type, so a subscriber can tell which row was
 * clicked and what kind it was.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.OrderProcessPresenter;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only itemView is handed to RecyclerView.ViewHolder; subclasses receive viewType as well, and
     * some capture it for their click events.
     */
    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
    }

    /**
     * Called for each bind of a holder, which may be a recycled one now showing a different item;
     * position is the value the caller passes in.
     */
    public abstract void bindItem(SummaryItem item, int position);

    /**
     * Returns null for any view type not listed, so the caller should pass only 1, 2, 4 through
     * 10, or 13. Types 2 and 9 share item_summary_totals and types 7 and 8 share
     * item_summary_detail_totals; only the holder class differs. The listener reaches only the
     * instructions holder (type 13) and may be null.
     */
    public static BaseViewHolder createViewHolder(ViewGroup parent, int viewType,
                                                  @Nullable OrderProcessPresenter.InstructionsListener instructionsListener) {

        View view;

        // Each inflate below passes attachToRoot false: the parent supplies layout params, while
        // RecyclerView attaches the row view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder viewHolder;
        switch (viewType) {
            case 2:
                view = inflater.inflate(R.layout.item_summary_totals, parent, false);
                viewHolder = new TotalsViewHolder(parent.getContext(), view, viewType);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_product_detail_none_selectable, parent, false);
                viewHolder = new ItemDetailViewHolder(parent.getContext(), view, viewType);
                break;
            case 13:
                view = inflater.inflate(R.layout.item_instructions, parent, false);
                viewHolder = new InstructionsViewHolder(view, viewType, instructionsListener);
                break;
            case 4:
                view = inflater.inflate(R.layout.item_product_section, parent, false);
                viewHolder = new SectionViewHolder(view, viewType);
                break;
            case 5:
                view = inflater.inflate(R.layout.item_disclosure, parent, false);
                viewHolder = new DisclosureViewHolder(view, viewType);
                break;
            case 6:
                view = inflater.inflate(R.layout.item_disclosure_no_selectable, parent, false);
                viewHolder = new DisclousureCardViewHolder(view, viewType);
                break;
            case 10:
                view = inflater.inflate(R.layout.item_prize, parent, false);
                viewHolder = new PrizeViewHolder(view, viewType);
                break;
            case 7:
                view = inflater.inflate(R.layout.item_summary_detail_totals, parent, false);
                viewHolder = new DetailTotalViewHolder(parent.getContext(), view, viewType);
                break;
            case 8:
                view = inflater.inflate(R.layout.item_summary_detail_totals, parent, false);
                viewHolder = new DetailTotalViewHolderV2(parent.getContext(), view, viewType);
                break;
            case 9:
                view = inflater.inflate(R.layout.item_summary_totals, parent, false);
                viewHolder = new TotalViewHolderV2(view, viewType);
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    /**
     * Click payload posted by the disclosure and prize holders: position is the adapter position
     * at tap time and type is the holder's view type.
     */
    public static class MessageEvent {
        public static final int ADDRESS = 1001;
        public static final int PAYMENT_TYPE = 1002;
        public int position;
        public int type;
        public MessageEvent(int position, int type) {
            this.position = position;
            this.type = type;
        }
    }
}
