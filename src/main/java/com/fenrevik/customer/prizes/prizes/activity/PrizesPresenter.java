/*
 * Loads prize data through the user manager and turns list-row events into selection changes on
 * the order. getPromos shows progress, registers this presenter as the manager's callback and
 * requests the list. The callbacks then hide progress and either show the empty message or refresh
 * the view. Row data, count and selection live in the user manager, while the chosen coupon goes
 * to the order manager as its promo id. Events reach onMessageEvent only while it is registered on
 * the default EventBus.
 */
package com.fenrevik.customer.prizes.prizes.activity;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.fenrevik.customer.architecture.data.models.DataPrize;
import com.fenrevik.customer.listeners.IBranchListener;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.Prize;
import com.fenrevik.customer.models.PrizeItem;
import com.fenrevik.customer.prizes.prizes.activity.recyclerview.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrizesPresenter implements IPrizes.RequiredPresenterOps, IBranchListener  {

    /**
     * Held weakly so the presenter does not keep the activity alive. get returns null once the
     * activity has been collected.
     */
    private WeakReference<IPrizes.RequiredViewOps> mView;
    private Activity activity;
    public PrizeItem lastPrizeItem;
    public PrizeItem selectedPrizeItem;
    public List<DataPrize> promos = new ArrayList<DataPrize>();
    private HugoUserManager mUserManager;
    private HugoOrderManager hugoOrderManager;

    public PrizesPresenter(IPrizes.RequiredViewOps view, Activity activity) {
        mView = new WeakReference<IPrizes.RequiredViewOps>(view);
        ((Context) mView.get()).getApplicationContext();
        this.activity = activity;
        mUserManager = new HugoUserManager(activity);
        hugoOrderManager = new HugoOrderManager(activity);

    }

    private IPrizes.RequiredViewOps getView() throws NullPointerException {
        if (mView != null)
            return mView.get();
        else
            throw new NullPointerException("View is unavailable");
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        // Each row is bound to the user manager's item at the same position, the same source that
        // getItemsCount counts.
        holder.bindItem(mUserManager.getItem(position), position);
    }

    @Override
    public void getCreditError() {
        getView().hideProgress();
        getView().showMessageError();
    }



    @Override
    public void getCreditSuccess(List<DataPrize> prizes) {
        getView().hideProgress();
        promos = prizes;
        getView().dataHasChange();
    }

    @Override
    public void getPromos() {
        getView().showProgress();
        // The listener is registered before the request so that a result delivered at once still
        // reaches this presenter.
        mUserManager.brachbackListener(this);
        mUserManager.getPrizesList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseViewHolder.MessageEvent event) {

        // Type 0 selects the prize at event.position and type 1 clears all selections, both only
        // when the screen came from "order_process". Type 2 opens promotions from any origin, and
        // other types are ignored.
        switch (event.type) {
            case 0:
                if (getView().commingFrom() != null && getView().commingFrom().equals("order_process")) {
                    mUserManager.updatePrize(event.position);
                    getView().dataHasChange();
                    getView().showBotonSelec();
                }
                break;
            case 1:
                if (getView().commingFrom() != null && getView().commingFrom().equals("order_process")) {
                    mUserManager.unselectPrizes();
                    // Resets the order's promo id to an empty string to match the cleared list.
                    // hideBotonSelec then also finishes the activity with RESULT_OK.
                    hugoOrderManager.setPromoId("");
                    getView().dataHasChange();
                    getView().hideBotonSelec();
                }
                break;
            case 2:
                getView().openPromotions();
                break;
        }
    }

    @Override
    public void saveItemSelected() {
        // The returned prize is used directly, so a selection must exist in the user manager when
        // the select button is pressed.
        DataPrize prize =  mUserManager.getItemSelected();
        hugoOrderManager.setPromoId(prize.getCoupon());
    }



    @Override
    public void onStart() {
        // Must be paired with onStop's unregister, because EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }


    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return  BaseViewHolder.createViewHolder(parent, viewType);
    }

    @Override
    public DataPrize getItem(int i) {
        return mUserManager.getItem(i);
    }

    @Override
    public int getItemsCount() {
        return mUserManager.getItemsCount();
    }

    @Override
    public void onFailGetPromos() {

    }

    @Override
    public void onSuccessGetPromos(ArrayList<Prize> Promos) {

    }

    @Override
    public void resultSucces(Boolean result) {

    }

    @Override
    public void unSelectPrizeItem() {
        hugoOrderManager.setPromoId("");
    }
}
