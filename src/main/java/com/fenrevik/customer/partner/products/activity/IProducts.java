/*
 * Declares the contracts that wire the product list screen together in a view, presenter and model
 * split. The view calls IViewToPresenter and is driven back through IPresenterToView; the
 * presenter calls IPresenterToModel and is notified back through IModelToPrensenter, whose
 * loading, reload, error, update and detail callbacks carry the same names as the view-side ones.
 * ProviderAdapter is a separate single-method click callback taking the clicked view and its
 * position.
 */
package com.fenrevik.customer.partner.products.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.models.CategoryPartnerModel;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;
import com.fenrevik.customer.partner.models.LocationDataModel;
import com.fenrevik.customer.partner.products.activity.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IProducts {
    /**
     * Besides data access, this side lets a RecyclerView adapter delegate holder creation and
     * binding to the presenter, with the price total passed into each bind.
     */
    public interface IViewToPresenter {
        void stopElasticSearch();

        void startElasticSearch();

        void setScheduleParams();

        boolean hasOrder();

        ProductInv getProduct(int section);
        void cancelOrder(ProductModel product, int section, Bundle bundle);
        void filterData(String query);
        /**
         * The same changeLayout signature also appears on IPresenterToModel.
         */
        void changeLayout(String layoutName, Bundle intentSend,String cateId);
        /**
         * The model version of updateDetail takes the same product, quantity and bundle plus a
         * HugoOrderManager.
         */
        void updateDetail(ProductModel product, int quantity, Bundle intentSend);
        void setViewOrderBtn();
        void onStop();
        BaseViewHolder createViewHolder(ViewGroup parent, int viewType);
        void bindViewHolder(BaseViewHolder holder, int position, String priceTotal, int viewType);
        void refreshData();
        int getSectionIndex(int sector);
        ArrayList<Integer> getSectionIndexList();

        CategoryPartnerModel getCategoryPartner(int sec, int pos);

        int getProductsCount();
        ArrayList<String>  getProductsCategories();
        ProductInv getProductImg(int sec, int post);

        ArrayList<ProductInv> productsAll();

        ArrayList<ProductInv> productsByCategory(int positionItem);

        void onDestroy();

        void updateHeaderDeliveryType(String deliveryType);

        int getSectionByCategory(String categoryId);

        void updateLocalProducts(List<ProductModel> updateProducts, ProductModel updatedProduct, int quantity);

        void loadProductsForPartner(String partnerId, Bundle bundle);

        List<ProductModel> getDetail();
    }
    public interface IPresenterToView {
        void loading();
        void loadingError(String message);
        void loaded();
        void reload();
        Context getActivityContext();
        void updateView();
        Bundle getIntentConfig();
        /**
         * Takes the section, product, quantity and bundle of the attempted change, plus a pending
         * order id passed as a String.
         */
        void isNotValid(int sectionPosition, ProductModel currentOrder, int quantity, Bundle bundle, String isAPendingOrderId);
        void dataHasChange();
        Button getViewOrderBtn();
        void requestScheduleTime();
        void onGetDetail(String message);

        void setCurrentLocation(String currentLocation);

        void showOrHidePartnerImage(int visibility);
    }
    /**
     * Most data queries here match presenter methods of the same name and parameters, such as
     * getProduct, getProductImg, getSectionIndex and getDetail; getCategoryModel pairs with
     * getCategoryPartner.
     */
    public interface IPresenterToModel {

        void changeLayout(String layoutName, Bundle intentSend,String cateId);

        void loadMenuByLayout(String layoutName, Bundle intentSend);

        void cancelNetwork();

        void setIsfiltered(boolean b);

        void clearDetail();
        ArrayList<ProductInv> getProductList(int sectionPosition);

        ProductInv getProduct(int section);

        ProductInv getProductImg(int sec, int post);

        CategoryPartnerModel getCategoryModel(int sec, int pos);

        int getProductsCount();

        ArrayList<String> getProductsCategories();

        int getSectionIndex(int sector);

        ArrayList<Integer> getSectionIndexList();

        void listProductsFiltered(ArrayList<ProductInv> productFilteredList);

        ArrayList<ProductInv> getProductListFood();

        ArrayList<ProductInv> getProductListALl();

        void onDestroy();

        void updateDetail(ProductModel currentOrder, int quantity, Bundle bundle, HugoOrderManager hugoOrderManager);

        void updateLocalProducts(List<ProductModel> updateProducts, ProductModel currentOrder, int quantity);

        HashMap<String, Integer> getSection();

        List<ProductModel> getDetail();

        int getHeaderPosition();

        void getOrderDetail();
    }
    /**
     * Implementers must override requestSecheduleTime with this exact spelling; the view side's
     * requestScheduleTime is a separate method.
     */
    public interface IModelToPrensenter {

        void loadingError(String message);

        void reload();

        void dataHasChange();

        void loading();

        void updateView();

        void loaded();

        /**
         * Location is reported back in two forms, a full LocationDataModel and an id string,
         * through separate callbacks.
         */
        void setNearestLocation(LocationDataModel locationDataModel);

        void onGetDetail(String message);

        void setNearestLocationId(String nearestLocationId);

        void setCurrentLocation(String currentLocation);

        void requestSecheduleTime();
    }
    public interface ProviderAdapter {
        void onItemClickListener(View view, int position);
    }
}
