/*
 * Maps an integer view type to an inflated row layout and the holder class that binds it, so an
 * adapter can create holders here and later fill each one through bindItem. Types 1 and 2 share
 * the option holder, and types 6 and 7 share the custom option holder; within each pair only the
 * radio or check layout differs. The nested event class carries a tapped row's position to
 * whatever subscribes on the event bus.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.OptionInv;
import com.fenrevik.customer.partner.options.activity.OptionsPresenter;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Payload posted when a row is tapped; position is the adapter position at click time, which
     * RecyclerView reports as NO_POSITION (-1) if the row is not bound at that moment.
     */
    public static class MessageEvent {
        public int position;
        public MessageEvent(int position){
            this.position = position;
        }
    }

    public BaseViewHolder(View itemView, int type) {
        super(itemView);
    }

    /**
     * Each concrete holder fills its own views from the model here; because holders are recycled,
     * any view a call leaves untouched keeps what a previous item set.
     */
    public abstract void bindItem(OptionInv model, int position, String selectedName);

    /**
     * qtyListener is passed only to the quantity holder (type 4), so it may be null for every
     * other type. Any viewType outside 0 to 7 falls through to return null. Inflating with
     * attachToRoot false keeps the parent's layout params and lets RecyclerView attach the row
     * itself.
     */
    public static BaseViewHolder createViewHolder(ViewGroup parent, int viewType, @Nullable OptionsPresenter.QtyListener qtyListener){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType){
            case 0:
                View layoutSection = inflater.inflate(R.layout.item_product_option_section, parent, false);
                return new SectionViewHolder(layoutSection, viewType);
            case 1:
                View layoutOption = inflater.inflate(R.layout.item_product_option_radio_row, parent, false);
                return new OptionViewHolder(parent.getContext(), layoutOption, viewType);
            case 2:
                View layoutCheck = inflater.inflate(R.layout.item_product_option_check_row, parent, false);
                return new OptionViewHolder(parent.getContext(), layoutCheck, viewType);
            case 3:
                View layoutHeader = inflater.inflate(R.layout.item_product_option_header, parent, false);
                return new HeaderViewHolder(parent.getContext(), layoutHeader, viewType);
            case 4:
                View layoutQty = inflater.inflate(R.layout.item_product_option_qty, parent, false);
                return new QtyViewHolder(parent.getContext(),layoutQty, viewType, qtyListener);
            case 5:
                View layoutImage = inflater.inflate(R.layout.item_product_option_image, parent, false);
                return new ImageViewHolder(parent.getContext(),layoutImage, viewType);
            case 6:
                View layoutCustom = inflater.inflate(R.layout.item_product_option_custom_radio_row, parent, false);
                return new CustomOptionViewHolder(parent.getContext(),layoutCustom, viewType);
            case 7:
                View layoutCustomCHeck = inflater.inflate(R.layout.item_product_option_custom_check_row, parent, false);
                return new CustomOptionViewHolder(parent.getContext(),layoutCustomCHeck, viewType);
        }

        return null;
    }
}
