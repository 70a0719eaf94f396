/*
 * Contracts between the terms screen and its presenter: the view offers loading, message, button
 * and navigation hooks; the presenter needs only a teardown call.
 */
package com.fenrevik.customer.user.terms.activity;

import android.content.Context;

public interface ITerms {

    interface RequiredViewOps {

        Context getActivityContext();

        void showLoading();

        void hideLoading();

        void showSimpleMessage(int title, int message);

        void btnControlsEnabled(boolean accept);

        void whereToGo(boolean locationIsSet);
    }

    interface RequiredPresenterOps {

        void onDestroy();
    }
}
