/*
 * Base RecyclerView holder for the rows of this list, plus a static factory that turns an integer
 * view type into an inflated layout and the matching concrete holder. Adapters create rows through
 * createViewHolder and then call whichever bind hook the row's subclass overrides. The base hooks
 * do nothing, so each subclass implements only the data shape it shows.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.CategoryPartnerModel;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.partner.models.PartnerProductHeaderModel;

import java.util.ArrayList;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Every layout is inflated against parent with attachToRoot false, since RecyclerView adds the
     * view itself later. Only view type 2 receives partnerProductHeaderModel; the other types
     * ignore it. Any type not listed, such as 10 or -1, falls to the default and gets the
     * item_nothing layout with a NothingViewHolder.
     */
    public static BaseViewHolder createViewHolder(ViewGroup parent, int viewType, PartnerProductHeaderModel partnerProductHeaderModel) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                itemView = inflater.inflate(R.layout.item_partner_product_section, parent, false);
                return new SectionViewHolder(itemView, viewType);
            case 1:
                itemView = inflater.inflate(R.layout.item_partner_row_menu, parent, false);
                return new ProductViewHolder(parent.getContext(), itemView, viewType);
            case 3:
                itemView = inflater.inflate(R.layout.item_partner_product_row_image, parent, false);
                return new ProductImageViewHolder(parent.getContext(), itemView, viewType);
            case 2:
                itemView = inflater.inflate(R.layout.item_partner_product_header, parent, false);
                return new HeaderViewHolder(parent.getContext(), itemView, viewType, partnerProductHeaderModel);
            case 4:
                itemView = inflater.inflate(R.layout.item_partner_row_menu_image, parent, false);
                return new ProductViewHolderImage(parent.getContext(), itemView, viewType);
            case 5:
                itemView = inflater.inflate(R.layout.panic_mode, parent, false);
                return new PanicViewHolder(parent.getContext(), itemView, viewType);
            case 6:
                itemView = inflater.inflate(R.layout.browse_layout, parent, false);
                return new BrowseViewHolder(parent.getContext(), itemView, viewType);
            case 7:
                itemView = inflater.inflate(R.layout.browse_layout_v2, parent, false);
                return new BrowseViewHolder2(parent.getContext(), itemView, viewType);
            case 8:
                itemView = inflater.inflate(R.layout.browse_layout_v3, parent, false);
                return new BrowseViewHolder3(parent.getContext(), itemView, viewType);
            case 9:
                itemView = inflater.inflate(R.layout.item_browse_header, parent, false);
                return new BrowseHeaderHolder(parent.getContext(), itemView, viewType);
            default:
                itemView = inflater.inflate(R.layout.item_nothing, parent, false);
                return new NothingViewHolder(parent.getContext(), itemView, viewType);
        }
    }

    /**
     * viewType is accepted but not kept; only itemView reaches RecyclerView.ViewHolder.
     */
    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
    }

    /**
     * Empty default: calling a bind hook on a holder that does not override it leaves the row
     * unchanged.
     */
    public void bindItem(ProductInv item, int position, ArrayList<String> sections) {
    }

    /**
     * Hook for rows built from a category list; widthS is passed through for subclasses that size
     * their views from it.
     */
    public void bindItemBrowse(ArrayList<CategoryPartnerModel> categoryPartnerModelArrayList, int position, int widthS) { }

    public void bindItem(ArrayList<ProductInv> item, int position) {
    }
}
