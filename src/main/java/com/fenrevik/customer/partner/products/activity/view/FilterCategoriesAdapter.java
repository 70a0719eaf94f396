/*
 * Lists category names as clickable items, with one item at a time drawn as selected.
 * selectionStates runs parallel to categories: the first bind fills it with only the first entry
 * true, and updateState later moves the selection to another index. Each holder copies the
 * listener given to setOnItemClickListener and reports clicks to it, so the listener must be set
 * before holders are created.
 */
package com.fenrevik.customer.partner.products.activity.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.partner.products.activity.IProducts;

import java.util.ArrayList;

public class FilterCategoriesAdapter extends RecyclerView.Adapter<FilterCategoriesAdapter.Holder> {
    private Context context;
    public ArrayList<String> categories;
    /**
     * One flag per category at the same index; empty until the first bind fills it.
     */
    public ArrayList<Boolean> selectionStates = new ArrayList<Boolean>();
    private IProducts.ProviderAdapter mClickListener;

    /**
     * Sets index i true and every other index false, so size 3 and i=1 gives [false, true, false].
     * An i outside the list leaves every flag false, and a call before the first bind finds an
     * empty list and changes nothing.
     */
    public void updateState(int i) {
        for (int j = 0; j < selectionStates.size(); j++) {
            if (j == i) {
                selectionStates.set(i, true);
            } else {
                selectionStates.set(j, false);
            }
        }
    }

    public FilterCategoriesAdapter(Context context, ArrayList<String> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Fills the flags lazily on the first bind with only index 0 selected, so three categories
        // give [true, false, false].
        if (categories.size() > 0 && selectionStates.size() == 0) {
            for (int i = 0; i < categories.size(); i++) {
                if (i == 0) {
                    selectionStates.add(true);
                } else {
                    selectionStates.add(false);
                }
            }
        }
        // Both lists are read at the same position, so they must be the same length once the flags
        // are filled.
        if (categories.size() > 0 && selectionStates.size() > 0) {
            holder.category.setText(categories.get(position));
            if (selectionStates.get(position)) {
                holder.category.setBackground(context.getResources().getDrawable(R.drawable.background_filter_category));
                Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/GothamHTF-Book.otf");
                holder.category.setTypeface(typeface);
                holder.category.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            } else {
                holder.category.setBackground(context.getResources().getDrawable(R.drawable.background_filter_category_off));
                Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/GothamHTF-Book.otf");
                holder.category.setTypeface(typeface);
                holder.category.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.windsor_light));
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category_layout, parent, false);
        // The listener is copied at this point, so holders built before setOnItemClickListener
        // keep null and ignore clicks.
        return new Holder(view,mClickListener);
    }

    public String getData(int position){
        return categories.get(position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setOnItemClickListener(IProducts.ProviderAdapter itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public IProducts.ProviderAdapter clickListener;

        @BindView(R.id.item_cat)
        TextView category;

        public Holder(final View itemView,IProducts.ProviderAdapter onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clickListener = onClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the holder's current adapter position, which RecyclerView reports as
            // NO_POSITION (-1) while a data change is still pending.
            if (clickListener != null) {
                clickListener.onItemClickListener(view, getAdapterPosition());
            }
        }
    }
}
