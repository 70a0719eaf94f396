/*
 * Declares the contracts of the business screen: the operations a view, a presenter and a model
 * must offer to each other, plus the click hook for a list adapter. BusinessPresenter implements
 * the presenter operations and BusinessModel the model operations, while the view operations are
 * called by the presenter.
 */
package com.fenrevik.customer.business.activity;

import android.content.Context;
import android.view.View;

import com.fenrevik.customer.models.PartnerBusiness;

import java.util.ArrayList;

public interface IBusiness {

    /**
     * Reports a click on an adapter item together with its position.
     */
    interface ProvidedAdapter {
        void onItemClickListener(View view, int position);
    }

    interface RequiredPresenterOps{
        void getBranchLinkData(String objectId, String token, Context context);
        void getListBusiness(String territory, String token, Context context);
        void resultBranchLinkData(boolean isOK);
        void resultListBusiness(ArrayList<PartnerBusiness> listBusiness);
    }

    interface RequiredViewOps{
        void hideLoading();
        void showLoading();
        void goToSummary();
        void showMessage(int typeMessage);
        void setListBusiness(ArrayList<PartnerBusiness> listBusiness);
    }

    /**
     * Only the partner list request is part of this contract; the branch-link request is called on
     * BusinessModel directly.
     */
    interface RequiredModelOps{
        void getPartnerBusiness(String territory, String token, Context ctx);
    }
}
