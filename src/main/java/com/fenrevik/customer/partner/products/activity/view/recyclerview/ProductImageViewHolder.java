/*
 * Shows one row of product cells, each a LinearLayout inside the item's FrameLayout, fills them
 * from a list of products, and lets a logged-in user change a product's quantity from a popup.
 * Taps, long presses, login prompts and quantity changes are not handled here: they are posted on
 * EventBus as codes 1002, 2000, a LongClickEvent, and 1006 with a ProductModel snapshot and an
 * insert, update or remove type. bindItem shows or hides cells and calls setUp for each one. setUp
 * wires the add button and the indicator to showToolProduct, whose popup buttons call addProduct
 * or removeProduct. Those change current_qty on the shared ProductInv, refresh the cell and the
 * popup, and call updateDetail. The isLoading flag is set before each popup add or remove and
 * blocks further taps until the debounce in addProduct or a LOADING event from onMessageEvent
 * clears it.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductImageViewHolder extends BaseViewHolder {

    public static final int TYPE_INSERT = 10; // Por primera vez se agrega una descripción
    public static final int TYPE_UPDATE = 20; // Se actualiza la descripción
    public static final int TYPE_REMOVE = 30; // Se elimina la descripción
    /**
     * Cells keyed "cell" plus their child index, so key "cell2" is the third child; bindItem pairs
     * cell i with product i from the same index.
     */
    private HashMap<String, LinearLayout> cells = new HashMap<>();
    private Context context;
    /**
     * Elapsed-realtime stamp of the last add that was not throttled; it is boxed, so the
     * subtraction in addProduct unboxes it.
     */
    private Long mLastClickTime = 0L;
    private String currentProductIdSelection = "";
    /**
     * Shared by every cell in this holder: while true, popup taps and the add button are ignored
     * (the indicator tap is not gated).
     */
    private boolean isLoading = false;

    /**
     * The casts require itemView to be a FrameLayout whose first child is a LinearLayout holding
     * only LinearLayout cells; any other child type throws ClassCastException.
     */
    public ProductImageViewHolder(Context context, View itemView, int type) {
        super(itemView, type);
        this.context = context;
        LinearLayout mainLayout = (LinearLayout) ((FrameLayout) itemView).getChildAt(0);
        for (int i = 0; i < mainLayout.getChildCount(); i++) {
            LinearLayout cell = (LinearLayout) mainLayout.getChildAt(i);
            // Copied into a final local so each listener reports its own cell index, not the
            // loop's last value.
            final int index = i;
            cell.setOnClickListener(view -> {
                PartnerProductsActivity.MessageEvent event = new PartnerProductsActivity.MessageEvent(1002);
                // Read at tap time, so a recycled holder reports the row it currently shows; item
                // tells which cell in that row was tapped.
                event.position = getAdapterPosition();
                event.item = index;
                EventBus.getDefault().post(event);
            });

            cell.setOnLongClickListener(view -> {
                LongClickEvent event = new LongClickEvent("", "", "", "PRODUCT_LIST", getAdapterPosition(), index);
                EventBus.getDefault().post(event);
                // Returning false leaves the long press unconsumed, so Android's View also
                // performs the click on release and the 1002 event follows this one.
                return false;
            });

            cells.put("cell" + i, cell);
        }
        // EventBus throws if the same subscriber registers twice, hence the check; registration is
        // what lets onMessageEvent receive LOADING events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Adds one unit; the early return and the branches below keep the popup icon and the cell
     * indicator in step with the new quantity.
     */
    private void addProduct(ProductInv product, TextView textViewIndicatorProduct, ImageView imageViewAddProduct, TextView textViewQuantity, ImageView imageViewActionQuantity) {

        // Throttles only the step from 1 to 2: if the first unit was added at 5000 ms and this
        // press comes at 5600 ms, the gap of 600 is under 1000, so nothing changes and isLoading
        // is reset so later taps still work.
        if (product.current_qty == 1 && (SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            isLoading = false;
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Writes straight into the shared ProductInv, which is also what setUp reads on the next
        // bind.
        Integer newQuantity = product.current_qty + 1;
        product.current_qty = newQuantity;
        textViewQuantity.setText(String.valueOf(newQuantity));

        // At 1 the next minus press would remove the product, so the action icon becomes the
        // delete icon and the first-add INSERT is sent; above 1 it is the minus icon and an
        // UPDATE.
        if (newQuantity == 1) {
            textViewIndicatorProduct.setVisibility(View.VISIBLE);
            textViewIndicatorProduct.setText(String.valueOf(newQuantity));
            imageViewActionQuantity.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete));

            updateDetail(product, TYPE_INSERT);
        } else if (newQuantity > 1) {
            textViewIndicatorProduct.setVisibility(View.VISIBLE);
            textViewIndicatorProduct.setText(String.valueOf(newQuantity));
            imageViewActionQuantity.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_remove_black_24dp));

            updateDetail(product, TYPE_UPDATE);
        } else {
            // Reached only if current_qty was negative before the increment; no event is posted in
            // that case.
            imageViewActionQuantity.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete));
            textViewIndicatorProduct.setVisibility(View.INVISIBLE);
            imageViewAddProduct.setVisibility(View.VISIBLE);
        }
        currentProductIdSelection = product.productId;
    }

    /**
     * Takes one unit off, posting UPDATE while units remain and REMOVE when none do; the popup is
     * dismissed only on removal.
     */
    private void removeProduct(ProductInv product, TextView textViewIndicatorProduct,
                               ImageView imageViewAddProduct, TextView textViewQuantity,
                               ImageView imageViewActionQuantity, PopupWindow popupWindow) {
        Integer currentQuantity = product.current_qty;
        int newQuantity = currentQuantity - 1;

        // Example: quantity 3 becomes 2, so the popup count shows 2 and an UPDATE with quantity 2
        // is posted.
        if (newQuantity > 0) {
            textViewQuantity.setText(String.valueOf(newQuantity));
            product.current_qty = newQuantity;
            updateDetail(product, TYPE_UPDATE);
        } else {
            // Any result of 0 or below is stored as 0, so a product at 1 (or already at 0) ends at
            // 0 and a REMOVE with quantity 0 is posted.
            product.current_qty = 0;
            popupWindow.dismiss();
            updateDetail(product, TYPE_REMOVE);
        }

        // Going from 2 to 1 lands here: the indicator shows 1 and the icon turns to delete because
        // the next press removes the product.
        if (product.current_qty == 1) {
            textViewIndicatorProduct.setText(String.valueOf(newQuantity));
            imageViewActionQuantity.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete));
        } else {
            if (newQuantity > 0) {
                textViewIndicatorProduct.setVisibility(View.VISIBLE);
                textViewIndicatorProduct.setText(String.valueOf(newQuantity));
                imageViewActionQuantity.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_remove_black_24dp));
            } else {
                imageViewActionQuantity.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete));
                textViewIndicatorProduct.setVisibility(View.INVISIBLE);
                imageViewAddProduct.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null product leaves the cell untouched, which is how bindItem clears a cell before hiding
     * it.
     */
    private void setUp(LinearLayout layout, @Nullable ProductInv product) {
        if (product != null) {
            ImageView imageViewProduct = layout.findViewById(R.id.imageViewProduct);
            TextView textViewRestriction = layout.findViewById(R.id.textViewRestriction);
            TextView textViewPlaceholder = layout.findViewById(R.id.textViewPlaceholder);

            ImageView imageViewAddProduct = layout.findViewById(R.id.imageViewAddProduct);
            TextView textViewIndicatorProduct = layout.findViewById(R.id.textViewIndicatorProduct);
            View viewPivot = layout.findViewById(R.id.viewPivot);

            TextView textViewPrice = layout.findViewById(R.id.textViewPrice);
            TextView textViewOriginalPrice = layout.findViewById(R.id.textViewOriginalPrice);
            TextView textViewDesc = layout.findViewById(R.id.textViewDesc);
            TextView textViewExtraDesc = layout.findViewById(R.id.textViewExtraDesc);

            // The price text fills the cash_label string with the user's currency symbol and the
            // amount formatted with the user's thousand and decimal separators.
            textViewPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(product.price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));

            // A former price is shown struck through only when it is above zero; INVISIBLE keeps
            // its space in the layout.
            if (product.original_price > 0) {
                textViewOriginalPrice.setVisibility(View.VISIBLE);
                textViewOriginalPrice.setText(context.getResources().getString(R.string.cash_label, HugoUserManager.getSymbolMoney(), Utils.formatCash(product.original_price, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())));
                textViewOriginalPrice.setPaintFlags(textViewOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                textViewOriginalPrice.setVisibility(View.INVISIBLE);
            }

            // The minimum-age notice needs both doc_required and a known age; otherwise it is
            // GONE.
            if (product.doc_required && product.restrictionMinimumAge != null) {
                textViewRestriction.setVisibility(View.VISIBLE);
                textViewRestriction.setText(context.getResources().getString(R.string.restriction_minimum_age, product.restrictionMinimumAge.toString()));
            } else {
                textViewRestriction.setVisibility(View.GONE);
            }

            // Only a non-empty img value without "http" is passed to getImgUrl at size 256;
            // anything else gets the empty-image icon.
            if (product.img != null && !product.img.equals("") && !product.img.contains("http")) {
                Glide.with(context)
                        .load(product.getImgUrl(context, false, 256))
                        .listener(new RequestListener<Drawable>() {

                            // Glide calls these after the load ends, which can be after setUp has
                            // returned, so their add-button visibility applies after the stock
                            // rules below.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (product.hasOptions) {
                                    imageViewAddProduct.setVisibility(View.GONE);
                                } else {
                                    imageViewAddProduct.setVisibility(View.VISIBLE);
                                }
                                // Returning false lets Glide go on with its normal failure
                                // handling for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                if (product.hasOptions) {
                                    imageViewAddProduct.setVisibility(View.GONE);
                                } else {
                                    imageViewAddProduct.setVisibility(View.VISIBLE);
                                }

                                // Sizes viewPivot as a square the image's height on each side,
                                // pinned to the end with a 4 px right margin; the popup later
                                // takes this view's width and drops down from it.
                                FrameLayout.LayoutParams viewPivotLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                viewPivotLayoutParams.height = imageViewProduct.getHeight();
                                viewPivotLayoutParams.width = imageViewProduct.getHeight();
                                viewPivotLayoutParams.gravity = Gravity.END;
                                viewPivotLayoutParams.rightMargin = 4;

                                viewPivot.setLayoutParams(viewPivotLayoutParams);
                                // Returning false lets Glide still set the drawable into
                                // imageViewProduct.
                                return false;
                            }
                        })
                        .into(imageViewProduct);
            } else {
                // Cancels any load still pending for this recycled view so an older product's
                // image cannot arrive over the placeholder.
                Glide.with(context).clear(imageViewProduct);
                imageViewProduct.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_empty_image));
                if (product.hasOptions) {
                    imageViewAddProduct.setVisibility(View.GONE);
                } else {
                    imageViewAddProduct.setVisibility(View.VISIBLE);
                }
            }

            // Quick-add controls exist only for products without options; products with options
            // get no add button here.
            if (!product.hasOptions) {

                imageViewAddProduct.setOnClickListener(view -> {
                    // Guests are not shown the popup; code 2000 is posted instead.
                    if (HugoUserManager.isUserLogged()) {
                        if (!isLoading) {
                            showToolProduct(product, textViewIndicatorProduct, imageViewAddProduct, viewPivot);
                        }
                    } else {
                        PartnerProductsActivity.MessageEvent event = new PartnerProductsActivity.MessageEvent(2000);
                        EventBus.getDefault().post(event);
                    }
                });

                // Unlike the add button, this tap opens the popup even while isLoading is true.
                textViewIndicatorProduct.setOnClickListener(view -> {
                    if (HugoUserManager.isUserLogged()) {
                        showToolProduct(product, textViewIndicatorProduct, imageViewAddProduct, viewPivot);
                    } else {
                        PartnerProductsActivity.MessageEvent event = new PartnerProductsActivity.MessageEvent(2000);
                        EventBus.getDefault().post(event);
                    }
                });

                // Out of stock: viewPivot is shown and both controls are hidden, and the
                // placeholder text is left as it was.
                if (product.qty_available == 0) {
                    viewPivot.setVisibility(View.VISIBLE);
                    imageViewAddProduct.setVisibility(View.INVISIBLE);
                    textViewIndicatorProduct.setVisibility(View.INVISIBLE);
                } else {
                    // With units already chosen the count replaces the add button; null or 0 shows
                    // the add button.
                    if (product.current_qty != null && product.current_qty > 0) {
                        textViewIndicatorProduct.setVisibility(View.VISIBLE);
                        textViewIndicatorProduct.setText(String.valueOf(product.current_qty));
                        imageViewAddProduct.setVisibility(View.INVISIBLE);
                    } else {
                        imageViewAddProduct.setVisibility(View.VISIBLE);
                        textViewIndicatorProduct.setVisibility(View.INVISIBLE);
                    }
                    textViewPlaceholder.setVisibility(View.GONE);
                }
            } else {
                imageViewAddProduct.setVisibility(View.GONE);
            }

            textViewDesc.setText(product.label);
            textViewExtraDesc.setText(product.extra_description);
            // Out-of-stock products get the translucent background on both texts, others plain
            // white, so a recycled cell never keeps the wrong one.
            if (product.qty_available == 0) {
                textViewDesc.setBackgroundColor(context.getResources().getColor(R.color.transparent_white_hex_8));
                textViewExtraDesc.setBackgroundColor(context.getResources().getColor(R.color.transparent_white_hex_8));
            } else {
                textViewDesc.setBackgroundColor(context.getResources().getColor(R.color.white));
                textViewExtraDesc.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Opens the quantity popup under viewPivot for a product whose hasOptions is exactly false;
     * null or true does nothing.
     */
    private void showToolProduct(ProductInv product, TextView textViewIndicatorProduct,
                                 ImageView imageViewAddProduct, View viewPivot) {
        if (product.hasOptions != null && !product.hasOptions) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                View popupView = layoutInflater.inflate(R.layout.layout_add_product, null);
                // Popup width matches viewPivot, which setUp sized from the image height once an
                // image loaded.
                PopupWindow popupWindow = new PopupWindow(popupView, viewPivot.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
                // A non-null background goes with outside touchability so a tap outside the popup
                // can dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);

                ImageView imageViewAddProduct2 = popupView.findViewById(R.id.add_product);
                ImageView imageViewActionQuantity = popupView.findViewById(R.id.remove_product);
                TextView textViewQuantity = popupView.findViewById(R.id.cant_prod);

                // Null becomes 0 so the int comparisons below do not unbox null.
                if (product.current_qty == null) {
                    product.current_qty = 0;
                }
                if (product.current_qty == 1) {
                    imageViewActionQuantity.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete));
                } else {
                    imageViewActionQuantity.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_remove_black_24dp));
                }

                // Opening the popup for a product with no units adds the first one at once: 0
                // becomes 1, the icon turns to delete and an INSERT is posted.
                if (product.current_qty == 0) {
                    isLoading = true;
                    addProduct(product, textViewIndicatorProduct, imageViewAddProduct, textViewQuantity, imageViewActionQuantity);
                } else {
                    textViewQuantity.setText(String.valueOf(product.current_qty));
                }

                // Both popup buttons set isLoading before acting, so a second tap is dropped until
                // the flag is cleared.
                imageViewAddProduct2.setOnClickListener(view -> {
                    if (!isLoading) {
                        isLoading = true;
                        addProduct(product, textViewIndicatorProduct, imageViewAddProduct, textViewQuantity, imageViewActionQuantity);
                    }
                });

                imageViewActionQuantity.setOnClickListener(view -> {
                    if (!isLoading) {
                        isLoading = true;
                        removeProduct(product, textViewIndicatorProduct, imageViewAddProduct, textViewQuantity, imageViewActionQuantity, popupWindow);
                    }
                });

                popupWindow.showAsDropDown(viewPivot);
            }
        }
    }

    /**
     * Copies the product into a new ProductModel and posts it as code 1006 with the action type;
     * quantity is the value at posting time and the note is always empty.
     */
    private void updateDetail(ProductInv product, int type) {
        PartnerProductsActivity.MessageEvent event = new PartnerProductsActivity.MessageEvent(1006);
        ProductModel productModel = new ProductModel();
        productModel.setId(product.productId);
        productModel.setName(product.label);
        productModel.setDesc(product.desc);
        productModel.setDimensions(product.dimensions);
        productModel.setMadeIn(product.madeIn);
        productModel.setCalories(product.calories);
        productModel.setExtra_description(product.extra_description);
        productModel.setQuantity(product.current_qty);
        productModel.setPrice(product.price);
        productModel.setOriginal_price(product.original_price);
        productModel.setImg(product.img);
        productModel.setSku(product.sku);
        productModel.setCategory(product.productCategory);
        productModel.setDoc_required(product.doc_required);
        productModel.setQty_limit(product.qty_limit);
        productModel.setNote("");
        productModel.set_id(product.unique_id);
        productModel.setCode_type(product.code_type);
        productModel.setQty_available(product.qty_available);

        event.productModel = productModel;
        event.typeAction = type;

        EventBus.getDefault().post(event);
    }

    /**
     * Shows as many cells as there are products, up to the cell count, and binds cell i to product
     * i.
     */
    @Override
    public void bindItem(ArrayList<ProductInv> data, int position) {

        int tam = data.size();
        int len = this.cells.size();
        int i = 0;

        /*
         * Hacemos visibles todas las celdas que estaban ocultas
         */
        for (i = 0; i < len; i++) {
            String key = "cell" + i;
            LinearLayout layout = cells.get(key);
            if (layout != null) {
                if (layout.getVisibility() == View.GONE) {
                    layout.setVisibility(View.VISIBLE);
                }
            }
        }

        /*
         * Si hay menos productos que celdas, ocultamos las celdas sobrantes
         */
        if (tam < len) {
            // Runs from the last cell down to index tam; after the loop above every cell is
            // visible, so each one past the data is hidden. Example: 3 cells and 2 products hide
            // only cell 2; an empty list hides all three.
            for (i = len - 1; i >= tam; i--) {
                String key = "cell" + i;
                LinearLayout layout = cells.get(key);
                if (layout != null) {
                    if (layout.getVisibility() == View.VISIBLE) {
                        setUp(layout, null);
                        layout.setVisibility(View.GONE);
                    }
                }
            }
        }
        /* sino entonces
         * Mostramos todas las celdas y solo usamos tantos productos como celdas haya
         */
        else {
            for (i = 0; i < len; i++) {
                String key = "cell" + i;
                LinearLayout layout = cells.get(key);
                if (layout != null) {
                    if (layout.getVisibility() == View.GONE) {
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // More products than cells are cut to the cell count: with 3 cells and 5 products only
            // the first 3 are bound here.
            tam = len;
        }
        /*
         * Configuramos cada celda con su producto mediante setUp
         */
        for (i = 0; i < tam; i++) {
            //Obtengo el item correspondiente
            ProductInv product = data.get(i);
            String key = "cell" + i;

            // i stays below both the data size and the cell count, so product i and key "cell"
            // plus i both exist.
            setUp(cells.get(key), product);
        }
    }

    /**
     * Evento
     */
    public static class MessageEvent {

        /**
         * Event type that sets this holder's isLoading to the event's isLoading value.
         */
        public static final int LOADING = 1001;
        public int type;
        public boolean isLoading;

        public MessageEvent(int type) {
            this.type = type;
        }
    }

    /**
     * Escucha el evento
     *
     * @param event MessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(MessageEvent event) {
        // MAIN_ORDERED queues delivery on the main thread, where the click handlers read
        // isLoading; every registered holder receives the event and updates its own flag.
        switch (event.type) {
            case MessageEvent.LOADING: {
                isLoading = event.isLoading;
                break;
            }
        }
    }
}
