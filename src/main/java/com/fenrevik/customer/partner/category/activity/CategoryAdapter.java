/*
 * Feeds a grid one cell per category. Each cell reuses a recycled view when one is given, then
 * sets the category name and loads the category image with Glide. The adapter keeps the list it is
 * given rather than a copy, so it reflects later changes the caller makes to that list.
 */
package com.fenrevik.customer.partner.category.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.models.CategoryPartnerModel;

import java.util.ArrayList;

/**
 * Grid cells of the partner's categories: the category image and name.
 */
public class CategoryAdapter extends BaseAdapter {

    private final ArrayList<CategoryPartnerModel> categories;
    private final Context context;

    public CategoryAdapter(ArrayList<CategoryPartnerModel> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CategoryPartnerModel getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list is reordered
        // or changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is. Both the text and the image are set again below, so
        // nothing from the category shown before remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_category_home, parent, false);
        CategoryPartnerModel category = categories.get(position);
        ((TextView) view.findViewById(R.id.txtCategory)).setText(category.getName());
        // Glide loads from the category's img value into the cell's imgCat view, using the
        // adapter's context.
        Glide.with(context).load(category.getImg()).into((ImageView) view.findViewById(R.id.imgCat));
        return view;
    }
}
