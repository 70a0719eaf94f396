/*
 * Abstract base for presenters that requires only getContext and setOrderManager. Every other
 * method is an empty callback, so a subclass overrides only the loading, validation, order,
 * product and credits events it cares about, and calling the rest does nothing.
 */
package com.fenrevik.customer.common;

import android.content.Context;

import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.models.SummaryItem;

import java.util.ArrayList;

public abstract class BasePresenter {

    /**
     * Called with true or false to show or hide loading; the default does nothing.
     */
    public void loading(boolean pd) {

    }

    public abstract Context getContext();

    public abstract void setOrderManager(HugoOrderManager orderManager);

    public void haveFreeDelivery() {

    }

    public void creditsBranch() {

    }

    public void cancelOrder() {

    }

    public void setViewOrderBtn() {
    }

    public void orderDraftIsLoaded(Boolean loaded) {
    }

    public void dataHasChange() {
    }

    public void goToPartnerProduct(String item) {
    }

    public void loaded() {
    }

    public void loadingError(String msg) {
    }

    /**
     * Reports whether order creation failed, with its message and code; subclasses decide how to
     * present it.
     */
    public void orderCreated(boolean error, String errorMsg, int errorCode) {
    }

    public void successDuplicateOrder() {
    }

    public void failDuplicateOrder(String message) {
    }

    /**
     * The meaning of reason is left to callers and overriding subclasses.
     */
    public void isNotValid(int reason) {
    }

    public void isValid() {
    }

    public void DataProducts(ArrayList<SummaryItem> mProductItems) {
    }

    public void showStockValidationBanner(Boolean stockValidationBanner) {
    }

    public void ccPaymentFail(String CC) {
    }

    public void responseOrderDraft() {
    }

    public void getCreditsPrizes() {
    }

    public void addProduct() {
    }

    public void updateProduct() {
    }

}
