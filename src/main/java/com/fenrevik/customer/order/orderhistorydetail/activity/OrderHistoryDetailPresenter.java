/*
 * Presenter for the order-history detail screen: it passes view requests to HugoOrderManager and
 * HugoUserManager and relays their results back to the view. The view is held only weakly, so
 * every callback first checks getView(), and once the view is collected it does nothing. Both
 * managers stay null until setOrderManager runs, so it must be called before any method that uses
 * them. isValid, validateStateOrder and a successful cancelOrder all send a duplicate request. Its
 * outcome comes back through successDuplicateOrder, which sets the territory and processes the
 * order, or through failDuplicateOrder. Call-request results arrive through the
 * ICallRequestListener methods and are shown as messages.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity;

import android.content.Context;
import android.view.ViewGroup;

import com.parse.ParseException;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BasePresenter;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.listeners.ICallRequestListener;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview.BaseViewHolder;

import java.lang.ref.WeakReference;

public class OrderHistoryDetailPresenter extends BasePresenter
        implements IOrderHistoryDetail.IViewToPresenter
            , IOrderHistoryDetail.IModelToPresenter
                , ICallRequestListener {

    /**
     * A weak reference, so the presenter never keeps a finished view alive.
     */
    private WeakReference<IOrderHistoryDetail.IPresenterToView> mView;
    private HugoUserManager mHugoUserManager;
    private HugoOrderManager mHugoOrderManager;


    public OrderHistoryDetailPresenter(IOrderHistoryDetail.IPresenterToView view){
        mView = new WeakReference<>(view);
    }

    /**
     * Returns the view, or null once the weak reference has been cleared.
     */
    private IOrderHistoryDetail.IPresenterToView getView(){
        if(mView != null){
            return mView.get();
        }
        return null;
    }

    @Override
    public Context getContext() {
        if(getView() != null){
            return getView().getContext();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return mHugoOrderManager.getItemsCount();
    }

    @Override
    public boolean productsNeedDocument() {
        return mHugoOrderManager.productsNeedDocument();
    }

    @Override
    public SummaryItem getItem(int position) {
        return mHugoOrderManager.getItem(position);
    }

    /**
     * orderId, partnerId and objectId go to the manager unchanged, together with the fixed code
     * 1001. Results come back through dataHasChange, loading, loaded or loadingError.
     */
    @Override
    public void loadOrderDetail(Long orderId, String partnerId, String objectId) {
        mHugoOrderManager.loadOrderDetailForTracking(orderId, 1001, partnerId, objectId);
    }

    /**
     * Creation is delegated entirely to BaseViewHolder's factory, passing the viewType through and
     * null as the third argument.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.createViewHolder(parent, viewType, null);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each item is read from the manager at bind time, so rows show the manager's current
        // data. position must be below getItemsCount().
        holder.bindItem(mHugoOrderManager.getItem(position), position);
    }

    @Override
    public void dataHasChange() {
        if(getView() != null){
            getView().dataHasChange();
        }
    }

    @Override
    public void successDuplicateOrder() {
        if (getView() != null) {
            // The view's territory is set on the manager before processOrder, so processing uses
            // that territory.
            mHugoOrderManager.setTerritoryOrder(getView().getOrderTerritory());
            getView().processOrder();
        }
    }

    @Override
    public void failDuplicateOrder(String message) {
        if(getView() != null){
            getView().failDuplicateOrder(message);
        }
    }

    @Override
    public void loadingError(String message) {
        // The loading state is ended before the error is shown, so the progress display does not
        // stay up behind the message.
        loaded();
        if(getView() != null){
            getView().loadingError(message);
        }
    }

    @Override
    public void loading(boolean shouldDisable) {
        if(getView() != null){
            getView().loading(shouldDisable);
        }
    }

    @Override
    public void loaded() {
        if(getView() != null){
            getView().loaded();
        }
    }

    @Override
    public void isValid() {
        if (getView() != null) {
            // The duplicate request combines the view's object id, order id and partner id with
            // the user's geo.
            mHugoOrderManager.duplicateOrder(getView().getCurrentObjectId(),
                    getView().getCurrentOrderId(),
                    getView().getPartnerId(),
                    mHugoUserManager.getUserGeo());
        }
    }

    @Override
    public void cancelOrder() {

        // The order is cancelled first, and a duplicate is requested only when the manager reports
        // a Boolean true.
        mHugoOrderManager.cancelOrder(new IHugoOnEventListener() {
            @Override
            public void success(Object object) {
                boolean done = (Boolean) object;
                if (done) {
                    if (getView() != null) {
                        mHugoOrderManager.duplicateOrder(getView().getCurrentObjectId(),
                                getView().getCurrentOrderId(),
                                getView().getPartnerId(),
                                mHugoUserManager.getUserGeo());
                    }
                }

            }

            @Override
            public void error(Exception e) {
                loaded();
                // A null exception is reported as an empty message. Loading is ended here because
                // this path skips loadingError.
                failDuplicateOrder(e != null ? e.getMessage() : "");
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
    public void setOrderManager(HugoOrderManager hugoOrderManager) {
        this.mHugoOrderManager = hugoOrderManager;
        // The user manager is built with the view's context as it is at this moment, so the view
        // must still be attached when this is called.
        this.mHugoUserManager = new HugoUserManager(getContext());
    }



    @Override
    public void validateStateOrder(String currentParentId, String territory, boolean zoneMode, String geo) {
        if (getView() != null) {
            // Sends the same duplicate request as isValid, taking every id from the view.
            mHugoOrderManager.duplicateOrder(
                    getView().getCurrentObjectId()
                    , getView().getCurrentOrderId()
                    , getView().getPartnerId()
                    , mHugoUserManager.getUserGeo());
        }
    }

    @Override
    public void isNotValid(int reason) {
        if(getView() != null){
            getView().isNotValid(reason);
        }
    }

    @Override
    public void callRequest(String orderId){
        // The presenter registers itself as the listener before the request, so the outcome
        // reaches callRequestError or callRequestSuccess.
        mHugoUserManager.callRequestCallbackListener(this);
        // The subject text is read from resources through the view's context, and the last
        // argument is a fixed tag string.
        mHugoUserManager.callRequest(orderId, mHugoUserManager.getClientId(),
                getContext().getString(R.string.label_subject_callrequest_order),
                "order_delivered");
    }

    @Override
    public void callRequestError(ParseException e) {
        if (getView() != null) {
            // The failure is shown as a message resource; the exception itself is not displayed.
            getView().showMessage(getContext().getString(R.string.feed_contact_fail_call_request));
        }
    }

    @Override
    public void callRequestSuccess() {
        if (getView() != null) {
            // On success the message shown is the title_dialog_box string resource.
            getView().showMessage(getContext().getString(R.string.title_dialog_box));
        }
    }
}
