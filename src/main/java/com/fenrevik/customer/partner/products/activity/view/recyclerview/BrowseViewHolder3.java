/*
 * Fills a row of two category tiles, each an image with a caption, and reports taps on them
 * through the default EventBus. The constructor attaches click listeners to the first two children
 * of the item view. bindItemBrowse then writes the adapter position into each tile's view id, sets
 * names and images from the first one or two CategoryPartnerModel entries, and sizes each image to
 * half the given width. A tap reads that id back and posts a MessageEvent with subPos 0 or 1, so
 * the id stands for a position only after a bind. getImgUrl builds the image URL that Glide loads.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.models.CategoryPartnerModel;
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;
import com.fenrevik.customer.partner.products.activity.view.RoundedCornersTransformation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BrowseViewHolder3 extends BaseViewHolder {

    private Context ctx;

    /**
     * Each tile must be a LinearLayout whose child 0 is a RelativeLayout holding the ImageView
     * first and whose child 1 is the caption TextView; the casts below throw ClassCastException on
     * any other shape.
     */
    @BindView(R.id.root_browse)
    LinearLayout root_browse;

    public BrowseViewHolder3(Context context, View itemView, int feedType) {
        super(itemView, feedType);

        this.ctx = context;

        // Fills root_browse, which bindItemBrowse reads; before this call the field is null.
        ButterKnife.bind(this, itemView);

        // This local shadows the field and comes straight from itemView, so the item's root view
        // itself must be a LinearLayout.
        LinearLayout root_browse = (LinearLayout) itemView;
        LinearLayout childOne = (LinearLayout)root_browse.getChildAt(0);
        RelativeLayout rlChildOne = (RelativeLayout) childOne.getChildAt(0);
        // The id is read at tap time, so the event carries the position from the latest bind;
        // subPos marks the first tile as 0 and the second as 1.
        childOne.setOnClickListener(view -> {
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1005);
            messageEvent.position = childOne.getId();
            messageEvent.subPos = 0;
            EventBus.getDefault().post(messageEvent);
        });

        LinearLayout childTwo = (LinearLayout)root_browse.getChildAt(1);
        RelativeLayout rlChildTwo = (RelativeLayout) childTwo.getChildAt(0);
        childTwo.setOnClickListener(view -> {
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1005);
            messageEvent.position = childTwo.getId();
            messageEvent.subPos = 1;
            EventBus.getDefault().post(messageEvent);
        });
    }

    @Override
    public void bindItemBrowse(ArrayList<CategoryPartnerModel> categoryPartnerModels, int position, int w) {

        // w / 2 is integer division before Math.round, so w = 301 gives h = 150, the same as w =
        // 300.
        int h = Math.round(w / 2);
        // One LayoutParams object is shared by both images, giving each a MATCH_PARENT width and
        // height h.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        lp.height = h;

        // Entries past index 1 are never shown, and children of root_browse past index 1 are
        // skipped by the switch; an empty list matches neither branch, so both tiles keep what
        // they showed before.
        if (categoryPartnerModels.size() >= 2) {
            for (int i = 0; i < root_browse.getChildCount(); i++) {
                switch (i) {
                    case 0:
                        // Each tile has its own try block, so a failed cast or lookup in the first
                        // tile is printed and the second tile is still filled.
                        try {
                            LinearLayout childView1 = (LinearLayout) root_browse.getChildAt(i);
                            RelativeLayout rlChild1 = (RelativeLayout) childView1.getChildAt(0);
                            // This id is what the constructor's click listener sends as
                            // messageEvent.position.
                            childView1.setId(position);
                            ImageView imageChild1 = (ImageView) rlChild1.getChildAt(0);
                            imageChild1.setLayoutParams(lp);
                            TextView tvChild1 = (TextView) childView1.getChildAt(1);
                            tvChild1.setText(categoryPartnerModels.get(0).getName());
                            // A null or empty image name clears any earlier load and empties the
                            // ImageView.
                            if (categoryPartnerModels.get(0).getImg() != null && !categoryPartnerModels.get(0).getImg().equals("")) {
                                // getImgUrl gets isMin false and a null assetsUrl, so this URL
                                // comes from the AssetsUrl branch.
                                Glide.with(ctx).asBitmap()
                                        .load(getImgUrl(ctx, false, null, categoryPartnerModels.get(0).getImg(), categoryPartnerModels.get(0).getObjectId()))
                                        .transform(new RoundedCornersTransformation(ctx, 25, 0))
                                        .into(imageChild1);
                            } else {
                                Glide.with(ctx).clear(imageChild1);
                                imageChild1.setImageDrawable(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            LinearLayout childView2 = (LinearLayout) root_browse.getChildAt(i);
                            RelativeLayout rlChild2 = (RelativeLayout) childView2.getChildAt(0);
                            childView2.setId(position);
                            ImageView imageChild2 = (ImageView) rlChild2.getChildAt(0);
                            imageChild2.setLayoutParams(lp);
                            TextView tvChild2 = (TextView) childView2.getChildAt(1);
                            tvChild2.setText(categoryPartnerModels.get(1).getName());
                            if (categoryPartnerModels.get(1).getImg() != null && !categoryPartnerModels.get(1).getImg().equals("")) {
                                Glide.with(ctx).asBitmap()
                                        .load(getImgUrl(ctx, false, null, categoryPartnerModels.get(1).getImg(), categoryPartnerModels.get(1).getObjectId()))
                                        .transform(new RoundedCornersTransformation(ctx, 25, 0))
                                        .into(imageChild2);
                            } else {
                                Glide.with(ctx).clear(imageChild2);
                                imageChild2.setImageDrawable(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        } else if (categoryPartnerModels.size() == 1) {
            // With one entry the first tile is filled as in the loop but outside any try block, so
            // a failure here reaches the caller.
            LinearLayout childView1 = (LinearLayout) root_browse.getChildAt(0);
            RelativeLayout rlChild1 = (RelativeLayout) childView1.getChildAt(0);
            childView1.setId(position);
            ImageView imageChild1 = (ImageView) rlChild1.getChildAt(0);
            imageChild1.setLayoutParams(lp);
            TextView tvChild1 = (TextView) childView1.getChildAt(1);
            tvChild1.setText(categoryPartnerModels.get(0).getName());
            if (categoryPartnerModels.get(0).getImg() != null && !categoryPartnerModels.get(0).getImg().equals("")) {
                Glide.with(ctx).asBitmap()
                        .load(getImgUrl(ctx, false, null, categoryPartnerModels.get(0).getImg(), categoryPartnerModels.get(0).getObjectId()))
                        .transform(new RoundedCornersTransformation(ctx, 25, 0))
                        .into(imageChild1);
            } else {
                Glide.with(ctx).clear(imageChild1);
                imageChild1.setImageDrawable(null);
            }

            // The empty second tile still gets the position as its id, so a tap on it posts an
            // event with subPos 1.
            LinearLayout childView2 = (LinearLayout) root_browse.getChildAt(1);
            RelativeLayout rlChild2 = (RelativeLayout) childView2.getChildAt(0);
            childView2.setId(position);
            childView2.setBackgroundColor(ctx.getResources().getColor(R.color.white));
            ImageView imageChild2 = (ImageView) rlChild2.getChildAt(0);
            imageChild2.setLayoutParams(lp);
            TextView tvChild2 = (TextView) childView2.getChildAt(1);
            tvChild2.setText("");
            imageChild2.setImageResource(R.color.transparent);
        }
    }

    /**
     * Returns assetsUrl unchanged when it is non-null. Otherwise isMin picks a fixed w256 URL, and
     * the other branch passes AssetsUrl a path such as
     * "taxonomy/a1/image/__1024_512_256_128__/p.jpg" for objectId "a1" and imgName "p.jpg",
     * together with 256.
     */
    public String getImgUrl (Context ctx, boolean isMin, String assetsUrl, String imgName, String objectId) {

        String imgUrl = "";
        if (assetsUrl == null) {
            if (isMin) {
                imgUrl = "https://assets.cdn.example/images/taxonomy/" + objectId + "/image/w256/" + imgName;
            } else {
                imgUrl = AssetsUrl.getInstance().getAssetUrl(ctx, "taxonomy/" + objectId + "/image/__1024_512_256_128__/" + imgName, 256);
            }
        } else
            imgUrl = assetsUrl;

        return imgUrl;
    }
}
