/*
 * Connects a product listing view, held through a weak reference, with a model that loads a
 * partner's products, the order detail and the section layout. Calls from the view are forwarded
 * to the model, and callbacks from the model are passed back to the view. One header model
 * instance is filled by setters and by updateHeaderDeliveryType and is handed to every view holder
 * this presenter creates. setModel and setOrderManager must run first: the second needs a live
 * view for its context, and the model and managers are read by most other methods. After
 * onDestroy, getView throws and the model is gone, so further calls fail.
 */
package com.fenrevik.customer.partner.products.activity;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.enums.DeliveryType;
import com.fenrevik.customer.common.BasePresenter;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.CategoryPartnerModel;
import com.fenrevik.customer.models.DetailModel;
import com.fenrevik.customer.models.OrderModel;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;
import com.fenrevik.customer.partner.models.LocationDataModel;
import com.fenrevik.customer.partner.models.PartnerProductHeaderModel;
import com.fenrevik.customer.partner.products.activity.view.recyclerview.BaseViewHolder;
import com.fenrevik.customer.services.OrderDetailService;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductPresenter extends BasePresenter implements IProducts.IViewToPresenter, IProducts.IModelToPrensenter {
    /**
     * Reason codes handed to the view's isNotValid; in this class only REASON_OTHER is used, in
     * both cancelOrder paths.
     */
    public static final int REASON_REQUIRED = 1001;
    public static final int REASON_NOT_OPEN = 1002;
    public static final int REASON_NOT_SAME_PARTNER  = 1003;
    public static final int REASON_ACTIVE_ORDER = 1004;
    public static final int REASON_QTY_LIMIT = 1006;
    public static final int REASON_PRODUCT_LIMIT = 1007;
    public static final int REASON_LIMIT_ATM = 1008;
    public static final int REASON_PRODUCT_NOT_DISABLE = 1009;//Product not disable
    public static final int REASON_OTHER = 1010;
    /**
     * Set by setModel and cleared in onDestroy; nearly every method dereferences it without a
     * check.
     */
    private IProducts.IPresenterToModel mModel;
    /**
     * The weak reference lets the view be collected without the presenter holding on to it;
     * onDestroy sets the reference itself to null, which getView treats as an error.
     */
    private WeakReference<IProducts.IPresenterToView> mView;
    private HugoUserManager userManager;
    private HugoOrderManager mHugoOrderManager;
    private PartnerManager partnerManager;
    /**
     * Reused buffer of filter matches; it is cleared at the start of every filterData call and
     * passed to the model as the filtered list.
     */
    private ArrayList<ProductInv> mDataBackup = new ArrayList<>();
    /**
     * The same instance is given to every view holder in createViewHolder, so the setters below
     * change what header rows bind without rebuilding holders.
     */
    private final PartnerProductHeaderModel headerModel = new PartnerProductHeaderModel();

    public ProductPresenter(IProducts.IPresenterToView view){
        this.mView = new WeakReference<>(view);
    }

    /**
     * Throws only after onDestroy; if the view was collected it returns null, so callers that
     * check for null call it twice and read the referent twice.
     */
    private IProducts.IPresenterToView getView() throws NullPointerException {
        if (mView == null) {
            throw new NullPointerException("View is unavailable");
        }
        return mView.get();
    }

    /**
     * The model reports -1 when there is no header row; otherwise the header product's visibility
     * flag is flipped and the view is told to redraw just that position.
     */
    private void showOrHideHeader(boolean isVisibleHeader) {
        int headerPosition =  mModel.getHeaderPosition();
        if(headerPosition!=-1) {
            mModel.getProduct(headerPosition).setIsVisible(isVisibleHeader);
            if (getView() != null) {
                getView().showOrHidePartnerImage(headerPosition);
            }
        }
    }

    public void setIsOpen(Boolean isOpen) {
        headerModel.setOpen(isOpen);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int position, String categoryProductModel, int screenWidth) {
        ProductInv product         = mModel.getProduct(position);
        ArrayList<ProductInv> list = mModel.getProductList(position);

        if (list == null && product != null) {
            baseViewHolder.bindItem(product, position, getProductsCategories());
        } else {
            if (list != null && list.size() > 0) {
                ArrayList<CategoryPartnerModel> categories = list.get(0).categoryList;
                if (list.get(0).type == 3) {
                    baseViewHolder.bindItem(list, position);
                } else if (categories != null) {
                    baseViewHolder.bindItemBrowse(categories, position, screenWidth);
                } else {
                    if (list.get(0).type == 9) {
                        baseViewHolder.bindItem(list.get(0), position, getProductsCategories());
                    } else {
                        baseViewHolder.bindItem(list.get(0), position, getProductsCategories());
                    }
                }
            }
        }
    }

    @Override
    public void filterData(String perfectString) {
        mDataBackup.clear();
        ArrayList<ProductInv> mProductInvListBackup = mModel.getProductListFood();
        if (perfectString.equals("")) {
            mModel.setIsfiltered(false);
        } else {
            // With no source list the filter flag is cleared and the method returns without
            // calling dataHasChange, so the view is not refreshed.
            if( mProductInvListBackup == null ) {
                mModel.setIsfiltered(false);
                return;
            }
            perfectString = perfectString.toLowerCase();
            for (int i = 0; i < mProductInvListBackup.size(); i++) {
                String label = mProductInvListBackup.get(i).label.toLowerCase();
                if (label.contains(perfectString)) {
                    mDataBackup.add(mProductInvListBackup.get(i));
                }
            }
            mModel.setIsfiltered(true);
            mModel.listProductsFiltered(mDataBackup);
        }
        dataHasChange();
    }

    @Override
    public void loadProductsForPartner(String partnerId, Bundle configRequest) {
        partnerManager.setPartnerId(partnerId);
        mModel.loadMenuByLayout(partnerId, configRequest);
    }

    @Override
    public void loadingError(String error) {
        // Stops the loading indicator before showing the error.
        loaded();
        getView().loadingError(error);
    }

    @Override
    public void onDestroy() {
        mView = null;
        mModel.onDestroy();
        mModel = null;
        mHugoOrderManager = null;
    }

    @Override
    public void reload() {
        if (getView() != null) {
            getView().reload();
        }
    }

    @Override
    public void requestSecheduleTime() {
        if (getView() != null) {
            getView().requestScheduleTime();
        }
    }

    @Override
    public void setCurrentLocation(String name) {
        if (getView() != null) {
            getView().setCurrentLocation(name);
        }
    }

    public void setIsVisible(Boolean isVisible) {
        headerModel.setVisible(isVisible);
    }

    public void setModel(IProducts.IPresenterToModel model) {
        this.mModel = model;
    }

    @Override
    public void setOrderManager(HugoOrderManager orderManager) {
        this.mHugoOrderManager = orderManager;
        // Both managers are built from the view's context, so the view must still be alive at this
        // call.
        this.userManager = new HugoUserManager(getContext());
        this.partnerManager = new PartnerManager(getContext());
    }

    @Override
    public void setNearestLocation(LocationDataModel model) {
        headerModel.setNearestLocation(model);
    }

    @Override
    public void setNearestLocationId(String locationId) {
        headerModel.setNearestLocationId(locationId);
    }

    @Override
    public void setScheduleParams() {
        // Reads the view through mView.get() directly; missing keys default to false, and a null
        // config leaves the order manager's settings unchanged.
        BaseBundle config = mView.get().getIntentConfig();
        if (config != null) {
            Boolean can_schedule_orders = config.getBoolean("can_schedule_orders", false);
            Boolean allow_only_scheduled = config.getBoolean("allow_only_scheduled", false);
            mHugoOrderManager.setCanSchedule(can_schedule_orders);
            mHugoOrderManager.setAllowOnlyScheduled(allow_only_scheduled);
        }
    }

    @Override
    public void setViewOrderBtn() {
        // The label is built from a string resource with the item count, the currency symbol and
        // the subtotal formatted with the user's thousand separator and decimal point.
        String qty   = String.valueOf(mHugoOrderManager.getOrderQty());
        String total = Utils.formatCash(mHugoOrderManager.getOrderSubTotal(),
                HugoUserManager.getThousandSep(),
                HugoUserManager.getDecimalPoint() );
        getView().getViewOrderBtn().setText(getView()
                .getActivityContext()
                .getResources().getString(R.string.product_watch_order,qty, HugoUserManager.getSymbolMoney(),total));
    }

    @Override
    public void startElasticSearch() {
        showOrHideHeader(false);
    }

    @Override
    public void stopElasticSearch() {
        showOrHideHeader(true);
    }

    @Override
    public void updateDetail(ProductModel product, int actionServer, Bundle bundle) {
        // Wraps the product in a detail with status 200 and the given action type, then posts it
        // as a TransactionEvent on the default EventBus instead of calling a service directly.
        DetailModel deedModel = new DetailModel();
        deedModel.setProductModel(product);
        deedModel.setStatus(200);
        deedModel.setType(actionServer);
        deedModel.setConfig(bundle);
        EventBus.getDefault().post(new OrderDetailService.TransactionEvent(deedModel));
    }

    @Override
    public void updateHeaderDeliveryType(String partnerId) {
        String initialDeliveryData = mHugoOrderManager.getOrderInitialDeliveryType();
        OrderModel.Data.DeliveryData deliveryData = new Gson().fromJson(initialDeliveryData, OrderModel.Data.DeliveryData.class);
        if (deliveryData != null && partnerId.equals(mHugoOrderManager.getOrderPartnerId())) {
            // The imported DeliveryType only supplies the string values compared with the stored
            // type; the header is set with the separate, fully qualified DeliveryType.
            if (deliveryData.getDelivery_type().equals(DeliveryType.TAKEOUT.getValue())) {
                headerModel.setDeliveryType(com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType.TakeOut);
            } else if (deliveryData.getDelivery_type().equals(DeliveryType.SCHEDULE.getValue())) {
                headerModel.setDeliveryType(com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType.Scheduled);
            } else {
                headerModel.setDeliveryType(com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType.OnDemand);
            }
            LocationDataModel location = new LocationDataModel();
            location.setId(deliveryData.getLocation_id());
            location.setName(deliveryData.getLocation_name());
            location.setAddress(deliveryData.getLocation_address());
            headerModel.setNearestLocation(location);
            headerModel.setExistOrderDraft(true);
        } else {
            headerModel.setDeliveryType(mHugoOrderManager.getDeliveryType());
        }
        // Applied in both branches, so the header always shows the partner manager's schedule
        // time.
        headerModel.setCurrentScheduleTime(partnerManager.getScheduleTime());
    }

    @Override
    public void cancelOrder(ProductModel product, int actionServer, Bundle configRequest) {
        mHugoOrderManager.cancelOrder(new IHugoOnEventListener() {
            @Override
            public void success(Object obj) {
                // The callback can arrive after onDestroy; returning here avoids touching a
                // destroyed model and view.
                if (mView == null) {
                    return;
                }
                // The success payload is cast to Boolean, so the order manager must deliver a
                // Boolean here.
                if ((Boolean) obj) {
                    EventBus.getDefault().post(new OrderDetailService.ClearTransactionsEvent());
                    mModel.clearDetail();
                    setScheduleParams();
                    updateDetail(product, actionServer, configRequest);
                } else if (mView != null) {
                    mView.get().loaded();
                    mView.get().isNotValid(REASON_OTHER, product, actionServer, configRequest, ProductPresenter.this.getContext().getString(R.string.error_cancel_order));
                    mHugoOrderManager.loadDraftOrderIfNeeded();
                }

            }

            @Override
            public void error(Exception e) {
                // Errors are logged, then loading is stopped and REASON_OTHER is reported to the
                // view.
                ExtensionsNavKt.logV(e.getMessage());
                // Checks both the reference and its referent, since the view may be destroyed or
                // collected before the error arrives.
                if (mView != null && mView.get() != null) {
                    mView.get().loaded();
                    mView.get().isNotValid(REASON_OTHER, product, actionServer, configRequest, ProductPresenter.this.getContext().getString(R.string.error_cancel_order));
                }
            }

            @Override
            public void clearTransactionList() {

            }

            @Override
            public void showMessageError(String message, Boolean isEmptyDetail) {

            }
        });
    }

    @Override
    public void changeLayout(String layout, Bundle configRequest, String flavor) {
        mModel.changeLayout(layout, configRequest, flavor);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // The shared header model goes to every holder, whatever the view type.
        return BaseViewHolder.createViewHolder(parent,viewType,headerModel);
    }

    @Override
    public void dataHasChange() {
        // Throws once onDestroy has run, because getView rejects a null reference.
        this.getView().dataHasChange();
    }

    @Override
    public CategoryPartnerModel getCategoryPartner(int positionCategory, int position) {
        return mModel.getCategoryModel(positionCategory, position);
    }

    @Override
    public Context getContext() {
        // The context comes from the view, so any caller needing resources depends on the view
        // still being alive.
        return getView().getActivityContext();
    }

    @Override
    public List<ProductModel> getDetail() {
        return mModel.getDetail();
    }

    @Override
    public ProductInv getProduct(int position) {
        return mModel.getProduct(position);
    }

    @Override
    public ProductInv getProductImg(int pos, int i) {
        return mModel.getProductImg(pos,i);
    }

    @Override
    public ArrayList<String> getProductsCategories() {
        return mModel.getProductsCategories();
    }

    @Override
    public int getProductsCount() {
        return mModel.getProductsCount();
    }

    @Override
    public int getSectionByCategory(String category) {
        // The category must be a key of the model's section map; the Integer it maps to is unboxed
        // on return.
        return mModel.getSection().get(category);
    }

    @Override
    public int getSectionIndex(int pos) {
        return mModel.getSectionIndex(pos);
    }

    @Override
    public ArrayList<Integer> getSectionIndexList() {
        return mModel.getSectionIndexList();
    }

    @Override
    public boolean hasOrder() {
        return mHugoOrderManager.checkIfHasOrder();
    }

    @Override
    public void loaded() {
        getView().loaded();
    }

    @Override
    public void loading() {
        getView().loading();
    }

    @Override
    public void onGetDetail(String msg) {
        getView().onGetDetail(msg);
    }

    @Override
    public void onStop() {
        // Only cancels the model's network work; the view, model and managers stay in place so the
        // screen can resume.
        mModel.cancelNetwork();
    }

    @Override
    public ArrayList<ProductInv> productsAll() {
        return mModel.getProductListALl();
    }

    @Override
    public ArrayList<ProductInv> productsByCategory(int pos) {
        return mModel.getProductList(pos);
    }

    @Override
    public void refreshData() {
        // Asks the model to fetch the order detail again; results return through the model
        // callbacks such as onGetDetail.
        mModel.getOrderDetail();
    }

    /**
     * These header flags are read by the view holders that share headerModel when they next bind.
     */
    public void setAllowOnlyScheduledOrders(Boolean bool) {
        headerModel.setOnlyScheduleOrders(bool);
    }

    public void setCanOnDemandOrders(Boolean bool) {
        headerModel.setCanOnDemandOrders(bool);
    }

    public void setCanScheduledOrders(Boolean bool) {
        headerModel.setCanScheduledOrders(bool);
    }

    public void setCanTakeoutOrders(Boolean bool) {
        headerModel.setCanTakeoutOrders(bool);
    }

    @Override
    public void updateLocalProducts(List<ProductModel> products, ProductModel product, int action) {
        mModel.updateLocalProducts(products, product, action);
    }

    @Override
    public void updateView() {
        getView().updateView();
    }
}
