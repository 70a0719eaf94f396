/*
 * Fetches the order-received text by calling the Parse cloud function "processmsj" in the
 * background with the object id, type and current app language. The returned map is copied key by
 * key into a ResultProcess, which is handed to the presenter's successGetInfo. An error or a null
 * result calls failGetInfo instead.
 */
package com.fenrevik.customer.order.orderreceived.activity;

import com.parse.ParseCloud;
import com.fenrevik.customer.AppApplication;

import java.util.HashMap;

public class OrderReceivedModel implements IOrderReceived.IModelToPresenter {

    private OrderReceivedPresenter presenter;

    public OrderReceivedModel(OrderReceivedPresenter orderReceivedPresenter) {
        this.presenter = orderReceivedPresenter;
    }

    @Override
    public void getInfoProcess(String objectId, String type) {
        final HashMap<String,String> params = new HashMap<>();
        params.put("object_id",objectId);
        params.put("type",type);
        params.put("lang", AppApplication.language);

        // The callback runs after getInfoProcess has returned, so the presenter must cope with a
        // view that is already gone.
        ParseCloud.callFunctionInBackground("processmsj", params, (object, e) -> {
            if(e == null && object != null){
                // A key missing from the map leaves the matching ResultProcess field null.
                final HashMap<String,String> dataHash = (HashMap<String, String>) object;
                final ResultProcess resultProcess = new ResultProcess();

                if(dataHash.containsKey("heading")){
                    resultProcess.setHeading(dataHash.get("heading"));
                }

                if(dataHash.containsKey("paragraph")){
                    resultProcess.setParagraph(dataHash.get("paragraph"));
                }

                if(dataHash.containsKey("btn_label")){
                    resultProcess.setBtn_label(dataHash.get("btn_label"));
                }

                // The server key is send_me_to while the field is send_to_me; when the key is
                // absent, the activity keeps its default destination.
                if(dataHash.containsKey("send_me_to")){
                    resultProcess.setSend_to_me(dataHash.get("send_me_to"));
                }

                presenter.successGetInfo(resultProcess);
            }else{
                presenter.failGetInfo();
            }
        });
    }
}
