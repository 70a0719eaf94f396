/*
 * Shows the user's saved addresses in a list and lets them add, delete or pick one as the default,
 * then returns a result shaped by how the screen was opened. The activity is the view half of an
 * MVP trio: setUpMVP builds the presenter and model, the inner adapter asks the presenter for row
 * count, view types and bound holders, and the presenter calls back through the RequiredViewOps
 * methods such as dataHasChanged, addressSelected, setRange and addressWasSelected. Selection
 * state is split between mCurrentPosition here and the presenter's own selected index. onCreate
 * must run setUpMVP before setUpRecyclerView, because every adapter method reads the presenter.
 */
package com.fenrevik.customer.user.address.book.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.Address;
import com.fenrevik.customer.models.DefaultAddress;
import com.fenrevik.customer.user.address.address_point.AddressPointActivity;
import com.fenrevik.customer.user.address.book.activity.AddressBookModel;
import com.fenrevik.customer.user.address.book.activity.AddressBookPresenter;
import com.fenrevik.customer.user.address.book.activity.IAddressBook;
import com.fenrevik.customer.user.address.book.activity.view.recyclerview.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class AddressBookActivity extends BaseActivity
        implements IAddressBook.RequiredViewOps {
    /**
     * Request code for the AddressPointActivity launch in addNewAddress; onActivityResult matches
     * it to decide whether a refresh is needed.
     */
    public static final Integer REQUEST_CODE_ADDRESS = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_btn)
    ImageButton mBackButton;
    @BindView(R.id.add_btn)
    FloatingActionButton mAddButton;
    @BindView(R.id.loadingView)
    ProgressBar mLoading;
    @BindView(R.id.remove_btn)
    ImageButton mRemoveBtn;
    @BindView(R.id.recyclerViewAddress)
    RecyclerView recyclerViewAddress;
    @BindView(R.id.select_address_btn)
    Button mSelectAddressBtn;
    @BindView(R.id.select_address_container)
    FrameLayout mSelectAddressContainer;
    @BindView(R.id.linearEmptyViewAddress)
    LinearLayout linearEmptyViewAddress;
    /**
     * Filled at the end of onCreate from hugoUserManager.
     */
    public String currentTerritory = "";
    /**
     * Taken from the TYPE_REQUEST_ADDRESS extra and may become null there; when it equals
     * "TYPE_NEW", any RESULT_OK in onActivityResult reloads the list whatever the request code.
     */
    public String typeRequestAddress = "";
    public HugoUserManager hugoUserManager;
    public HugoOrderManager hugoOrderManager;
    public PartnerManager partnerManager;
    private IAddressBook.RequiredPresenterOps mPresenter;
    private AddressAdapter mAdapter;
    /**
     * True once the select-bar animation has been started; addressSelected checks it so the button
     * is not slid again, and deletion and refreshes reset it.
     */
    private boolean ANIMATION_COMPLETE = false;
    /**
     * Set from a returned or new intent; addressChange consumes it once the presenter reports a
     * selected index.
     */
    private boolean needRefresh = false;
    /**
     * Adapter index of the highlighted or default address; -1 means none, and the delete and
     * select actions do nothing with it then.
     */
    private int mCurrentPosition = -1;
    private String comingFrom = null;
    /**
     * verifyAddress sets this after its first call whatever it found, so the territory check runs
     * at most once per activity instance.
     */
    private boolean wasShowDialogVerify = false;
    private boolean fromHome = false;
    private boolean isFirstAddress = false;
    private boolean getChangeDirections = false;
    private boolean isLocalUbc = false;
    /**
     * Set when the select button is tapped; setRange forwards it as the second argument of
     * setDefaultAddress.
     */
    private boolean assingwitchClick = false;
    /**
     * Coordinates from the DATA_LAT and DATA_LNG extras; addNewAddress treats both being exactly
     * 0.0 as "no coordinates" and substitutes the client location.
     */
    private Double latTerri = 0.0, lngTerr = 0.0;
    private boolean fromRoadyo = false;

    /**
     * Redraws after the presenter's data changed: hides the empty view and spinner, sets delete
     * visibility, applies a pending refresh, then finds the default address. For addresses [A,
     * B(default), C], mCurrentPosition becomes 1 and B's text becomes the manager's default
     * friendly name; break keeps only the first default found.
     */
    private void addressChange() {
        linearEmptyViewAddress.setVisibility(View.GONE);
        hideLoading();
        hideDeleteIcon();

        // The pending refresh is consumed only when the presenter has a selection; with -1
        // needRefresh stays true for a later call.
        if (needRefresh) {
            if (mPresenter.getAddressSelected() > -1) {
                needRefresh = false;
                mPresenter.chooseDefaultAddress(mPresenter.getAddressSelected(), false, comingFrom);
            }
        }

        List<Address> addresses = mPresenter.getAddresses();
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getIsDefault()) {
                mCurrentPosition = i;
                hugoUserManager.getDefaultAddress().setFriendlyName(addresses.get(mCurrentPosition).getAddress());
                addresses.get(mCurrentPosition).getParseGeoPoint("geo");
                break;
            }
        }

        mAdapter.notifyDataSetChanged();
        // Runs last so the territory check sees the default flags just scanned.
        verifyAddress();
    }

    /**
     * Only clears the getChangeDirections flag that the select button sets.
     */
    private void eventClevertap() {
        if (getChangeDirections) {
            getChangeDirections = false;
        }
    }


    /**
     * Back-navigation result: fromHome returns RESULT_OK on the caller's own intent with "update";
     * fromRoadyo returns RESULT_CANCELED with "update"; otherwise a fresh intent echoes the
     * location flag and the current coordinates, which addNewAddress may have replaced.
     */
    private void finishWithResult() {
        if (fromHome) {
            setResult(RESULT_OK, getIntent().putExtra("update", true));
            finish();
        } else if (fromRoadyo) {
            setResult(RESULT_CANCELED, getIntent().putExtra("update", true));
            finish();
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Ubicación Actual", isLocalUbc);
            returnIntent.putExtra("DATA_LAT", latTerri);
            returnIntent.putExtra("DATA_LNG", lngTerr);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Shows the remove button only with two or more addresses; with one address it becomes
     * INVISIBLE, keeping its layout space, so the last address cannot be removed here.
     */
    private void hideDeleteIcon() {
        if (mPresenter.getAddressCount() > 1) {
            mRemoveBtn.setVisibility(View.VISIBLE);
        } else {
            mRemoveBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks for confirmation, then on "yes" shows the spinner and asks the presenter to delete the
     * row at mCurrentPosition; addressWasDeleted and addressNotDeleted are the view methods for
     * the outcome.
     */
    private void removeAddress() {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.address_book_title_confirm_delete_address)
                    .setMessage(R.string.address_book_message_confirm_delete_address)
                    .setCancelable(false)
                    .setPositiveButton(R.string.main_label_yes, (dialog, which) -> {
                        if (mCurrentPosition > -1) {
                            showLoading();
                            mPresenter.deleteAddress(mCurrentPosition);
                        }
                    })
                    .setNegativeButton(R.string.main_label_no, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Snaps the add button back to its resting place at once (duration 0) and hides the select bar
     * and remove button.
     */
    private void revertFloatingActionAnimation() {
        mAddButton.animate()
                .translationY(0)
                .setDuration(0);
        mSelectAddressContainer.setVisibility(View.GONE);
        mRemoveBtn.setVisibility(View.GONE);
    }

    /**
     * Uses the toolbar as action bar without title or up arrow, since back_btn handles going back,
     * and tints both toolbar buttons.
     */
    private void setActionBar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
                Utils.tintIcon(this, R.color.tool_bar_btn, mBackButton);
                Utils.tintIcon(this, R.color.tool_bar_btn, mRemoveBtn);
            }
        }
    }

    /**
     * Order matters: the presenter gets this view, the managers are built and injected, and
     * mPresenter is assigned before setModel, so view methods that read mPresenter work if reached
     * during that call. comingFrom is read from the intent here because the field is only filled
     * later in onCreate.
     */
    private void setUpMVP() {

        AddressBookPresenter presenter = new AddressBookPresenter(this);

        hugoUserManager = new HugoUserManager(this);
        hugoOrderManager = new HugoOrderManager(this);
        partnerManager = new PartnerManager(this);

        AddressBookModel model = new AddressBookModel(presenter);
        presenter.setHugoUserManager(hugoUserManager);
        presenter.setHugoOrderManager(hugoOrderManager);
        mPresenter = presenter;
        presenter.setModel(model, getIntent().getStringExtra("comingFrom"));


    }

    /**
     * Vertical list with dividers; the adapter holds no data and reads everything from the
     * presenter.
     */
    private void setUpRecyclerView() {
        mAdapter = new AddressAdapter();
        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(
                recyclerViewAddress.getContext(), DividerItemDecoration.VERTICAL);
        recyclerViewAddress.addItemDecoration(divider);
        recyclerViewAddress.setAdapter(mAdapter);
    }

    /**
     * Shows a non-cancelable information dialog built from a document-entry layout, with its text
     * field hidden. "Accept" opens the add-address flow only when territoryExist is false, then
     * dismisses; "cancel" dismisses and closes the whole screen. Exceptions while building it are
     * printed and swallowed.
     */
    private void showDialogAddress(String string, boolean territoryExist) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_doc_required);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final TextView textCode = (TextView) dialog.findViewById(R.id.textViewCode);
            final Button ready = (Button) dialog.findViewById(R.id.buttonDocReady);
            final Button cancel = (Button) dialog.findViewById(R.id.buttonDocCancel);
            CircleImageView logoPromoCode = (CircleImageView) dialog.findViewById(R.id.logo_promo_code);
            logoPromoCode.setPadding(4, 4, 4, 4);
            logoPromoCode.setImageResource(R.drawable.ic_info_purple);
            ready.setText(getString(R.string.accept));
            textCode.setText(string);
            textCode.setTextSize(12);

            final EditText etPromoCode = (EditText) dialog.findViewById(R.id.doc_number);
            etPromoCode.setVisibility(View.GONE);
            etPromoCode.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            etPromoCode.setHint(R.string.code_required_hint);
            // Requests the soft keyboard on a posted runnable so it happens after the focus change
            // settles.
            etPromoCode.setOnFocusChangeListener((view, b) -> {
                etPromoCode.post(() -> {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(etPromoCode, InputMethodManager.SHOW_IMPLICIT);
                });
            });


            etPromoCode.requestFocus();
            ready.setOnClickListener(view -> {
                if (!territoryExist) {
                    addNewAddress();
                }
                dialog.dismiss();
            });

            cancel.setOnClickListener(view -> {
                dialog.dismiss();
                finish();
            });
            dialog.setCancelable(false);
            dialog.show();
            // Set as soon as the dialog is shown, before any answer, so verifyAddress skips the
            // check while the manager keeps this flag.
            hugoUserManager.setIsHasEqualsTerritory(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable alert with a single OK button, built from string resources.
     */
    private void showSimpleMessage(int title, int message) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the flag at once, then posts the work to run after layout: shows the select bar,
     * measures it unconstrained, and slides the add button up by its height plus its current
     * offset. For a 120 px bar with the button at 0 the button moves to -120.
     */
    private void startFloatingActionAnimation() {
        ANIMATION_COMPLETE = true;
        try {
            mSelectAddressContainer.post(() -> {
                mSelectAddressContainer.setVisibility(View.VISIBLE);

                if (mPresenter.getAddressCount() > 1)
                    mRemoveBtn.setVisibility(View.VISIBLE);

                mSelectAddressContainer.bringToFront();
                mSelectAddressContainer.measure(0, 0);
                int totalHeight = mSelectAddressContainer.getMeasuredHeight()
                        + (int) mAddButton.getTranslationY();

                mAddButton.animate().translationY(-totalHeight).setDuration(100);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when the manager has not marked the territory as matched and this has not run
     * before. hasDifferentTerritory means the default address lies outside the current-location
     * territory; hasCurrentTerritory means any address lies inside it. Default in X, current in Y,
     * another address in Y gives the "different territory" dialog; no address in Y gives the "not
     * exist" dialog, whose accept starts adding one.
     */
    private void verifyAddress() {
        if (!hugoUserManager.getIsHasEqualsTerritory() && !wasShowDialogVerify) {
            boolean hasDifferentTerritory = false;
            boolean hasCurrentTerritory = false;
            List<Address> addresses = mPresenter.getAddresses();
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).getIsDefault() && !TextUtils.equals(addresses.get(i).getTerritory(), hugoUserManager.getTerritoryCurrentLocation())) {
                    hasDifferentTerritory = true;
                }
                if (TextUtils.equals(addresses.get(i).getTerritory(), hugoUserManager.getTerritoryCurrentLocation())) {
                    hasCurrentTerritory = true;
                }
            }
            if (hasDifferentTerritory) {
                // Existe en la ciudad actual
                if (hasCurrentTerritory) {
                    // A territory name that is null, empty or the literal text "null" suppresses
                    // the dialog.
                    if (hugoUserManager.getTerritoryName() != null && !TextUtils.isEmpty(hugoUserManager.getTerritoryName()) && !hugoUserManager.getTerritoryName().toLowerCase().equals("null"))
                        showDialogAddress(getString(R.string.address_book_message_different_territory_dialog), true);
                } // No existe en la ciudad actual
                else {
                    if (hugoUserManager.getTerritoryName() != null && !TextUtils.isEmpty(hugoUserManager.getTerritoryName()) && !hugoUserManager.getTerritoryName().toLowerCase().equals("null"))
                        showDialogAddress(getString(R.string.address_book_message_different_territory_not_exist_dialog), false);
                }
            }
        }
        wasShowDialogVerify = true;
    }

    /**
     * Launches the address picker; with no coordinates it falls back to the client's location and
     * sets isLocalUbc. The substituted values stay in the fields, so later launches and
     * finishWithResult reuse them.
     */
    @Override
    public void addNewAddress() {
        Intent intent = new Intent(this, AddressPointActivity.class);
        if (latTerri == 0.0 && lngTerr == 0.0) {
            isLocalUbc = true;
            latTerri = hugoUserManager.getClientLat();
            lngTerr = hugoUserManager.getClientLng();
        }
        intent.putExtra("isFirstAddress", isFirstAddress).putExtra("Ubicación Actual", isLocalUbc).putExtra("DATA_LAT", latTerri).putExtra("DATA_LNG", lngTerr);
        startActivityForResult(intent, REQUEST_CODE_ADDRESS);
    }

    /**
     * Reports a failed delete under the delete-confirmation title.
     */
    @Override
    public void addressNotDeleted() {
        showSimpleMessage(R.string.address_book_title_confirm_delete_address,
                R.string.address_book_error_message_address_not_deleted);
    }

    /**
     * Marks the current location as in use, then redraws through addressChange.
     */
    @Override
    public void addressNotSelected() {
        isLocalUbc = true;
        addressChange();
    }

    /**
     * Records the presenter's selection and slides in the select bar the first time only, until
     * ANIMATION_COMPLETE is reset.
     */
    @Override
    public void addressSelected(int intValue) {
        mCurrentPosition = intValue;
        if (!ANIMATION_COMPLETE) {

            startFloatingActionAnimation();
        }
    }

    /**
     * Resets the animation flag so the next selection slides the bar in again; with no presenter
     * selection it makes index 0 the default without finishing, otherwise it re-applies the
     * current selection.
     */
    @Override
    public void addressWasDeleted() {
        ANIMATION_COMPLETE = false;
        mAdapter.notifyDataSetChanged();
        hideDeleteIcon();
        if (mPresenter.getAddressSelected() == -1) {
            mPresenter.chooseDefaultAddress(0, false, comingFrom);
        } else {
            mPresenter.setAddressSelected();
        }
    }

    /**
     * With finishActivity true the screen returns a result shaped by the caller: fromHome flags
     * "update", fromRoadyo sends the manager's default address, its coordinates and id, and any
     * other caller gets the id of the presenter's selected address. With false it asks the
     * presenter to refresh instead.
     */
    @Override
    public void addressWasSelected(boolean finishActivity) {
        hideLoading();
        if (finishActivity) {
            isLocalUbc = false;
            eventClevertap();
            if (fromHome) {
                setResult(RESULT_OK, getIntent().putExtra("update", true));
                finish();
            } else if (fromRoadyo) {
                DefaultAddress defaultAddress = hugoUserManager.getDefaultAddress();
                Intent intent = getIntent();
                intent.putExtra("ride_drop_lat", defaultAddress.getGeo().getLatitude());
                intent.putExtra("ride_drop_lng", defaultAddress.getGeo().getLongitude());
                intent.putExtra("ride_drop_address", defaultAddress.getAddress());
                intent.putExtra("address", defaultAddress.get_id());
                intent.putExtra("from", "address_suggestion");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("Ubicación Actual", isLocalUbc);
                returnIntent.putExtra("ADDRESS_ID", mPresenter.getAddress(mPresenter.getAddressSelected()).getId());
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        } else {
            mPresenter.needRefresh(comingFrom);
        }
    }

    /**
     * Makes the last row the default and slides in the select bar; with 3 rows mCurrentPosition
     * becomes 2, and an empty list does nothing.
     */
    @Override
    public void assingAddressDefault() {
        if (mAdapter.getItemCount() > 0) {
            mAdapter.notifyDataSetChanged();
            mCurrentPosition = mAdapter.getItemCount() - 1;
            mPresenter.chooseDefaultAddress(mCurrentPosition, false, comingFrom);
            startFloatingActionAnimation();
        }
    }

    /**
     * Enables or disables the select and remove buttons together.
     */
    @Override
    public void btnControlsEnabled(boolean enabled) {
        mSelectAddressBtn.setEnabled(enabled);
        mRemoveBtn.setEnabled(enabled);
    }

    /**
     * Load failure: hides the spinner, sets delete visibility and shows the empty-list view.
     */
    @Override
    public void cannotLoadAddresses() {
        hideLoading();
        hideDeleteIcon();
        linearEmptyViewAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Re-setting the same adapter makes the list rebind every row from the presenter before
     * addressChange recomputes the default.
     */
    @Override
    public void dataHasChanged() {
        recyclerViewAddress.setAdapter(mAdapter);
        addressChange();
    }

    /**
     * Touches the spinner only while it is attached to a window; any exception is printed and
     * ignored.
     */
    @Override
    public void hideLoading() {
        if (mLoading != null && ViewCompat.isAttachedToWindow(mLoading)) {
            try {
                mLoading.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only RESULT_OK is handled. In "TYPE_NEW" mode the returned location flag is stored and the
     * list reloaded; otherwise, for REQUEST_CODE_ADDRESS, a "needRefresh" extra shows the spinner,
     * resets the animation and asks the presenter to refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if ("TYPE_NEW".equals(typeRequestAddress)) {
                isLocalUbc = data.getBooleanExtra("Ubicación Actual", false);
                mPresenter.loadAddressData(typeRequestAddress);
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                needRefresh = data.getBooleanExtra("needRefresh", false);
                if (needRefresh) {
                    showLoading();
                    ANIMATION_COMPLETE = false;
                    hideDeleteIcon();
                    mPresenter.needRefresh(comingFrom);
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Forwards the window-attach event to the presenter.
        mPresenter.onAttachedToWindow();
    }

    /**
     * Views are bound before setActionBar tints them; extras are read only when present, so
     * without them the field defaults stay. The recycler view is set up after the presenter
     * exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        ButterKnife.bind(this);
        setUpMVP();
        setActionBar();

        if (getIntent().getExtras() != null) {
            isLocalUbc = getIntent().getBooleanExtra("Ubicación Actual", false);
            latTerri = getIntent().getDoubleExtra("DATA_LAT", 0.0);
            lngTerr = getIntent().getDoubleExtra("DATA_LNG", 0.0);
            comingFrom = getIntent().getStringExtra("comingFrom");
            typeRequestAddress = getIntent().getStringExtra("TYPE_REQUEST_ADDRESS");
            fromHome = getIntent().getExtras().getBoolean("fromHome", false);
            fromRoadyo = getIntent().getExtras().getBoolean("fromRoadYo", false);
        }

        setUpRecyclerView();
        currentTerritory = hugoUserManager.getCurrentTerritory();
    }

    @Override
    public void onDestroy() {
        // Presenter is released before the activity's own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Same refresh path as onActivityResult; setIntent is not called, so getIntent() and
     * finishWithResult still use the original launch intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        needRefresh = intent.getBooleanExtra("needRefresh", false);
        if (needRefresh) {
            showLoading();
            ANIMATION_COMPLETE = false;
            hideDeleteIcon();
            mPresenter.needRefresh(comingFrom);
        }
    }

    /**
     * Only hides the empty view when addresses exist; showing it is left to cannotLoadAddresses.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter.getAddressCount() > 0)
            linearEmptyViewAddress.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter starts after the activity's onStart and, in onStop, stops before the
        // activity's.
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    /**
     * The select button marks that the choice came from the button and asks the presenter to make
     * the highlighted row the default and finish; without a highlighted row only the spinner
     * appears.
     */
    @OnClick({R.id.back_btn, R.id.add_btn, R.id.remove_btn, R.id.select_address_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                addNewAddress();
                break;
            case R.id.back_btn:
                finishWithResult();
                break;
            case R.id.remove_btn:
                removeAddress();
                break;
            case R.id.select_address_btn:
                showLoading();
                if (mCurrentPosition >= 0) {
                    assingwitchClick = true;
                    getChangeDirections = true;
                    mPresenter.chooseDefaultAddress(mCurrentPosition, true, comingFrom);
                }
                break;
        }
    }

    /**
     * Stores the returned range in both the partner and order managers, then makes
     * mCurrentPosition the default, passing the button-origin flag.
     */
    @Override
    public void setRange(Double kilometerRange) {
        partnerManager.setRange(kilometerRange);
        hugoOrderManager.setOrderRange(kilometerRange);
        if (assingwitchClick)
            mPresenter.setDefaultAddress(mCurrentPosition, true);
        else
            mPresenter.setDefaultAddress(mCurrentPosition, false);
    }

    @Override
    public void showLoading() {
        if (mLoading != null) mLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spinner and restores the previous default through the presenter before showing the
     * message; the empty positive listener just lets the dialog close.
     */
    @Override
    public void showMessage(String message) {
        hideLoading();
        mPresenter.setOldDefaultAddress();
        try {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.accept, (dialog, which) -> {
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor the inner adapter uses to reach the presenter.
     */
    public static IAddressBook.RequiredPresenterOps getPresenter(AddressBookActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation passes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Sets the flag that addNewAddress forwards as "isFirstAddress" to the picker.
     */
    @Override
    public void isFirstAddress() {
        isFirstAddress = true;
    }

    /**
     * super is not called, so system back goes through finishWithResult and sets the same result
     * as the back button.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void selectAddressChanged() {
        // Presenter signal that the selection changed; redraws through addressChange.
        addressChange();
    }

    /**
     * Holds no data of its own: every method delegates to the presenter, so changes to the
     * presenter's list appear only after a notify call or adapter reset here. Its private
     * constructor leaves creation to setUpRecyclerView.
     */
    public class AddressAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private AddressAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            getPresenter(AddressBookActivity.this).onBindViewHolder(holder, position);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return getPresenter(AddressBookActivity.this).onCreateViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            return getPresenter(AddressBookActivity.this).getAddressCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The row's view type is the address's getType value, which the presenter's
            // onCreateViewHolder receives to pick the holder.
            return getPresenter(AddressBookActivity.this).getAddress(position).getType();
        }
    }

}
