/*
 * Presenter for the order summary screen, sitting between a weakly held view and an order manager
 * supplied through setOrderManager. It answers the view's list queries (count, items, view
 * holders) from the order manager and forwards model callbacks back to the view. While registered
 * on EventBus between onStart and onStop, it receives row events; edit and add-more events fetch
 * partner configuration through PartnerManager before opening product options or the add-more
 * flow. dataHasChange rebuilds the process button through setProcessOrderBtn, which is also where
 * mUserManager is first created, so getPartner and verifyTerritory depend on that having run.
 */
package com.fenrevik.customer.order.ordersummary.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BasePresenter;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.listeners.IModePanicListener;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.ordersummary.activity.view.recyclerview.BaseViewHolder;
import com.fenrevik.customer.services.OrderDetailService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSummaryPresenter extends BasePresenter implements IOrderSummary.IViewToPresenter, IOrderSummary.IModelToPresenter,
        IModePanicListener{

    /**
     * Held weakly so the presenter does not keep a finished screen alive; getView yields null once
     * the view is collected or onDestroy runs, which is why each view call is guarded.
     */
    private WeakReference<IOrderSummary.IPresenterToView> mView;
    /**
     * Set only by setOrderManager and cleared in onDestroy; most methods dereference it without a
     * check, so they must run between those two calls.
     */
    private HugoOrderManager mHugoOrderManager;
    /**
     * Null until setProcessOrderBtn runs, which happens only when dataHasChange finds an existing
     * order; each run replaces it with a new instance.
     */
    private HugoUserManager mUserManager;
    /**
     * Separate instance built from the view context in setOrderManager; read only by getOrderId
     * and the project check in loadOrderDetail.
     */
    private HugoOrderManager hugoOrderManager;

    public OrderSummaryPresenter(IOrderSummary.IPresenterToView view) {
        mView = new WeakReference<>(view);
    }

    /**
     * Fetches partner config for the current order using the user's geo and territory plus the
     * order's partner id and service, then routes on event.type: 1 opens edit options for
     * event.position, 0 adds more products subject to products_limit. Example: a limit of 5 with 5
     * items already ordered shows the limit message, while 4 items opens add-more.
     */
    private void getPartner(BaseViewHolder.MessageEvent event){
        new PartnerManager().getPartnerInfo(mUserManager.getUserGeo(),mUserManager.getCurrentTerritory(), mHugoOrderManager.getOrderPartnerId(), mHugoOrderManager.getOrderService(),  new IHugoOnEventListener<Bundle>(){

            @Override
            public void success(final Bundle config) {
                // The answer is asynchronous, so the screen may be gone by the time it arrives.
                if(getView() != null){
                    // Ends the loading state started in onMessageEvent before any branch,
                    // including the failure toasts below.
                    getView().loaded();
                    // type 1: edit an existing product, type 0: add more products
                    if(config == null && event.type == 1){
                        Toast.makeText(getView().getContext(), R.string.houston_we_got_a_problem,
                                Toast.LENGTH_LONG).show();
                        return;
                    }else if(config == null && event.type == 0){
                        Toast.makeText(getView().getContext(),
                                getView().getContext().getString(R.string.houston_we_got_a_problem) + " Código (1302)",
                                Toast.LENGTH_LONG).show();
                        return;
                    }

                    if(event.type == 1){
                        getView().editProductOptions(event.position, config);
                    } else if (event.type == 0){
                        // A limit of 0 means no limit; Bundle.getInt also returns 0 when the key
                        // is absent, so a config without products_limit is treated as unlimited.
                        if(config.getInt("products_limit") == 0){
                            getView().addMoreToOrder(config);
                        }else{
                            // The comparison is >=, so reaching the limit exactly already blocks
                            // further additions.
                            if(getOrderManagerFrom(OrderSummaryPresenter.this).getOrderQty() >= config.getInt("products_limit"))
                                getView().showMessageLimit(config.getInt("products_limit"));
                            else{
                                getView().addMoreToOrder(config);
                            }
                        }
                    }
                }
            }

            @Override
            public void showMessageError(String error, Boolean isTaxiMonkey) {

            }

            @Override
            public void clearTransactionList() {

            }

            @Override
            public void error(final Exception e) {
                // Clears loading through the presenter, which itself checks that the view still
                // exists.
                OrderSummaryPresenter.this.loaded();
                if(getView() != null){
                    Toast.makeText(getView().getContext(), R.string.houston_we_got_a_problem,
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private IOrderSummary.IPresenterToView getView() {
        if(mView != null)
        {
            return mView.get();
        }
        return null;
    }

    /**
     * Called on the main thread while registered. Type 1 with action 1001 only asks for
     * confirmation, since the removal itself happens later through deleteProduct; type 1 with any
     * other action does nothing. Both 1002 and type 0 show loading on the view and through the
     * presenter before fetching partner config.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseViewHolder.MessageEvent event) {
        if(getView() != null){
            if(event.type == 1){
                // 1001: delete product, 1002: edit product
                if(event.action == 1001){
                    getView().showDeleteAlert(event.position);
                } else if (event.action == 1002){
                    getView().loading(true);
                    loading(true);
                    getPartner(event);
                }
            }else if (event.type == 0){
                getView().loading(true);
                loading(true);
                getPartner(event);
            }
        }
    }

    /**
     * Sends the remove_from_cart analytics event. Quantity and price are parsed from their string
     * form, so a quantity that does not print as a whole number makes Long.parseLong throw.
     */
    private void removeToCartFireBase(SummaryItem product, String partnerName){
        if(product != null && getView() != null){
            Bundle bundle = new Bundle();
            bundle.putString("item_id", product.productId);
            bundle.putString("item_name", product.name);
            bundle.putString("item_category", product.category);
            bundle.putLong("quantity", Long.parseLong(String.valueOf(product.qty)));
            bundle.putDouble("price", Double.parseDouble(String.valueOf(product.price)));
            bundle.putString("currency", mUserManager.getCurrency());
            bundle.putString("partner_name", partnerName);
            Utils.logAnalyticsEvent(getView().getContext(), "remove_from_cart", bundle, Utils.AnalyticsCase.BOTH);
        }
    }
    @Override
    public void getFreeDelivery() {

    }

    @Override
    public void resetInitialDeliveryType() {
        mHugoOrderManager.setOrderInitialDeliveryType(null);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        // Positions index directly into the order manager's item list, the same list that
        // getItemsCount counts.
        holder.bindItem(mHugoOrderManager.getItem(position) , position);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.createViewHolder(parent, viewType);
    }

    @Override
    public int getItemsCount() {
        return mHugoOrderManager.getItemsCount();
    }

    @Override
    public SummaryItem getItem(int position) {
        return mHugoOrderManager.getItem(position);
    }

    @Override
    public boolean getSupportProductVariationProcess() { return mHugoOrderManager.getSupportProductVariationProcess();}

    /**
     * Builds the process-order button label from item count, currency symbol and the subtotal
     * formatted with the user's thousand separator and decimal point, then pushes the same count
     * and subtotal to the view.
     */
    private void setProcessOrderBtn(){
        double total = mHugoOrderManager.getOrderSubTotal();
        String qtyProducts = String.valueOf(mHugoOrderManager.getOrderQty());
        String Qty = Utils.formatCash(total, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint());
        // Registers this presenter as the panic-mode listener before the query, because isPanic is
        // the method that forwards panic state to the view.
        mUserManager = new HugoUserManager(getContext());
        mUserManager.modePanicListener(this);
        mUserManager.isPanicMode();
        if(getView() != null){
            // Enables the button only when the order has items and a non-zero subtotal; nothing
            // here disables it, so it keeps any earlier enabled state otherwise.
            if(mHugoOrderManager.getOrderQty() != 0 && mHugoOrderManager.getOrderSubTotal() != 0)
                getView().getProcessBtn().setEnabled(true);

            getView().getProcessBtn().setText(getView().getContext().getResources().getString(R.string.summary_process_order,
                    qtyProducts, HugoUserManager.getSymbolMoney(), Qty));

            // The similar-products choice is shown only when the order requires it, preset to the
            // order's current acceptance.
            if(mHugoOrderManager.getRequiredSimilarProductsCheck())
            getView().showLayoutSimilarProducts(mHugoOrderManager.getAcceptSimilarProduct());

            getView().getNumberOrders(qtyProducts);
            getView().getSubTotal(Qty);
        }
    }
    @Override
    public void deleteProduct(final int position) {
        // Read before the delete call so the analytics event carries the item and partner as they
        // were before removal.
        SummaryItem product = getItem(position);
        String partnerName = getPartnerName();
        mHugoOrderManager.deleteProduct(position, new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                // Analytics are logged only after the manager reports success; failures show code
                // 1301 instead.
                removeToCartFrompresenter(OrderSummaryPresenter.this, product, partnerName);
            }

            @Override
            public void error(Exception e) {
                if(getView() != null){
                    Toast.makeText(getView().getContext(),
                            getView().getContext().getString(R.string.houston_we_got_a_problem) + " Código (1301)",
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void showMessageError(String error, Boolean isTaxiMonkey) {

            }

            @Override
            public void clearTransactionList() {

            }
        });
    }
    @Override
    public void DataProducts(ArrayList<SummaryItem> mProductItems) {
        if(getView() != null){
            getView().DataProducts(mProductItems);
        }
    }
    @Override
    public void dataHasChange() {
        if(getView() != null){
            getView().dataHasChange();
        }
        // The button is rebuilt only when a manager is set and it holds an order, so an empty
        // summary leaves mUserManager unset.
        if(mHugoOrderManager != null && mHugoOrderManager.checkIfHasOrder()){
            setProcessOrderBtn();
        }
    }
    @Override
    public double getMinOrderForPartner() {
        return mHugoOrderManager.getMinOrder();
    }
    @Override
    public boolean minOrderValid() {
            // Inclusive check: with a minimum of 100, a subtotal of 100 passes and 99.99 fails.
            return mHugoOrderManager.getOrderSubTotal() >= mHugoOrderManager.getMinOrder();
    }
    @Override
    public boolean verifyTerritory() {

        // Returns false before setProcessOrderBtn has created the user manager or when no
        // territory is set; otherwise compares the current territory with the order's territory.
        if(mUserManager != null) {
            if ((mUserManager != null) && (mUserManager.getCurrentTerritory() != null) && (mUserManager.getCurrentTerritory() != null)) {
                boolean territoryEquals = mUserManager.getCurrentTerritory().equals(mHugoOrderManager.getTerritoryOrder());
                return territoryEquals;
            }
        }
        return false;
    }
    @Override
    public void showChangeLocationButton(boolean show) {
        if(getView() != null){
            getView().showChangeLocationButton(show);
        }
    }

    @Override
    public void onStart() {
        // Pairs with onStop, so row events reach onMessageEvent only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // After this, getView returns null and late callbacks become no-ops, but methods that use
        // mHugoOrderManager directly would throw.
        mView = null;
        mHugoOrderManager = null;
        EventBus.getDefault().unregister(this);
    }
    @Override
    public Long getOrderId() {
        return hugoOrderManager.getOrderId();
    }
    @Override
    public Boolean getPartnerFavorite() {
        return mHugoOrderManager.getIsPartnerFavorite();
    }
    @Override
    public String getPartnerId() {
        return mHugoOrderManager.getOrderPartnerId();
    }
    @Override
    public String getPartnerLogo() {
        return mHugoOrderManager.getOrderPartnerLogo();
    }
    @Override
    public String getPartnerName() {
        return mHugoOrderManager.getOrderPartnerName();
    }
    @Override
    public boolean getSupportElasticSearch() {
        return mHugoOrderManager.getSupportElasticSearch();
    }
    @Override
    public void cancelOrder() {
        // The success value is cast to Boolean, so the manager must pass a non-null Boolean. True
        // clears loading, posts ClearTransactionsEvent and refreshes through dataHasChange; false
        // shows the code 1300 toast and reloads a draft order if the manager is still set.
        mHugoOrderManager.cancelOrder(new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                if((Boolean)done) {
                    OrderSummaryPresenter.this.loaded();
                    EventBus.getDefault().post(new OrderDetailService.ClearTransactionsEvent());
                    OrderSummaryPresenter.this.dataHasChange();
                    return;
                }
                OrderSummaryPresenter.this.loaded();
                error(new Exception());
                HugoOrderManager orderManager = getOrderManagerFrom(OrderSummaryPresenter.this);
                if(orderManager != null)
                    orderManager.loadDraftOrderIfNeeded();
            }

            @Override
            public void error(Exception e) {
                if(getView() != null){
                Toast.makeText(getView().getContext(),
                        getView().getContext().getString(R.string.houston_we_got_a_problem)+"  " +
                                "Código (1300)",
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void showMessageError(String error, Boolean isTaxiMonkey) {

            }

            @Override
            public void clearTransactionList() {

            }
        });
    }

    @Override
    public void isPanic(Boolean value, int message) {
        if(getView() != null){
            getView().showModePanic(value, message);
        }
    }
    @Override
    public void showStockValidationBanner(Boolean aBoolean) {
        if(getView() != null){
            getView().showStockValidationBanner(aBoolean);
        }
    }

    @Override
    public void setOrderManager(HugoOrderManager order) {
        this.mHugoOrderManager = order;
        // Built from getContext, so it depends on the view still being alive when the order
        // manager is supplied.
        hugoOrderManager = new HugoOrderManager(getContext());
    }

    @Override
    public void setAcceptSimilarProducts(boolean accept) {
        mHugoOrderManager.setAcceptSimilarProduct(accept);
    }
    @Override
    public String getPartnerKeys() {
        return mHugoOrderManager.getOrderPartnerKeys();
    }

    @Override
    public void loading(boolean block) {
        if(getView() != null){
            getView().loading(block);
        }
    }

    @Override
    public void loaded() {
        if(getView() != null){
            getView().loaded();
        }
    }

    @Override
    public void loadingError(String error) {
        loaded();
        if(getView() != null){
            getView().loadingError(error);
        }
    }

    /**
     * Static accessors that let the anonymous listeners and other callers reach presenter state
     * through an explicit instance.
     */
    public static HugoOrderManager getOrderManagerFrom(OrderSummaryPresenter mes) {
        return mes.mHugoOrderManager;
    }

    public static IOrderSummary.IPresenterToView getViewFrom(OrderSummaryPresenter mes) {
        return mes.getView();
    }

    @Override
    public void loadOrderDetail(Long orderId, String from) {
        // For the hugo-business project the origin passed on is always splash, whatever the caller
        // gave; in both branches 1002 is passed as the second argument.
        if (hugoOrderManager.getProject() != null && hugoOrderManager.getProject().equals("hugo-business")) {
            mHugoOrderManager.loadOrderDetailForOrderSummary(orderId, 1002,"splash");
        }
        else {
            mHugoOrderManager.loadOrderDetailForOrderSummary(orderId, 1002, from);
        }
    }

    @Override
    public void haveFreeDelivery() {
        if(getView() != null){
            getView().showDialogFreeDelivery();
        }
    }

    @Override
    public Context getContext() {
        // Null once the view is gone, and both manager constructors here receive this value.
        if(getView() != null){
            return getView().getContext();
        }
        return null;
    }

    /**
     * Static entry point that the deleteProduct success callback uses to log the removal
     * analytics.
     */
    public static void removeToCartFrompresenter (OrderSummaryPresenter mes, SummaryItem product, String partnerName){
        mes.removeToCartFireBase(product, partnerName);
    }
}
