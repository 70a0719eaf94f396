/*
 * Lists territories and saves the one the user taps, then closes the screen. A tap stores that
 * territory's id, country, symbol and zone-mode flag through a user manager, and the host activity
 * finishes with RESULT_OK. Each bound row gets its own click listener carrying its territory's
 * values, so a tap needs no position lookup.
 */
package com.fenrevik.customer.onboarding.location;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.Territory;

import java.util.List;

public class TerritoryAdapter extends RecyclerView.Adapter<TerritoryAdapter.TerritoryViewHolder> {

    private Activity activity;
    private List<Territory> territoryList;
    private HugoUserManager mUserManager;

    public TerritoryAdapter(Activity activity, List<Territory> territoryList) {
        this.activity = activity;
        // Rows are indexed into this list, and its size is the item count.
        this.territoryList = territoryList;
        mUserManager = new HugoUserManager(activity);
    }

    @Override
    public void onBindViewHolder(TerritoryViewHolder holder, int i) {
        Territory ci = territoryList.get(i);
        holder.textViewTerritory.setText(ci.getName());
        // A new listener on each bind replaces the old one on recycled rows, so a reused row acts
        // only for the territory it now shows.
        holder.textViewTerritory.setOnClickListener(new TerritoryClickListener(
                ci.getId(),
                ci.getCountry(),
                ci.getSymbol(),
                ci.isZoneMode()
        ));
    }

    @Override
    public TerritoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves attaching the item to the RecyclerView.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.item_territory, viewGroup, false);

        return new TerritoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return territoryList.size();
    }

    public class TerritoryViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewTerritory;

        public TerritoryViewHolder(View v) {
            super(v);
            textViewTerritory = v.findViewById(R.id.textViewTerritory);
        }
    }

    public class TerritoryClickListener implements View.OnClickListener {

        private String id;
        private String country;
        private String symbol;
        private Boolean is_zone_mode;

        public TerritoryClickListener(String id, String country, String symbol, Boolean is_zone_mode) {
            this.id = id;
            this.country = country;
            this.symbol = symbol;
            this.is_zone_mode = is_zone_mode;
        }

        @Override
        public void onClick(View view) {
            // Choices are saved before finish so the caller can read them when it handles
            // RESULT_OK.
            mUserManager.setCurrentTerritory(id);
            mUserManager.setCountry(country);
            mUserManager.setSymbol(symbol);
            mUserManager.setIsModeZone(is_zone_mode);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
