package com.fenrevik.customer.prizes.prizes.activity.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.architecture.data.models.DataPrize;
import com.fenrevik.customer.databinding.ItemPrizesBinding;

/**
 * Base of the prize list rows. A row reports taps to PrizesPresenter on the default EventBus as a
 * MessageEvent (type 0 selects the prize at the position, 1 clears the selection, 2 opens the
 * promotions).
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(DataPrize item, int position);

    /**
     * The prize list has one row type (0): a prize.
     */
    public static BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new PrizeViewHolder(ItemPrizesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class MessageEvent {
        public final int type;
        public final int position;

        public MessageEvent(int type, int position) {
            this.type = type;
            this.position = position;
        }
    }
}
