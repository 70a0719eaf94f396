/*
 * Presenter for the product-options screen. It loads a product's options into the model and keeps
 * the add-to-order button's quantity and total current. It runs the checks that gate adding a
 * product, then adds it to the draft order or updates an existing order line. setModel,
 * setOrderManager, setUserManager and setConfig must run before loading, because setConfig chooses
 * the mode and most methods use the model and managers without null checks. The view is held
 * weakly and looked up again in every callback. Option selection arrives as an EventBus event,
 * received only between onResume and onPause.
 */
package com.fenrevik.customer.partner.options.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BasePresenter;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.OptionInv;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.partner.options.activity.view.recyclerview.BaseViewHolder;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class OptionsPresenter extends BasePresenter implements IOptions.IViewToPresenter, IOptions.IModelToPresenter {

    /**
     * setOperationMode chooses UPDATE_MODE when the config has a product_unique_id, and ADD_MODE
     * otherwise.
     */
    public static final int ADD_MODE = 1001;
    public static final int UPDATE_MODE = 1002;

    /**
     * A weak reference, so the presenter does not keep the view alive; onDestroy also clears it.
     */
    private WeakReference<IOptions.IPresenterToView> mView;
    private IOptions.IPresenterToModel mModel;
    private HugoOrderManager mHugoOrderManager;
    private Bundle mConfig;
    private HugoUserManager mUserManager;

    /**
     * Stays 0 until setConfig runs. With 0, loadOptionsForProduct takes the add path while
     * addOrUpdateOption takes the update path.
     */
    private int mOperationMode;


    /**
     * Result of loading an existing order line: done carries its stored options, quantity and
     * note, and error reports a failure.
     */
    public interface IOptionsOrderDetail {
        void done(boolean done, @Nullable List<HashMap<String, Object>> mOptionsOrderDetail, int qty, String note);

        void error(Exception e);
    }

    /**
     * Given only to rows of view type 4, so they can change quantity and note in the model and
     * read the formatted total.
     */
    public interface QtyListener {
        void onIncrementQty(int position);

        void onDecrementQty(int position);

        void onNoteChange(String note);

        String getTotal();
    }

    public OptionsPresenter(IOptions.IPresenterToView view) {
        mView = new WeakReference<>(view);
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {

        OptionInv optionInvAux = mModel.getOption(position);
        // Every row is bound with the same formatted overall total from the model.
        String totalPrice = Utils.formatCash(mModel.getTotal(), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint());
        holder.bindItem(optionInvAux, position, totalPrice);
    }

    @Override
    public void loadOptionsForProduct(final String product_id, final Bundle config) {
        // In update mode the existing order line is fetched first and seeds the model. In add mode
        // the model starts with no prior options, quantity 1 and no note.
        if (mOperationMode == UPDATE_MODE) {

            mHugoOrderManager.loadOrderDetailData(config, new IOptionsOrderDetail() {
                @Override
                public void done(boolean done, @Nullable List<HashMap<String, Object>> mOptionsOrderDetail, int qty, String note) {
                    // The fetch may finish after onDestroy has cleared the model, in which case
                    // the result is dropped.
                    if (mModel == null) {
                        return;
                    }
                    if (done && mOptionsOrderDetail != null) {
                        mModel.loadOptionsForProduct(product_id, config, mOptionsOrderDetail, qty, note);
                    } else {
                        // A failed or empty fetch ends the loading state and shows a generic
                        // toast; the model is left unloaded.
                        loaded();
                        Toast.makeText(getContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void error(Exception e) {
                    loaded();
                    Toast.makeText(getContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_LONG).show();
                }
            });

        } else {
            mModel.loadOptionsForProduct(product_id, config, null, 1, null);
        }

    }

    // Events
    @Override
    public void addOrUpdateOption() {
        // Add mode may first need a draft order, which createOrderIfNeeded creates before it calls
        // addProduct.
        if (mOperationMode == ADD_MODE) {
            createOrderIfNeeded();
        } else {
            updateProduct();
        }
    }

    @Override
    public void updateProduct() {
        if (getView() != null) {
            final Bundle config = getView().getIntentConfig();
            // A null payload from the model means nothing is sent and only a toast is shown.
            HashMap<String, Object> product = mModel.getProduct();
            if (product != null) {
                mHugoOrderManager.updateProduct(product, new IHugoOnEventListener() {
                    @Override
                    public void success(Object done) {
                        if (getView() != null) {
                            getView().productUpdated();
                        }
                    }

                    @Override
                    public void error(Exception e) {
                        Toast.makeText(getContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void showMessageError(String message, Boolean isEmptyDetail) {
                        if (getView() != null) {
                            getView().showMessage(message);
                        }
                    }

                    @Override
                    public void clearTransactionList() {

                    }
                }, config);
            } else {
                Toast.makeText(getView().getContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void addProduct() {
        if (getView() != null) {
            final Bundle intentConfig = getView().getIntentConfig();
            HashMap<String, Object> product = mModel.getProduct();
            if (product != null) {
                // objectId is the same config value that validateNumProducts compares with the
                // draft order's partner id.
                mHugoOrderManager.addProduct(intentConfig.getString("objectId"), product, new IHugoOnEventListener() {
                    @Override
                    public void success(Object done) {
                        if (getView() != null) {
                            getView().productAdded();
                        }
                    }

                    @Override
                    public void error(Exception e) {
                        ExtensionsNavKt.logV("error" + e.getMessage());
                        Toast.makeText(getContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void showMessageError(String message, Boolean isEmptyDetail) {
                        if (getView() != null) {
                            getView().showMessage(message);
                        }
                    }

                    @Override
                    public void clearTransactionList() {

                    }
                }, intentConfig);
            } else {
                Toast.makeText(getView(). getContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void setUserManager(HugoUserManager userManager) {
        mUserManager = userManager;
    }

    @Override
    public void updateQtyLimit(int qtyLimit) {
        // When no quantity row exists, the position is -1 and nothing is changed.
        int position = mModel.getQtyItemPosition();
        if (position != -1) {
            mModel.setQtyLimit(qtyLimit);
            OptionInv option = mModel.getOption(position);
            // Both the row's limit and its current quantity are set to qtyLimit. A limit of 3
            // leaves the row at quantity 3 whatever it held before.
            option.qty_limit = qtyLimit;
            //TODO: Se actualiza al manjimo el mismo numero que se puede ordenar, se debe ajustar eso
            option.qty = qtyLimit;
            dataItemHasChange(position);
        }
    }


    // Model Listeners
    @Override
    public Context getContext() {
        // Application context, available even when the weak view reference is empty; the async
        // callbacks use it for their toasts.
        return AppApplication.Companion.getContext();
    }

    @Override
    public void dataHasChange() {
        if (getView() != null) {
            getView().dataHasChange();
            setAddToOrderBtn();
        }
    }

    @Override
    public void dataItemHasChange(int position) {
        if (getView() != null) {
            getView().dataItemHasChange(position);
        }

        // Runs even without a view; setAddToOrderBtn still reads the model but checks for the view
        // before touching it.
        setAddToOrderBtn();
    }

    @Override
    public void loading(boolean bool) {
        if (getView() != null) {
            getView().loading(bool);
        }
    }

    @Override
    public void loaded() {
        if (getView() != null) {
            getView().loaded();
        }
    }

    @Override
    public void loadingError(String message) {
        // The loading state ends before the error is shown, so the spinner does not stay up behind
        // the message.
        loaded();
        if (getView() != null) {
            getView().loadingError(message);
        }
    }

    @Override
    public void isNotValid(int reason) {
        if (getView() != null) {
            getView().isNotValid(reason);
        }
    }

    @Override
    public void isValid() {
        if (getView() != null) {
            // The model's validity report goes to the view as checkIfIsScheduleMode; the presenter
            // adds nothing here.
            getView().checkIfIsScheduleMode();
        }
    }


    @Override
    public OptionInv getOption(int position) {
        return mModel.getOption(position);
    }

    @Override
    public int getOperationMode() {
        return mOperationMode;
    }

    private void setOperationMode() {
        mOperationMode = ADD_MODE;
        // Only null is tested, so an empty product_unique_id still selects UPDATE_MODE.
        if (mConfig.getString("product_unique_id") != null) {
            mOperationMode = UPDATE_MODE;
        }
    }

    @Override
    public Boolean getScheduleTimeSelected() {
        return mHugoOrderManager.getScheduleTimeSelected();
    }

    @Override
    public void setScheduledDeliveryData(DeliveryType deliveryType, Long timeSelection) {
        mHugoOrderManager.setDeliveryType(deliveryType);
        mHugoOrderManager.setScheduleTime(timeSelection);
    }

    @Override
    public int getOptionsCount() {
        return mModel.getOptionsCount();
    }

    @Override
    public void validateState() {
        // The checks run as a chain: the document requirement first, then partner match and order
        // limits, then the model's own validateState. The first check that fails reports to the
        // view and stops the chain.
        validateDocRequired();
    }

    private void validateDocRequired(){

        boolean requiresDoc = mConfig.getBoolean("doc_required", false);

        ExtensionsNavKt.logV("support" +  requiresDoc + mUserManager.getRestrictionValidated());

        // If the config requires a document and the user is not yet validated, the view shows its
        // dialog and none of the later checks run.
        if(requiresDoc && !mUserManager.getRestrictionValidated()){
            if (getView() != null) {
                getView().showDialogDocRequired();
            }
        }else{
            //Validar limite de ordenes
            validateNumProducts();
        }
    }

    private void validateNumProducts(){

        // Stays 0 when products_limit is absent. A value that is present is cast straight to int,
        // so it must be stored as an Integer.
        int maxNumProducts = 0;

        if(mConfig.containsKey("products_limit")) {
            maxNumProducts = (int) mConfig.get("products_limit");
        }

        String partnerId = mConfig.getString("objectId");
        String partnerIdDraft = mHugoOrderManager.getOrderPartnerId();

        // A draft order already tied to another partner id gives reason 1003. The check is skipped
        // if either id is empty.
        if (!TextUtils.isEmpty(partnerIdDraft) && !TextUtils.isEmpty(partnerId)  && !partnerId.equals(partnerIdDraft)) {
            if (getView() != null) {
                getView().isNotValid(1003);
            }
        } else {
            if (maxNumProducts == 0) {
                validateIfLimitIsZero();
            } else {
                // Example: products_limit 5 with a draft already holding 5 gives reason 1007,
                // while 4 lets the model validate. Negative limits skip this check and go straight
                // to the model.
                if(maxNumProducts > 0 && mHugoOrderManager.getOrderQty() >= maxNumProducts) {
                    if (getView() != null) {
                        getView().isNotValid(1007);
                    }
                }else{
                    mModel.validateState(mUserManager.getCurrentTerritory(), mUserManager.getIsModeZone(), mUserManager.getUserGeo());
                }
            }
        }
    }

    private void validateIfLimitIsZero(){
        // A model limit of exactly 50 skips the per-product sum check.
        if (mModel.getQtyLimit() == 50) {
            mModel.validateState(mUserManager.getCurrentTerritory(), mUserManager.getIsModeZone(), mUserManager.getUserGeo());
        } else if (mHugoOrderManager.getSumQtyItem(mConfig.getString("product_id")) + mModel.getQty() > mModel.getQtyLimit()) {
            if (getView() != null) {
                getView().isNotValid(1006);
            }
        } else {
            mModel.validateState(mUserManager.getCurrentTerritory(), mUserManager.getIsModeZone(), mUserManager.getUserGeo());
        }
    }

    @Override
    public void setConfig(Bundle mConfig) {
        this.mConfig = mConfig;
        // The mode is set immediately, so the config must be in place before loadOptionsForProduct
        // or addOrUpdateOption.
        setOperationMode();
    }

    @Override
    public Boolean getCanSchedule(){
        return mHugoOrderManager.getCanSchedule();
    }

    @Override
    public void setOrderManager(HugoOrderManager hugoOrderManager){
        mHugoOrderManager = hugoOrderManager;
    }

    @Override
    public int qtyLimit(){
        return mModel.getQtyLimit();
    }

    @Override
    public void setCanSchedule(Boolean value){
        mHugoOrderManager.setCanSchedule(value);
    }

    @Override
    public void notifyItemChanged(int position) {
        if(getView() != null) {
            getView().notifyItemChanged(position);
        }
    }

    @Override
    public void cancelOrder() {
        if(getView() != null) {
            mHugoOrderManager.cancelOrder(new IHugoOnEventListener() {
                @Override
                public void success(Object done) {
                    // done is a Boolean. null is ignored, true moves on to the view's
                    // schedule-mode check, and false reloads the draft and shows the cancel error.
                    if (done == null){
                        return;
                    }

                    if((boolean) done){
                        if (getView() != null) {
                            getView().checkIfIsScheduleMode();
                        }
                    }else{
                        if (mHugoOrderManager != null) {
                            mHugoOrderManager.loadDraftOrderIfNeeded();
                        }
                        if (getView() != null) {
                            showMessageError(getView().getContext().getString(R.string.error_cancel_order), true);
                            getView().loaded();
                        }
                    }
                }

                @Override
                public void error(Exception exception) {
                    // Logs, hides the spinner and tells the view.
                    ExtensionsNavKt.logV("error al cancelar la orden" + " OptionsPresenter 333 " + exception.getMessage());
                    loaded();
                    // Uses this listener's own showMessageError, which reaches the view only when
                    // one exists.
                    showMessageError(getContext().getString(R.string.error_cancel_order), true);
                }

                @Override
                public void showMessageError(String message, Boolean isEmptyDetail) {
                    if (getView() != null) {
                        getView().showMessage(message);
                    }
                }

                @Override
                public void clearTransactionList() {

                }
            });
        }
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {

        // Only view type 4 receives a QtyListener; every other type gets null.
        if(viewType == 4){
            QtyListener qtyListener = new QtyListener() {
                @Override
                public void onIncrementQty(int position) {
                    int limit = mModel.getOption(position).qty_limit;

                    int qty = mModel.getQty();

                    // The quantity can rise only while it is below that row's qty_limit. With a
                    // limit of 3 and quantity 3, the view shows its default message instead.
                    if(qty<limit){
                        mModel.setQty(++qty);
                        dataItemHasChange(position);
                    }else{
                        if(getView() != null){
                            getView().showMessage();
                        }
                    }
                }

                @Override
                public void onDecrementQty(int position) {

                    int auxQty = mModel.getQty();
                    // The quantity never drops below 1; a decrement at 1 is ignored.
                    if(auxQty>1){
                        mModel.setQty(auxQty-1);
                        dataItemHasChange(position);
                    }
                }

                @Override
                public void onNoteChange(String note) {
                    mModel.setNote(note);
                }

                @Override
                public String getTotal() {
                    return Utils.formatCash(mModel.getTotal(), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint());
                }
            };
            return BaseViewHolder.createViewHolder(viewGroup, viewType, qtyListener);
        }else{
            return BaseViewHolder.createViewHolder(viewGroup, viewType, null);
        }
    }

    private void createOrderIfNeeded() {
        if (getView() != null) {
            Bundle config = getView().getIntentConfig();

            // Without a draft order, one is built from the config first and addProduct runs only
            // on success. If a draft exists, the product is added straight away.
            if (!mHugoOrderManager.checkIfHasOrder()) {
                mHugoOrderManager.createDraftOrder(config.getString("objectId"),
                        config.getString("name"),
                        config.getInt("min_order"),
                        config.getDouble("comission_percentage"),
                        config,
                        new JSONArray(config.getStringArrayList("segments")).toString(),
                        null,
                        new IHugoOnEventListener() {
                    @Override
                    public void success(Object done) {
                        addProduct();
                    }
                    @Override
                        public void error(Exception exception) {
                            // On failure the draft is reloaded and a toast is shown; addProduct is
                            // not called.
                            mHugoOrderManager.loadDraftOrderIfNeeded();
                            ExtensionsNavKt.logV("created order " + exception.getMessage());
                            Toast.makeText(getContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void showMessageError(String message, Boolean isEmptyDetail) {
                            if (getView() != null) {
                                getView().showMessage(message);
                            }
                        }

                        @Override
                        public void clearTransactionList() {

                        }
                    });
            } else {
                addProduct();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The model cleans up before its reference is dropped. Async callbacks that arrive later
        // find a null view, and in loadOptionsForProduct a null model.
        mView = null;
        this.mModel.onDestroy();
        this.mModel = null;
        this.mHugoOrderManager = null;
    }

    @Override
    public void onPause(){
        // Pairs with the registration in onResume, so option events are handled only while the
        // screen is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume(){
        EventBus.getDefault().register(this);
    }

    private IOptions.IPresenterToView getView() {
        if (mView != null && mView.get() != null) {
            return mView.get();
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseViewHolder.MessageEvent event) {
        // A selection event from a row updates the model's chosen option, then refreshes the
        // button's quantity and total.
        mModel.setOption(event.position);
        setAddToOrderBtn();
    }

    private void setAddToOrderBtn() {
        String qty = String.valueOf(mModel.getQty());
        String totalPrice = Utils.formatCash(mModel.getTotal(), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint());
        if (getView() != null) {
            // The button text is filled from product_add_to_order with the quantity, currency
            // symbol and formatted total; the view also receives the quantity through
            // getCantOrder.
            getView().getAddToOrderBtn().setText(getContext().getResources().getString(R.string.product_add_to_order, qty, HugoUserManager.getSymbolMoney(), totalPrice));
            getView().getCantOrder(qty);
        }
    }

    /**
     * Must be called before any method that reads mModel, because the constructor does not set it.
     */
    public void setModel(IOptions.IPresenterToModel model){
        this.mModel = model;
    }
}
