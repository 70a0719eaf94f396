/*
 * Shows one custom option row with its label, an optional price, an image loaded by Glide and a
 * checked state. Taps are reported by posting the row position on the default EventBus, not
 * through a listener.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.OptionInv;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * Used to bind custom options
 */
public class CustomOptionViewHolder extends BaseViewHolder {

    @BindView(R.id.imageViewOption) CircleImageView imageViewOption;
    @BindView(R.id.checkOption) TextView checkOption;
    @BindView(R.id.textViewOption) TextView textViewOption;
    @BindView(R.id.textViewPrice) TextView textViewPrice;
    private Context context;

    public CustomOptionViewHolder(Context context, View itemView, int type){
        super(itemView, type);
        this.context = context;
        ButterKnife.bind(this, itemView);
        ViewGroup viewOption = (ViewGroup) itemView;
        // The position is read when the click happens rather than at bind time, so it still
        // matches the row after items move.
        viewOption.setOnClickListener(v -> {

            EventBus.getDefault().post(new BaseViewHolder.MessageEvent(getAdapterPosition()));

        });
    }


    @Override
    public void bindItem(OptionInv item, int position, String selectedName) {
        textViewOption.setText(item.label);
        // A zero or negative price blanks the text, so a recycled row never keeps the previous
        // item's price.
        if (item.price > 0) {
            textViewPrice.setText(context.getResources().getString(R.string.price_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(item.price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
        } else {
            textViewPrice.setText("");
        }

        // The image path combines the item's row_id and imgOption, so both must be set for a real
        // image to load.
        String url = AssetsUrl.getInstance().getAssetUrl(context,"items/"+ item.row_id+"/image/w128/"+ item.imgOption, 480);

        Glide.with(context)
                .load(url)
                .into(imageViewOption);

        ((Checkable)checkOption).setChecked(item.isChecked);

    }
}
