/*
 * Two-category browse row like BrowseViewHolder, but each category sits in a card: a LinearLayout
 * holding a RelativeLayout with the ImageView, plus a TextView as the card's second child. The
 * constructor's click listeners sit on the cards and post MessageEvent 1004 with the card's id as
 * position and 0 or 1 as subPos. bindItemBrowse stores the position in those card ids and fills in
 * names and Glide-loaded rounded images. It also sets every image height to half of widthS, so the
 * image area follows the width the caller passes.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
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

public class BrowseViewHolder2 extends BaseViewHolder {

    @BindView(R.id.root_browse)
    LinearLayout root_browse;
    /**
     * Context for Glide and resources, set once in the constructor.
     */
    private Context ctx;

    public BrowseViewHolder2(Context ctx, View itemView, int viewType) {
        super(itemView, viewType);
        this.ctx = ctx;
        ButterKnife.bind(this, itemView);
        LinearLayout container = (LinearLayout) itemView;
        // The card's id holds the bound position; subPos tells which of the two categories was tapped.
        LinearLayout item1 = (LinearLayout) container.getChildAt(0);
        RelativeLayout item1_1 = (RelativeLayout) item1.getChildAt(0);
        // The listener is on the card, the same view whose id bindItemBrowse overwrites.
        item1.setOnClickListener(v -> {
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1004);
            messageEvent.position = item1.getId();
            messageEvent.subPos = 0;
            EventBus.getDefault().post(messageEvent);
        });

        LinearLayout item2 = (LinearLayout) container.getChildAt(1);
        RelativeLayout item1_2 = (RelativeLayout) item2.getChildAt(0);
        item2.setOnClickListener(v -> {
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1004);
            messageEvent.position = item2.getId();
            messageEvent.subPos = 1;
            EventBus.getDefault().post(messageEvent);
        });
    }

    @Override
    public void bindItemBrowse(ArrayList<CategoryPartnerModel> categoryPartnerModelArrayList, int position, int widthS) {

        // Halving happens in int arithmetic before Math.round, so odd widths drop the remainder:
        // widthS 1081 gives 540, and 0 gives a zero-height image.
        int width = Math.round(widthS / 2);
        // One LayoutParams object is given to every ImageView this bind touches; its width fills
        // the parent and its height is replaced by width.
        RelativeLayout.LayoutParams layoutParamsImg = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsImg.height = width;
        // Same three cases as BrowseViewHolder: two or more entries use the first two, one entry
        // blanks the second card, and an empty list leaves both cards as the last bind set them.
        if(categoryPartnerModelArrayList.size() >= 2) {
            for (int i = 0; i< root_browse.getChildCount(); i++){
                if (i == 0){
                   // An exception while filling one card, such as a failed cast or a missing
                   // child, is printed and the loop goes on to the next card; the one-entry branch
                   // below has no such guard.
                   try {
                        LinearLayout cardView = (LinearLayout) root_browse.getChildAt(i);
                        RelativeLayout v = (RelativeLayout) cardView.getChildAt(0);
                        // Overwrites the card's layout id with the adapter position; position 12
                        // makes both cards post 12, told apart by subPos.
                        cardView.setId(position);
                        ImageView img = (ImageView) v.getChildAt(0);
                        img.setLayoutParams(layoutParamsImg);
                        TextView text = (TextView) cardView.getChildAt(1);
                        text.setText(categoryPartnerModelArrayList.get(0).getName());
                        // With no image name, any earlier load is cleared and the ImageView is
                        // emptied; it still gets the new height.
                        if (categoryPartnerModelArrayList.get(0).getImg() != null &&
                                !categoryPartnerModelArrayList.get(0).getImg().equals("")) {
                            RequestBuilder<Bitmap>
                                    builder = Glide.with(ctx).asBitmap().
                                    load(getImgUrl(ctx, false, null, categoryPartnerModelArrayList.get(0).getImg(), categoryPartnerModelArrayList.get(0).getObjectId()));
                            // Rounded corners are applied to the bitmap before it reaches the
                            // card.
                            builder.transform(new RoundedCornersTransformation(ctx, 25, 0))
                                    .into(img);
                        } else {
                            Glide.with(ctx).clear(img);
                            img.setImageDrawable(null);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else if (i == 1) {
                   try {
                        LinearLayout cardView = (LinearLayout) root_browse.getChildAt(i);
                        RelativeLayout v = (RelativeLayout) cardView.getChildAt(0);
                        cardView.setId(position);
                        ImageView img = (ImageView) v.getChildAt(0);
                        img.setLayoutParams(layoutParamsImg);
                        TextView text = (TextView) cardView.getChildAt(1);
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
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }else if (categoryPartnerModelArrayList.size() == 1) {
            // Same fill as the first card in the loop, but an exception here reaches the caller.
            LinearLayout cardView = (LinearLayout) root_browse.getChildAt(0);
            RelativeLayout v = (RelativeLayout) cardView.getChildAt(0);
            cardView.setId(position);
            ImageView img = (ImageView) v.getChildAt(0);
            img.setLayoutParams(layoutParamsImg);
            TextView text = (TextView) cardView.getChildAt(1);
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

            // Only one category: blank out the second card.
            LinearLayout cardViewc = (LinearLayout) root_browse.getChildAt(1);
            RelativeLayout vc = (RelativeLayout) cardViewc.getChildAt(0);
            // The blank card still carries the position, so tapping it posts subPos 1.
            cardViewc.setId(position);
            cardViewc.setBackgroundColor(ctx.getResources().getColor(R.color.white));
            ImageView imgc = (ImageView) vc.getChildAt(0);
            // Given the same height as the first card; a white background, empty text and a
            // transparent colour resource leave it looking empty.
            imgc.setLayoutParams(layoutParamsImg);
            TextView textc = (TextView) cardViewc.getChildAt(1);
            textc.setText("");
            imgc.setImageResource(R.color.transparent);
        }
    }

    /**
     * Identical to BrowseViewHolder.getImgUrl: a non-null imgUrl is returned as is, isMin true
     * builds a fixed w256 path, and isMin false asks AssetsUrl with a size-list path and 256.
     * Example: idP "c9", img "x.png", isMin true gives a path ending in
     * taxonomy/c9/image/w256/x.png.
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
