/*
 * Declares the three contracts of the address-book screen. The presenter's operations cover
 * lifecycle and list hooks and also outcome methods that relay results to the view. The view's
 * operations are the display updates the presenter drives. The model's operations cover loading,
 * selection, range checks and deletion. The presenter owns the model and reaches the view only
 * through RequiredViewOps.
 */
package com.fenrevik.customer.user.address.book.activity;

import android.content.Context;
import android.view.ViewGroup;

import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.Address;
import com.fenrevik.customer.user.address.book.activity.view.recyclerview.BaseViewHolder;

import java.util.List;

public interface IAddressBook {
    interface RequiredPresenterOps {

        void addressNotDeleted();

        void addressNotSelected();

        void addressWasSelected(boolean openView);

        /**
         * The presenter's implementation ignores the id and only reports the deletion to the view.
         */
        void addressWasDeleted(String objectElementDeleted);

        void assingAddressDefault();

        void cannotLoadAddresses();

        void dataHasChanged();

        void isFirstAddress();

        void selectAddressChanged();

        //           -- Configuration changes --       //

        Context getActivityContext();

        //           -- Lifecycle events --             //
        void onStart();

        void onStop();

        void onAttachedToWindow();

        /**
         * After this the presenter holds no model, view or user manager, so no call that forwards
         * to them may follow.
         */
        void onDestroy();

        void setHugoOrderManager(HugoOrderManager orderManager);

        void setHugoUserManager(HugoUserManager userManager);

        //           -- Data handling --               //

        void setModel(RequiredModelOps model, String from);

        void loadAddressData(String from);

        //           -- Display updates --              //

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        int getAddressCount();

        Address getAddress(int position);

        int getAddressSelected();

        void setAddressSelected();

        List<Address> getAddresses();

        BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(BaseViewHolder holder, int position);

        /**
         * Applies the address directly, without the order-territory and range checks that
         * chooseDefaultAddress makes first.
         */
        void setDefaultAddress(int position, boolean openView);

        /**
         * A key equal to "order_process" changes the order-conflict handling: the user only sees a
         * message, and the range check gets true.
         */
        void chooseDefaultAddress(int position, boolean openView, String key);

        void needRefresh(String from);

        void setRange(Double range);

        void checkAddressRange(String partnedId, String territoryId, String orderGeoString,
                               String orderService, String orderId, boolean isOldAddress);

        void setOldDefaultAddress();

        void deleteAddress(int pos);

        /**
         * Shows the cancel-order prompt with the presenter as target; cancelOrder then acts on the
         * position and flag the presenter recorded.
         */
        void showMessageCancelOrder();

        void cancelOrder();
    }

    interface RequiredViewOps {
        //           -- Configuration changes --       //
        Context getActivityContext();

        //           -- Display updates --              //

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void addressNotSelected();

        void addressWasSelected(boolean openView);

        void addressWasDeleted();

        void addressNotDeleted();

        void addressSelected(int position);

        void setRange(Double ranger);

        void assingAddressDefault();

        void selectAddressChanged();

        void dataHasChanged();

        void isFirstAddress();

        void cannotLoadAddresses();

        void addNewAddress();

        /**
         * The presenter passes false when a choice or deletion starts and true in each outcome
         * method.
         */
        void btnControlsEnabled(boolean value);
    }

    interface RequiredModelOps {
        //           -- Data handling --               //

        void loadData(String currenPartnerId, HugoOrderManager hugoOrderManager, String from);

        /**
         * Works with ids rather than list positions: a profile id and an address object id.
         */
        void chooseDefaultAddress(String idPartner, String idDefaultobj, boolean isOldAddress);

        int getAddressCount();

        Address getAddress(int position);

        int getAddressSelected();

        void setAddressSelected();

        List<Address> getAddresses();

        void checkAddressRange(String partnedId, String territoryId, String orderGeoString,
                               String orderService, String orderId, boolean isOldAddress);

        /**
         * The position, the address's object id, the profile id and whether the address is the
         * current default.
         */
        void deleteAddress(final int pos, String currentObjectParenId, String partenId, boolean isDefault);

        /**
         * Receives the position of a tapped row before the view is told which address was
         * selected.
         */
        void updateAddressElement(int pos);

        void onDestroy();
    }
}
