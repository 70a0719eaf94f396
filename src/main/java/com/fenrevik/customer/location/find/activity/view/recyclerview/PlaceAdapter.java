/*
 * Feeds a RecyclerView from a list of SearchAddress results and shows a short title and a locality
 * subtitle for each row. The adapter keeps the list reference it was given rather than a copy, and
 * getItem returns the address at a row position.
 */
package com.fenrevik.customer.location.find.activity.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.SearchAddress;

import java.util.ArrayList;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceViewHolder> {

    /**
     * Shared with the caller by reference; RecyclerView shows changes to it only after the adapter
     * is notified.
     */
    public ArrayList<SearchAddress> addresses;
    public Context context;

    public PlaceAdapter(ArrayList<SearchAddress> addressArrayList, Context context) {
        addresses = addressArrayList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        SearchAddress address = addresses.get(position);
        // Keeps at most the first two comma-separated parts, so "A,B,C" shows "A, B" and "A"
        // without a comma shows "A".
        if(address.getAddress().split(",").length>1) {
            holder.text_view_title.setText(address.getAddress().split(",")[0] + ", " + address.getAddress().split(",")[1]);
        }else{
            holder.text_view_title.setText(address.getAddress().split(",")[0]);
        }

        SearchAddress.AddressObject addressObj = address.getAddressObj();

        // The locality falls back from city to county to town; the subtitle becomes "locality,
        // country", the locality alone, the country alone, or empty.
        String city = null;
        if(addressObj.getCity()!=null){
            city = addressObj.getCity();
        }else if(addressObj.getCounty()!=null){
            city = addressObj.getCounty();
        }else if(addressObj.getTown()!=null){
            city = addressObj.getTown();
        }

        if(city!=null) {
            holder.text_view_sub_title.setText(addressObj.getCountry() != null ? city + ", " + addressObj.getCountry() : city);
        }else{
            if(addressObj.getCountry()!=null) {
                holder.text_view_sub_title.setText(addressObj.getCountry());
            }else{
                // Holders are recycled, so the subtitle is cleared explicitly; otherwise an
                // earlier row's subtitle would remain.
                holder.text_view_sub_title.setText("");
            }
        }
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_location_row, parent, false);
        PlaceViewHolder holder = new PlaceViewHolder(view);
        return holder;
    }

    public SearchAddress getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }
}
