/*
 * Declares the calls between the product-options screen's view, presenter and model, grouped by
 * which side calls which. The view asks the presenter to load options, create and bind rows,
 * validate, and add or update the product. The presenter drives the model for options, quantity,
 * note and limits. The model reports loading, data changes and validity back to the presenter,
 * which relays them to the view. OptionsPresenter implements both presenter-side interfaces, so
 * calls such as loaded and dataHasChange arrive from the model and are passed on to the view.
 */
package com.fenrevik.customer.partner.options.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.OptionInv;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.partner.options.activity.view.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public interface IOptions {

    // Presenter to View
    interface IPresenterToView {

        Context getContext();

        void loading(boolean disableLoadingLayout);

        void loaded();

        void loadingError(String message);

        void dataHasChange();

        void dataItemHasChange(int position);

        /**
         * reason is an integer code; the presenter's own checks pass codes such as 1003, 1006 and
         * 1007.
         */
        void isNotValid(int reason);

        void showMessage(String message);

        void showMessage();

        void productAdded();

        void productUpdated();

        void notifyItemChanged(int position);

        Bundle getIntentConfig();

        /**
         * The presenter calls this when the model reports a valid state and when a cancel succeeds
         * with true.
         */
        void checkIfIsScheduleMode();

        void getCantOrder(String qty);

        Button getAddToOrderBtn();

        void showDialogDocRequired();
    }

    // View To Presenter
    interface IViewToPresenter {

        void bindViewHolder(BaseViewHolder holder, int position);

        void loadOptionsForProduct(String product_id, Bundle intentConfig);

        void addOrUpdateOption();

        OptionInv getOption(int position);

        Boolean getScheduleTimeSelected();

        void setScheduledDeliveryData(DeliveryType deliveryType, Long timeSelection);

        void setConfig(Bundle mConfig);

        int qtyLimit();

        void setCanSchedule(Boolean canSchedule);

        void notifyItemChanged(int position);

        void setUserManager(HugoUserManager instance);

        void cancelOrder();

        void onDestroy();

        BaseViewHolder createViewHolder(ViewGroup viewGroup, int viewType);
        void updateQtyLimit(int secs_left);

        int getOptionsCount();

        void validateState();

        void onPause();

        void onResume();
    }

    // Model to Presenter
    interface IModelToPresenter {

        Context getContext();

        void dataHasChange();

        void dataItemHasChange(int position);

        void loading(boolean disableLoadingLayout);

        void loaded();

        void loadingError(String message);

        void isNotValid(int reason);

        void isValid();

        Boolean getCanSchedule();

        int getOperationMode();
    }

    // Presenter to Model
    interface IPresenterToModel {
        /**
         * When a new product is added, optionsOrderDetail and note are null and qty is 1. An
         * existing order line instead supplies its stored options, quantity and note.
         */
        void loadOptionsForProduct(String product_id, Bundle mConfig, @Nullable List<HashMap<String, Object>> optionsOrderDetail, int qty, @Nullable String note);

        void setOption(int optionPosition);

        void validateState(String currentTerritory, boolean isModeZone, String userGeo);

        double getTotal();

        OptionInv getOption(int position);

        HashMap<String, Object> getProduct();

        void onDestroy();

        int getQty();

        void setQty(int qty);

        String getNote();

        void setNote(String note);

        void setQtyLimit(int qtyLimit);

        /**
         * Returns -1 when there is no quantity row; the presenter then skips its limit update.
         */
        int getQtyItemPosition();

        int getQtyLimit();

        int getOptionsCount();

        double getLastSubtotal();

        int getLastQty();

        int getOrderCount();
    }

}
