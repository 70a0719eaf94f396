/*
 * Contracts for the order-summary screen. The view lists the summary items and shows totals,
 * loading, loaded and error states. It also shows alerts for the minimum order, deletion,
 * cancellation, the item limit and free delivery, and it opens screens to add or edit products.
 * The presenter loads the order, serves the list adapter and exposes partner and order details.
 * The model reports loading, data changes and errors back to the presenter.
 */
package com.fenrevik.customer.order.ordersummary.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.ordersummary.activity.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public interface IOrderSummary {

    interface IPresenterToView {
        //Order
        void DataProducts(ArrayList<SummaryItem> summaryItems);

        void getNumberOrders(String formatP);

        void getSubTotal(String priceSubTotal);

        void dataHasChange();

        //MinOrder
        void showMinOrderAlert();

        //ModoPanico
        void showModePanic(boolean b, int type);

        //LoadingView
        void loading(boolean b);

        //ErrorView
        void loadingError(String errorMsg);

        //LoadedView
        void loaded();

        void showChangeLocationButton(boolean enabled);

        //Limite de items en la tarjeta
        void showMessageLimit(int limit);

        void showDeleteAlert(int i);

        //Cancel Order
        void showCancelOrderAlert();

        //Process Button
        Button getProcessBtn();

        Context getContext();

        void showDialogFreeDelivery();

        void addMoreToOrder(Bundle bundle);

        void editProductOptions(int productType, Bundle bundle);

        void showStockValidationBanner(boolean stockValidation);

        void showLayoutSimilarProducts(boolean show);
    }

    interface IViewToPresenter {
        void loadOrderDetail(Long orderId, String cartId);

        /**
         * getItem, getItemsCount, createViewHolder and bindViewHolder let a list adapter delegate
         * item lookup and binding to the presenter by position.
         */
        SummaryItem getItem(int position);

        int getItemsCount();

        double getMinOrderForPartner();

        boolean minOrderValid();

        void cancelOrder();

        boolean verifyTerritory();

        void getFreeDelivery();

        /**
         * onStart, onStop and onDestroy are meant to be called from the view's matching lifecycle
         * callbacks.
         */
        void onStart();

        void onStop();

        BaseViewHolder createViewHolder(ViewGroup parent, int viewType);

        void bindViewHolder(BaseViewHolder holder, int position);

        void deleteProduct(int position);

        void setAcceptSimilarProducts(boolean accepted);

        void resetInitialDeliveryType();

        String getPartnerName();

        String getPartnerLogo();

        String getPartnerKeys();

        String getPartnerId();

        Long getOrderId();

        Boolean getPartnerFavorite();

        boolean getSupportElasticSearch();

        boolean getSupportProductVariationProcess();

        void onDestroy();
    }

    /**
     * Shares several method names with the view contract: loading, showChangeLocationButton,
     * dataHasChange, loaded and loadingError.
     */
    interface IModelToPresenter {
        void loading(boolean b);

        void haveFreeDelivery();

        void showChangeLocationButton(boolean showChangeLocation);


        void dataHasChange();

        void loaded();

        void loadingError(String s);
    }

    /**
     * Teardown is the only operation the presenter can call on the model through this contract.
     */
    interface IPresenterToModel {
        void onDestroy();
    }
}
