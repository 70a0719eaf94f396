/*
 * Presenter for the order checkout screen: it turns row and bus events into screen actions and
 * keeps order state in the order manager. The screen supplies the order manager through
 * setOrderManager, and calls onStart and onStop to register and unregister this object on the
 * default EventBus. Recycler rows post MessageEvent and BillEvent, and the two @Subscribe handlers
 * turn them into manager updates or view calls. The results of asynchronous work come back through
 * callbacks: partner checks through onPartnerVerify, prizes through getCreditSuccess and
 * getCreditError, panic mode through isPanic, order creation through orderCreated, and promo
 * validation through a cloud function. Every view call goes through getView, which returns null
 * once onDestroy has run or the view has been collected.
 */
package com.fenrevik.customer.order.orderprocess.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.DataPrize;
import com.fenrevik.customer.common.BasePresenter;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.home.fragment.services.tools.DataLocation;
import com.fenrevik.customer.listeners.IBranchListener;
import com.fenrevik.customer.listeners.IModePanicListener;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.activity.view.recyclerview.BaseViewHolder;
import com.fenrevik.customer.order.orderprocess.activity.view.recyclerview.DeliveryTypesViewHolder;
import com.fenrevik.customer.payment.type_select.PaymentTypesSelectionKtxActivity;
import com.fenrevik.customer.prizes.prizes.activity.PrizesActivity;
import com.fenrevik.customer.services.OrderDetailService;
import com.fenrevik.customer.user.address.book.activity.view.AddressBookActivity;
import com.fenrevik.customer.user.billing.BillDataBookActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the screen's presenter, the manager's callback target and the user manager's prize and
 * panic listener all at once. The same instance is therefore handed to the order manager, the user
 * manager and EventBus.
 */
public class OrderProcessPresenter extends BasePresenter implements IOrderProcess.IViewToPresenter
        , IOrderProcess.IModelToPresenter
        , IBranchListener, IModePanicListener {


    /**
     * Null until setOrderManager is called, and null again after onDestroy. Most delegating
     * methods below dereference it without a check, so they must only run between those two
     * points.
     */
    private HugoOrderManager mHugoOrderManager;
    private HugoUserManager mUserManager;
    private Activity activity;

    /**
     * Held weakly, so a discarded screen is not kept alive by this presenter. Every use goes
     * through getView and a null check.
     */
    private WeakReference<IOrderProcess.IPresenterToView> mView;


    /**
     * Registers this presenter as the panic listener before calling isPanicMode, so the panic
     * answer can be delivered to isPanic and shown on the view.
     */
    public OrderProcessPresenter(IOrderProcess.IPresenterToView view, Activity act) {
        this.mView = new WeakReference<>(view);
        activity = act;
        mUserManager = new HugoUserManager(act);
        mUserManager.modePanicListener(this);
        mUserManager.isPanicMode();
    }

    /**
     * Returns null both after onDestroy clears mView and after the referent is collected. Callers
     * must treat each call as possibly null.
     */
    private IOrderProcess.IPresenterToView getView() {
        return mView != null ? mView.get() : null;
    }

    /**
     * Must be called before any method that touches the order manager, which includes
     * createViewHolder and the bus handlers.
     */
    @Override
    public void setOrderManager(HugoOrderManager om) {
        mHugoOrderManager = om;
    }

    private void onProcessButtonPressed() {
        if (getView() != null) {
            getView().onPressButtonProcessOrder();
        }
    }

    /**
     * A successful cloud reply is cast straight to String and shown as the promo result. An
     * exception or a null reply shows the generic error string instead, and a non-String reply
     * would throw ClassCastException.
     */
    private void showPromoResult(Object object, ParseException e) {
        if (getView() != null) {
            if (e == null && object != null) {
                String val = (String) object;
                getView().resultPromotion(val);
            } else {
                getView().resultPromotion(activity.getString(R.string.sory_error_occur));
            }
        }
    }

    /**
     * Logs the removed item to analytics with its id, name, category, quantity, price, the user's
     * currency and the partner name. Nothing is logged when the view is gone, because the context
     * comes from the view.
     */
    private void removeToCartFireBase(SummaryItem item , String namePartner) {
        if (getView() != null) {
            Bundle params = new Bundle();
            params.putString("item_id", item.productId);
            params.putString("item_name", item.name);
            params.putString("item_category", item.category);
            // Quantity and price go through String.valueOf and back, so qty must print as a whole
            // number (for example 2, not 2.0) or Long.parseLong throws NumberFormatException.
            params.putLong("quantity", Long.parseLong(String.valueOf(item.qty)));
            params.putDouble("price", Double.parseDouble(String.valueOf(item.price)));
            params.putString("currency", mUserManager.getCurrency());
            params.putString("partner_name", namePartner);
            Utils.logAnalyticsEvent(getView().getContext(), "remove_from_cart", params, Utils.AnalyticsCase.BOTH);
        }
    }

    /**
     * Creates a row through BaseViewHolder.createViewHolder and passes the current partner id and
     * territory along. Every row gets a process-button listener, but only the instruction rows get
     * an InstructionsListener.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType, Boolean ff, String string, Double aDouble,Boolean isZoneMode, String service) {
        // Pressing the button in any row only asks the view to run onPressButtonProcessOrder. The
        // presenter does not process the order here.
        ProcessButtonListener listener = () -> OrderProcessPresenter.this.onProcessButtonPressed();

        BaseViewHolder base = null;

        // view types 13 and 17 hold the delivery instructions and need an instructions listener
        if (viewType == 13 || viewType == 17) {
            // Note edits are written straight into the order manager as delivery notes. The
            // refund-policy link is routed to the view's preferences screen.
            InstructionsListener instructionsListener = new InstructionsListener() {
                @Override
                public void onNoteChange(String note) {
                    OrderProcessPresenter.this.mHugoOrderManager.setDeliveryNotes(note);
                }

                @Override
                public void goToRefundPolitics() {
                    getView().goToPreferences();
                }

                @Override
                public void goToHugoPayPolitics() {
                    getView().goToHugoPayPolitics();
                }
            };
            base = BaseViewHolder.createViewHolder(parent, viewType, instructionsListener, listener, ff, getPartnerId(), mUserManager.getCurrentTerritory(), string,  aDouble, isZoneMode, service);

        } else {
            base =  BaseViewHolder.createViewHolder(parent, viewType, null, listener,ff, getPartnerId(), mUserManager.getCurrentTerritory(), string, aDouble,isZoneMode,service);
        }

        // view type 19 is the delivery type row
        if(viewType == 19 && base != null) {
            // Seeds the delivery type row with the manager's schedule time, delivery type and
            // selection flag, so a new row starts with the current choice.
            base.setScheduleTime(mHugoOrderManager.getScheduleTime());
            base.setDeliveryType(mHugoOrderManager.getDeliveryType());
            base.setScheduleTimeSelected(mHugoOrderManager.getScheduleTimeSelected());
        }

        return base;
    }



    @Override
    public void ccPaymentFail(String alertMessage) {
        if (getView() != null) {
            getView().ccPaymentFail(alertMessage);
        }
    }

    @Override
    public Context getContext() {
        if (getView() != null) {
            return getView().getContext();
        }
        return null;
    }

    /**
     * Reports true only when the user's current territory is non-null and equals the order's
     * territory. For example, a null current territory reports false, whatever the order's
     * territory is.
     */
    @Override
    public void verifyTerritory() {
        if (getView() != null){
            if (mUserManager.getCurrentTerritory() != null && mUserManager.getCurrentTerritory().equals(mHugoOrderManager.getTerritoryOrder())){
                getView().verifyTerritory(true);
            } else {
                getView().verifyTerritory(false);
            }
        }
    }

    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks the manager to cancel the order and handles the outcome through the anonymous listener
     * below.
     */
    @Override
    public void cancelOrder() {
        mHugoOrderManager.cancelOrder(new IHugoOnEventListener() {
            @Override
            public void error(Exception e) {
                if (getView() != null) {
                    // The toast text is a string resource followed by a fixed code suffix, and it
                    // is skipped when the view is gone.
                    String message = getView().getContext().getString(R.string.houston_we_got_a_problem) + "  Código (1300)";
                    Toast.makeText(getView().getContext(), message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void success(Object done) {
                // Assumes the manager's success payload is a Boolean. A false value means the
                // cancel did not complete.
                boolean completed = (Boolean) done;
                if (completed) {
                    OrderProcessPresenter.this.loaded();
                    EventBus.getDefault().post(new OrderDetailService.ClearTransactionsEvent());
                    OrderProcessPresenter.this.dataHasChange();
                } else {
                    OrderProcessPresenter.this.loaded();
                    // Reuses the error branch to show the same toast, then asks the manager to
                    // load the draft order again.
                    error(new Exception());
                    mHugoOrderManager.loadDraftOrderIfNeeded();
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

    /**
     * After this call getView returns null, and every method that uses the order manager would hit
     * a null reference. No such method may be called afterwards.
     */
    @Override
    public void onDestroy() {
        this.mView = null;
        this.mHugoOrderManager = null;
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it may touch the view directly. The
     * whole event is ignored when the view is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseViewHolder.MessageEvent messageEvent) {
        if (getView() != null) {
            // Dispatches on messageEvent.type. Types 6 and 10 open payment selection (unless a
            // payment behavior message applies) and prizes, type 5 opens the address book, type 12
            // asks for a promo code, and type 20 shows the location selector. Any type not listed
            // is ignored.
            switch (messageEvent.type) {
                case 6:
                    // When the manager has a payment behavior, its message is shown instead of
                    // opening payment selection, which stops the user from changing the payment
                    // type.
                    if(mHugoOrderManager.getPaymentBehavior() != null){
                        getView().showMessage(mHugoOrderManager.getMsgPaymentBehavior());
                    } else {
                        getView().decideWhereToGo(new Intent(getView().getContext(), PaymentTypesSelectionKtxActivity.class).putExtra("comingFrom", "order_process"), 102);
                    }
                    break;
                case 12:
                    getView().showPopUpCodePromo();
                    break;
                case 1:
                    // For type 1, only action 1001 shows the delete alert. Any other action on
                    // that type does nothing.
                    if (messageEvent.action == 1001) {
                        getView().showDeleteAlert(messageEvent.position);
                    }
                    break;
                case 5:
                    Intent intent = new Intent(getView().getContext(), AddressBookActivity.class);
                    intent.putExtra("TYPE_REQUEST_ADDRESS", DataLocation.Companion.getTypeAddress());
                    intent.putExtra("comingFrom", "order_process");
                    getView().decideWhereToGo(intent, 101);
                    break;
                case 19:
                    // Stores the chosen delivery type first, then picks the follow-up: Scheduled
                    // opens the time picker, OnDemand just refreshes the row, and TakeOut opens
                    // the location selector.
                    mHugoOrderManager.setDeliveryType(messageEvent.deliveryType);
                    if (messageEvent.deliveryType == DeliveryType.Scheduled) {
                        getView().showScheduleTimePicker(messageEvent.scheduleDays, messageEvent.position, 19);
                    } else if (messageEvent.deliveryType == DeliveryType.OnDemand) {
                        getView().updateItemPosition(messageEvent.position, 19);
                    } else if(messageEvent.deliveryType == DeliveryType.TakeOut){
                        getView().showLocationSelector(messageEvent.position, 19);
                    }
                    break;

                case 20:
                    getView().showLocationSelector(messageEvent.position, 20);
                    break;

                case 16:
                    getView().setUsePoints(messageEvent.usePoints);
                    break;
                case 10:
                    getView().decideWhereToGo(new Intent(getView().getContext(), PrizesActivity.class).putExtra("comingFrom", "order_process"), 103);
                    break;
                case 22:
                    // The event's flag chooses between the bill dialog and the pay action for the
                    // row at messageEvent.position.
                    if (messageEvent.seeZelleBill) {
                        getView().showDialogSeeBill();
                    }else {
                        getView().clickPayZelle(messageEvent.position);
                    }
                    break;
            }
        }
    }

    /**
     * Always stores the bill checkbox state, even when the view is gone. The view-related part
     * runs only when openActivity is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillEvent(BaseViewHolder.BillEvent billEvent) {
        mHugoOrderManager.setNeedBill(billEvent.isChecked);
        if (billEvent.openActivity) {
            if (getView() != null) {
                // Without a stored bill name, the bill data screen always opens. With a name,
                // openType 2 still opens it, and any other type reloads the order detail instead.
                if (!TextUtils.isEmpty(mUserManager.getBillName())) {
                    if (billEvent.openType == 2) {
                        getView().decideWhereToGo(new Intent(getView().getContext(), BillDataBookActivity.class), 104);
                    } else {
                            // Clears the promo check flag before reloading. This way a later
                            // dataHasChange does not show the promo result popup again, unless the
                            // flag is set once more.
                            mHugoOrderManager.setIsCheckCodePromo(false);
                            loadOrderDetail(getOrderId(), getPartnerId(),"");
                    }
                } else {
                    getView().decideWhereToGo(new Intent(getView().getContext(), BillDataBookActivity.class) , 104);
                }
            }
        }
    }

    /**
     * Refreshes the view first. It then shows the promo result popup only when a promo check is
     * pending and the manager holds a promo message.
     */
    @Override
    public void dataHasChange() {
        if (getView() != null) {
            getView().dataHasChange();

            if (mHugoOrderManager.getIsCheckCodePromo() && mHugoOrderManager.getMsgPromoCode() != null) {
                getView().showPopUpResultCodePromo();
            }
        }
    }

    @Override
    public void deleteProduct(int position) {
        // The item and partner name are captured before the deletion, so the analytics event
        // describes the removed product rather than whatever the position holds afterwards.
        SummaryItem removeItem = getItem(position);
        String okStoreName =  getPartnerName();
        mHugoOrderManager.deleteProduct(position, new IHugoOnEventListener() {
            @Override
            public void error(Exception e) {
                if (getView() != null) {
                    String message = getView().getContext().getString(R.string.houston_we_got_a_problem) + " Código (1301)";
                    Toast.makeText(getView().getContext(), message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void success(Object done) {
                // The analytics event is logged only after the manager confirms the deletion,
                // followed by a view refresh.
                removeToCartFireBase(removeItem,okStoreName);
                OrderProcessPresenter.this.dataHasChange();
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
    public void setDeliveryType(DeliveryType deliveryType) {
        mHugoOrderManager.setDeliveryType(deliveryType);
    }

    @Override
    public DeliveryType getDeliveryType() {
        return mHugoOrderManager.getDeliveryType();
    }

    @Override
    public int getItemsCount() {
        return mHugoOrderManager.getItemsCount();
    }

    @Override
    public SummaryItem getItem(int position) {
        return mHugoOrderManager.getItem(position);
    }

    /**
     * Sets the user's country on the item on every bind. Delivery type rows also get the current
     * delivery type before bindItem runs, so the bind sees it.
     */
    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        SummaryItem item = mHugoOrderManager.getItem(position);
        item.setCountry(mUserManager.getCountry());

        if(viewHolder instanceof DeliveryTypesViewHolder){
            viewHolder.setDeliveryType(mHugoOrderManager.getDeliveryType());
        }

        viewHolder.bindItem(item, position);
    }

    /**
     * Only the first payload is examined. An empty list, or a row that is not a delivery type row,
     * falls back to the full bind.
     */
    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position, @NonNull List<Object> payloads) {

        if (!payloads.isEmpty()) {

            if(viewHolder instanceof DeliveryTypesViewHolder){

                SummaryItem item = mHugoOrderManager.getItem(position);

                // An "update" payload refreshes the schedule and delivery fields and calls
                // updateDeliveryTypeInfo without rebinding the item. Any other payload rebinds the
                // item.
                if(payloads.get(0).toString().equals("update")){

                    viewHolder.setScheduleTime(mHugoOrderManager.getScheduleTime());
                    viewHolder.setDeliveryType(mHugoOrderManager.getDeliveryType());
                    viewHolder.setScheduleTimeSelected(mHugoOrderManager.getScheduleTimeSelected());

                    ((DeliveryTypesViewHolder)viewHolder).updateDeliveryTypeInfo();

                } else {
                    viewHolder.bindItem(item, position);
                }


            }else {
                bindViewHolder(viewHolder, position);
            }

        } else {
            bindViewHolder(viewHolder, position);
        }
    }

    @Override
    public String getPartnerKeys() {
        return mHugoOrderManager.getOrderPartnerKeys();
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
    public Double getTotal() {
        return mHugoOrderManager.getTotalN();
    }

    @Override
    public void setScheduleTime(Long time) {
        mHugoOrderManager.setScheduleTime(time);
    }

    @Override
    public Long getScheduleTime() {
        return mHugoOrderManager.getScheduleTime();
    }

    @Override
    public Boolean getScheduleTimeSetted() {
        return mHugoOrderManager.getScheduleTimeSelected();
    }

    @Override
    public Boolean getCanSchedule() {
        return mHugoOrderManager.getCanSchedule();
    }

    @Override
    public void setCanSchedule(Boolean canSchedule) {
        mHugoOrderManager.setCanSchedule(canSchedule);
    }

    /**
     * Shows loading, then passes this presenter to the manager, which reports back through
     * onPartnerVerify. The parameter named scheduleMode fills the interface's zone_mode slot.
     */
    @Override
    public void partnerIsOpen(String territory, boolean scheduleMode, String geo) {
        if (getView() != null) {
            getView().loading(true);
        }
        mHugoOrderManager.partnerIsOpen(territory, scheduleMode, geo, OrderProcessPresenter.this);
    }

    @Override
    public void onPartnerVerify(boolean isOpen) {
        if (getView() != null) {
            getView().partnerIsOpen(isOpen);
        }
    }

    /**
     * Sends the partner id, build number, platform and language to the validatePromotion cloud
     * function. The reply is handled in showPromoResult on whichever thread the callback runs.
     */
    @Override
    public void validatePromo() {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("partner_id", mHugoOrderManager.getOrderPartnerId());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground("validatePromotion", params, (object, e) -> showPromoResult(object, e));
    }

    @Override
    public void creditsBranch() {

    }

    /**
     * With the redeem payment type and no redeem code, it asks the user for the code and stops
     * before loading anything. Otherwise it shows loading, registers as branch listener and
     * requests the prize list.
     */
    @Override
    public void getCreditsPrizes() {
        if(TextUtils.equals(mUserManager.getPaymentType(), "redeem") &&
                TextUtils.isEmpty(mHugoOrderManager.getRedeemCode())){
            if (getView() != null) {
                getView().showRedeemCodeDialog();
            }
            return;
        }

        if (getView() != null) {
            getView().loading(true);
        }
        mUserManager.brachbackListener(this);
        mUserManager.getPrizesList();
    }

    /**
     * Hides loading, then checks whether any of the order's coupons match a prize and adds a prize
     * row when prizes exist. It always ends with dataHasChange.
     */
    @Override
    public void getCreditSuccess(List<DataPrize> prizes) {
        if (getView() != null) {
            getView().loaded();
        }

        if (prizes.size() > 0 && mHugoOrderManager != null) {

            if (mHugoOrderManager.getCoupons() != null) {

                // The manager keeps coupons as one comma-separated string. For example, "A,B" is
                // split into the ids A and B.
                String promoIds[] = mHugoOrderManager.getCoupons().split(",");
                StringBuilder alertList = new StringBuilder();
                // The alert is built only while the manager's alert flag is false. The first match
                // sets the flag, so later calls do not build the alert again until the flag is
                // reset.
                if (!mHugoOrderManager.getAlert()) {


                    for (String promoId : promoIds) {

                        for (int i = 0; i < prizes.size() ; i++) {

                            // Example: coupons "A,B" with prizes whose coupons are B and C. Only B
                            // matches, so the alert lists that prize's title on a line starting
                            // with "- ".
                            if (prizes.get(i).getCoupon().equals(promoId)) {

                                mHugoOrderManager.setAlert(true);
                                alertList.append("- ")
                                        .append(prizes.get(i).getTitle())
                                        .append("\n");
                                // Setting i to the size ends the inner loop after the first match,
                                // so each coupon id adds at most one line.
                                i = prizes.size();
                            }
                        }
                    }

                    if (!alertList.toString().equals("")) {
                        getView().showAlertPromo(alertList.toString());
                    }

                }

            }

            if (prizes.size() > 0) {
                mHugoOrderManager.addRowPrize();
            }
        }

        dataHasChange();
    }

    /**
     * A failed prize request only hides loading and refreshes. No prize row is added.
     */
    @Override
    public void getCreditError() {
        if (getView() != null) {
            getView().loaded();
        }

        dataHasChange();

    }

    @Override
    public void loading(boolean active) {
        if (getView() != null) {
            getView().loading(active);
        }
    }

    @Override
    public void loadingError(String message) {
        if (getView() != null) {
            getView().loadingError(message);
        }
    }

    @Override
    public void loaded() {
        if (getView() != null) {
            getView().loaded();
        }
    }

    @Override
    public void setCodePromo(String codePromo) {
        mHugoOrderManager.setCodePromo(codePromo);
    }

    @Override
    public void processOrder() {
        mHugoOrderManager.processOrderDraft();
    }

    @Override
    public void setCashFromClient(Integer cashFromClient) {
        mHugoOrderManager.setOrderCashFromClient(cashFromClient);
    }

    @Override
    public void loadOrderDetail(Long order_id, String partner_id,String nameStoreOrder) {
        mHugoOrderManager.loadOrderDetailForProcessPayment(order_id,1003,partner_id,nameStoreOrder);
    }

    @Override
    public Long getOrderId() {
        return mHugoOrderManager.getOrderId();
    }

    /**
     * Panic-mode answer from the user manager, requested in the constructor and forwarded to the
     * view when it is still attached.
     */
    @Override
    public void isPanic(Boolean result, int msg) {
        if (getView() != null) {
            getView().showIsPanic(result, msg);
        }
    }


    @Override
    public List<Integer> showOrHideLocationRow(boolean isShow) {
        return mHugoOrderManager.setLocationRowVisible(isShow);
    }

    @Override
    public void resultSucces(Boolean active) {

    }

    /**
     * On success, it resets the order, clears the restriction check and clears the bill data
     * before the view is told.
     */
    @Override
    public void orderCreated(boolean success, String error, int code) {
        // The object id is read before resetOrder runs, so the id sent to the view belongs to the
        // order that was just processed.
        String orderId = mHugoOrderManager.getOrderObjectId();
        if (success) {
            mHugoOrderManager.resetOrder();
            mUserManager.setRestrictionValidated(false);
            mUserManager.clearBillData();
        }

        if (getView() != null) {
            getView().orderCreated(success, orderId, error, code);
        }

    }

    /**
     * Keeps the stored promo id consistent with shouldApply. If the promo should not apply but an
     * id exists, it shows "coupon utilized" and clears the id. If it should apply but no id
     * exists, it shows "not applied" and clears it again. In every other combination nothing
     * changes.
     */
    @Override
    public void verifyPrizes() {

        if (!mHugoOrderManager.getShouldApply()) {
            if ((mHugoOrderManager.getPromoId() != null) && !mHugoOrderManager.getPromoId().equals("")) {
                if (getView() != null) {
                    getView().showMessageCoupon(R.string.coupon_utilized);
                }
                mHugoOrderManager.setPromoId("");
            }
        } else if (mHugoOrderManager.getShouldApply() && ((mHugoOrderManager.getPromoId() == null) || mHugoOrderManager.getPromoId().equals(""))) {
            if (getView() != null) {
                getView().showMessageCouponNotApplied();
            }
            mHugoOrderManager.setPromoId("");
        }
    }

    /**
     * Implemented by a lambda in createViewHolder and handed to every row it creates.
     */
    public interface ProcessButtonListener {
        void onPressButton();
    }

    /**
     * Implemented once per instruction row in createViewHolder. goToRefundPolitics leads to the
     * view's preferences screen, and onNoteChange writes the delivery notes.
     */
    public interface InstructionsListener {
        void goToHugoPayPolitics();

        void goToRefundPolitics();

        void onNoteChange(String note);
    }
}
