/*
 * Binds a list of ProductInv items to recycled grid cells, showing name, price, a struck-through
 * original price, an age restriction, an image and a stock or quantity badge. Cell taps, long
 * presses and add-button taps become EventBus posts rather than direct calls. Quantity edits
 * happen in a popup built by showToolProduct, which writes current_qty back into the shared list
 * and broadcasts a ProductModel snapshot through updateDetail. The isLoading flag is shared by
 * every popup and add button: it is raised before each quantity change and lowered only by
 * setLoading or a loading message received on the main thread, so further add and remove clicks
 * are ignored until one of those arrives.
 */
package com.fenrevik.customer.partner.viewallproducts.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.LongClickEvent;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;
import com.fenrevik.customer.partner.products.activity.view.recyclerview.ProductImageViewHolder;
import com.fenrevik.customer.partner.viewallproducts.activity.ViewAllProductsActivity.MsgEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdapterGrid extends BaseAdapter {


    /**
     * Backing list held by reference, not copied; the popup handlers change current_qty on its
     * elements in place, so the list passed in sees every quantity edit.
     */
    private ArrayList<ProductInv> productInvArrayList;
    private Context ctx;
    /**
     * Stored as a float so width / numColumn in getView divides without truncation; it is also
     * passed as the requested image size.
     */
    private float width;
    private int numColumn;
    /**
     * Shared gate for every cell: set true before each quantity change and cleared only by
     * setLoading or a 1001 message in onMessageEvent, so add and remove clicks are ignored until
     * then.
     */
    private boolean isLoading = false;
    /**
     * Action codes carried by the 1004 event that updateDetail posts: TYPE_INSERT when the count
     * reaches 1, TYPE_UPDATE when it changes but stays above 0, TYPE_REMOVE when it drops to 0.
     */
    public static int TYPE_INSERT = 10;
    public static int TYPE_UPDATE = 20;
    public static int TYPE_REMOVE = 30;

    public AdapterGrid(ArrayList<ProductInv> productInvArrayList, Context ctx, int width, int numColumn) {
        this.productInvArrayList = productInvArrayList;
        this.ctx = ctx;
        this.width = width;
        this.numColumn = numColumn;
        // The guard avoids registering the same instance twice, which EventBus rejects with an
        // exception; once registered, onMessageEvent receives posted loading messages.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Increments current_qty on the list item, then syncs the popup counter, the cell badge and
     * the remove icon, and posts the change. The stored value must be non-null because it is
     * unboxed here; showToolProduct sets null to 0 first.
     */
    private void addProduct(int position, ViewHolder viewHolder, TextView cant_prod, ImageView remove) {
        Integer qty = productInvArrayList.get(position).current_qty;
        qty = qty + 1;

        productInvArrayList.get(position).current_qty = qty;
        cant_prod.setText(String.valueOf(qty));
        // Example: 0 becomes 1, the badge shows 1, the remove button turns into a delete icon
        // because one more removal empties the line, and TYPE_INSERT is posted; 1 becomes 2 and
        // takes the next branch with TYPE_UPDATE.
        if (qty == 1) {
            viewHolder.indicator_product.setVisibility(View.VISIBLE);
            viewHolder.indicator_product.setText(String.valueOf(qty));
            remove.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_delete));
            updateDetail(position, TYPE_INSERT);
        } else if (qty > 1) {
            viewHolder.indicator_product.setVisibility(View.VISIBLE);
            viewHolder.indicator_product.setText(String.valueOf(qty));
            remove.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_remove_black_24dp));
            updateDetail(position, TYPE_UPDATE);
        } else {
            remove.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_delete));
            viewHolder.indicator_product.setVisibility(View.INVISIBLE);
            viewHolder.add_product.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decrements current_qty. A result above 0 is stored and posted as TYPE_UPDATE; otherwise the
     * count is pinned at 0, the popup is closed and TYPE_REMOVE is posted.
     */
    private void removeProduct(int position, ViewHolder viewHolder, TextView cant_prod, ImageView remove, PopupWindow tools) {
        Integer qty = productInvArrayList.get(position).current_qty;
        qty = qty - 1;
        if (qty > 0) {
            cant_prod.setText(String.valueOf(qty));
            productInvArrayList.get(position).current_qty = qty;
            updateDetail(position, TYPE_UPDATE);
        } else {
            productInvArrayList.get(position).current_qty = 0;
            tools.dismiss();
            updateDetail(position, TYPE_REMOVE);
        }
        // The icon and badge are chosen from the updated count. Example: 2 becomes 1, the badge
        // shows 1 and the delete icon appears; 1 becomes 0, the badge hides and the add button
        // returns.
        if (productInvArrayList.get(position).current_qty == 1) {
            viewHolder.indicator_product.setText(String.valueOf(qty));
            remove.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_delete));
        } else if (qty > 0) {
            viewHolder.indicator_product.setVisibility(View.VISIBLE);
            viewHolder.indicator_product.setText(String.valueOf(qty));
            remove.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_remove_black_24dp));
        } else {
            remove.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_delete));
            viewHolder.indicator_product.setVisibility(View.INVISIBLE);
            viewHolder.add_product.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Products with options are not edited here: a 1002 event carrying the position is posted when
     * stock is available, and 1003 when it is not. Other products get a popup anchored to the
     * cell's pivot view, with add and remove buttons and a count.
     */
    private void showToolProduct(int position, ViewHolder viewHolder) {
        // hasOptions is a nullable Boolean, so null is checked before unboxing and counts as no
        // options.
        if ((productInvArrayList.get(position).hasOptions != null && productInvArrayList.get(position).hasOptions)) {
            if (productInvArrayList.get(position).qty_available > 0) {
                MsgEvent event = new MsgEvent(1002);
                event.position = position;
                EventBus.getDefault().post(event);
            } else {
                MsgEvent event = new MsgEvent(1003);
                event.position = position;
                EventBus.getDefault().post(event);
            }
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(ctx.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_add_product, null);
            /* Tooltip width matches the width of the cell's pivot view
             * */
            PopupWindow tools = new PopupWindow(view, viewHolder.pivote.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background together with outside touch lets a tap outside the popup close it.
            tools.setBackgroundDrawable(new BitmapDrawable());
            tools.setOutsideTouchable(true);
            tools.setOnDismissListener(() -> {

            });


            ImageView add_product = view.findViewById(R.id.add_product);
            ImageView remove_product = view.findViewById(R.id.remove_product);
            TextView cant_prod = view.findViewById(R.id.cant_prod);

            // Normalizing null to 0 here keeps addProduct and removeProduct from unboxing a null
            // count.
            if (productInvArrayList.get(position).current_qty == null) {
                productInvArrayList.get(position).current_qty = 0;
            }
            // At a count of 1 the remove button shows the delete icon, since pressing it removes
            // the line.
            if (productInvArrayList.get(position).current_qty == 1) {

                remove_product.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_delete));
            } else {
                remove_product.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_remove_black_24dp));
            }
            // Example: with a count of 0, opening the popup already adds the first unit, so it
            // appears showing 1 and posts TYPE_INSERT; with a count of 3 it just shows 3.
            if (productInvArrayList.get(position).current_qty == 0) {
                /* Block further clicks while the first unit is being added
                 * */
                isLoading = true;
                addProduct(position, viewHolder, cant_prod, remove_product);
            } else {
                cant_prod.setText(String.valueOf(productInvArrayList.get(position).current_qty));
            }


            // Each click is dropped while isLoading is set, so a second tap before the 1001
            // message arrives changes nothing.
            add_product.setOnClickListener(v -> {
                if (!isLoading) {
                    isLoading = true;
                    addProduct(position, viewHolder, cant_prod, remove_product);
                }
            });
            remove_product.setOnClickListener(v -> {
                if (!isLoading) {
                    isLoading = true;
                    removeProduct(position, viewHolder, cant_prod, remove_product, tools);
                }
            });

            // The popup opens below the pivot view, whose size is set by onResourceReady in
            // getView after an image loads.
            tools.showAsDropDown(viewHolder.pivote);
        }
    }


    /**
     * Copies the item's fields into a new ProductModel, including the already changed current_qty
     * as the quantity. It posts that model in a 1004 event with the action code, so receivers get
     * a snapshot rather than the list item itself.
     */
    private void updateDetail(int position, int typeAction) {
        MsgEvent event = new MsgEvent(1004);
        ProductModel productModel = new ProductModel();

        productModel.setId(productInvArrayList.get(position).productId);
        productModel.setName(productInvArrayList.get(position).label);
        productModel.setDesc(productInvArrayList.get(position).desc);
        productModel.setDimensions(productInvArrayList.get(position).dimensions);
        productModel.setMadeIn(productInvArrayList.get(position).madeIn);
        productModel.setCalories(productInvArrayList.get(position).calories);
        productModel.setDimensions(productInvArrayList.get(position).dimensions);
        productModel.setExtra_description(productInvArrayList.get(position).extra_description);
        productModel.setQuantity(productInvArrayList.get(position).current_qty);
        productModel.setPrice(productInvArrayList.get(position).price);
        productModel.setOriginal_price(productInvArrayList.get(position).original_price);
        productModel.setImg(productInvArrayList.get(position).img);
        productModel.setSku(productInvArrayList.get(position).sku);
        productModel.setCategory(productInvArrayList.get(position).productCategory);
        productModel.setDoc_required(productInvArrayList.get(position).doc_required);
        productModel.set_id(productInvArrayList.get(position).unique_id);
        productModel.setQty_limit(productInvArrayList.get(position).qty_limit);
        productModel.setCode_type(productInvArrayList.get(position).code_type);
        // The note always starts empty in this snapshot.
        productModel.setNote("");
        productModel.setRestrictionMinimumAge(productInvArrayList.get(position).restrictionMinimumAge);
        productModel.setRestrictionMessage(productInvArrayList.get(position).restrictionMessage);
        event.productModel = productModel;
        event.typeAction = typeAction;
        EventBus.getDefault().post(event);
    }

    /**
     * Cached child views of one grid cell, stored as the cell's tag so recycled cells skip the
     * lookups.
     */
    public static class ViewHolder {
        @BindView(R.id.name_grid)
        TextView name;

        @BindView(R.id.price_grid)
        TextView price;

        @BindView(R.id.capacity_grid)
        TextView capacity;

        @BindView(R.id.indicator_product)
        TextView indicator_product;

        @BindView(R.id.textViewOriginalPrice)
        TextView textViewOriginalPrice;

        @BindView(R.id.image_grid)
        ImageView image;

        @BindView(R.id.add_product)
        ImageView add_product;

        @BindView(R.id.placeholder_disabled)
        TextView overview;

        @BindView(R.id.container_grid_cell)
        FrameLayout container_grid_cell;

        @BindView(R.id.textViewRestriction)
        TextView textViewRestriction;

        @BindView(R.id.pivot)
        View pivote;


        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Binds one cell, reusing convertView when the grid supplies one. Listeners are attached again
     * on every bind so they capture this call's position and item rather than those of an earlier
     * use of the view.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(ctx);
        View v;
        ViewHolder viewHolder;
        // A new cell is inflated and tagged with its holder only when nothing can be reused; a
        // recycled view brings its holder back through getTag.
        if (convertView == null) {
            v = inflater.inflate(R.layout.item_grid_view_all, parent, false);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            v = convertView;
            viewHolder = (ViewHolder) v.getTag();
        }
        ProductInv productInv = productInvArrayList.get(position);


        // Tapping the cell posts 1002 with the position when stock is above 0, and 1003 otherwise.
        v.setOnClickListener(view -> {

            if (productInv.qty_available > 0) {
                MsgEvent event = new MsgEvent(1002);
                event.position = position;
                EventBus.getDefault().post(event);
            } else {
                MsgEvent event = new MsgEvent(1003);
                event.position = position;
                EventBus.getDefault().post(event);
            }
        });

        // A long press posts a LongClickEvent with a 1024-sized image URL, the label and the
        // description, but only when the item has an image; returning false leaves the press
        // unconsumed.
        v.setOnLongClickListener(view -> {
            if(productInv.img != null && !productInv.img.equals("")){
                    LongClickEvent event = new LongClickEvent(productInv.getImgUrl(ctx, false, 1024),
                                productInv.label, productInv.desc, "VIEW_ALL", position, position);
                    EventBus.getDefault().post(event);
                }
            return false;
        });

        // Product label
        if(productInv.hasOptions) {
            viewHolder.add_product.setVisibility(View.GONE);
        }else {
            viewHolder.add_product.setVisibility(View.VISIBLE);
        }
        viewHolder.name.setText(productInv.label);

        // Product price
        String cash_txt = parent.getContext().getResources().getString(R.string.cash_label,
                HugoUserManager.getSymbolMoney(),
                Utils.formatCash(productInv.price, HugoUserManager.getThousandSep(),
                        HugoUserManager.getDecimalPoint()));
        // cash_label gets the currency symbol and the price formatted with the user's thousands
        // separator and decimal point.
        viewHolder.price.setText(cash_txt);

        // A positive original price is shown struck through next to the price; 0 or less hides it.
        // The strike flag is OR-ed onto the existing paint flags.
        if(productInv.original_price > 0){
            viewHolder.textViewOriginalPrice.setVisibility(View.VISIBLE);
            String cashtxt = parent.getContext().getResources().getString(R.string.cash_label,
                    HugoUserManager.getSymbolMoney(),
                    Utils.formatCash(productInv.original_price, HugoUserManager.getThousandSep(),
                            HugoUserManager.getDecimalPoint()));
            viewHolder.textViewOriginalPrice.setText(cashtxt);
            viewHolder.textViewOriginalPrice.setText(parent.getContext().getResources().getString(R.string.cash_label,HugoUserManager.getSymbolMoney(),
                            Utils.formatCash(productInv.original_price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
            viewHolder.textViewOriginalPrice.setPaintFlags(viewHolder.textViewOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            viewHolder.textViewOriginalPrice.setVisibility(View.GONE);
        }
        // The minimum age note appears only when a document is required and an age is set.
        if(productInv.doc_required && productInv.restrictionMinimumAge != null){
            viewHolder.textViewRestriction.setVisibility(View.VISIBLE);
            viewHolder.textViewRestriction.setText(parent.getContext().getResources().getString(R.string.restriction_minimum_age, productInv.restrictionMinimumAge.toString()));
        }else{
            viewHolder.textViewRestriction.setVisibility(View.GONE);
        }

        // Product Capacity
        viewHolder.capacity.setText(productInv.extra_description);

        // Place image Grid view
        int h = Math.round(width/ numColumn);
        // The image height is the grid width split evenly over the columns, for example 1080 / 3 =
        // 360. Three-column grids also get 16 of side margin on the image.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = h;
        if(numColumn == 3) {
            params.leftMargin = 16;
            params.rightMargin = 16;
        }
        viewHolder.image.setLayoutParams(params);

        // Only a non-empty image value without http in it is loaded through Glide via getImgUrl at
        // the grid width; a value containing http, or no value at all, shows the empty image
        // drawable.
        if (productInv.img != null && !productInv.img.equals("")) {
            if (!productInv.img.contains("http")) {
                Glide.with(ctx).load(productInv.getImgUrl(ctx, false, Math.round(width)))
                        .error(R.drawable.ic_empty_image).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if(productInv.hasOptions) {
                            viewHolder.add_product.setVisibility(View.GONE);
                        }else {
                            viewHolder.add_product.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    // Once the image is ready, the pivot view that anchors the popup is sized from
                    // the image: 220 wide at the end edge and 85 shorter than the image, so a
                    // height of 360 gives 275.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        param.height = viewHolder.image.getHeight() - 85;
                        param.width = 220;
                        param.gravity = Gravity.END;
                        param.rightMargin = 4;
                        viewHolder.pivote.setLayoutParams(param);
                        return false;
                    }
                }).into(viewHolder.image);
            } else {
                viewHolder.image.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_empty_image));
                if(productInv.hasOptions) {
                    viewHolder.add_product.setVisibility(View.GONE);
                }else {
                    viewHolder.add_product.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Clearing the pending Glide request stops an earlier load for this recycled view from
            // replacing the placeholder later.
            Glide.with(ctx).clear(viewHolder.image);
            viewHolder.image.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_empty_image));
            if(productInv.hasOptions) {
                viewHolder.add_product.setVisibility(View.GONE);
            }else {
                viewHolder.add_product.setVisibility(View.VISIBLE);
            }
        }

        /*  Out-of-stock label and background of the cell:
         * when the product is out of stock the overlay is shown
         * */
        if(!productInv.hasOptions) {
            // Runs after the image branches, so for items without options the add button state set
            // there is replaced here. Out of stock shows the overlay and hides the add button and
            // badge; in stock shows the badge when the count is above 0, and the add button
            // otherwise.
            if (productInv.qty_available == 0) {
                viewHolder.overview.setVisibility(View.VISIBLE);
                viewHolder.add_product.setVisibility(View.INVISIBLE);
                viewHolder.indicator_product.setVisibility(View.INVISIBLE);
            } else {

                if (productInv.current_qty != null && productInv.current_qty > 0) {
                    viewHolder.indicator_product.setVisibility(View.VISIBLE);
                    viewHolder.indicator_product.setText(String.valueOf(productInv.current_qty));
                    viewHolder.add_product.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.add_product.setVisibility(View.VISIBLE);
                    viewHolder.indicator_product.setVisibility(View.INVISIBLE);
                }
                viewHolder.overview.setVisibility(View.GONE);
            }
        }else{
            viewHolder.add_product.setVisibility(View.GONE);
        }
        /*  Add event click to add view details product
         * */
        viewHolder.add_product.setOnClickListener(view -> {
            // Logged-out users trigger a 2000 event. For logged-in users, an options product gets
            // the same 1002/1003 routing as a cell tap, and other products open the quantity popup
            // only while isLoading is clear.
            if (HugoUserManager.isUserLogged()) {
                if (productInv.hasOptions) {
                    if (productInv.qty_available > 0) {
                        MsgEvent event = new MsgEvent(1002);
                        event.position = position;
                        EventBus.getDefault().post(event);
                    } else {
                        MsgEvent event = new MsgEvent(1003);
                        event.position = position;
                        EventBus.getDefault().post(event);
                    }
                } else if (!isLoading) {
                    showToolProduct(position, viewHolder);
                }
            } else {
                    MsgEvent event = new MsgEvent(2000);
                    EventBus.getDefault().post(event);
            }
        });

        // The badge opens the same popup directly, without the login or isLoading checks of the
        // add button.
        viewHolder.indicator_product.setOnClickListener(view -> {
            showToolProduct(position, viewHolder);
        });
        return v;
    }

    /**
     * MAIN_ORDERED delivers on the main thread in post order, so the flag is changed on the same
     * thread that reads it in the click handlers. Only type 1001 messages change it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(ProductImageViewHolder.MessageEvent messageEvent) {
        if (messageEvent.type == 1001) {
            isLoading = messageEvent.isLoading;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public ProductInv getItem(int position) {
        return productInvArrayList.get(position);
    }

    @Override
    public int getCount() {
        return productInvArrayList.size();
    }

    /**
     * Swaps the backing list reference without notifying observers, so the grid shows the new
     * items only after a refresh is triggered.
     */
    public void setListF(ArrayList<ProductInv> productInvsF) {
        this.productInvArrayList = productInvsF;
    }

    /**
     * Lets the owner clear or raise the shared gate directly, outside the event path.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Holds a type code and a loading flag; LOADING equals the 1001 code that onMessageEvent
     * checks on the ProductImageViewHolder message type.
     */
    public static class MessageEvent {
        public int type;
        public boolean isLoading;
        public static final int LOADING = 1001;

        public MessageEvent(int type) {
            this.type = type;
        }
    }
}
