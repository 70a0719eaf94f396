/*
 * Declares the three contracts of the billing data screen. The view shows progress, the NIT label
 * and the bill list. The presenter passes user actions to the model and results back to the view.
 * The model loads, selects, adds and deletes bill data for a user id.
 */
package com.fenrevik.customer.user.billing;

import android.content.Context;

import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.BillData;

import java.util.List;

/**
 * MVP interface
 */
public interface IBillData {
  /**
   * Implemented by the screen. Pairs such as billWasAdded/billNotAdded and
   * billWasDeleted/billNotDeleted report the outcome of each presenter request.
   */
  interface RequiredViewOps {
    void showProgressDialog();
    void dismissProgressDialog();
    Context getActivityContext();
    void setNitLabel(String nitLabel);
    void showLoading();
    void hideLoading();
    void initBillDataBook(List<BillData> allData);
    void cannotLoadBill();
    void billSelected(int position);
    void billNotSelected();
    void billWasSelected();
    void billNotAdded();
    void billNotDeleted();
    void billWasDeleted();
    void billWasAdded(BillData data);
  }

  /**
   * Each model request has a success and a failure callback here, for example addBillData with
   * onBillAdded/onBillAddedFail and deleteBill with billWasDeleted/billNotDeleted.
   */
  interface RequiredPresenterOps {
    Context getActivityContext();
    void onLoadBillData(List<BillData> allData);
    void cannotLoadBillData();
    void getNitLabel(HugoUserManager hugoUserManager);
    void setNitLabel(String nit);
    void loadBillDataBook();
    void onStart();
    void onStop();
    void chooseDefaultBill(String billId);
    void billNotSelected();
    void billWasSelected();
    void onDestroy();
    void setHugoUserManager(HugoUserManager myHugoUserManager);
    void addBillData(String name, String nit, String address, String email);
    void setModel(BillDataBookModel myModel);
    void onBillAddedFail();
    void onBillAdded(BillData data);
    void deleteBill(String billId);
    void billNotDeleted();
    void billWasDeleted();
  }

  /**
   * Every operation but onDestroy takes the user id. deleteBillData takes only that id, with no
   * bill id.
   */
  interface RequiredModelOps {
    void loadBillData(String userId);
    void onDestroy();
    void chooseDefaultBillData(String billId, String userId);
    void addBillData(String billDataType, String nit, String address, String email, String userId);
    void deleteBillData(String userId);
  }
}
