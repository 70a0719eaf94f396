/*
 * Common base for the order summary list rows, plus the factory that builds them. createViewHolder
 * maps a view type number to a layout and a holder subclass, and each subclass fills its views
 * from a SummaryItem in bindItem. Rows report user actions by posting MessageEvent objects, which
 * carry the adapter position, a type code and one of the NONE, DELETE or UPDATE actions.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * viewType is accepted so subclasses can pass it up, but it is not stored here.
     */
    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
    }

    public abstract void bindItem(SummaryItem item, int position);

    public static BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        // Types 1, 4, 0, 2, 7 and 14 are handled. For example, type 7 inflates the detail totals
        // layout into a DetailTotalViewHolder. Any other value falls through to the null return
        // below.
        switch (viewType) {
            case 1:
                // Inflated with attachToRoot false, because RecyclerView adds the row view to the
                // parent itself.
                View item = li.inflate(R.layout.item_product_detail_selectable, parent, false);
                return new ItemDetailViewHolder(parent.getContext(), item, viewType);
            case 4:
                View section = li.inflate(R.layout.item_summary_section, parent, false);
                return new SectionViewHolder(section, viewType);
            case 0:
                View addProduct = li.inflate(R.layout.item_summary_add, parent, false);
                return new AddViewHolder(addProduct, viewType);
            case 2:
                View totals = li.inflate(R.layout.item_summary_totals, parent, false);
                return new TotalsViewHolder(parent.getContext(), totals, viewType);
            case 7:
                View totalsDetail = li.inflate(R.layout.item_summary_detail_totals, parent, false);
                return new DetailTotalViewHolder(parent.getContext(), totalsDetail, viewType);
            case 14:
                View itemNoSelectable = li.inflate(R.layout.item_product_detail_none_selectable, parent, false);
                return new ItemDetailViewHolderNonSelectable(itemNoSelectable, viewType);
        }
        return null;
    }

    public static class MessageEvent {
        public int position;
        public static final int DELETE = 1001;
        public int action;
        public int type;
        public int qty;
        public static final int NONE = 1000;
        public static final int UPDATE = 1002;
        /**
         * qty and total are not set by the constructor, so they stay 0 unless a caller assigns
         * them.
         */
        public double total;

        public MessageEvent(int position, int type, int action) {
            this.position = position;
            this.type = type;
            this.action = action;
        }

    }
}
