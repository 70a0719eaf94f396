/*
 * Mediates between the screen and the model: it shows progress and starts the model's fetch, and
 * on either outcome it hides progress and shows the text or the error. The view is held through a
 * weak reference so a finished activity can be collected. The success and failure callbacks do
 * nothing if the view is gone.
 */
package com.fenrevik.customer.order.orderreceived.activity;

import java.lang.ref.WeakReference;

public class OrderReceivedPresenter implements IOrderReceived.IViewToPresenter {

    private WeakReference<IOrderReceived.IPresenterToView> mView;
    public OrderReceivedModel model;

    public OrderReceivedPresenter(IOrderReceived.IPresenterToView iPresenterToView) {
        mView = new WeakReference<>(iPresenterToView);
        model = new OrderReceivedModel(this);
    }

    private IOrderReceived.IPresenterToView getView() {
        if (mView != null) {
            return mView.get();
        }
        return null;
    }

    @Override
    public void failGetInfo() {
        IOrderReceived.IPresenterToView view = getView();
        // The activity may have been destroyed while the background call was running.
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.showMessageError();
    }

    @Override
    public void getInfoProcess(String objectId, String type) {
        getView().showProgress();
        model.getInfoProcess(objectId,type);

    }

    @Override
    public void successGetInfo(ResultProcess resultProcess) {
        IOrderReceived.IPresenterToView view = getView();
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.showInfo(resultProcess);
    }
}
