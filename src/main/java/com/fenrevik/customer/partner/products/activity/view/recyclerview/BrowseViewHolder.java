/*
 * Shows two categories side by side in one row and reports taps through EventBus. The constructor
 * puts click listeners on the row's first two children, each posting MessageEvent 1004 with its
 * own view id as position and 0 or 1 as subPos. bindItemBrowse writes the position into the ids of
 * root_browse's children, then fills each slot's name and Glide-loaded rounded image from the
 * first one or two list entries. getImgUrl supplies the image addresses.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.models.CategoryPartnerModel;
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;
import com.fenrevik.customer.partner.products.activity.view.RoundedCornersTransformation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BrowseViewHolder extends BaseViewHolder {

    @BindView(R.id.root_browse)
    LinearLayout root_browse;
    /**
     * Context used for Glide requests and resources; set once in the constructor.
     */
    private Context ctx;

    public BrowseViewHolder(Context ctx, View itemView, int viewType) {
        super(itemView, viewType);
        this.ctx = ctx;
        ButterKnife.bind(this, itemView);
        // The row root is cast to LinearLayout and its first two children to RelativeLayout; a
        // layout of any other shape fails here with ClassCastException when the holder is created.
        LinearLayout container = (LinearLayout) itemView;
        // The item's id holds the bound position; subPos tells which of the two categories was tapped.
        RelativeLayout item1 = (RelativeLayout) container.getChildAt(0);
        // The listener reads the id at tap time, so it reports whatever position was last written
        // into this view's id.
        item1.setOnClickListener(v -> {
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1004);
            messageEvent.position = item1.getId();
            messageEvent.subPos = 0;
            EventBus.getDefault().post(messageEvent);
        });

        RelativeLayout item2 = (RelativeLayout) container.getChildAt(1);
        item2.setOnClickListener(v -> {
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1004);
            messageEvent.position = item2.getId();
            messageEvent.subPos = 1;
            EventBus.getDefault().post(messageEvent);
        });
    }

    @Override
    public void bindItemBrowse(ArrayList<CategoryPartnerModel> categoryPartnerModelArrayList, int position, int widthS) {
        // Three cases: with two or more entries only the first two are shown and the rest are
        // ignored; with one entry the second slot is blanked; an empty list changes nothing, so
        // the slots keep the text, images and ids from the previous bind.
        if(categoryPartnerModelArrayList.size() >= 2) {
            // Only indexes 0 and 1 do any work; further children of root_browse are left alone.
            for (int i = 0; i< root_browse.getChildCount(); i++){
                if (i == 0){
                    RelativeLayout v = (RelativeLayout) root_browse.getChildAt(i);
                    // Overwrites the layout id with the adapter position; binding position 7 makes
                    // both slots post 7, told apart by subPos.
                    v.setId(position);
                    ImageView img = (ImageView) v.getChildAt(0);
                    TextView text = (TextView) v.getChildAt(1);
                    text.setText(categoryPartnerModelArrayList.get(0).getName());
                    // With no image name, any earlier load is cleared and the ImageView is emptied.
                    if (categoryPartnerModelArrayList.get(0).getImg() != null &&
                            !categoryPartnerModelArrayList.get(0).getImg().equals("")) {
                        // isMin is false and imgUrl is null here, so the address always comes from
                        // AssetsUrl.getAssetUrl.
                        RequestBuilder<Bitmap>
                                builder = Glide.with(ctx).asBitmap().
                                load(getImgUrl(ctx, false, null, categoryPartnerModelArrayList.get(0).getImg(), categoryPartnerModelArrayList.get(0).getObjectId()));
                        // The bitmap gets rounded corners before it is shown in the slot's
                        // ImageView.
                        builder.transform(new RoundedCornersTransformation(ctx, 25, 0))
                                .into(img);
                    } else {
                        Glide.with(ctx).clear(img);
                        img.setImageDrawable(null);
                    }
                } else if (i == 1) {
                    RelativeLayout v = (RelativeLayout) root_browse.getChildAt(i);
                    v.setId(position);
                    ImageView img = (ImageView) v.getChildAt(0);
                    TextView text = (TextView) v.getChildAt(1);
                    text.setText(categoryPartnerModelArrayList.get(1).getName());
                    if (categoryPartnerModelArrayList.get(1).getImg() != null &&
                            !categoryPartnerModelArrayList.get(1).getImg().equals("")) {
                        RequestBuilder<Bitmap>
                                builder = Glide.with(ctx).asBitmap().
                                load(getImgUrl(ctx, false, null, categoryPartnerModelArrayList.get(1).getImg(), categoryPartnerModelArrayList.get(1).getObjectId()));
                        builder.transform(new RoundedCornersTransformation(ctx, 25, 0))
                                .into(img);
                    } else {
                        Glide.with(ctx).clear(img);
                        img.setImageDrawable(null);
                    }
                }
            }
        }else if (categoryPartnerModelArrayList.size() == 1) {
            // Same fill as slot 0 above, done without the loop.
            RelativeLayout v = (RelativeLayout) root_browse.getChildAt(0);
            v.setId(position);
            ImageView img = (ImageView) v.getChildAt(0);
            TextView text = (TextView) v.getChildAt(1);
            text.setText(categoryPartnerModelArrayList.get(0).getName());
            if (categoryPartnerModelArrayList.get(0).getImg() != null &&
                    !categoryPartnerModelArrayList.get(0).getImg().equals("")) {
                RequestBuilder<Bitmap>
                        builder = Glide.with(ctx).asBitmap().
                        load(getImgUrl(ctx, false, null, categoryPartnerModelArrayList.get(0).getImg(), categoryPartnerModelArrayList.get(0).getObjectId()));
                builder.transform(new RoundedCornersTransformation(ctx, 25, 0))
                        .into(img);
            } else {
                Glide.with(ctx).clear(img);
                img.setImageDrawable(null);
            }

            // Only one category: blank out the second slot.
            RelativeLayout vc = (RelativeLayout) root_browse.getChildAt(1);
            // The blank slot still carries the position, so a tap on it posts subPos 1.
            vc.setId(position);
            // A white background, empty text and a transparent colour resource as the image make
            // the slot look empty.
            vc.setBackgroundColor(ctx.getResources().getColor(R.color.white));
            ImageView imgc = (ImageView) vc.getChildAt(0);
            TextView textc = (TextView) vc.getChildAt(1);
            textc.setText("");
            imgc.setImageResource(R.color.transparent);
        }
    }

    /**
     * Returns imgUrl unchanged when it is not null. Otherwise isMin true builds a fixed w256 path,
     * and isMin false calls AssetsUrl.getAssetUrl with a size-list path and 256. Example: isMin
     * false, idP "c9", img "x.png" gives getAssetUrl(ctx,
     * "taxonomy/c9/image/__1024_512_256_128__/x.png", 256). The ctx parameter hides the field of
     * the same name.
     */
    public String getImgUrl(Context ctx, boolean isMin, String imgUrl, String img, String idP) {
        String imagePath = "";
        if (imgUrl == null) {
            if (isMin) {
                imagePath = "https://assets.appcdn.example/images/taxonomy/" + idP + "/image/w256/" + img;
            }else{
                return AssetsUrl.getInstance().getAssetUrl(ctx, "taxonomy/" + idP + "/image/__1024_512_256_128__/"+ img, 256);
            }
        } else {
            imagePath = imgUrl;
        }
        return imagePath;
    }

}
