/*
 * Mediates between the feedback view and FeedBackModel. View requests go to a model created with
 * this presenter as its callback target, and model results go back to the view. The progress
 * indicator is shown for the rating load and save and hidden when they finish. The view is held
 * weakly, so the presenter does not keep the screen alive.
 */
package com.fenrevik.customer.user.feedback;

import android.content.Context;

import com.fenrevik.customer.models.Rating;
import com.fenrevik.customer.models.RatingModel;
import com.fenrevik.customer.models.TipDriver;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FeedBackPresenter implements IFeedBack.RequiredPresenterOps {

    private WeakReference<IFeedBack.RequiredViewOps> mView;
    private FeedBackModel mModel;

    public FeedBackPresenter(IFeedBack.RequiredViewOps pView)
    {
        // The view implementation must also be a Context, or this cast throws ClassCastException.
        this.mView = new WeakReference<>(pView);
        ((Context) this.mView.get()).getApplicationContext();
        mModel = new FeedBackModel(this);
    }

    /**
     * Returns null once the view has been collected; the exception arises only if the reference
     * field itself is null.
     */
    private IFeedBack.RequiredViewOps getView() throws NullPointerException{
        if(mView != null)
            return mView.get();
        else
            throw new NullPointerException("View is unavailable");
    }

    @Override
    public void failSendFeedPresenter() {
        getView().hideProgress();
        getView().failSendFeedBack();
    }

    @Override
    public void loadFeedBack(String orderId) {
        if(getView() != null)
        {
            // Progress is shown before the request, and successGetInfoRating or onFailLoadFeedBack
            // hides it.
            getView().showProgress();
        }
        mModel.loadFeedBack(orderId);
    }

    @Override
    public void saveFeedBack(Rating rating, DeliveryType mDeliveryType) {
        // Hidden again by successSendFeedBack or failSendFeedPresenter.
        getView().showProgress();
        mModel.saveFeedBack(rating, mDeliveryType);
    }

    @Override
    public void successGetInfoRating(RatingModel result) {
        IFeedBack.RequiredViewOps view = getView();
        if(view == null)
            return;
        view.hideProgress();
        view.showRatingInfo(result);
    }

    @Override
    public void successSendFeedBack() {
        if(getView() != null)
        {
            getView().hideProgress();
            getView().successSendFeedBack();
        }
    }

    @Override
    public void failLoadTipValues() {
        getView().failLoadTipDriver();
    }

    @Override
    public void failPayTipDriver(String msg) {
        getView().failPayTipDriver(msg);
    }

    @Override
    public Context getActivityContext() {
        return getView().getActivityContext();
    }

    @Override
    public Context getContext() {
        // Same context the view reports; the model uses it to load failure text.
        return this.getActivityContext();
    }

    @Override
    public void loadTipsValues(String territory, String country, String orderId) {
        // Tip calls leave the progress indicator untouched.
        mModel.loadTipsValues(territory, country, orderId);
    }

    @Override
    public void onFailLoadFeedBack() {
        if(getView() != null)
            getView().hideProgress();
    }

    @Override
    public void payTipDriver(String objectId, Double amount, String cardId) {
        mModel.payTipDriver(objectId, amount, cardId);
    }

    @Override
    public void resultTipValues(ArrayList<TipDriver> listTip) {
        getView().resultTipDriver(listTip);
    }

    @Override
    public void successPayTipDriver() {
        getView().successPayTipDriver();
    }
}
