/*
 * Declares the three roles of the category screen. The presenter drives the view and the model.
 * The model reports back only through the presenter's success and fail methods.
 */
package com.fenrevik.customer.partner.category.activity;

import android.content.Context;
import android.os.Bundle;

import com.fenrevik.customer.models.CategoryPartnerModel;

import java.util.ArrayList;

public interface ICategory {

    interface RequiredViewOps {
        void showProgress();
        void hideProgress();
        void showMessageError();
        void showCategories(ArrayList<CategoryPartnerModel> categoryList);
        /**
         * Used by the presenter to create its managers.
         */
        Context getActivityContext();
    }

    interface RequiredPresenterOps {
        void loadCategories(String partnerId, Bundle bundle);
        void failLoadCategories();
        void successLoadCategories(ArrayList<CategoryPartnerModel> categoryPartnerModels);
    }

    interface RequiredModelOps {
        /**
         * territory is supplied by the presenter, not by the caller of the presenter's
         * loadCategories.
         */
        void loadCategories(String partnerId, Bundle bundle, String territory);
    }
}
