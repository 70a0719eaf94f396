/*
 * Defines the contract of the feedback screen. RequiredViewOps is what the presenter calls on the
 * screen. RequiredPresenterOps is what the screen calls to start requests and what the model calls
 * to deliver results.
 */
package com.fenrevik.customer.user.feedback;

import android.content.Context;

import com.fenrevik.customer.models.Rating;
import com.fenrevik.customer.models.RatingModel;
import com.fenrevik.customer.models.TipDriver;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;

import java.util.ArrayList;

public interface IFeedBack {

    /**
     * Implemented by the screen; the implementing class must also be a Context for
     * FeedBackPresenter's constructor to work.
     */
    interface RequiredViewOps
    {
        Context getActivityContext();
        void failLoadTipDriver();
        void resultTipDriver(ArrayList<TipDriver> tip);
        void successPayTipDriver();
        void failPayTipDriver(String msg);
        void showProgress();
        void hideProgress();
        void successSendFeedBack();
        void failSendFeedBack();
        void showRatingInfo(RatingModel model);
    }

    /**
     * Mixes request methods with result callbacks, so one object serves both the screen and the
     * model.
     */
    interface RequiredPresenterOps
    {
        Context getActivityContext();
        Context getContext();
        void loadFeedBack(String orderId);
        void saveFeedBack(Rating rating, DeliveryType mDeliveryType);
        void successGetInfoRating(RatingModel result);
        void successSendFeedBack();
        void failSendFeedPresenter();
        void onFailLoadFeedBack();
        void loadTipsValues(String territory, String country, String orderId);
        void resultTipValues(ArrayList<TipDriver> success);
        void failLoadTipValues();
        void payTipDriver(String objectId, Double amount, String cardId);
        void successPayTipDriver();
        void failPayTipDriver(String msg);
    }
}
