/*
 * Connects the business screen's view to a BusinessModel that it creates and owns, passing itself
 * so the model can report back. A request shows the loading state and then delegates to the model,
 * and each result hides the loading state and updates the view. The view is held through a
 * WeakReference, so every method checks getView() and does nothing once the view is gone.
 */
package com.fenrevik.customer.business.activity;

import android.content.Context;

import com.fenrevik.customer.models.PartnerBusiness;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BusinessPresenter implements IBusiness.RequiredPresenterOps{

    /**
     * Held weakly so the presenter does not keep the view alive.
     */
    private WeakReference<IBusiness.RequiredViewOps> mView;
    private BusinessModel businessModel;

    public BusinessPresenter(IBusiness.RequiredViewOps view){
        mView = new WeakReference<IBusiness.RequiredViewOps>(view);
        businessModel = new BusinessModel(this);
    }


    /**
     * Returns null when the reference is missing or its view has been cleared.
     */
    private IBusiness.RequiredViewOps getView()throws NullPointerException {
        if(mView != null)
            return mView.get();
        else
            return null;
    }
    @Override
    public void getBranchLinkData(String objectId, String token, Context ctx) {
        // If the view is gone, no request is sent at all.
        if (getView() != null) {
            getView().showLoading();
            businessModel.getBranchLinkData(objectId, token, ctx);
        }
    }

    @Override
    public void getListBusiness(String territory, String token, Context context) {
        if (getView() != null) {
            getView().showLoading();
            businessModel.getPartnerBusiness(territory,token,context);
        }
    }

    @Override
    public void resultBranchLinkData(boolean isReady) {
        // A success result navigates to the summary, and a failure shows message type 2.
        if (getView() != null) {
            getView().hideLoading();
            if (isReady) {
                getView().goToSummary();
            } else {
                getView().showMessage(2);
            }
        }
    }

    @Override
    public void resultListBusiness(ArrayList<PartnerBusiness> partnerList) {
        // partnerList can be null and is passed to the view as it is.
        if(getView() != null){
            getView().hideLoading();
            getView().setListBusiness(partnerList);
        }
    }
}
