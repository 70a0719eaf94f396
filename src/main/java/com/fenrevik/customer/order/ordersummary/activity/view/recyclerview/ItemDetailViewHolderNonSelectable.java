/*
 * Shows a product row whose price is computed here from the item's raw option maps. bindItem walks
 * each option group's options list, builds an uppercase text line for each option and adds its
 * price. It then adds the base price and multiplies by the quantity. Deleting goes through a popup
 * menu on the option icon, which posts a DELETE event with type 1 and the row's adapter position.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SummaryItem;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ItemDetailViewHolderNonSelectable extends BaseViewHolder {
    /**
     * Running total for the current bind. It is reset at the start of bindItem so a recycled
     * holder does not add to the previous row's amount.
     */
    private double sum = 0;
    @BindView(R.id.qty)
    TextView mQty;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.detail)
    TextView mDetail;
    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.row_option_btn)
    ImageView mRowOptionMenu;

    public ItemDetailViewHolderNonSelectable(final View itemView, int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);

        mRowOptionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap, anchored to the option icon.
                PopupMenu popup = new PopupMenu(itemView.getContext(), mRowOptionMenu);
                popup.inflate(R.menu.product_edit);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.action_delete) {
                            EventBus.getDefault().post(new BaseViewHolder.MessageEvent(getAdapterPosition(), 1, MessageEvent.DELETE));
                        }
                        // Returns false for every menu item, so the click is not reported as
                        // consumed.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    @Override
    public void bindItem(SummaryItem item, int position) {
        try {
            sum = 0;
            // Items whose from value is 1001 or 1003 get no option menu. Both branches set
            // visibility because holders are reused.
            if (item.from == 1001 || item.from == 1003)
                mRowOptionMenu.setVisibility(View.GONE);
            else mRowOptionMenu.setVisibility(View.VISIBLE);

            // The quantity is shown followed by x, so 2 becomes 2x.
            mQty.setText(String.format(Locale.US, "%sx", item.qty));
            mName.setText(item.name);

            String optionsTostring = "";

            if (item.options != null) {
                for (HashMap<String, Object> o : item.options) {
                    // Each entry of item.options is a group whose options key holds a list of
                    // maps. A group without that list is skipped.
                    List<HashMap<String, Object>> list = (List<HashMap<String, Object>>) o.get("options");
                    if (list == null) continue;
                    for (HashMap<String, Object> oo : list) {
                        optionsTostring += ((String) oo.get("name")).toUpperCase() + " ";
                        // Double prices are shown with two decimals. Integer prices are shown as
                        // whole numbers, and only when above zero. Every price is added to sum. A
                        // price of another type, a missing price or a missing name throws, and the
                        // catch below handles it.
                        if (oo.get("price") instanceof Double) {
                            optionsTostring += "(" + String.format(Locale.US, "$%.2f", (Double) oo.get("price")) + ")\n";
                            sum += (Double) oo.get("price");
                        } else {
                            Integer price = (Integer) oo.get("price");
                            sum += (Integer) oo.get("price");
                            if (price > 0) {
                                optionsTostring += "(" + String.format(Locale.US, "$%s", price) + ")\n";
                            } else {
                                optionsTostring += "\n";
                            }
                        }
                    }
                }
            }

            // For example, options priced 2.5 and 1 with a base price of 10 and a quantity of 2
            // give (2.5 + 1 + 10) × 2 = 27, shown as $27.00.
            sum += item.price;
            sum = sum * item.qty;

            mPrice.setText(String.format(Locale.US, "$%.2f", sum));

            // trim removes the trailing newline of the last option line. With no options, the
            // detail view is hidden.
            if (!optionsTostring.isEmpty()) {
                mDetail.setVisibility(View.VISIBLE);
                mDetail.setText(optionsTostring.trim());
            } else {
                mDetail.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure, such as a null name or an unexpected price type, is logged. The price
            // and detail views are cleared so the row shows nothing from a previous item.
            e.printStackTrace();
            mPrice.setText("");
            mDetail.setText("");
            mDetail.setVisibility(View.GONE);
        }
    }
}
