/*
 * Drives an onboarding location screen by fetching the country and territory catalogue from a
 * Parse cloud function and checking whether chosen coordinates fall in a served territory.
 * Catalogue fetching runs in the background. Raw maps from the cloud result are turned into
 * Country and Territory models and handed to the view. For a zone check, the coordinates are
 * stored in lat and lng, this presenter is registered with the user manager, and the manager is
 * asked to set the client territory. isOnTerritory then persists those stored coordinates only
 * when the territory is available. Calls to the view are guarded by a null check on a weak
 * reference, and lifecycle calls are forwarded to LocationUser_V2.
 */
package com.fenrevik.customer.onboarding.location;

import android.app.Activity;
import android.content.Context;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.LatLng;
import com.fenrevik.customer.common.LocationUser_V2;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.listeners.ICurrentLocationListener;
import com.fenrevik.customer.listeners.IFusedLocationListener_V2;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.Country;
import com.fenrevik.customer.models.Territory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OnBoardingPresenter implements IOnBoardingLocation.ProvidedPresenterOPs, IFusedLocationListener_V2, ICurrentLocationListener {

    // View reference.
    private WeakReference<IOnBoardingLocation.RequiredViewOps> mView;
    // Location Manager
    private LocationUser_V2 mLocationUser;
    /**
     * Created only when a view is present at construction time; used for territory checks and for
     * saving the user's coordinates.
     */
    private HugoUserManager mUserManager;

    /**
     * Last coordinates given to checkIfZoneIsAvailable, read again in isOnTerritory, which
     * receives only a boolean.
     */
    private Double lat;
    private Double lng;

    public OnBoardingPresenter(IOnBoardingLocation.RequiredViewOps mView) {
        this.mView = new WeakReference<IOnBoardingLocation.RequiredViewOps>(mView);
        // The location helper gets this presenter as its callback target.
        this.mLocationUser = new LocationUser_V2(this);
        if (getView() != null)
            this.mUserManager = new HugoUserManager(getView().getActivityContext());
    }

    /**
     * Returns null both after onDestroy and once the referenced view has been collected.
     */
    private IOnBoardingLocation.RequiredViewOps getView() {
        if (this.mView != null) {
            return this.mView.get();
        } else {
            return null;
        }
    }

    // call cloud function to get the list of all territories with coordinates and other attributes
    @Override
    public void getTerritoriesByCountry() {

        if (getView() != null)
            getView().showLoading(AppApplication.instance.getResources().getString(R.string.obtain_terri));

        // Tells the cloud function which app build and platform is calling.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");

        // The lambda receives either a result or a ParseException and hands both to
        // handleTerritoriesResult.
        ParseCloud.callFunctionInBackground("territoriesbycountry", params,
                (Object result, ParseException e) -> handleTerritoriesResult(result, e));
    }

    // handles the territories fetched from cloud code
    private void handleTerritoriesResult(Object result, ParseException e) {

        // Loading is hidden before the result is inspected, so the indicator goes away on success
        // and on failure alike.
        if (getView() != null)
            getView().hideLoading();

        if (e == null && result != null) {
            try {

                // Expects a list of country maps, each with name, code, flag and a territory_list
                // of territory maps; a missing key or a value of another type throws inside this
                // try and ends in the same not_get_terri message as a failed call.
                List<HashMap<String, Object>> parseResult = (List<HashMap<String, Object>>) result;
                List<Country> countries = new ArrayList<>();

                // put the territory list in the countries object.
                for (int i = 0; i < parseResult.size(); i++) {
                    Country country = new Country();

                    List territories = (List) parseResult.get(i).get("territory_list");

                    List<Territory> territoryList = new ArrayList<>();
                    for (Object territory : territories) {
                        HashMap<String, Object> terri = (HashMap<String, Object>) territory;
                        HashMap<String, Object> loca = (HashMap<String, Object>) terri.get("center_point");

                        // Coordinates are packed in the order latitude, then longitude.
                        Double[] daVal = {(Double) loca.get("lat"), (Double) loca.get("lng")};
                        Territory t = new Territory((String) terri.get("_id"), (String) terri.get("name"), (String) terri.get("country"), (String) terri.get("symbol"), (Boolean) terri.get("is_zone_mode"), daVal);
                        territoryList.add(t);
                    }

                    country.setName((String) parseResult.get(i).get("name"));
                    country.setCode((String) parseResult.get(i).get("code"));
                    country.setFlag((String) parseResult.get(i).get("flag"));
                    country.setTerritories(territoryList);
                    countries.add(country);
                }

                // Reached only after every country converted, so the view never gets a partial
                // list.
                if (getView() != null)
                    getView().initTerritoriesByCountry(countries);

            } catch (Exception ee) {
                if (getView() != null)
                    getView().showMessage(AppApplication.instance.getResources().getString(R.string.not_get_terri));
            }

        } else {
            if (getView() != null)
                getView().showMessage(AppApplication.instance.getResources().getString(R.string.not_get_terri));
        }
    }

    // store the coordinates and ask the user manager to verify if the territory is available
    @Override
    public void checkIfZoneIsAvailable(final double latitude, final double longitude) {
        lat = latitude;
        lng = longitude;
        // The listener is registered before the territory request so that the answer can reach
        // this presenter.
        mUserManager.currentLocationListener(this);

        if (getView() != null)
            getView().showLoading(AppApplication.instance.getResources().getString(R.string.verifying_loc_msg));

        mUserManager.setClientTerritory(latitude, longitude);
    }

    @Override
    public Context getActivityContext() {

        if (getView() != null)
            return this.getView().getActivityContext();
        else
            return null;
    }

    @Override
    public boolean checkTerritorySelected() {
        // A null territory and an empty string both count as no territory chosen.
        return (mUserManager.getCurrentTerritory() != null && !mUserManager.getCurrentTerritory().isEmpty());
    }

    @Override
    public void hideLoading() {
        if (getView() != null)
            getView().hideLoading();
    }

    @Override
    public void isOnTerritory(boolean available) {
        // If the view is gone, nothing is stored even when the territory is available.
        if (getView() != null) {
            getView().hideLoading();
            if (available) {
                mUserManager.setClientLat(lat);
                mUserManager.setClientLng(lng);
                // Stored as "lat,lng"; for example 4.6 and -74.08 give "4.6,-74.08".
                mUserManager.setUserGeo(lat + "," + lng);
                getView().zoneIsAvailable(lat, lng);
            } else {
                getView().showZoneMessage(true);
            }
        }
    }

    @Override
    public void locationNotAvailable() {
        if (getView() != null)
            getView().showZoneMessage(true);
    }

    @Override
    public void locationReady(@NotNull LatLng latLng) {
        if (getView() != null)
            getView().locationReady(latLng);
    }

    @Override
    public void isSendMissingArea(boolean state) {

    }

    @Override
    public void isCoverageArea(Boolean availability) {
    }

    @Override
    public void isZoneOnDeliveryArea(Boolean aBoolean) {

    }

    @Override
    public void zonesDelivery(ArrayList<Object> zones) {

    }

    @Override
    public void setView(IOnBoardingLocation.RequiredViewOps view) {
        this.mView = new WeakReference<>(view);
    }

    /**
     * Casts the referenced view to Activity; after onDestroy mView is null and dereferencing it
     * throws the declared NullPointerException.
     */
    @Override
    public Activity getActivity() throws NullPointerException {
        return (Activity) this.mView.get();
    }

    @Override
    public void onRestart() {
        mLocationUser.onRestart();
    }

    @Override
    public void getLocation(boolean saveMode) {
        // The first argument is fixed to false here; only saveMode comes from the caller.
        mLocationUser.getLocation(false, saveMode);
    }

    @Override
    public void onStop() {
        mLocationUser.onStop();
    }

    @Override
    public void onDestroy() {
        // This should be the last lifecycle call, because onRestart, onStop and getLocation all
        // use mLocationUser, which is nulled here.
        mView = null;
        this.mLocationUser.onDestroy();
        this.mLocationUser = null;
    }

    @Override
    public void locationChange(@NotNull LatLng location, boolean locationDetail) {

    }

    @Override
    public void setCurrentLocation(@NotNull LatLng latLng) {

    }
}
