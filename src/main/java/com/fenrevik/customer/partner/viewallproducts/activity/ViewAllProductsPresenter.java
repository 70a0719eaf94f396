/*
 * Sits between the all-products screen and ViewAllProductsModel. It forwards load, detail and
 * refresh requests to the model and relays the model's callbacks back to the view, which it holds
 * only through a weak reference. It also filters a product list by a search pattern, builds the
 * view-order button text from the current order, and posts detail and cancel results on the
 * default EventBus. The order manager is not created here, so setOrderManager must be called
 * before hasOrder, setViewOrderBtn or cancelOrder, which read it.
 */
package com.fenrevik.customer.partner.viewallproducts.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BasePresenter;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.DetailModel;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;
import com.fenrevik.customer.services.OrderDetailService;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewAllProductsPresenter extends BasePresenter
        implements IViewAllProducts.RequiredPresenterOps{

    /**
     * Weak, so the presenter does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    private WeakReference<IViewAllProducts.RequiredViewOps> mView;
    private HugoOrderManager orderManager;
    private PartnerManager partnerManager;
    private HugoUserManager userManager;
    /**
     * The model is created with this presenter as its callback target, so its results come back
     * through the methods below.
     */
    private ViewAllProductsModel viewAllProductsModel;
    /**
     * Reused result buffer for filterData. It is cleared on each non-empty search, so a list
     * already passed to listFiltered changes on the next search.
     */
    private ArrayList<ProductInv> mDataBackup = new ArrayList<>();

    /**
     * The view must also be a Context, because it is cast to Context to obtain the application
     * context for the managers.
     */
    public ViewAllProductsPresenter(IViewAllProducts.RequiredViewOps view){
        mView = new WeakReference<>(view);
        ((Context) mView.get()).getApplicationContext();

        this.viewAllProductsModel = new ViewAllProductsModel(this);
        this.partnerManager = new PartnerManager(((Context) mView.get()).getApplicationContext());
        this.userManager = new HugoUserManager(((Context) mView.get()).getApplicationContext());
    }

    /**
     * Throws only when the reference holder itself is null; a collected view yields null, which
     * most callers below check.
     */
    private IViewAllProducts.RequiredViewOps getView() throws
            NullPointerException{
        if(mView != null)
            return mView.get();
        else
            throw new NullPointerException("View is unavailable");
    }
    /**
     * Does a case-insensitive substring match on label and desc. For example, pattern "Tea" keeps
     * an item labelled "Green tea" and one whose desc is "tea leaves", but drops one labelled
     * "Coffee".
     */
    public void filterData(String pattern, ArrayList<ProductInv> originalData){

        // An empty pattern hands back the original list unfiltered and leaves mDataBackup
        // untouched.
        if (pattern == null || TextUtils.isEmpty(pattern)) {
            //when the search text is empty, show the whole list
            getView().listFiltered(originalData);
            return;
        }

        // Cleared before the null check, so a null source yields an empty list rather than the
        // previous results.
        mDataBackup.clear();
        if (originalData == null) {
            getView().listFiltered(mDataBackup);
            return;
        }else
            pattern = pattern.toLowerCase();

        // The pattern is lowercased once and each field inside the loop, so case is ignored; an
        // item whose label and desc are both null never matches.
        for (int i = 0; i < originalData.size(); i++) {

            String label = originalData.get(i).label;
            String desc = originalData.get(i).desc;

            //keep items whose label or description contains the pattern
            if ((label != null && label.toLowerCase().contains(pattern))
                    || (desc != null && desc.toLowerCase().contains(pattern)))
                mDataBackup.add(originalData.get(i));
        }
        getView().listFiltered(mDataBackup);
    }


    @Override
    public Context getActivityContext() {
        return getView() != null ?  getView().getActivityContext(): null;
    }

    @Override
    public boolean hasOrder(String partenrId) {
        // True only when an order exists and its partner id equals the given one;
        // getOrderPartnerId is read only after checkIfHasOrder returns true.
        return orderManager.checkIfHasOrder() && orderManager.getOrderPartnerId().equals(partenrId);
    }

    public void reload() {
        if( getView() != null ) getView().reload();
    }

    public void setCurrentLocation(String name) {
        if( getView() != null ) getView().setCurrentLocation(name);
    }

    @Override
    public void setViewOrderBtn() {
        // Fills the product_watch_order string with the item count, the money symbol and the
        // subtotal formatted with the user's thousand separator and decimal point.
        String totalItems = String.valueOf(orderManager.getOrderQty());
        String subTotal = Utils.formatCash
                (orderManager.getOrderSubTotal(), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint());
        String totalOrderStr = getView().getActivityContext().getResources()
                .getString(R.string.product_watch_order, totalItems, HugoUserManager.getSymbolMoney(), subTotal);

        getView().getViewOrderBtn().setText(totalOrderStr);
    }


    @Override
    public void updateDetail(ProductModel productModel, int TYPE_ACTION, Bundle config) {
        // Wraps the product, action and config in a DetailModel with status 200 and posts it as a
        // TransactionEvent to any subscriber on the default EventBus.
        DetailModel detailModel = new DetailModel();
        detailModel.setProductModel(productModel);
        detailModel.setStatus(200);
        detailModel.setType(TYPE_ACTION);
        detailModel.setConfig(config);

        EventBus.getDefault().post(new OrderDetailService.TransactionEvent(detailModel));
    }

    @Override
    public void setOrderManager(HugoOrderManager om) {
        orderManager = om;
    }

    @Override
    public void loading(boolean TYPE_ACTION) {

    }

    @Override
    public void loaded() {
    }

    @Override
    public void noDataToUpdate() {
        // Model callbacks like this one are passed on only while the view is still reachable.
        if( getView() != null ) getView().noDataToUpdate();
    }

    @Override
    public void failGetViewAll() {
        if( getView() != null ) getView().showMessage();
    }

    @Override
    public void updateView() {
        if( getView() != null ) getView().updateView();
    }

    @Override
    public void setData(ArrayList<ProductInv> allProducts) {
        if( getView() != null ) getView().setData(allProducts);
    }

    @Override
    public void setProductsAll(ArrayList<ProductInv> allProducts) {
        if( getView() != null ) getView().setProductAll(allProducts);
    }

    @Override
    public void onGetDetail(String uuid) {
        if( getView() != null ) getView().onGetDetail(uuid);
    }

    public void getProductsAll() {
        // Loading is delegated to the model, which reports back through this presenter's callback
        // methods.
        viewAllProductsModel.loadOrderDetailsForInventory();
    }

    public List<ProductModel> getDetail() { return viewAllProductsModel.getDetail(); }

    public void getProducts(String taxonomy, String uuidPartner, int typeSortBy, int sortBy, boolean isAll) {
        viewAllProductsModel.getProductsViewAll(taxonomy, uuidPartner, typeSortBy, sortBy, isAll);
    }

    @Override
    public void loadDetail(String uuidProduct, String uuidPartner, int quantity) {
        viewAllProductsModel.loadDetail(uuidProduct, uuidPartner, quantity);
    }

    @Override
    public void updateLocalProducts(List<ProductModel> productList, ProductModel productModel , int quantity) {
        viewAllProductsModel.updateLocalProducts(productList, productModel, quantity);
    }

    @Override
    public void refreshData() {
        viewAllProductsModel.refreshProductList();
    }

    @Override
    public Context getContext() {
        return getView().getActivityContext();
    }


    @Override
    public void cancelOrder(ProductModel productModel, int action, Bundle config) {
        // A true response clears the posted transactions and the model's detail, then posts the
        // detail update for the same product, action and config. A false response reloads the
        // draft order and tells the view the request is not valid, with code 1011.
        orderManager.cancelOrder(new IHugoOnEventListener() {
            @Override
            public void showMessageError(String messageError, Boolean isTransactionEmpty) {

            }

            @Override
            public void success(Object response) {
                Boolean cancelled = (Boolean) response;
                if (cancelled) {
                    EventBus.getDefault().post(new OrderDetailService.ClearTransactionsEvent());
                    viewAllProductsModel.clearDetail();
                    updateDetail(productModel, action, config);
                } else {
                    orderManager.loadDraftOrderIfNeeded();
                    // Checked again here because the callback can run after the activity is gone.
                    if (mView != null && mView.get() != null) {
                        mView.get().isNotValid(1011, productModel, action, config);
                    }
                }
            }

            @Override
            public void clearTransactionList() {

            }

            @Override
            public void error(Exception e) {
                // Errors are only logged; the view is not notified.
                ExtensionsNavKt.logV(e.getMessage());
            }
        });
    }
}
