/*
 * Holds the title and subtitle TextViews of one find-location row. They are looked up once when
 * the holder is built, so binding does not search the view tree again. The fields are public so
 * that the adapter sets their text directly.
 */
package com.fenrevik.customer.location.find.activity.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

public class PlaceViewHolder extends RecyclerView.ViewHolder {
    public TextView text_view_title, text_view_sub_title;

    public PlaceViewHolder(View itemView) {
        super(itemView);
        setupViews(itemView);
    }

    private void setupViews(View itemView) {
        text_view_title = (TextView) itemView.findViewById(R.id.text_view_title);
        text_view_sub_title = (TextView) itemView.findViewById(R.id.text_view_sub_title);
    }
}
