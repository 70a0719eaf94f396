package com.fenrevik.customer.prizes.prizes.activity.recyclerview;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.architecture.data.models.DataPrize;
import com.fenrevik.customer.databinding.ItemPrizesBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * A prize: its title, count and image; the selected one is marked. Tapping it selects it, or
 * clears the selection when it is the selected one.
 */
public class PrizeViewHolder extends BaseViewHolder {

    private final ItemPrizesBinding binding;

    public PrizeViewHolder(ItemPrizesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindItem(DataPrize item, int position) {
        binding.titlePrize.setText(item.getTitle());
        binding.amountPrize.setText(String.valueOf(item.getCount()));
        Glide.with(itemView.getContext()).load(item.getImage()).into(binding.imgPrize);
        binding.imgPrizeHolder.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        itemView.setActivated(item.isSelected());
        itemView.setOnClickListener(v -> EventBus.getDefault().post(
                new MessageEvent(item.isSelected() ? 1 : 0, position)));
    }
}
