/*
 * Loads business-order data from Parse Cloud functions and turns the responses into app state for
 * the presenter. The branch-link path sends an object id to the "getbusinessorderdata" function,
 * can look up the user's own draft order by client or by device, and looks up the linked branch
 * order as an ODRAFT order. When that order is found, its ids, area, segment and address are
 * written into the order and user managers, and the order may be saved with a branch config
 * attached. The partner path calls "getbusinessorderlist" and converts the returned partner maps
 * into PartnerBusiness objects. The static run* methods forward callback results into the private
 * handlers, and orderManager is only created by getBranchLinkData, so the draft handlers depend on
 * that call having run first.
 */
package com.fenrevik.customer.business.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.AddressT;
import com.fenrevik.customer.models.BranchConfig;
import com.fenrevik.customer.models.Client;
import com.fenrevik.customer.models.Order;
import com.fenrevik.customer.models.PartnerBusiness;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BranchLinkDataCallback;
import unnamed.DraftOrderLookupCallback;
import unnamed.DraftOrderQueryCallback;
import unnamed.OrderDeleteCallback;
import unnamed.OrderSaveCallback;
import unnamed.PartnerBusinessCallback;

public class BusinessModel implements IBusiness.RequiredModelOps {

    /**
     * Results go back through this field; several handlers check it for null before reporting.
     */
    public BusinessPresenter presenter;
    /**
     * The same query for the user's own draft is reused across calls, and is kept as a field so a
     * later call can cancel the earlier lookup.
     */
    private ParseQuery<Order> mOrderQuery;
    /**
     * Reused query for the linked branch's draft order, cancelled before each new lookup.
     */
    private ParseQuery<Order> mOrderQueryFromBranch;
    private HugoUserManager userManager;
    private HugoOrderManager orderManager;

    public BusinessModel(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The token argument is not added to the request params.
     */
    public void getBranchLinkData(String objectId, String token, Context ctx) {
        // Both managers are rebuilt from the Context on every call, and the draft handlers that
        // use orderManager rely on the instance created here.
        orderManager = new HugoOrderManager(ctx);
        userManager = new HugoUserManager(ctx);
        HashMap<String, Object> params = new HashMap<>();
        params.put("objectId", objectId);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        // The response is handled by a BranchLinkDataCallback that is given this model.
        ParseCloud.callFunctionInBackground("getbusinessorderdata", params, new BranchLinkDataCallback(this));
    }

    /**
     * Static entry point that hands a branch draft lookup result to the private handler.
     */
    public static void runDraftLookup(BusinessModel businessModel, HashMap map, String idBranch, Order order, ParseException err) {
        businessModel.applyDraftOrder(map, idBranch, order, err);
    }

    public static void runDraftCheck(BusinessModel businessModel, Object o, ParseException err) {
        businessModel.onDraftCheckResult(o, err);
    }

    /**
     * The error is ignored and the branch draft lookup runs regardless.
     */
    private void onDraftCheckResult(Object o, ParseException err) {
        findDraft(o);
    }

    private void findDraft(Object o) {
        // The result must be a HashMap, otherwise this cast throws.
        HashMap<String, Object> params = (HashMap<String, Object>) o;
        // Without h_objectId there is no branch order to look up, so failure is reported at once.
        if (!params.containsKey("h_objectId")) {
            presenter.resultBranchLinkData(false);
            return;
        }
        if (mOrderQueryFromBranch == null) {
            mOrderQueryFromBranch = ParseQuery.getQuery(Order.class.getSimpleName());
        }
        // Stops any lookup still running on the shared query before it is reused.
        mOrderQueryFromBranch.cancel();
        String idBranch = (String) params.get("h_objectId");
        // The branch id is matched as the order's objectId, and the order counts only while its
        // status is ODRAFT.
        mOrderQueryFromBranch.whereEqualTo("objectId", idBranch);
        mOrderQueryFromBranch.whereEqualTo("order_status", "ODRAFT");
        mOrderQueryFromBranch.getFirstInBackground(new DraftOrderLookupCallback(this, params, idBranch));
    }

    /**
     * params is the cloud response map and idBranch is the objectId that was looked up.
     */
    private void applyDraftOrder(HashMap params, String idBranch, Order order, ParseException err) {
        try {
            if (err == null && order != null) {
                orderManager.setOrderId(order.getOrder_id());
                orderManager.setOrderObjectId(order.getObjectId());
                orderManager.setOrderPartnerId(order.getPartnerId());
                orderManager.setOrderPartnerName(order.getPartner_name());
                // The territory order is taken from the current territory before step 1 below
                // overwrites it from the area map, so moving this line after step 1 would store
                // the new territory instead.
                orderManager.setTerritoryOrder(userManager.getCurrentTerritory());
                userManager.setPartnerCurrentTerritory(order.getTerritory());
                if (order.containsKey("project")) {
                    orderManager.setProject(order.getString("project"));
                }
                //setData
                //1 - setArea
                HashMap area = (HashMap) params.get("h_area");
                // h_area must be present; if it is missing, the null map throws and the catch
                // below reports failure.
                userManager.setCountry((String) area.get("country"));
                userManager.setCurrentTerritory((String) area.get("territory_id"));
                userManager.setSymbol((String) area.get("symbol"));
                userManager.setCurrency((String) area.get("currency"));
                userManager.setIsModeZone((Boolean) area.get("is_zone_mode"));
                //2 - setSegment
                ArrayList<String> listSegment = new ArrayList<>();
                // The single segment value is wrapped in a JSON array, so "food" is stored as
                // ["food"].
                listSegment.add((String) params.get("h_segment_partner"));
                JSONArray jsonArray = new JSONArray(listSegment);
                orderManager.setSegments(jsonArray.toString());
                //3 - setAddress
                HashMap address = null;
                if (params.containsKey("h_address")) {
                    address = (HashMap) params.get("h_address");
                    orderManager.setAddressTemp((String) address.get("address"));
                    // Coordinates arrive as strings, e.g. "4.61" becomes 4.61; a non-numeric value
                    // throws and is reported as failure.
                    orderManager.setLatTemp(Double.valueOf((String) address.get("lat")));
                    orderManager.setLngTemp(Double.valueOf((String) address.get("lon")));
                    saveAddressTempObject((String) address.get("address"));
                }
                // The order is only patched and saved when it lacks a device id or a client id;
                // otherwise it is left as it is.
                if (!order.containsKey("device_id") || !order.containsKey("client_id")) {
                    order.setDevice_id(userManager.getDeviceId());
                    // The device id is set in either case, but the client pointer and branch
                    // config are only added when a client id is known.
                    if (userManager.getClientId() != null) {
                        order.setClient_id((Client) ParseObject.createWithoutData(Client.class.getSimpleName(), userManager.getClientId()));
                        BranchConfig config = new BranchConfig();
                        if (address != null) {
                            config.setAddress((String) address.get("address"));
                            config.setLat(Double.valueOf((String) address.get("lat")));
                            config.setLng(Double.valueOf((String) address.get("lon")));
                        }
                        config.setCountry((String) area.get("country"));
                        config.setTerritory((String) area.get("territory_id"));
                        config.setSymbol((String) area.get("symbol"));
                        config.setCurrency((String) area.get("currency"));
                        config.setIs_zone_mode((Boolean) area.get("is_zone_mode"));
                        config.setObjectId(idBranch);
                        // The config is serialized with Gson and reparsed into a JSONObject so it
                        // is stored under "branch" as an object, not as a string.
                        Gson gson = new Gson();
                        Type type = new TypeToken<BranchConfig>() {
                        }.getType();
                        String json = gson.toJson(config, type);
                        JSONObject jsonObject = new JSONObject(json);
                        order.put("branch", jsonObject);
                    }
                    // The save runs in the background and its outcome is not observed here.
                    saveOrder(order);
                }
                if (presenter != null)
                    presenter.resultBranchLinkData(true);
            } else {
                if (presenter != null)
                    presenter.resultBranchLinkData(true);
            }

        } catch (Exception e) {
            // Any exception from the casts, number parsing or missing keys above is logged and
            // reported to the presenter as failure.
            ExtensionsNavKt.logV(e.getMessage());
            this.presenter.resultBranchLinkData(false);
        }
    }

    /**
     * Static entry point for the result of checking the user's existing draft order.
     */
    public static void runAfterOrderCheck(BusinessModel businessModel, Object o, Order order, ParseException err) {
        businessModel.onOrderChecked(o, order, err);
    }

    /**
     * Static entry point used once the products have been cleared.
     */
    public static void runAfterProductsCleared(BusinessModel businessModel, Object o, ParseException err) {
        businessModel.onProductsCleared(o, err);
    }

    /**
     * The error is ignored: products are cleared from orderManager and the branch draft lookup
     * follows.
     */
    private void onProductsCleared(Object o, ParseException err) {
        orderManager.clearProducts();
        findDraft(o);
    }

    private void onOrderChecked(Object o, Order order, ParseException err) {
        // An existing draft that has a project is marked with business status and saved, and one
        // without a project is deleted; both callbacks receive the original response o.
        if (err == null && order != null) {
            //si tiene proyecto
            if (order.containsKey("project")) {
                order.setBusinessStatus(true);
                order.saveInBackground(new OrderSaveCallback(this, o));
            } else {
                order.deleteInBackground(new OrderDeleteCallback(this, o));
            }
        } else {
            // When there is no draft or the lookup failed, the branch lookup runs directly.
            findDraft(o);
        }
    }

    /**
     * Fire-and-forget save with no callback.
     */
    private void saveOrder(Order order) {
        order.saveInBackground();
    }

    @Override
    public void getPartnerBusiness(String territory, String token, Context ctx) {
        // Only userManager is created here, and the territory name is cleared so an old value does
        // not remain when the response lacks territory_name.
        userManager = new HugoUserManager(ctx);
        userManager.setTerritoryName(null);
        HashMap<String, Object> param = new HashMap<>();
        param.put("territory", territory);
        param.put("token", token);
        param.put("build", Utils.getAppCodeVersionNumber());
        param.put("app", "ANDROID");
        param.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getbusinessorderlist", param, new PartnerBusinessCallback(this));
    }

    /**
     * Static entry point for the response that starts the user's own draft lookup.
     */
    public static void runDraftOrderQuery(BusinessModel model, Object o, ParseException err) {
        model.onDraftQueryChecked(o, err);
    }

    /**
     * The response o is passed unchanged to findDraft or to the query callback.
     */
    private void onDraftQueryChecked(Object o, ParseException err) {
        if (err == null && o != null) {
            if (mOrderQuery == null) {
                mOrderQuery = ParseQuery.getQuery(Order.class.getSimpleName());
            }
            mOrderQuery.cancel();
            String deviceId = userManager.getDeviceId();
            // A logged-in client's draft is matched by client. Otherwise the device id is used,
            // and when that is empty no draft is looked up and the branch lookup continues.
            if (HugoUserManager.isUserLogged() && userManager.getClientId() != null) {
                ParseObject client = ParseObject.createWithoutData(Client.class.getSimpleName(), userManager.getClientId());
                mOrderQuery.whereEqualTo("client_id", client);
            } else {
                if (deviceId == null || deviceId.isEmpty()) {
                    findDraft(o);
                    return;
                }
                mOrderQuery.whereEqualTo("device_id", deviceId);
            }
            // Both branches limit the match to orders still in ODRAFT status.
            mOrderQuery.whereEqualTo("order_status", "ODRAFT");
            mOrderQuery.getFirstInBackground(new DraftOrderQueryCallback(this, o));
        } else {
            // An error or empty response is reported as failure.
            if (presenter != null)
                presenter.resultBranchLinkData(false);
        }
    }

    /**
     * Static entry point for the partner list response.
     */
    public static void runPartnerListLoad(BusinessModel businessModel, Object o, ParseException err) {
        businessModel.onPartnerBusinessLoaded(o, err);
    }

    /**
     * The presenter receives null when the call failed, the response is empty, or "partners" is
     * missing or not a list.
     */
    private void onPartnerBusinessLoaded(Object o, ParseException err) {
        if (err == null && o != null) {
            HashMap<String, Object> mapBusiness = (HashMap<String, Object>) o;
            if (mapBusiness.containsKey("territory_name")) {
                userManager.setTerritoryName((String) mapBusiness.get("territory_name"));
            }
            if (mapBusiness.containsKey("partners")) {
                if (mapBusiness.get("partners") instanceof ArrayList) {
                    ArrayList<Object> listPartners = (ArrayList<Object>) mapBusiness.get("partners");
                    ArrayList<PartnerBusiness> listBusiness = new ArrayList<PartnerBusiness>();

                    // One PartnerBusiness is built per partner map, e.g. two partners with three
                    // and one orders give a list of two whose inner lists hold three and one
                    // entries.
                    for (int i = 0; i < listPartners.size(); i++) {
                        PartnerBusiness partnerBusiness = new PartnerBusiness();
                        HashMap<String, Object> map = (HashMap<String, Object>) listPartners.get(i);
                        ArrayList<PartnerBusiness.OrdersBusiness> ordersBusinessesList = new ArrayList<>();
                        partnerBusiness.setId((String) map.get("_id"));
                        partnerBusiness.setName((String) map.get("name"));
                        partnerBusiness.setLogo((String) map.get("logo"));

                        // Each partner's "orders" value is read as a list of maps holding date,
                        // _id and order_id.
                        ArrayList<HashMap<String, Object>> ordersList = (ArrayList<HashMap<String, Object>>) map.get("orders");
                        for (int j = 0; j < ordersList.size(); j++) {
                            PartnerBusiness.OrdersBusiness orderBusiness = new PartnerBusiness.OrdersBusiness();
                            HashMap<String, Object> mapOrders = ordersList.get(j);
                            orderBusiness.setDate((String) mapOrders.get("date"));
                            orderBusiness.setObject_id((String) mapOrders.get("_id"));
                            orderBusiness.setOrder_id((String) mapOrders.get("order_id"));
                            ordersBusinessesList.add(orderBusiness);
                        }
                        partnerBusiness.setOrdersBusinesses(ordersBusinessesList);
                        listBusiness.add(partnerBusiness);
                    }
                    presenter.resultListBusiness(listBusiness);
                } else {
                    presenter.resultListBusiness(null);
                }
            } else {
                presenter.resultListBusiness(null);
            }
        } else {
            presenter.resultListBusiness(null);
        }
    }

    /**
     * Builds a temporary AddressT holding only the address text, with the default, selected and
     * temp flags set, empty strings elsewhere and type 0, and stores it as JSON in orderManager;
     * failures are only logged.
     */
    private void saveAddressTempObject(String address) {
        try {
            AddressT address1 = new AddressT();
            address1.setAddressT(address);
            address1.setDefaultT(true);
            address1.setIdT("");
            address1.setDeptoT("");
            address1.setCityT("");
            address1.setTypeT(0);
            address1.setSelectedT(true);
            address1.setAddressNumT("");
            address1.setTempT(true);

            Gson gson = new Gson();
            String addressTemp = gson.toJson(address1);

            orderManager.setAddressTempObj(addressTemp);


        } catch (Exception e) {
            ExtensionsNavKt.logV(e.getMessage());
        }

    }

}
