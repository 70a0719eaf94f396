/*
 * Backs an expandable list where each group row is a country and each child row is one of that
 * country's territories, reading both levels straight from the list passed to the constructor. The
 * list view asks for counts and rows by position; group rows show the name and flag, and child
 * rows show the territory name plus a click listener holding that territory's data. Tapping a
 * territory writes its id, country, symbol, zone-mode flag and "lat,lon" text into the user
 * manager, then sets RESULT_OK on the hosting activity and finishes it, so the adapter stays tied
 * to the activity that shows it.
 */
package com.fenrevik.customer.onboarding.location;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.Country;
import com.fenrevik.customer.models.Territory;

import java.util.List;

public class CountryAdapter extends BaseExpandableListAdapter {

    /**
     * Groups in display order; the index i in every callback is a position in this list, so it
     * must not change while the list view is showing it.
     */
    private List<Country>  countries;
    private List<Territory> territoryList;
    private Activity activity;
    /**
     * Created in the constructor from the activity; the click listeners write the chosen territory
     * through it.
     */
    private HugoUserManager mUserManager;


    public CountryAdapter(Activity activity,List<Country>   countries){
        this.activity = activity;
        mUserManager = new HugoUserManager(activity);
        this.countries = countries;
    }

    /**
     * Static accessors that the inner listener reaches as getUserManager(CountryAdapter.this) and
     * getActivity(CountryAdapter.this).
     */
    public static HugoUserManager getUserManager(CountryAdapter adapter) {
        return adapter.mUserManager;
    }

    public static Activity getActivity(CountryAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getGroupCount() {
        return countries.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Child count is the size of the territory list of the country at position i; a country
        // with an empty list appears as a header with no rows under it.
        return countries.get(i).getTerritories().size();
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, so child ids repeat across groups; for example, the first
        // territory of every country has id 0.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int index, boolean b, View view, ViewGroup viewGroup) {
         // Reuses a recycled row when one is given and inflates item_country only when none
         // exists; the texts are set on every call either way, so a recycled row shows its new
         // country.
         if (view == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.item_country, null);
        }
         // setOnClickListener marks the row clickable even with a null listener, so the row takes
         // the tap itself instead of passing it to the list's expand/collapse handling.
         view.setOnClickListener(null);
         TextView textViewCountry = view.findViewById(R.id.textViewCountry);
         TextView textViewCountryFlag = view.findViewById(R.id.textViewFlag);
         textViewCountry.setText(countries.get(index).getName());
         textViewCountryFlag.setText(countries.get(index).getFlag());
        return view;
    }

    @Override
    public View getChildView(int indexGroup, int indexChild, boolean b, View view, ViewGroup viewGroup) {
        // Same reuse rule as group rows: inflate item_territory only when there is no recycled
        // view.
        if (view == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.item_territory, null);
        }

        TextView textViewTerritory = view.findViewById(R.id.textViewTerritory);
        textViewTerritory.setText(countries.get(indexGroup).getTerritories().get(indexChild).getName());
        // A new listener is built on each bind from the territory at this position, so a recycled
        // row always acts for the territory it currently shows.
        textViewTerritory.setOnClickListener(new TerritoryClickListener(countries.get(indexGroup).getTerritories().get(indexChild).getId(),
                countries.get(indexGroup).getTerritories().get(indexChild).getCountry(),
                countries.get(indexGroup).getTerritories().get(indexChild).getSymbol(),
                countries.get(indexGroup).getTerritories().get(indexChild).isZoneMode(),countries.get(indexGroup).getTerritories().get(indexChild).getLatLon()));
        return view;
    }

    /**
     * Holds a copy of one territory's fields; onClick needs the enclosing adapter for the user
     * manager and the activity.
     */
    public class TerritoryClickListener implements View.OnClickListener {

        private String id;
        private String country;
        private String symbol;
        private Boolean  is_zone_mode;

        /**
         * Read as [0] and [1] and joined with a comma in onClick; for example, {4.6, -74.1}
         * becomes "4.6,-74.1".
         */
        private Double[] center_point;

        public TerritoryClickListener(String id, String country, String symbol, Boolean is_zone_mode, Double[] center_point) {
            this.id = id;
            this.country = country;
            this.symbol = symbol;
            this.is_zone_mode = is_zone_mode;
            this.center_point = center_point;
        }

        @Override
        public void onClick(View view) {
            // Saves the whole selection before finishing; setResult runs before finish so the
            // caller receives RESULT_OK.
            getUserManager(CountryAdapter.this).setCurrentTerritory(this.id);
            getUserManager(CountryAdapter.this).setCountry(country);
            getUserManager(CountryAdapter.this).setSymbol(symbol);
            getUserManager(CountryAdapter.this).setIsModeZone(is_zone_mode);
            getUserManager(CountryAdapter.this).setUserGeo(center_point[0] + "," + center_point[1]);
            getActivity(CountryAdapter.this).setResult(Activity.RESULT_OK);
            getActivity(CountryAdapter.this).finish();
        }
    }

    /**
     * Children report selectable, though the tap itself is handled by the listener on the child's
     * text view.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
