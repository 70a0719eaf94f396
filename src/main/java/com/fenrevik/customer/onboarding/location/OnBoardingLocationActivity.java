/*
 * Runs the onboarding step where the user either shares device location or picks a territory by
 * hand. Permission, GPS check and location fetch form a chain: a grant calls verifyLocation, which
 * either asks the presenter for a location or offers the system location settings, and onResume
 * resumes the fetch once GPS is on. The presenter calls back locationReady, which feeds the zone
 * check, and zoneIsAvailable, which logs sign-up and opens home in a fresh task. A country-grouped
 * territory list can instead appear in a sliding panel, whose adapter finishes the activity when a
 * territory is tapped.
 */
package com.fenrevik.customer.onboarding.location;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.analytics.Analytics;
import com.fenrevik.customer.architecture.features.home.HomeHostActivity;
import com.fenrevik.customer.common.CustomTypeFaceSpan;
import com.fenrevik.customer.common.LatLng;
import com.fenrevik.customer.models.Country;
import com.fenrevik.customer.models.Territory;
import com.fenrevik.customer.register.select_territory.SelectTerritoryActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class OnBoardingLocationActivity extends AppCompatActivity implements IOnBoardingLocation.RequiredViewOps {

    /**
     * Created in onCreate by setUpMVP before any other method uses it.
     */
    private IOnBoardingLocation.ProvidedPresenterOPs mPresenter;
    /**
     * Matched in onRequestPermissionsResult to pick out this screen's location request.
     */
    public final static int REQUEST_CODE_LOCATION_PERMISSION = 0;
    /**
     * Created on first use by showLoading and reused afterward; hideLoading only dismisses it.
     */
    public ProgressDialog progressDialog = null;
    public LocationManager locationManager = null;
    /**
     * Set when the user is sent to location settings; onResume checks it so the fetch restarts
     * only after that trip, and only once.
     */
    public boolean waitingForGpsSettings = false;
    /**
     * Set in onCreate from the "fromHome" extra; it makes leaving return RESULT_OK with an
     * "update" extra.
     */
    public boolean fromHome = false;

    @BindView(R.id.recyclerViewTerritory)
    RecyclerView recyclerViewTerritory;
    @BindView(R.id.slidingLayoutBoarding)
    SlidingUpPanelLayout slidingLayoutBoarding;
    @BindView(R.id.list_territory_by_country)
    ExpandableListView  listTerritoryByCountry;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through the view pump's
        // interception.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks only for fine location; the answer arrives in onRequestPermissionsResult with
     * REQUEST_CODE_LOCATION_PERMISSION.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION
                },
                REQUEST_CODE_LOCATION_PERMISSION
        );
    }


    private void showTerritorySelection(List<Territory>  territoryList){
    }

    private void showTerritoryByCountry(List<Country>  countries){
        // Builds a fresh adapter each time; that adapter finishes this activity when a territory
        // is tapped.
        CountryAdapter countryAdapter = new CountryAdapter(this,countries);
        listTerritoryByCountry.setAdapter(countryAdapter);
        listTerritoryByCountry.setChildDivider(getResources().getDrawable(R.color.white));
        listTerritoryByCountry.setGroupIndicator(null);
        // Expands every country so all territories are visible at once.
        for(int i = 0; i < countryAdapter.getGroupCount(); i++){
            listTerritoryByCountry.expandGroup(i);
        }
        // Opens the panel from code, since touch dragging is turned off in onCreate.
        slidingLayoutBoarding.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void initTerritories(List<Territory> territories) {
        showTerritorySelection(territories);
    }

    @Override
    public void initTerritoriesByCountry(List<Country> countries) {
        showTerritoryByCountry(countries);
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open panel, then blocks leaving with the zone dialog while no
        // territory is chosen, and only then finishes, adding the "update" result for a fromHome
        // launch.
        if (slidingLayoutBoarding.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayoutBoarding.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if(!mPresenter.checkTerritorySelected()){
            showZoneMessage(false);
        } else if(fromHome){
            setResult(Activity.RESULT_OK,  getIntent().putExtra("update",true));
            finish();
        }else{
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding_location);

        // Binds the annotated views before anything reads them; the presenter callbacks below use
        // the bound panel and list.
        ButterKnife.bind(this);

        setUpMVP();

        // The panel moves only from code: showTerritoryByCountry, back handling and the panel's
        // back image.
        slidingLayoutBoarding.setTouchEnabled(false);

        // Needed by checkGPS, which verifyLocation and onResume call later.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // getExtras() is null when the intent has no extras, so both checks guard it, and a
        // missing key reads as false; a showTerritories launch loads the grouped list right away.
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("showTerritories")){
            mPresenter.getTerritoriesByCountry();
        }

        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("fromHome")){
            fromHome = getIntent().getExtras().getBoolean("fromHome", false);
        }
    }

    @Override
    public void onDestroy() {
        // Presenter cleanup runs before the activity's own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull
            String[] permissions,
            @NonNull
            int[] grantResults) {

        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION) {
            // An empty result array counts as a denial, which reopens the dialog with the share
            // button shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                verifyLocation();
            } else {
                showZoneMessage(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only after a trip to settings: if GPS is now on, the flag is cleared first so later
        // resumes don't fetch again; if GPS is still off, the flag stays set and the next resume
        // checks again.
        if (waitingForGpsSettings && checkGPS()) {
            waitingForGpsSettings = false;
            mPresenter.getLocation(true);
        }
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    /**
     * Only the GPS provider counts; network location alone is treated as off.
     */
    private boolean checkGPS(){
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void verifyLocation(){
        // With GPS on, fetches at once with getInit false; otherwise it offers the settings
        // screen, and "No" sends the user to manual territory selection instead.
        if(checkGPS()){
            this.mPresenter.getLocation(false);
        }  else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.boarding_location_gps_title);
            builder.setMessage(R.string.boarding_location_gps_message);
            builder.setPositiveButton("Si", (dialog, id) -> {
                waitingForGpsSettings = true;
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            });
            builder.setNegativeButton("No", (dialog, id) -> {
                Intent go = new Intent(OnBoardingLocationActivity.this, SelectTerritoryActivity.class);
                startActivity(go);
            });
            // The dialog has no cancel path, so one of the two buttons must be chosen.
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Both views reach this method through the binding's debounced listener; sharing starts with
     * the permission request, while the back image only closes the panel.
     */
    @OnClick({R.id.button_share_location, R.id.imageButtonTerritoryBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageButtonTerritoryBack:
                slidingLayoutBoarding.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                break;
            case R.id.button_share_location:
                requestPermissions();
                break;
        }
    }

    private void setUpMVP(){
        // The presenter receives this activity as its view.
        this.mPresenter = new OnBoardingPresenter(OnBoardingLocationActivity.this);
    }

    @Override
    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public Context getActivityContext() {
        return OnBoardingLocationActivity.this;
    }

    @Override
    public void showLoading(String message) {
        // The first call creates a non-cancelable indeterminate dialog; later calls reuse it and
        // only change the message.
        if(progressDialog ==null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }


    @Override
    public void hideLoading() {
        if(progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void locationReady(LatLng latLng) {
        // Hands the fix straight to the presenter's zone check.
        this.mPresenter.checkIfZoneIsAvailable(latLng.getLatitude(), latLng.getLongitude());
    }

    @Override
    public void showZoneMessage(boolean isShareLocation) {

        // Any failure while building or showing the dialog is caught and printed, and the user
        // then sees no dialog.
        try {
            Dialog dialogInfo = new Dialog(this);
            dialogInfo.setContentView(R.layout.dialog_location_not_permission);

            if (dialogInfo.getWindow() != null) {
                dialogInfo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            Button buttonShareLocation = (Button) dialogInfo.findViewById(R.id.button_share_location);
            Button buttonLocationManually = (Button)dialogInfo.findViewById(R.id.button_location_manually);
            TextView titleDialog   = (TextView)dialogInfo.findViewById(R.id.textViewTitle);
            TextView titleSubDialog   = (TextView)dialogInfo.findViewById(R.id.textViewSubTitle);
            TextView textViewDescription   = (TextView)dialogInfo.findViewById(R.id.textViewDescription);
            ImageView imageViewDialogShare = (ImageView)dialogInfo.findViewById(R.id.image_dialog_share);
            // Both fonts are loaded from assets on every call.
            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/GothamHTF-Book.otf");
            Typeface face2 = Typeface.createFromAsset(getAssets(), "fonts/GothamHTF-Black.otf");

            // The three spans use fixed character positions in the localized description; if the
            // string is too short, setSpan throws and the catch leaves the description empty.
            try {
                SpannableString s = new SpannableString(getString(R.string.label_dialog_description_not_share_location));
                s.setSpan (new CustomTypeFaceSpan("", face ), 0, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                s.setSpan (new CustomTypeFaceSpan("", face2), 16, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                s.setSpan (new CustomTypeFaceSpan("", face ), 21, 78, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                textViewDescription.setText(s);
            } catch (Exception e) {
                textViewDescription.setText("");
            }

            // true selects the can't-get-location variant: it hides the share button, restyles the
            // manual button, and replaces the title, subtitle, description and image, which also
            // overwrites the styled text set above.
            if(isShareLocation){
                buttonShareLocation.setVisibility(View.GONE);
                buttonLocationManually.setBackground(ContextCompat.getDrawable(this, R.drawable.button_light_purple));
                buttonLocationManually.setTextColor(ContextCompat.getColor(this, R.color.white));
                titleDialog.setText(getText(R.string.title_dialog_can_not_get_location));
                titleSubDialog.setText(getText(R.string.subtitle_dialog_can_not_share_location));
                textViewDescription.setText(getText(R.string.label_description_dialog_can_not_share));
                imageViewDialogShare.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_image_fail_location));
            }

            // Retrying re-runs the permission request, and a denial there opens a new copy of this
            // dialog.
            buttonShareLocation.setOnClickListener(view -> {
                requestPermissions();
                dialogInfo.dismiss();
            });

            // The manual choice opens territory selection and leaves this activity open behind it.
            buttonLocationManually.setOnClickListener(view -> {
                Intent intent = new Intent(OnBoardingLocationActivity.this, SelectTerritoryActivity.class);
                startActivity(intent);
                dialogInfo.dismiss();

            });

            dialogInfo.setCancelable(false);
            dialogInfo.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void zoneIsAvailable(Double lat, Double lng) {
        // Logs the sign-up event to both analytics loggers, with no parameters, before navigating.
        Analytics analytics = new Analytics();
        Bundle params = new Bundle();
        analytics.logEvent("sign_up", params);
        AppEventsLogger.newLogger(this).logEvent("sign_up");
        // NEW_TASK with CLEAR_TASK starts home as the only activity of a fresh task, clearing this
        // screen's task; finish then runs, with the "update" result for a fromHome launch.
        startActivity(new Intent(this, HomeHostActivity.class).putExtra("message","").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        if(fromHome){
            setResult(Activity.RESULT_OK,  getIntent().putExtra("update",true));
            finish();
        }else{
            finish();
        }

    }
}
