/*
 * Defines the three contracts of an order-history-detail screen. IViewToPresenter holds the view's
 * calls into the presenter: order loading, validation, cancel and call actions, plus the list
 * adapter methods. IPresenterToView holds the presenter's calls back to the view.
 * IModelToPresenter lets the model report loading, loaded and data-change events, which match the
 * same-named view methods.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity;

import android.content.Context;
import android.view.ViewGroup;

import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview.BaseViewHolder;

public interface IOrderHistoryDetail {

    public interface IViewToPresenter {

        SummaryItem getItem(int i);

        int getItemsCount();

        void onBindViewHolder(BaseViewHolder holder, int position);

        BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        void isValid();

        boolean productsNeedDocument();

        void callRequest(String phoneNumber);

        void cancelOrder();

        /**
         * The order is identified by its numeric id together with a territory and a user id.
         */
        void loadOrderDetail(Long orderId, String territory, String userId);

        void validateStateOrder(String orderId, String state, boolean isScheduled, String time);
    }

    public interface IPresenterToView {

        void showMessage(String message);

        Context getContext();

        void isNotValid(int currentState);

        Long getCurrentOrderId();

        String getCurrentObjectId();

        void loading(boolean isNotDownTime);

        void loaded();

        void dataHasChange();

        String getOrderTerritory();

        String getPartnerId();

        void loadingError(String message);

        void processOrder();

        void failDuplicateOrder(String content);
    }

    public interface IModelToPresenter {

        void loading(boolean isNotDownTime);

        void loaded();

        void dataHasChange();
    }
}
