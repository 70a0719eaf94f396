/*
 * Contracts for the order-received screen: the view shows progress, errors and text, the presenter
 * starts a fetch by object id and type and receives its result, and the model performs the fetch.
 */
package com.fenrevik.customer.order.orderreceived.activity;

public interface IOrderReceived {

    interface IPresenterToView{
        void hideProgress();
        void showMessageError();
        void showInfo(ResultProcess resultProcess);
        void showProgress();
    }

    interface IViewToPresenter{
        void failGetInfo();
        void getInfoProcess(String objectId,String type);
        void successGetInfo(ResultProcess resultProcess);
    }

    interface IModelToPresenter{
        void getInfoProcess(String objectId,String type);
    }

}
