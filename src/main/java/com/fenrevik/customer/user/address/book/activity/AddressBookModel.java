/*
 * Keeps the address book's list in memory and runs the Parse Cloud calls behind it, reporting
 * every outcome to a presenter through its callbacks. loadData clears the list, fetches addresses
 * with "addressList", may put a temporary order address first, sets selection flags, then tells
 * the presenter whether data changed, a default should be assigned, or nothing loaded. Deleting,
 * choosing a default and checking range each call a cloud function asynchronously; deletion also
 * removes the row locally by position, and a successful range check leads to a second call,
 * setrangeorder. The list and the presenter reference are shared by all these callbacks, and
 * onDestroy clears the presenter.
 */
package com.fenrevik.customer.user.address.book.activity;

import com.google.gson.Gson;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.models.Address;
import com.fenrevik.customer.models.AddressT;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * AddressBook MODEL
 */

public class AddressBookModel implements IAddressBook.RequiredModelOps {

    /**
     * Receives every result; set by the constructor and set to null by onDestroy, so callbacks
     * that arrive later skip the calls that are guarded by a null check.
     */
    private IAddressBook.RequiredPresenterOps mPresenter;
    /**
     * Positions passed to getAddress, updateAddressElement and deleteAddress index this list,
     * which after loadData may start with the temporary order address at index 0 and shift server
     * rows by one.
     */
    private List<Address> mAddressList;

    /**
     * AddressBookModel:
     * Constructor
     *
     * @param p IAddressBook.RequiredPresenterOps
     */
    public AddressBookModel(IAddressBook.RequiredPresenterOps p) {
        // Starting with an empty list makes getAddressCount return 0 and lets loadData clear it
        // before the first load.
        mAddressList = new ArrayList<>();
        mPresenter = p;

    }

    /**
     * getAddress:
     * Return a Address
     *
     * @param i position
     * @return Address a
     */
    @Override
    public Address getAddress(int i) {
        Address a = null;
        // Only the upper bound is tested, so callers must pass i >= 0; an index at or past the
        // size yields null, for example i = 3 on a 3-row list.
        if (mAddressList != null && i < mAddressList.size())
            a = mAddressList.get(i);
        return a;
    }

    /**
     * getAddresses:
     * Return a List of Address
     *
     * @return List<Address> List of address
     */
    @Override
    public List<Address> getAddresses() {
        // Returns the field itself, so changes made by a caller go straight into the model's list.
        return mAddressList;
    }

    /**
     * getAddressCount:
     * Return the size of the address list
     *
     * @return Integer
     */
    @Override
    public int getAddressCount() {
        if (mAddressList != null) {
            return mAddressList.size();
        }
        return 0;
    }

    /**
     * getAddressSelected:
     * Return the position of the last default address, or -1 if there is none
     *
     * @return Integer
     */
    @Override
    public int getAddressSelected() {
        int pos = -1;
        // The loop does not stop at the first match, so the last default wins: defaults at 1 and 3
        // give 3, and an empty list gives -1.
        for (int i = 0; i < mAddressList.size(); i++) {
            if (mAddressList.get(i).getIsDefault()) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * updateAddressElement:
     * Mark only the address at the given position as selected
     *
     * @param position position
     */
    @Override
    public void updateAddressElement(int position) {

        if (mAddressList != null) {
            // Every row is cleared first, so at most one row ends up selected; set writes the same
            // object back at its own index.
            for (int j = 0; j < mAddressList.size(); j++) {
                Address addressAux = mAddressList.get(j);
                if (addressAux != null) {
                    addressAux.setIsSelected(false);
                    mAddressList.set(j, addressAux);
                }
            }
            // getAddress does the bounds check, so an out-of-range position leaves every row
            // unselected.
            Address ad = getAddress(position);
            if (ad != null) {
                ad.setIsSelected(true);
                mAddressList.set(position, ad);
            }
        }
        // The presenter is notified even when nothing was selected or the list was absent.
        mPresenter.selectAddressChanged();


    }


    /**
     * loadData:
     * Call model layer to get the addresses from Parse Cloud
     *
     * @param profile_id    user id.
     * @param orderManager  order manager holding the temporary order address
     * @param comingFrom    origin of the call
     */
    @Override
    public void loadData(String profile_id, final HugoOrderManager orderManager, final String comingFrom) {
        //Validate that profileId isn't null, if is null, inform the presenter and return.
        if (profile_id == null) {
            if (mPresenter != null)
                mPresenter.cannotLoadAddresses();
            return;
        }

        // recent_rides is always sent as false and the language comes from the application's
        // current setting.
        HashMap<String, Object> params = new HashMap<>();
        params.put("profile_id", profile_id);
        params.put("recent_rides", false);
        params.put("lang", AppApplication.language);

        // The call returns at once; the list is rebuilt and the presenter informed only inside
        // done.
        ParseCloud.callFunctionInBackground("addressList", params, new FunctionCallback<List<Address>>() {
            @Override
            public void done(List<Address> addresses, ParseException e) {
                try {
                    // The list is cleared before the error check, so a failed call leaves it empty
                    // rather than showing stale rows.
                    mAddressList.clear();

                    if (e == null && addresses != null) {
                        int listSize = addresses.size();

                        // The temporary address comes from the order manager's stored object; it
                        // is used only when both it and comingFrom are non-null.
                        AddressT at = AddressT.create(orderManager.getAddressTempObj());
                        //Set Order Address

                        if (at != null && comingFrom != null) {
                            Address addressT = new Address();
                            addressT.setId(at.getIdT());
                            addressT.setAddress(at.getAddressT());
                            addressT.setAddressNum(at.getAddressNumT());
                            addressT.setIsSelected(at.getSelectedT());
                            addressT.setIsDefault(at.getDefaultT());
                            addressT.setDepto(at.getDeptoT());
                            addressT.setIsTemp(at.getTempT());
                            addressT.setCity(at.getCityT());
                            // Inserting at index 0 places the temporary row above every server
                            // row, e.g. two server rows end up at positions 1 and 2.
                            mAddressList.add(0, addressT);
                        }

                        if (addresses
                                .size() > 0) {
                            for (int i = 0;
                                 i < listSize; i++) {

                                Address addressTemp = addresses.get(i);
                                // Server rows copy their objectId into id, so they and the
                                // temporary row can be looked up by the same field.
                                addressTemp.setId(addressTemp.getObjectId());
                                // A server default is pre-selected only when no temporary address
                                // was added, or the temporary one is not itself the default. This
                                // avoids two selected rows.
                                if (addressTemp.getIsDefault() && (at == null || comingFrom == null)) {
                                    addressTemp.setIsSelected(true);

                                } else if (addressTemp.getIsDefault() && at != null && !at.getDefaultT()) {
                                    addressTemp.setIsSelected(true);
                                }
                                // Every server row gets type 0; the temporary row keeps whatever
                                // type a new Address has.
                                addressTemp.setType(0);
                                mAddressList.add(addressTemp);
                            }
                        }

                        if (mAddressList != null) {
                            // The whole list is logged as JSON, including the temporary row.
                            ExtensionsNavKt.logV("addressList" + new Gson().toJson(mAddressList));

                            ExtensionsNavKt.logV("comming from" + comingFrom);
                            if (mAddressList.size() > 0) {
                                if (comingFrom != null) {
                                    // "TYPE_NEW" asks the presenter to assign a default address;
                                    // any other origin, or none, just refreshes the data.
                                    if (comingFrom.equals("TYPE_NEW"))
                                        mPresenter.assingAddressDefault();
                                    else
                                        mPresenter.dataHasChanged();
                                } else {
                                    mPresenter.dataHasChanged();
                                }
                            }
                            else {
                                // An empty result, with no temporary row and no server rows, calls
                                // isFirstAddress and then cannotLoadAddresses.
                                mPresenter.isFirstAddress();
                                mPresenter.cannotLoadAddresses();
                            }


                        } else {
                            if (mPresenter != null)
                                mPresenter.cannotLoadAddresses();
                        }
                    } else {
                        // Reached on a cloud error or on a null list; in the latter case e is null
                        // when passed to the error handler.
                        if (mPresenter != null) {
                            mPresenter.cannotLoadAddresses();
                            BaseActivity.ParseErrorHandler.handleParseError(e, mPresenter.getActivityContext());
                        }
                    }
                } catch (Exception ex) {
                    // Any exception while building the list, for instance from the order manager,
                    // is reported as a load failure.
                    if (mPresenter != null)
                        mPresenter.cannotLoadAddresses();
                }

            }
        });
    }

    /**
     * Sends the range for an order to setrangeorder; a null objectId or range simply leaves that
     * key out of the request.
     */
    private void setRangeOrder(String objectId, final Double rangeOrder) {
        HashMap<String, Object> params = new HashMap<>();
        if (objectId != null) {
            params.put("object_id", objectId);
        }
        if (rangeOrder != null) {
            params.put("range", rangeOrder);
        }
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V1");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("setrangeorder",
                params, new FunctionCallback<Object>() {
                    @Override
                    public void done(Object object, ParseException e) {
                        // The presenter gets the range only when the server returns a non-null
                        // result without error; failures are ignored silently.
                        if (object != null && e == null) {
                            if (rangeOrder != null) {
                                if (mPresenter != null)
                                    mPresenter.setRange(rangeOrder);
                            }
                        }
                    }
                });
    }

    /**
     * deleteAddress:
     * Delete a Address.
     *
     * @param position      position to delete
     * @param address_id    Address objectId
     * @param profile_id    user objectId
     * @param is_default    Address is default
     */
    @Override
    public void deleteAddress(final int position, final String address_id, String profile_id, boolean is_default) {
        // is_default is forwarded to the server as given; the local list's default flags are not
        // changed here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("address_id", address_id);
        params.put("profile_id", profile_id);
        params.put("is_default", is_default);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);

        // Call cloud function
        ParseCloud.callFunctionInBackground("removeaddress", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                try {
                    if (e == null) {
                        // The row is removed only after the server confirms, using the position
                        // captured at call time, so the list must keep the same order until the
                        // callback runs.
                        mAddressList.remove(position);
                        //Inform to Presenter
                        if (mPresenter != null)
                            mPresenter.addressWasDeleted(address_id);
                    } else {
                        //Inform to presenter about the error
                        if (mPresenter != null) {
                            mPresenter.addressNotDeleted();
                            BaseActivity.ParseErrorHandler.handleParseError(e, mPresenter.getActivityContext());
                        }
                    }
                } catch (Exception ex) {
                    // Exceptions here are printed and reported to the presenter as not deleted.
                    ex.printStackTrace();
                    if (mPresenter != null)
                        mPresenter.addressNotDeleted();
                }
            }
        });
    }

    /**
     * chooseDefaultAddress:
     * Call model layer to choose a default address on another address
     *
     * @param profile_id    user id.
     */
    @Override
    public void chooseDefaultAddress(String profile_id, String address_id, final boolean finishActivity) {

        
        // Same client fields as the other calls; the server decides which address becomes current.
        HashMap<String,Object> p = new HashMap<>();
        p.put("address_id", address_id);
        p.put("profile_id", profile_id);
        p.put("build", Utils.getAppCodeVersionNumber());
        p.put("app", "ANDROID");
        p.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground("setcurrentaddress",p, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                try {
                    if (e == null) {
                        if (mPresenter != null) {
                            // dataHasChanged runs before addressWasSelected, and finishActivity is
                            // passed through unchanged; no local selection flags are touched.
                            mPresenter.dataHasChanged();
                            mPresenter.addressWasSelected(finishActivity);
                        }
                    } else {
                        if (mPresenter != null) {
                            mPresenter.addressNotSelected();
                            BaseActivity.ParseErrorHandler.handleParseError(e, mPresenter.getActivityContext());
                        }
                    }
                } catch (Exception ex) {
                    // Exceptions here are only printed; the presenter is not told.
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * checkAddressRange
     * Method used to check the address can do a order.
     *
     * @param partnerId        Partner id
     * @param currentTerritory Territory code
     * @param userGeo          Lat & Lon
     * @param orderService     Service type
     * @param orderObjectId    Order objectId
     * @param fromProcess      Show the server message when the address is out of range
     */
    @Override
    public void checkAddressRange(String partnerId, String currentTerritory, String userGeo, String orderService,
                                  final String orderObjectId, final boolean fromProcess) {
        // The service, territory, client position and partner are sent as given; null values are
        // stored as null entries in the map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", orderService);
        params.put("territory", currentTerritory);
        params.put("client_geo", userGeo);
        params.put("partner_id", partnerId);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("checkaddressrange",
                params, new FunctionCallback<Object>() {
                    @Override
                    public void done(Object obj, ParseException e) {
                        HashMap result;
                        if (obj != null && e == null) {
                            // The result is expected to be a map with at least "success", plus
                            // "range" on success or "message" otherwise.
                            result = (HashMap) obj;
                            if ((Boolean) result.get("success")) {
                                double rangeOrder;
                                // The range may arrive as a Double or an Integer; an Integer 5
                                // becomes 5.0 before being passed on.
                                if (result.get("range") instanceof Double) {
                                    rangeOrder = (Double) result.get("range");
                                } else {
                                    rangeOrder = ((Integer) result.get("range")).doubleValue();
                                }
                                // The presenter's setRange is called only after this second cloud
                                // call succeeds.
                                setRangeOrder(orderObjectId, rangeOrder);
                            } else if (fromProcess) {
                                if (mPresenter != null)
                                    mPresenter.showMessage((String) result.get("message"));
                            } else {
                                if (mPresenter != null)
                                    mPresenter.showMessageCancelOrder();
                            }
                        } else {
                            // A null result or an error shows the generic error string instead of
                            // any server text.
                            if (mPresenter != null)
                                mPresenter.showMessage(AppApplication.instance.getString(R.string.sorry_error_occ));
                        }
                    }
                });
    }



    /**
     * setAddressSelected
     * Method used to mark the default addresses as selected
     */
    @Override
    public void setAddressSelected() {
        // Default rows are marked selected without clearing the others, so rows selected earlier
        // stay selected.
        for (int j = 0; j < mAddressList.size(); j++) {
            if(mAddressList.get(j).getIsDefault()){
                mAddressList.get(j).setIsSelected(true);
            }
        }
        //Inform to presenter about changes on address list
        mPresenter.dataHasChanged();

    }

    /**
     * onDestroy:
     * Called on Presenter->onDestroy
     */
    @Override
    public void onDestroy() {
        // After this, guarded callbacks skip the presenter, while pending cloud calls still
        // complete.
        mPresenter = null;
    }
}
