/*
 * Shows each Partner's name as one row of a RecyclerView. Rows pass taps, together with their
 * position, to an ISearch.ProvidedAdapter listener, which reads back the name or object id through
 * getItem and getObjectId. The list is held by reference, so the adapter shares it with whoever
 * passed it in.
 */
package com.fenrevik.customer.partner.search.activity.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.Partner;
import com.fenrevik.customer.partner.search.activity.ISearch;

import java.util.ArrayList;
import java.util.List;

public class SearchViewAdapter extends RecyclerView.Adapter<SearchViewAdapter.Holder> {
    private List<Partner> partnerList = new ArrayList<>();
    private Context context;
    private ISearch.ProvidedAdapter mOnItemClickListener;

    public SearchViewAdapter(Context context, List<Partner> partnerList) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.partnerList = partnerList == null ? new ArrayList<>() : partnerList;
    }

    public void setPartnerList(List<Partner> partnerList) {
        // Unlike the constructor, stores the argument exactly as given.
        this.partnerList = partnerList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String label = partnerList.get(position).getName();
        holder.text_view_label.setText(label);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_search_row, parent, false);
        // Each holder captures the listener that is current when the holder is created, so a later
        // setOnItemClickListener reaches only rows created after it.
        return new Holder(view, mOnItemClickListener);
    }

    public void clearData() {
        // Clears the shared list object itself, so the caller's list is emptied as well.
        partnerList.clear();
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        return partnerList.get(position).getName();
    }

    @Override
    public int getItemCount() {
        return partnerList.size();
    }

    public String getObjectId(int position) {
        return partnerList.get(position).getObjectId();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.name)
        TextView text_view_label;
        public ISearch.ProvidedAdapter itemClickListener;

        public Holder(View itemView, ISearch.ProvidedAdapter itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                // detached or a data change has not yet been laid out.
                itemClickListener.onItemClickListener(v, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(ISearch.ProvidedAdapter itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
}
