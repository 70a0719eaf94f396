/*
 * Declares two nested contracts for the all-products screen and contains no code of its own.
 * RequiredViewOps lists what the screen side exposes, such as receiving product lists, reporting
 * empty updates, reloading, setting location text and providing the order button.
 * RequiredPresenterOps lists what the other side offers, such as loading detail, refreshing,
 * checking an order id and applying quantity changes to a product list. Several methods appear on
 * both sides with the same signature.
 */
package com.fenrevik.customer.partner.viewallproducts.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;

import java.util.ArrayList;
import java.util.List;

public interface IViewAllProducts {
    interface RequiredViewOps {

        void setData(ArrayList<ProductInv> responseListInvProducts);

        void setProductAll(ArrayList<ProductInv> responseListInvProducts);

        void updateView();

        void noDataToUpdate();

        void showMessage();

        Button getViewOrderBtn();

        void reload();

        void setCurrentLocation(String currentLocation);

        Context getActivityContext();

        void onGetDetail(String message);

        void isNotValid(int cant, ProductModel productModel, int typeAction, Bundle message);

        void listFiltered(ArrayList<ProductInv> responseFilter);
    }

    interface RequiredPresenterOps {
        void setProductsAll(ArrayList<ProductInv> responseListInvProducts);

        void setData(ArrayList<ProductInv> responseListInvProducts);

        void failGetViewAll();

        void refreshData();

        boolean hasOrder(String orderId);

        void updateView();

        void noDataToUpdate();

        void loadDetail(String product_id, String store_id, int typeLoad);

        Context getActivityContext();

        void onGetDetail(String message);

        void updateLocalProducts(List<ProductModel> productModelList, ProductModel productModel, int typeAction);


        /**
         * updateDetail and cancelOrder share one signature: a product snapshot, an int action code
         * and a Bundle.
         */
        void updateDetail(ProductModel productModel, int typeAction, Bundle bundle);

        void cancelOrder(ProductModel productModel, int typeAction, Bundle bundle);
    }
}
