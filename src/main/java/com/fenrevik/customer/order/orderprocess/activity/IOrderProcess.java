/*
 * Contracts for the order checkout screen, split by direction of call. The screen calls the
 * presenter through IViewToPresenter, and the presenter answers back through IPresenterToView. The
 * order manager reports loading state and results to the presenter through IModelToPresenter,
 * while IPresenterToModel declares nothing. In this document OrderProcessPresenter implements both
 * presenter-facing interfaces, which lets it sit between the screen, its recycler rows and the
 * order manager.
 */
package com.fenrevik.customer.order.orderprocess.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay;
import com.fenrevik.customer.order.orderprocess.activity.view.recyclerview.BaseViewHolder;

import java.util.List;

public interface IOrderProcess {

    /**
     * Empty, so the presenter reaches the model only through the order manager it holds, not
     * through this contract.
     */
    interface IPresenterToModel {

    }

    /**
     * Callbacks the order manager raises on the presenter. OrderProcessPresenter mostly forwards
     * loading, loadingError, loaded and onPartnerVerify to the screen unchanged.
     */
    interface IModelToPresenter {
        void loading(boolean active);
        void loadingError(String message);
        void loaded();
        void dataHasChange();
        void getCreditsPrizes();
        void creditsBranch();
        void onPartnerVerify(boolean isOpen);
    }

    interface IViewToPresenter {
        /**
         * Builds a recycler row for viewType. The presenter passes ff, string, aDouble, isZoneMode
         * and service straight through to BaseViewHolder.createViewHolder without reading them.
         */
        BaseViewHolder createViewHolder(ViewGroup parent, int viewType, Boolean ff, String string, Double aDouble, Boolean isZoneMode, String service);
        void bindViewHolder(BaseViewHolder viewHolder, int position);
        /**
         * Partial rebind. The presenter checks only payloads.get(0) and falls back to the full
         * bind when the list is empty.
         */
        void bindViewHolder(BaseViewHolder viewHolder, int position, @NonNull List<Object> payloads);
        int getItemsCount();
        Double getTotal();
        String getPartnerKeys();

        SummaryItem getItem(int position);

        void onDestroy();
        String getPartnerId();

        void cancelOrder();

        void setDeliveryType(DeliveryType type);
        DeliveryType getDeliveryType();
        void onStart();
        void deleteProduct(int position);
        void setScheduleTime(Long time);

        Boolean getCanSchedule();
        void setCanSchedule(Boolean canSchedule);

        void partnerIsOpen(String territory, boolean zone_mode, String geo);
        void onStop();
        Long getScheduleTime();

        Boolean getScheduleTimeSetted();
        void validatePromo();
        void setCodePromo(String codePromo);
        void processOrder();
        void setCashFromClient(Integer cashFromClient);
        void loadOrderDetail(Long order_id, String partner_id, String nameStoreOrder);
        Long getOrderId();
        String getPartnerLogo();
        String getPartnerName();
        List<Integer> showOrHideLocationRow(boolean isShow);

        void verifyTerritory();
        void verifyPrizes();
    }

    /**
     * Screen operations the presenter invokes. It first checks that its weak view reference is
     * still alive.
     */
    interface IPresenterToView {
        void loading(boolean active);
        void loadingError(String message);
        void loaded();
        void dataHasChange();

        /**
         * The presenter passes a ready Intent with a fixed request code (101 to 104), so the
         * screen decides how to launch it and how to match the result.
         */
        void decideWhereToGo(Intent intent, int requestCode);

        void setShowPoints(Boolean showPoints, Boolean usePoints);
        void setUsePoints(Boolean usePoints);
        void updateItemPosition(Integer position, Integer data_type);
        void showLocationSelector(Integer position, Integer data_type);
        void showScheduleTimePicker(List<ScheduleDay> scheduleDays, Integer position, Integer data_type);
        void showDeleteAlert(int position);
        void showIsPanic(Boolean result, int msg);

        void showMessage(String msg);

        void showAlertPromo(String msg);

        void partnerIsOpen(boolean isOpen);

        /**
         * The presenter fills these parameters by position with its own values: success, the order
         * object id, the error text and the result code.
         */
        void orderCreated(boolean success, String orderNumber, String id, int totalOrders);

        void showPopUpCodePromo();
        void resultPromotion(String mgs);

        void showPopUpResultCodePromo();

        void showMessageCoupon(int msgString);

        void showMessageCouponNotApplied();

        void verifyTerritory(Boolean isTheSame);

        void goToHugoPayPolitics();

        void goToPreferences();
        void onPressButtonProcessOrder();

        void ccPaymentFail(String alertMessage);

        void showDialogSeeBill();

        void clickPayZelle(int position);

        void showRedeemCodeDialog();

        /**
         * The presenter uses this context to build Intents, read string resources and show toasts,
         * so it must be non-null while the view is attached.
         */
        Context getContext();

    }
}
