/*
 * Declares the two contracts of the prize screen. The activity implements the view side so the
 * presenter can toggle progress, the empty message, the select button and list refreshes. The
 * activity calls the presenter side for lifecycle, loading, selection and the adapter's holders
 * and count.
 */
package com.fenrevik.customer.prizes.prizes.activity;

import android.view.ViewGroup;

import com.fenrevik.customer.architecture.data.models.DataPrize;
import com.fenrevik.customer.models.Prize;
import com.fenrevik.customer.prizes.prizes.activity.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public interface IPrizes {

  interface RequiredViewOps {

    void dataHasChange();
    void showProgress();
    void hideProgress();
    void showMessageError();
    void openPromotions();
    void hideBotonSelec();
    void showBotonSelec();
    /**
     * Returns the screen's origin tag, which the presenter compares to "order_process" before
     * acting on selection events.
     */
    String commingFrom();
    void setPromos(ArrayList<Prize> pro);
    void dataHasChanged();
  }

  interface RequiredPresenterOps {
    void onStart();
    void onStop();
    void getPromos();
    void saveItemSelected();
    void unSelectPrizeItem();
    DataPrize getItem(int i);
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType);
    void bindViewHolder(BaseViewHolder holder, int position);
    int getItemsCount();
    void onFailGetPromos();
    void onSuccessGetPromos(ArrayList<Prize> Promos);
  }


}
