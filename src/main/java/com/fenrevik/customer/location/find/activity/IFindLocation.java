/*
 * Contract between the find-location view and its presenter. The view supplies contexts, toasts
 * and a loading indicator, and receives refreshed SearchAddress lists and origin coordinates. The
 * presenter creates and binds PlaceViewHolder rows, counts and clears places, runs autocomplete
 * queries, and resolves an address string, following onStart, onStop and onDestroy. setView links
 * a presenter to its view.
 */
package com.fenrevik.customer.location.find.activity;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fenrevik.customer.location.find.activity.view.recyclerview.PlaceViewHolder;
import com.fenrevik.customer.models.SearchAddress;

import java.util.ArrayList;

public interface IFindLocation {
    /**
     * Required View Operations that should be implemented in each View
     */
    interface RequiredViewOps {
        Context getActivityContext();
        Context getAppContext();
        void showToast(Toast toast);
        void notifyDataSetChanged(ArrayList<SearchAddress> mobiles);
        void showLoading();
        void hideLoading();

        void setPositionValues(Double origLat, Double origLon);
    }

    /**
     * Operations offered by the Presenter component to other components
     */
    interface ProvidedPresenterOPs {
        PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
        void clearPlaces();

        void onBindViewHolder(final PlaceViewHolder holder, int position);
        int getPlacesCount();
        void setView(RequiredViewOps mRequiredView);
        /**
         * The key is passed with each query, so the presenter is not required to store it.
         */
        void getAutocomplete(CharSequence charSequence, String RapidApiKey);
        void getPlaceInformation(String currentAddress);
        void onStart();
        void onStop();
        void onDestroy();
    }
}
