/*
 * Wraps four Parse Cloud functions for the feedback screen: loading an order's rating info,
 * loading tip amounts, paying a driver tip and saving a rating. Each public method builds a
 * parameter map that always carries the app language, then calls the function in the background.
 * The callback goes through a static forwarder to a private handler, which checks the response and
 * reports success or failure to the presenter. The model holds no state beyond the presenter
 * reference.
 */
package com.fenrevik.customer.user.feedback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.models.Rating;
import com.fenrevik.customer.models.RatingModel;
import com.fenrevik.customer.models.TipDriver;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class FeedBackModel {

    /**
     * Receives every result; it is supplied by the presenter that creates this model.
     */
    private IFeedBack.RequiredPresenterOps mPresenter;

    public FeedBackModel(IFeedBack.RequiredPresenterOps pOps)
    {
        this.mPresenter = pOps;
    }

    /**
     * Calls checkratingorder with the order id under the client_id key; the outcome arrives in
     * handleFeedBackLoaded.
     */
    public void loadFeedBack(String orderId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("client_id", orderId);
        param.put("api", "V2");
        param.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("checkratingorder", param, (response, e) -> onFeedBackLoaded(this, response, e));
    }

    private void handleFeedBackLoaded(Object response, ParseException e)
    {
        // A transport error or a null response goes straight to onFailLoadFeedBack.
        if(response != null && e == null){
            try
            {
                // The response is treated as a map with a boolean success flag; an absent or false
                // flag gives onFailLoadFeedBack.
                HashMap<String, Object> hashMap = (HashMap) response;
                if(hashMap.containsKey("success"))
                {
                    if((boolean) hashMap.get("success"))
                    {
                        Gson gson = new Gson();
                        // Serializes the whole response map back to JSON and parses it as a
                        // RatingModel, so the map's keys feed Gson's field mapping and keys with
                        // no matching field are ignored.
                        String json = gson.toJson(response);
                        Type type = new TypeToken<RatingModel>(){}.getType();
                        RatingModel result = gson.fromJson(json,type);
                        mPresenter.successGetInfoRating(result);
                    }else{
                        mPresenter.onFailLoadFeedBack();
                    }
                }else{
                    mPresenter.onFailLoadFeedBack();
                }
            }catch (Exception ev)
            {
                ev.printStackTrace();
            }
        }else{
            mPresenter.onFailLoadFeedBack();
        }
    }

    /**
     * Sends territory, country and order id to tipamounts together with the build number and
     * platform; the list comes back through handleTipValuesLoaded.
     */
    public void loadTipsValues(String territory, String country, String orderId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("territory", territory);
        param.put("country", country);
        param.put("api", "V2");
        param.put("order_id", orderId);
        param.put("build", Utils.getAppCodeVersionNumber());
        param.put("app", "ANDROID");
        param.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("tipamounts", param, (response, e) -> onTipValuesLoaded(this, response, e));
    }

    private void handleTipValuesLoaded(Object response, ParseException e)
    {
        if(e == null && response != null)
        {
            ArrayList<TipDriver> listTip = new ArrayList<>();
            // The expected shape is a list of maps, each with a string label and a numeric value.
            ArrayList<HashMap<String,Object>> list = (ArrayList<HashMap<String,Object>>) response;
            // An empty list counts as failure, so resultTipValues always receives at least one
            // tip.
            if(list .size() > 0){
                for(int i = 0; i < list.size(); i++){
                    HashMap<String,Object> map = list.get(i);
                    TipDriver tip = new TipDriver();
                    tip.setLabel((String) map.get("label"));
                    // The decoded value may be a Double or an Integer. An Integer is widened, so 5
                    // becomes 5.0, while 2.5 passes unchanged.
                    if(map.get("value") instanceof Double){
                        tip.setValue((Double) map.get("value"));
                    }else{
                        tip.setValue(((Integer) map.get("value")).doubleValue());
                    }
                    // Tips keep the order of the server's list.
                    listTip.add(tip);
                }
                mPresenter.resultTipValues(listTip);
            }
            else{
                mPresenter.failLoadTipValues();
            }
        }else{
            mPresenter.failLoadTipValues();
        }
    }

    /**
     * Sends the amount, the order objectId and the cardId to payordertip; the result is handled in
     * handlePayTipDriverResult.
     */
    public void payTipDriver(String objectId, Double amount, String cardId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("objectId", objectId);
        params.put("cardId", cardId);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("lang", AppApplication.language);
        params.put("app", "ANDROID");
        ParseCloud.callFunctionInBackground("payordertip", params, (response, e) -> onPayTipDriverDone(this, response, e));
    }

    private void handlePayTipDriverResult(Object response, ParseException e)
    {
        if(e == null && response != null)
        {
            HashMap<String, Object> map = (HashMap) response;
            Boolean success = (Boolean) map.get("success");
            // A missing success flag counts as failure, the same as false. The server's message,
            // possibly null, is passed on.
            if(success != null && success){
                mPresenter.successPayTipDriver();
            }else{
                String msg = (String) map.get("message");
                mPresenter.failPayTipDriver(msg);
            }
        }else{
            // Without a usable response, the presenter's context supplies the R.string.efectuar
            // text as the failure message.
            mPresenter.failPayTipDriver(mPresenter.getContext().getString(R.string.efectuar));
        }
    }

    public void saveFeedBack(final Rating rating, DeliveryType mDeliveryType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",rating.getId());
        params.put("partner_rating", rating.getPartner_rating());
        params.put("partner",rating.getPartner());
        // Driver rating and driver are left out only for TakeOut; any other value, including null,
        // sends them.
        if(mDeliveryType != DeliveryType.TakeOut)
        {
            params.put("driver_rating", rating.getDriver_rating());
            params.put("driver",rating.getDriver());
        }
        params.put("hugo_rating", rating.getHugo_rating());
        params.put("app",rating.getApp());
        params.put("comment",rating.getComment());
        params.put("api","V2");
        params.put("lang",AppApplication.language);
        // The result arrives in handleSaveFeedBackResult.
        ParseCloud.callFunctionInBackground("saveratingorder", params, (response, e) -> onSaveFeedBackDone(this, response, e));
    }

    private void handleSaveFeedBackResult(Object object, ParseException e) {
        if(object != null && e == null){
            HashMap<String, Object> hashMap = (HashMap) object;
            // Only a success flag equal to true reports success. A missing or false flag, an error
            // or a null object all end in failSendFeedPresenter.
            if(hashMap.containsKey("success"))
            {
                if((boolean) hashMap.get("success")){
                    mPresenter.successSendFeedBack();
                }else{
                    mPresenter.failSendFeedPresenter();
                }
            }else{
                mPresenter.failSendFeedPresenter();
            }
        }else {
            mPresenter.failSendFeedPresenter();
        }
    }

    /**
     * These static forwarders take the model explicitly and call its private handler; each lambda
     * passes the model that issued the request.
     */
    public static void onSaveFeedBackDone(FeedBackModel fm, Object object, ParseException e)
    {
        fm.handleSaveFeedBackResult(object,e);
    }

    public static void onPayTipDriverDone(FeedBackModel fm, Object response, ParseException e)
    {
        fm.handlePayTipDriverResult(response, e);
    }

    public static void onTipValuesLoaded(FeedBackModel fm, Object response, ParseException e)
    {
        fm.handleTipValuesLoaded(response,e);
    }

    public static void onFeedBackLoaded(FeedBackModel fm, Object response, ParseException e)
    {
        fm.handleFeedBackLoaded(response, e);
    }

}
