/*
 * Connects the address-book screen to its model. It holds the view weakly, forwards list and
 * selection queries to the model, and passes each model outcome to the view only while the view
 * can still be reached. setHugoUserManager and setHugoOrderManager must run before setModel,
 * because setModel starts loading at once with the user's profile id and the order manager.
 * Choosing a default address takes one of four paths: it marks the temporary address held by the
 * order manager, offers to cancel an order placed in another territory, hands a range check to the
 * model, or copies the address's territory, country, symbol, zone mode, geo string and currency
 * into the user manager. On that last path it then requests number formatting from a Parse cloud
 * function. The reply reaches handleCurrencyResult, which stores the separators and then asks the
 * model to save the chosen default.
 */
package com.fenrevik.customer.user.address.book.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.Address;
import com.fenrevik.customer.models.AddressT;
import com.fenrevik.customer.models.DefaultAddress;
import com.fenrevik.customer.user.address.book.activity.view.recyclerview.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CurrencyCallback;

public class AddressBookPresenter implements IAddressBook.RequiredPresenterOps {
    /**
     * Assigned only in setModel and set to null in onDestroy, so every method that forwards to it
     * must run between those two calls.
     */
    private IAddressBook.RequiredModelOps mModel;

    /**
     * Reference to the View, held weakly.
     */
    private WeakReference<IAddressBook.RequiredViewOps> mView;

    /**
     * Set to true by setModel; onAttachedToWindow reads it to decide whether to show the spinner.
     */
    private boolean waitingForAddresses;
    private HugoOrderManager hugoOrderManager;
    private HugoUserManager mUserManager;
    /**
     * Together with the next field, these hold the position and isOldAddress flag of a choice
     * deferred by the cancel-order prompt or by the range check, so that cancelOrder can apply it
     * later through setDefaultAddress; the position stays at -1 until such a choice is recorded.
     */
    private int positionSelectByCancel = -1;
    private boolean finishActivityByCancel = false;

    /**
     * Only the view is supplied here; the managers and the model arrive later through the setters
     * and setModel.
     */
    public AddressBookPresenter(IAddressBook.RequiredViewOps view) {
        this.waitingForAddresses = false;
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void setHugoUserManager(HugoUserManager userManager) {
        this.mUserManager = userManager;
    }

    @Override
    public void setHugoOrderManager(HugoOrderManager orderManager) {
        this.hugoOrderManager = orderManager;
    }

    @Override
    public Context getActivityContext() {
        return getView().getActivityContext();
    }

    @Override
    public void onStart() {
        // Register ourselves so that we receive address-selected events.
        EventBus.getDefault().register(this);
    }

    /**
     * Undoes the registration made in onStart, so address-selected events stop arriving while the
     * screen is stopped.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a row is tapped. The model updates its selection first, so the
     * view's addressSelected sees the model already changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseViewHolder.AddressSelectedEvent event) {
        mModel.updateAddressElement(event.position);
        if (getView() != null)
            getView().addressSelected(event.position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.createViewHolder(parent, viewType);
    }

    @Override
    public void onDestroy() {
        // Set the View reference to null to avoid memory leaks.
        mView = null;
        // The model releases its own resources before its reference is dropped; the order manager
        // reference is kept.
        mModel.onDestroy();
        mModel = null;
        mUserManager = null;
    }

    /**
     * mUserManager must already be set, because the load uses its profile id; the from value goes
     * to the model unchanged.
     */
    @Override
    public void setModel(IAddressBook.RequiredModelOps model, String from) {
        // Set the flag to know that we're waiting for the addresses.
        waitingForAddresses = true;
        // Save the reference back to the Model instance.
        mModel = model;
        mModel.loadData(mUserManager.getProfileId(), hugoOrderManager, from);
    }

    /**
     * If the model returns null for a position, the holder is left unbound.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Address address = mModel.getAddress(position);
        if (address != null)
            holder.bindItem(address, position);
    }

    @Override
    public void onAttachedToWindow() {
        // If the addresses are being loaded then
        // show the spinner indicating progress.
        if (waitingForAddresses
                && getView() != null)
            getView().showLoading();
    }

    @Override
    public int getAddressCount() {
        return mModel.getAddressCount();
    }

    @Override
    public Address getAddress(int position) {
        return mModel.getAddress(position);
    }

    @Override
    public int getAddressSelected() {
        return mModel.getAddressSelected();
    }

    @Override
    public void setAddressSelected() {
        mModel.setAddressSelected();
    }

    @Override
    public List<Address> getAddresses() {
        return mModel.getAddresses();
    }

    @Override
    public void showLoading() {
        if (getView() != null)
            getView().showLoading();
    }

    @Override
    public void hideLoading() {
        if (getView() != null)
            getView().hideLoading();
    }

    @Override
    public void showMessage(String message) {
        if (getView() != null)
            getView().showMessage(message);
    }

    /**
     * Re-enables the buttons that were disabled when a choice started, then reports the outcome;
     * addressNotSelected and addressNotDeleted follow the same order.
     */
    @Override
    public void addressWasSelected(boolean finish) {
        if (getView() != null) {
            getView().btnControlsEnabled(true);
            getView().addressWasSelected(finish);
        }
    }

    @Override
    public void addressNotSelected() {
        if (getView() != null) {
            getView().btnControlsEnabled(true);
            getView().addressNotSelected();
        }
    }

    @Override
    public void addressNotDeleted() {
        if (getView() != null) {
            getView().btnControlsEnabled(true);
            getView().addressNotDeleted();
        }
    }

    @Override
    public void setRange(Double range) {
        if (getView() != null) {
            getView().setRange(range);
        }
    }

    @Override
    public void assingAddressDefault() {
        if (getView() != null)
            getView().assingAddressDefault();
    }

    @Override
    public void selectAddressChanged() {
        if (getView() != null) {
            getView().selectAddressChanged();
        }
    }

    @Override
    public void dataHasChanged() {
        if (getView() != null) {
            getView().dataHasChanged();
        }
    }

    @Override
    public void isFirstAddress() {
        if (getView() != null) {
            getView().isFirstAddress();
        }
    }

    @Override
    public void cannotLoadAddresses() {
        if (getView() != null) {
            getView().cannotLoadAddresses();
        }
    }

    /**
     * Reloads the same way setModel does, but leaves waitingForAddresses unchanged; needRefresh
     * behaves identically.
     */
    @Override
    public void loadAddressData(String from) {
        mModel.loadData(mUserManager.getProfileId(), hugoOrderManager, from);
    }

    /**
     * Calls the getcurrency cloud function in the background with the user's country, the API
     * level, the app build number, the platform and the app language. Callers copy the chosen
     * address's country into the user manager first, so the request uses the new country. The
     * callback is built with this presenter, the address id, the profile id and the isOldAddress
     * flag, which are the same values handleCurrencyResult takes.
     */
    private void configureFormatMoney(String currentPartnerId, String idElement, boolean isOldAddress) {
        HashMap<String, Object> params = new HashMap<>();
        String funcion = "getcurrency";
        params.put("country", mUserManager.getCountry());
        params.put("api", "V2");
        int version = Utils.getAppCodeVersionNumber();
        params.put("build", version);
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground(funcion, params, new CurrencyCallback(this, idElement,
                currentPartnerId, isOldAddress));
    }

    /**
     * Returns null in two cases: after onDestroy has cleared the reference, and after the view
     * itself has been garbage-collected. Callers therefore check the result before each use.
     */
    private IAddressBook.RequiredViewOps getView() throws NullPointerException {
        if (mView != null) {
            return mView.get();
        } else {
            return null;
        }
    }

    /**
     * Finishes the flow started by the cancel prompt. On success the recorded address is applied.
     * On refusal or error the draft order is reloaded and an error is shown. The other callbacks
     * are ignored.
     */
    @Override
    public void cancelOrder() {
        hugoOrderManager.cancelOrder(new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                // done is cast to boolean, so the listener must deliver a non-null Boolean here. A
                // true value applies the position and flag that chooseDefaultAddress recorded.
                if ((boolean) done) {
                    setDefaultAddress(positionSelectByCancel, finishActivityByCancel);
                } else {
                    hugoOrderManager.loadDraftOrderIfNeeded();
                    if (mView != null) {
                        mView.get().showMessage(mView.get().getActivityContext().getString(R.string.error_cancel_order));
                    }
                }
            }

            @Override
            public void error(Exception e) {
                hugoOrderManager.loadDraftOrderIfNeeded();
                if (getView() != null) {
                    getView().showMessage(getView().getActivityContext().getString(R.string.error_cancel_order));
                }
            }

            @Override
            public void showMessageError(String message, Boolean notifyTracking) {
            }

            @Override
            public void clearTransactionList() {

            }
        });
    }


    /**
     * Makes the address at the given position the default one and updates the
     * user's territory, country, symbol, zone mode, location and currency with it.
     */
    @Override
    public void setDefaultAddress(final int adpaterPosition, boolean isOldAddress) {
        final Address curAddress = getAddress(adpaterPosition);
        if (curAddress != null) {

            // A temporary address is stored as JSON in the order manager. It is marked selected
            // and default, written back, and reported with addressWasSelected(true); no
            // user-manager fields change.
            if (curAddress.getIsTemp()) {
                AddressT model = AddressT.create(hugoOrderManager.getAddressTempObj());
                model.setSelectedT(true);
                model.setDefaultT(true);
                String obje = new Gson().toJson(model);
                hugoOrderManager.setAddressTempObj(obje);
                addressWasSelected(true);
            } else if (mUserManager.getProfileId() != null) {
                // The buttons stay disabled here and are turned back on by a later outcome method
                // such as addressWasSelected or addressNotSelected.
                if (getView() != null) {
                    getView().btnControlsEnabled(false);
                    mUserManager.saveDefaultAddressLocally(curAddress);
                    // If the current territory is T1 and the address is in T1, the change flag
                    // becomes false. If the current territory is null, or the address is in T2, it
                    // becomes true.
                    if (mUserManager.getCurrentTerritory() != null && mUserManager.getCurrentTerritory().equals(curAddress.getTerritory())) {
                        mUserManager.setChangeTerritory(false);
                    } else {
                        mUserManager.setChangeTerritory(true);
                    }
                    // All of these fields are set before configureFormatMoney so that the currency
                    // request reads the new country.
                    mUserManager.setCurrentTerritory(curAddress.getTerritory());
                    mUserManager.setCountry(curAddress.getCountry());
                    mUserManager.setSymbol(curAddress.getSymbol());
                    mUserManager.setIsModeZone(curAddress.getIsModeZone());
                    mUserManager.setUserGeo(curAddress.getAddressGeoString());
                    mUserManager.setCurrency(curAddress.getCurrency());

                    if (mUserManager != null) {
                        configureFormatMoney(mUserManager.getProfileId(), curAddress.getObjectId(), isOldAddress);
                    }
                    // Any stored temporary address is unmarked so it no longer counts as selected
                    // or default; this step is skipped when create returns null.
                    AddressT model = AddressT.create(hugoOrderManager.getAddressTempObj());
                    if (model != null) {
                        model.setSelectedT(false);
                        model.setDefaultT(false);
                        String obje = new Gson().toJson(model);
                        hugoOrderManager.setAddressTempObj(obje);
                    }
                }
            } else {
                if (getView() != null)
                    getView().addressNotSelected();
            }
        }
    }

    /**
     * Chooses the address at the given position as the default one.
     * If there is an order in another territory, the user is either told so
     * (when coming from the order process) or asked to cancel the order.
     * If there is an order in progress and zone mode is off, the address range
     * is checked first; otherwise the address is applied directly.
     */
    @Override
    public void chooseDefaultAddress(int adpaterPosition, boolean isOldAddress, String key) {
        Address address = getAddress(adpaterPosition);
        if (address != null) {
            if (address.getIsTemp()) {
                AddressT model = AddressT.create(hugoOrderManager.getAddressTempObj());
                model.setSelectedT(true);
                model.setDefaultT(true);
                String obje = new Gson().toJson(model);
                hugoOrderManager.setAddressTempObj(obje);
                addressWasSelected(true);
            } else if (!TextUtils.isEmpty(mUserManager.getProfileId()) && getView() != null) {
                getView().btnControlsEnabled(false);
                // Taken when an order exists and its territory differs from the address's. For
                // example, an order in T1 with an address in T2 lands here, while an empty order
                // id always goes to the else branch.
                if (!TextUtils.isEmpty(hugoOrderManager.getOrderObjectId())
                        && !TextUtils.equals(hugoOrderManager.getTerritoryOrder(), address.getTerritory())) {
                    // In the order flow the user is only told about the conflict; no choice is
                    // recorded.
                    if (!TextUtils.isEmpty(key) && TextUtils.equals(key, "order_process")) {
                        getView().hideLoading();
                        getView().btnControlsEnabled(true);
                        getView().showMessage(getView().getActivityContext().getString(R.string.address_book_message_different_territory_or_range, mUserManager.getTerritoryName()));
                    } else {
                        getView().hideLoading();
                        getView().btnControlsEnabled(true);
                        // Outside the order flow the choice is recorded, so cancelOrder can apply
                        // it if the user confirms cancelling.
                        Utils.showCancelOrderInfo(getView().getActivityContext(), this, true);
                        positionSelectByCancel = adpaterPosition;
                        finishActivityByCancel = isOldAddress;
                    }
                    // Returning here skips the temporary-address reset below, so that address
                    // stays marked until the order question is settled.
                    return;
                } else {
                    String addressString = getAddress(adpaterPosition).getAddressGeoString();
                    // With an order and zone mode off, the model checks the range instead of the
                    // address being applied here. The range check gets true in the order flow and
                    // false otherwise, not the caller's isOldAddress, and only the non-order path
                    // records the choice.
                    if (hugoOrderManager.checkIfHasOrder() && !mUserManager.getIsModeZone()) {
                        if (key != null && TextUtils.equals(key, "order_process")) {
                            checkAddressRange(hugoOrderManager.getOrderPartnerId(), mUserManager.getCurrentTerritory(),
                                    addressString, hugoOrderManager.getOrderService(), hugoOrderManager.getOrderObjectId(), true);
                        } else {
                            checkAddressRange(hugoOrderManager.getOrderPartnerId(), mUserManager.getCurrentTerritory(),
                                    addressString, hugoOrderManager.getOrderService(), hugoOrderManager.getOrderObjectId(), false);
                            positionSelectByCancel = adpaterPosition;
                            finishActivityByCancel = isOldAddress;
                        }
                    } else {
                        mUserManager.saveDefaultAddressLocally(address);
                        // Unlike setDefaultAddress, an empty current territory also counts as a
                        // change. A null or "" current territory gives true, T1 against T1 gives
                        // false, and T1 against T2 gives true.
                        mUserManager.setChangeTerritory(TextUtils.isEmpty(mUserManager.getCurrentTerritory()) || !TextUtils.equals(mUserManager.getCurrentTerritory(), address.getTerritory()));
                        mUserManager.setCurrentTerritory(address.getTerritory());
                        mUserManager.setCountry(address.getCountry());
                        mUserManager.setSymbol(address.getSymbol());
                        mUserManager.setIsModeZone(address.getIsModeZone());
                        mUserManager.setUserGeo(address.getAddressGeoString());
                        mUserManager.setCurrency(address.getCurrency());
                        if (mUserManager != null) {
                            configureFormatMoney(mUserManager.getProfileId(), address.getObjectId(), isOldAddress);
                        }
                    }
                }
                // Runs after the branches above that go on to apply the address or check its
                // range.
                AddressT model = AddressT.create(hugoOrderManager.getAddressTempObj());
                if (model != null) {
                    model.setSelectedT(false);
                    model.setDefaultT(false);
                    String obje = new Gson().toJson(model);
                    hugoOrderManager.setAddressTempObj(obje);
                }
            } else if (getView() != null) {
                getView().addressNotSelected();
            }
        }
    }

    @Override
    public void needRefresh(String comingFrom) {
        mModel.loadData(mUserManager.getProfileId(), hugoOrderManager, comingFrom);
    }

    @Override
    public void checkAddressRange(String partnerId, String currentTerritory, String address, String orderService, String orderId, boolean isOldAddress) {
        mModel.checkAddressRange(partnerId, currentTerritory, address, orderService, orderId, isOldAddress);
    }


    /**
     * Copies the stored default address back into the user manager and asks the model to save it
     * again, using the profile id and isOldAddress false; if no default is stored, nothing
     * happens.
     */
    @Override
    public void setOldDefaultAddress() {
        DefaultAddress defaultAddress = mUserManager.getDefaultAddress();
        if (defaultAddress != null) {

            mUserManager.setCurrentTerritory(defaultAddress.getTerritory());
            mUserManager.setCountry(defaultAddress.getCountry());
            mUserManager.setSymbol(defaultAddress.getSymbol());
            mUserManager.setIsModeZone(defaultAddress.getIs_zone_mode());
            mUserManager.setUserGeo(defaultAddress.getAddressGeo());
            mUserManager.setCurrency(defaultAddress.getCurrency());
            mModel.chooseDefaultAddress(mUserManager.getProfileId(), defaultAddress.get_id(), false);
        }
    }

    @Override
    public void addressWasDeleted(String idAddress) {
        if (getView() != null) {
            getView().btnControlsEnabled(true);
            getView().addressWasDeleted();
        }
    }


    /**
     * Needs a live view reference. It shows the cancel-order prompt with this presenter as its
     * target, then hides the spinner and re-enables the buttons.
     */
    @Override
    public void showMessageCancelOrder() {
        Utils.showCancelOrderInfo(mView.get().getActivityContext(), this, true);
        getView().hideLoading();
        getView().btnControlsEnabled(true);
    }

    /**
     * Sends the model the position, the address's object id, the profile id and its default flag.
     * The buttons stay disabled until addressWasDeleted or addressNotDeleted runs.
     */
    @Override
    public void deleteAddress(int adapterPosition) {
        Address address = getAddress(adapterPosition);
        if (address != null && getView() != null) {
            getView().btnControlsEnabled(false);
            mModel.deleteAddress(adapterPosition, address.getObjectId(), mUserManager.getProfileId(),
                    address.getIsDefault());
        } else {
            if (getView() != null)
                getView().addressNotDeleted();
        }
    }

    /**
     * A static entry point that takes the presenter explicitly, giving outside code a way into the
     * private onCurrencyResult.
     */
    public static void handleCurrencyResult(AddressBookPresenter presenter, String idElement, String currentPartnerId, boolean isOldAddress,
                                            Object result, ParseException parseException) {
        presenter.onCurrencyResult(idElement, currentPartnerId, isOldAddress, result, parseException);
    }


    /**
     * A successful result must be a HashMap. dec_point and thousands_sep are each stored only when
     * present and non-null; for example, {dec_point: ",", thousands_sep: null} sets the decimal
     * point and keeps the old thousands separator. Whether the call failed or not, the model then
     * saves the chosen address as default, provided an address id was given and onDestroy has not
     * cleared mUserManager.
     */
    private void onCurrencyResult(String idElement, String currentPartnerId, boolean isOldAddress, Object result, ParseException parseException) {
        if (parseException == null && result != null) {
            HashMap<String, Object> myResult = (HashMap<String, Object>) result;
            if (myResult.containsKey("dec_point")) {
                String decPoint = null;
                if (myResult.get("dec_point") != null) {
                    decPoint = (String) myResult.get("dec_point");
                    if (mUserManager != null) {
                        mUserManager.setDecPoint(decPoint);
                    }
                }
            }
            if (myResult.containsKey("thousands_sep")) {
                String thousandsSep = null;
                if (myResult.get("thousands_sep") != null) {
                    thousandsSep = (String) myResult.get("thousands_sep");
                    if (mUserManager != null) {
                        mUserManager.setThousandsSep(thousandsSep);
                    }
                }
            }
        }
        if (mUserManager != null && idElement != null) {
            mModel.chooseDefaultAddress(currentPartnerId, idElement, isOldAddress);
        }
    }

}
