/*
 * Sits between the category view and CategoryModel. It asks the model to load categories for the
 * user's current territory and shows progress while the request runs. When the model calls back,
 * it hides the progress and shows either the list or the error. Result callbacks are dropped once
 * the view has been garbage collected.
 */
package com.fenrevik.customer.partner.category.activity;

import android.os.Bundle;

import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.CategoryPartnerModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CategoryPresenter implements ICategory.RequiredPresenterOps {
    
    /**
     * Held weakly so a pending Parse request does not keep the activity alive.
     */
    private WeakReference<ICategory.RequiredViewOps> mView;
    private ICategory.RequiredModelOps mModel;
    
    private HugoOrderManager mHugoOrderManager;

    private HugoUserManager userManager;

    private ICategory.RequiredViewOps getView() {
        if (mView != null)
            return mView.get();
        else
            return null;
    }

    public CategoryPresenter(ICategory.RequiredViewOps view) {
        mView = new WeakReference<>(view);
        mModel = new CategoryModel(this);
        // The view must still be reachable during construction, since getView() is dereferenced
        // here without a null check.
        mHugoOrderManager = new HugoOrderManager(getView().getActivityContext());
        userManager = new HugoUserManager(getView().getActivityContext());
    }

    @Override
    public void loadCategories(String partnerId, Bundle bundle) {
        // Unlike the callbacks below, this call assumes the view is still alive.
        getView().showProgress();
        mModel.loadCategories(partnerId, bundle, userManager.getCurrentTerritory());
    }

    @Override
    public void failLoadCategories() {
        ICategory.RequiredViewOps view = getView();
        // The view may be gone by the time the background request finishes; the result is then
        // ignored.
        if (view == null)
            return;
        view.hideProgress();
        view.showMessageError();
    }

    @Override
    public void successLoadCategories(ArrayList<CategoryPartnerModel> categoryPartnerModels) {
        ICategory.RequiredViewOps view = getView();
        if (view == null)
            return;
        view.hideProgress();
        view.showCategories(categoryPartnerModels);
    }
}
