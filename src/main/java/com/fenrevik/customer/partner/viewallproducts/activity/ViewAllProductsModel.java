/*
 * Backs a product grid for one partner. It loads the partner's menu and the customer's current
 * order, then joins them into inventory items that carry each product's ordered quantity and
 * server line id, and hands the results to the presenter. Cart edits are queued by
 * enqueueTransaction and sent one request at a time through makeRequest, which first asks for a
 * draft order when no order lines are known. After an add, update or delete, the order is fetched
 * again, the local lists are adjusted and makeRequest is re-entered, so the queue drains in order.
 * The callbacks share productList, detailModelsList, transactionsList, all and two flags.
 */
package com.fenrevik.customer.partner.viewallproducts.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.common.CryptoUtils;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Keys;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.DetailModel;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewAllProductsModel {
    /**
     * Supplies the order id, partner id and object id sent with every order fetch. The add, update
     * and delete calls themselves go through the manager passed into enqueueTransaction.
     */
    private HugoOrderManager mOrderManager;
    private HugoUserManager mUserManager;
    /**
     * Receives every result through setData, updateView, reload, setProductsAll, onGetDetail and
     * the failure callbacks. It also supplies the context for the three managers.
     */
    private ViewAllProductsPresenter viewAllProductsPresenter;
    private PartnerManager partnerManager;
    /**
     * Order lines from the most recent getorderdetailv3 result that was parsed. Each successful
     * fetch replaces the whole list rather than merging into it, and getDetail returns it by
     * reference.
     */
    private List<ProductModel> productList = new ArrayList<>();
    /**
     * Local mirror of the order's lines. enqueueTransaction reads its size to decide whether an
     * order already exists, and makeRequest looks up a product's server line id (_id) here before
     * an update or remove.
     */
    private ArrayList<DetailModel> detailModelsList = new ArrayList<>();
    /**
     * Queue of pending cart edits. Finished entries stay in the list at status 400. The list is
     * cleared only when an order fetch fails in processViewAll or processRefresh.
     */
    private ArrayList<DetailModel> transactionsList = new ArrayList<>();
    /**
     * Inventory items built from the menu across pages. Page 0 and any search start it empty, and
     * later pages append to it.
     */
    private ArrayList<ProductInv> all = new ArrayList<>();

    private int countTrans = 0;
    /**
     * True while no request chain is draining the queue. enqueueTransaction starts makeRequest
     * only when it is true, and makeRequest raises it again once a scan finds nothing to send.
     */
    private boolean isFinishTread = true;
    /**
     * Set once a draft order has been requested; a failed draft request or a fetch result that
     * finds no order clears it.
     */
    private boolean isDraftRequestSend = false;

    public static final int REASON_REQUIRED = 1001;
    public static final int REASON_NOT_OPEN = 1002;
    public static final int REASON_NOT_SAME_PARTNER = 1003;
    public static final int REASON_ACTIVE_ORDER = 1004;
    public static final int REASON_QTY_LIMIT = 1006;
    public static final int REASON_NOT_CANCEL_ORDER = 1011;

    /**
     * The presenter must already return its activity context at this point, because all three
     * managers are built from it during construction.
     */
    public ViewAllProductsModel(ViewAllProductsPresenter mviewAllProductsPresenter) {
        this.viewAllProductsPresenter = mviewAllProductsPresenter;
        mUserManager = new HugoUserManager(viewAllProductsPresenter.getActivityContext());
        mOrderManager = new HugoOrderManager(viewAllProductsPresenter.getActivityContext());
        partnerManager = new PartnerManager(viewAllProductsPresenter.getActivityContext());
    }

    /**
     * Fetches the current order first; processLoadDetail then parses its lines and loads page 0 of
     * the menu. The order ids come from the order manager, so partnerId and taxonomy only reach
     * the menu request, as its id and category filter.
     */
    public void loadDetail(final String taxonomy, final String partnerId, final int columns) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", mOrderManager.getOrderId());
        params.put("partnerId", mOrderManager.getOrderPartnerId());
        params.put("object_id", mOrderManager.getOrderObjectId());
        params.put("api", "V2");
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        // A failed fetch ends in processLoadDetail without any presenter call, so the menu is not
        // loaded on that path.
        ParseCloud.callFunctionInBackground("getorderdetailv3", params, new FunctionCallback<HashMap>() {
            @Override
            public void done(final HashMap result, ParseException e) {
                processLoadDetail(taxonomy, partnerId, columns, result, e);
            }
        });

    }

    /**
     * The result is cast to ArrayList, so getmenuAll must return one or null. When it is null or
     * empty, nothing is requested and the presenter hears nothing.
     */
    public void loadOrderDetailsForInventory() {
        final ArrayList<ProductInv> inv_all = (ArrayList<ProductInv>) partnerManager.getmenuAll();
        if (inv_all != null && inv_all.size() > 0) {
            // Quantities are zeroed before the fetch. If the order fetch then fails,
            // processProductsAll still hands the items to the presenter, all at quantity 0.
            for (int i = 0; i < inv_all.size(); i++) {
                inv_all.get(i).current_qty = 0;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("order_id", mOrderManager.getOrderId());
            params.put("partnerId", mOrderManager.getOrderPartnerId());
            params.put("object_id", mOrderManager.getOrderObjectId());
            params.put("api", "V2");
            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("lang", AppApplication.language);
            ParseCloud.callFunctionInBackground("getorderdetailv3", params, new FunctionCallback<HashMap>() {
                @Override
                public void done(final HashMap result, final ParseException e) {
                    processProductsAll(inv_all, result, e);
                }
            });
        }
    }

    /**
     * Re-reads the order and, through processRefresh, recomputes inventory quantities and the
     * detail list without reloading the menu. This request, like the one in processLocation, sends
     * the partner id under partner_id; the other order fetches use partnerId.
     */
    public void refreshProductList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", mOrderManager.getOrderId());
        params.put("partner_id", mOrderManager.getOrderPartnerId());
        params.put("object_id", mOrderManager.getOrderObjectId());
        params.put("api", "V2");
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getorderdetailv3", params, new FunctionCallback<HashMap>() {
            @Override
            public void done(final HashMap result, final ParseException e) {
                processRefresh(result, e);
            }
        });
    }

    /**
     * Queues one cart edit at status 200. makeRequest compares type with AdapterGrid.TYPE_INSERT,
     * TYPE_UPDATE and TYPE_REMOVE, and any other type is marked finished without a request. config
     * must carry objectId, plus name, min_order and comission_percentage for the draft path; a
     * missing Bundle key reads as null, 0 or 0.0.
     */
    public void enqueueTransaction(final ProductModel productModel, int type, final Bundle config, final HugoOrderManager orderManager) {
        DetailModel detailModel = new DetailModel();
        detailModel.setProductModel(productModel);
        detailModel.setStatus(200);
        detailModel.setType(type);
        detailModel.setConfig(config);
        transactionsList.add(detailModel);
        // A non-empty detail list means an order already exists, so the edit can go out directly.
        // If a drain is already running, the new entry waits and is picked up when that chain
        // calls makeRequest again.
        if (detailModelsList.size() > 0) {
            if (isFinishTread) {
                isFinishTread = false;
                makeRequest(orderManager);
            }
        } else {
            // With no order lines known, a draft order must exist before any line is sent. Only
            // the first edit asks for it; edits made while that request is pending just wait in
            // the queue at status 200.
            if (!isDraftRequestSend) {
                isDraftRequestSend = true;
                orderManager.createDraftOrder(config.getString("objectId"), config.getString("name"), config.getInt("min_order"), config.getDouble("comission_percentage"), config, "", null, new IHugoOnEventListener() {
                    @Override
                    public void success(Object result) {
                        // The draft's success starts the drain only if no order line has arrived
                        // in the meantime. Because makeRequest scans the whole queue, every edit
                        // queued while the draft was pending is then sent in turn.
                        if (detailModelsList.size() == 0) {
                            makeRequest(orderManager);
                            isFinishTread = false;
                        }
                    }

                    @Override
                    public void clearTransactionList() {
                    }

                    @Override
                    public void error(Exception e) {
                        // Clearing the flag lets the next enqueued edit request the draft again.
                        // The entries already queued stay at status 200 until a drain reaches
                        // them.
                        isDraftRequestSend = false;
                        e.printStackTrace();
                    }

                    @Override
                    public void showMessageError(String message, Boolean isEmptyDetail) {
                    }

                });

            }
        }
    }

    /**
     * Sends at most one queued transaction per call: the first entry still at status 200 that
     * can be sent, earlier ones that cannot being marked 400. Each
     * request's callback marks its entry 400 and calls this again, so the queue drains one request
     * at a time in enqueue order. Status values used across this class are 200 queued, 100 sent,
     * 400 finished and 300 line loaded from the server.
     */
    private void makeRequest(final HugoOrderManager orderManager) {
        if (transactionsList != null && transactionsList.size() > 0) {
            int i = 0;
            for (i = 0; i < transactionsList.size(); i++) {
                if (transactionsList.get(i).getStatus() == 200) {
                    // An insert needs no server line id, so it is sent straight away with the
                    // product and Bundle stored in the entry.
                    if (transactionsList.get(i).getType() == AdapterGrid.TYPE_INSERT) {
                        transactionsList.get(i).setStatus(100); //procesando
                        Bundle b = transactionsList.get(i).getConfig();
                        ProductModel product = transactionsList.get(i).getProductModel();
                        addProduct(b, product, orderManager);
                    } else if (transactionsList.get(i).getType() == AdapterGrid.TYPE_UPDATE) {
                        // An update needs the server line id (_id) of the existing order line,
                        // copied here from the matching detail entry. If no detail entry has this
                        // product id, no request is sent for it and it is marked finished below.
                        for (int j = 0; j < detailModelsList.size(); j++) {
                            if (detailModelsList.get(j).getProductModel().getId().equals(transactionsList.get(i).getProductModel().getId())) {
                                transactionsList.get(i).getProductModel().set_id(detailModelsList.get(j).getProductModel().get_id());
                                // Setting j to the size ends the inner loop at the first detail
                                // entry with this product id, so only one update request is sent.
                                j = detailModelsList.size();
                                transactionsList.get(i).setStatus(100); //procesando
                                Bundle b = transactionsList.get(i).getConfig();
                                ProductModel product = transactionsList.get(i).getProductModel();
                                updateProduct(b, product, orderManager);
                            }
                        }
                    } else if (transactionsList.get(i).getType() == AdapterGrid.TYPE_REMOVE) {
                        // A remove uses the same lookup as an update. A remove for a product with
                        // no detail entry stays at 200 here and is then marked finished without a
                        // request.
                        for (int j = 0; j < detailModelsList.size(); j++) {
                            if (detailModelsList.get(j).getProductModel().getId().equals(transactionsList.get(i).getProductModel().getId())) {
                                transactionsList.get(i).getProductModel().set_id(detailModelsList.get(j).getProductModel().get_id());
                                j = detailModelsList.size();
                                transactionsList.get(i).setStatus(100);
                                Bundle b = transactionsList.get(i).getConfig();
                                ProductModel product = transactionsList.get(i).getProductModel();
                                deleteProduct(product, orderManager, b);
                            }
                        }
                    }
                    // An entry that could not be sent is marked finished and the scan goes on.
                    // Otherwise setting i to the size stops the scan after the sent entry. The
                    // loop's i++ then leaves i at size + 1, so the check below sees size only when
                    // nothing was sent, and only then is isFinishTread raised again.
                    if (transactionsList.get(i).getStatus() == 200)
                        transactionsList.get(i).setStatus(400);
                    else
                        i = transactionsList.size();
                }
            }
            // only when no pending transaction was started
            if (i == transactionsList.size())
                isFinishTread = true;
        }
    }

    /**
     * Sends one order line for productModel. Once the server accepts it, the order is re-read so
     * the new line's server id can be stored. The add sends the product id and quantity as plain
     * values, while updateProduct sends encrypted forms of both. gallery, _id and original_price
     * are sent only when non-null, and options is an empty list.
     */
    private void addProduct(final Bundle b, final ProductModel productModel, final HugoOrderManager orderManager) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("product_id", productModel.getId());
        map.put("category", productModel.getCategory());
        map.put("qty", productModel.getQuantity());
        map.put("note", productModel.getNote());
        map.put("options", new ArrayList<>());
        map.put("price", productModel.getEncryptedPrice());
        map.put("desc", productModel.getDesc());
        map.put("extra_description", productModel.getExtra_description());
        map.put("img", productModel.getImg());
        if (productModel.getGallery() != null)
            map.put("gallery", productModel.getGallery());
        map.put("name", productModel.getName());
        map.put("doc_required", productModel.isDoc_required());
        map.put("qty_limit", productModel.getEncryptedQtyLimit());
        map.put("SKU", productModel.getEncryptedSku());
        map.put("code_type", productModel.getCode_type());
        if (productModel.get_id() != null)
            map.put("_id", productModel.get_id());
        if (productModel.getEncryptedOriginalPrice() != null) {
            map.put("original_price", productModel.getEncryptedOriginalPrice());
        }
        // objectId is read from the same Bundle that was given to enqueueTransaction. Both success
        // and error end by finishing the entry and calling makeRequest, which keeps the queue
        // moving; without that call isFinishTread would stay false and enqueueTransaction would
        // not start another drain.
        orderManager.addProduct(b.getString("objectId"), map, new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                // These ids come from mOrderManager, this model's own manager, not from the
                // orderManager argument used for the add itself.
                HashMap<String, Object> params = new HashMap<>();
                params.put("order_id", mOrderManager.getOrderId());
                params.put("partnerId", mOrderManager.getOrderPartnerId());
                params.put("object_id", mOrderManager.getOrderObjectId());
                params.put("api", "V2");
                params.put("build", Utils.getAppCodeVersionNumber());
                params.put("app", "ANDROID");
                params.put("lang", AppApplication.language);
                ParseCloud.callFunctionInBackground("getorderdetailv3", params, new FunctionCallback<HashMap>() {
                    @Override
                    public void done(HashMap result, ParseException e) {
                        try {
                            if (result != null && e == null) {
                                productList.clear();
                                Gson gson = new Gson();
                                // The Parse result map is written out as JSON text and parsed
                                // again so that org.json can read the products array. A result
                                // without a products key throws here and is handled by the catch
                                // below.
                                String jsonResult = gson.toJson(result);
                                JSONObject jsonObject = new JSONObject(jsonResult);
                                JSONArray detailjsondetail = jsonObject.getJSONArray("products");
                                Type listType = new TypeToken<List<ProductModel>>() {
                                }.getType();
                                productList = gson.fromJson(detailjsondetail.toString(), listType);
                                // An order with no lines is treated as gone. Local state is
                                // cleared, the draft flag is reset so the next edit creates a new
                                // draft, and the presenter reloads.
                                if (detailjsondetail.length() == 0) {
                                    productList.clear();
                                    detailModelsList.clear();
                                    isDraftRequestSend = false;
                                    viewAllProductsPresenter.reload();
                                } else {
                                    // The array is parsed a second time into a separate list, used
                                    // only to find the line just added. Its server _id is copied
                                    // onto productModel so that a later update or remove can
                                    // address it.
                                    List<ProductModel> list = (List<ProductModel>) gson.fromJson(detailjsondetail.toString(), listType);
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getId().equals(productModel.getId())) {
                                            final DetailModel detailModel = new DetailModel();
                                            productModel.set_id(list.get(i).get_id());
                                            detailModel.setProductModel(productModel);
                                            detailModel.setStatus(100);
                                            detailModelsList.add(detailModel);
                                            // Only the first server line with this product id is
                                            // used.
                                            i = list.size();
                                        }
                                    }

                                }
                                // The first queue entry carrying this product id is marked 400.
                                // makeRequest then sends the next status-200 entry, if there is
                                // one. The same loop pattern recurs in each callback below.
                                for (int i = 0; i < transactionsList.size(); i++) {
                                    if (transactionsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(i).setStatus(400); //procesado
                                        i = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                viewAllProductsPresenter.updateView();
                            } else {
                                // A failed fetch clears local order state as it does for an empty
                                // order, but the queue still advances.
                                productList.clear();
                                detailModelsList.clear();
                                isDraftRequestSend = false;
                                viewAllProductsPresenter.reload();
                                for (int i = 0; i < transactionsList.size(); i++) {
                                    if (transactionsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(i).setStatus(400); //procesado
                                        i = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                viewAllProductsPresenter.updateView();
                            }
                        } catch (Exception ex) {
                            // Parse errors also finish the entry and continue the queue, so one
                            // bad response does not stop the remaining edits.
                            for (int i = 0; i < transactionsList.size(); i++) {
                                if (transactionsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                                    transactionsList.get(i).setStatus(400);//procesado
                                    i = transactionsList.size();
                                }
                            }
                            makeRequest(orderManager);
                            viewAllProductsPresenter.updateView();
                            ex.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void error(Exception e) {
                // If the add itself fails, the entry is finished without any change to productList
                // or the detail list.
                for (int i = 0; i < transactionsList.size(); i++) {
                    if (transactionsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                        transactionsList.get(i).setStatus(400);//procesado
                        i = transactionsList.size();
                    }
                }
                makeRequest(orderManager);
                viewAllProductsPresenter.updateView();
            }

            @Override
            public void clearTransactionList() {
            }

            @Override
            public void showMessageError(String message, Boolean isEmptyDetail) {
            }

        }, b);
    }

    /**
     * Sends a changed order line with the product id and quantity encrypted. After success it
     * re-reads the order and copies the server's _id and quantity back. Before this is called,
     * makeRequest sets _id from the matching detail entry.
     */
    private void updateProduct(final Bundle b, final ProductModel productModel, final HugoOrderManager orderManager) {
        HashMap<String, Object> updatedProduct = new HashMap<String, Object>();
        updatedProduct.put("product_id", productModel.getEncryptedProductId());
        updatedProduct.put("note", productModel.getNote());
        updatedProduct.put("category", productModel.getCategory());
        updatedProduct.put("price", productModel.getEncryptedPrice());
        updatedProduct.put("desc", productModel.getDesc());
        updatedProduct.put("extra_description", productModel.getExtra_description());
        updatedProduct.put("qty", productModel.getEncryptedQty());
        updatedProduct.put("img", productModel.getImg());
        if (productModel.getGallery() != null)
            updatedProduct.put("gallery", productModel.getGallery());
        updatedProduct.put("name", productModel.getName());
        updatedProduct.put("doc_required", productModel.isDoc_required());
        updatedProduct.put("qty_limit", productModel.getEncryptedQtyLimit());
        updatedProduct.put("SKU", productModel.getEncryptedSku());
        updatedProduct.put("code_type", productModel.getCode_type());
        if (productModel.get_id() != null)
            updatedProduct.put("_id", productModel.get_id());
        List<Object> options = new ArrayList<>();
        HashMap<String, Object> m = new HashMap<>();
        options = new ArrayList<>();
        updatedProduct.put("options", options);
        // No objectId is read from the Bundle here; b is only handed on as the last argument.
        orderManager.updateProduct(updatedProduct, new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("order_id", mOrderManager.getOrderId());
                params.put("partnerId", mOrderManager.getOrderPartnerId());
                params.put("object_id", mOrderManager.getOrderObjectId());
                params.put("api", "V2");
                params.put("build", Utils.getAppCodeVersionNumber());
                params.put("app", "ANDROID");
                params.put("lang", AppApplication.language);
                ParseCloud.callFunctionInBackground("getorderdetailv3", params, new FunctionCallback<HashMap>() {
                    @Override
                    public void done(HashMap result, ParseException e) {
                        try {
                            if (result != null && e == null) {
                                productList.clear();
                                Gson gson = new Gson();
                                String jsonResult = gson.toJson(result);
                                JSONObject jsonObject = new JSONObject(jsonResult);
                                JSONArray detailjsondetail = jsonObject.getJSONArray("products");
                                Type listType = new TypeToken<List<ProductModel>>() {
                                }.getType();
                                productList = gson.fromJson(detailjsondetail.toString(), listType);
                                // As in addProduct, an order that comes back with no lines clears
                                // local state, resets the draft flag and reloads.
                                if (detailjsondetail.length() == 0) {
                                    productList.clear();
                                    detailModelsList.clear();
                                    isDraftRequestSend = false;
                                    viewAllProductsPresenter.reload();
                                } else {
                                    List<ProductModel> list = (List<ProductModel>) gson.fromJson(detailjsondetail.toString(), listType);
                                    // Example: detail entries [A, B], server lines [B with qty 3],
                                    // product B. At i=0 no pair matches. At i=1 with j=0 the pair
                                    // matches, so B's entry is replaced by a new status-100 entry
                                    // holding qty 3, and both loops end.
                                    for (int i = 0; i < detailModelsList.size(); i++) {
                                        for (int j = 0; j < list.size(); j++) {
                                            if (detailModelsList.get(i).getProductModel().getId().equals(productModel.getId()) && list.get(j).getId().equals(productModel.getId())) {
                                                final DetailModel detailModel = new DetailModel();
                                                productModel.set_id(list.get(j).get_id());
                                                productModel.setQuantity(list.get(j).getQuantity());
                                                detailModel.setProductModel(productModel);
                                                detailModel.setStatus(100);
                                                detailModelsList.set(i, detailModel);
                                                i = detailModelsList.size();
                                                j = list.size();
                                            }
                                        }
                                    }
                                }
                                for (int i = 0; i < transactionsList.size(); i++) {
                                    if (transactionsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(i).setStatus(400); //procesado
                                        i = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                viewAllProductsPresenter.updateView();
                            } else {
                                // A failed fetch here only finishes the entry. Unlike addProduct
                                // and deleteProduct, local order state is left as it was.
                                for (int i = 0; i < transactionsList.size(); i++) {
                                    if (transactionsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(i).setStatus(400); //procesado
                                        i = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                viewAllProductsPresenter.updateView();
                            }
                        } catch (Exception ex) {
                            for (int i = 0; i < transactionsList.size(); i++) {
                                if (transactionsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                                    transactionsList.get(i).setStatus(400);//procesado
                                    i = transactionsList.size();
                                }
                            }
                            makeRequest(orderManager);
                            viewAllProductsPresenter.updateView();
                            ex.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void error(Exception e) {
                for (int i = 0; i < transactionsList.size(); i++) {
                    if (transactionsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                        transactionsList.get(i).setStatus(400);//procesado
                        i = transactionsList.size();
                    }
                }
                makeRequest(orderManager);
                viewAllProductsPresenter.updateView();
            }

            @Override
            public void clearTransactionList() {
            }

            @Override
            public void showMessageError(String message, Boolean isEmptyDetail) {
            }

        }, b);
    }

    /**
     * Removes the line addressed by product, whose _id makeRequest sets. After the server
     * confirms, it re-reads the order and drops the first matching detail entry. Even when called
     * from outside the queue, it finishes the first queue entry with the same product id and calls
     * makeRequest.
     */
    public void deleteProduct(final ProductModel product, final HugoOrderManager orderManager, final Bundle b) {
        orderManager.deleteProduct(product, new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("order_id", mOrderManager.getOrderId());
                params.put("partnerId", mOrderManager.getOrderPartnerId());
                params.put("object_id", mOrderManager.getOrderObjectId());
                params.put("api", "V2");
                params.put("build", Utils.getAppCodeVersionNumber());
                params.put("app", "ANDROID");
                params.put("lang", AppApplication.language);
                ParseCloud.callFunctionInBackground("getorderdetailv3", params, new FunctionCallback<HashMap>() {
                    @Override
                    public void done(HashMap result, ParseException e) {
                        try {
                            if (result != null && e == null) {
                                productList.clear();
                                Gson gson = new Gson();
                                String jsonResult = gson.toJson(result);
                                JSONObject jsonObject = new JSONObject(jsonResult);
                                JSONArray detailjsondetail = jsonObject.getJSONArray("products");
                                Type listType = new TypeToken<List<ProductModel>>() {
                                }.getType();
                                productList = gson.fromJson(detailjsondetail.toString(), listType);
                                // If the removed line was the last one, the order comes back
                                // empty, so state is cleared and the draft flag reset. The next
                                // edit then starts a new draft.
                                if (detailjsondetail.length() == 0) {
                                    productList.clear();
                                    detailModelsList.clear();
                                    isDraftRequestSend = false;
                                    viewAllProductsPresenter.reload();
                                } else {
                                    for (int i = 0; i < detailModelsList.size(); i++) {
                                        if (detailModelsList.get(i).getProductModel().getId().equals(product.getId())) {
                                            detailModelsList.remove(i);
                                            // After the remove, setting i to the new size ends the
                                            // loop at the first match.
                                            i = detailModelsList.size();
                                        }
                                    }
                                }
                                for (int j = 0; j < transactionsList.size(); j++) {
                                    if (transactionsList.get(j).getProductModel().getId().equals(product.getId())) {
                                        transactionsList.get(j).setStatus(400); //procesado
                                        j = transactionsList.size();
                                    }
                                }

                                makeRequest(orderManager);
                                viewAllProductsPresenter.updateView();
                            } else {
                                // Failure clears local order state here, as in addProduct, before
                                // the queue advances.
                                productList.clear();
                                detailModelsList.clear();
                                isDraftRequestSend = false;
                                viewAllProductsPresenter.reload();

                                for (int i = 0; i < transactionsList.size(); i++) {
                                    if (transactionsList.get(i).getProductModel().getId().equals(product.getId())) {
                                        transactionsList.get(i).setStatus(400); //procesado
                                        i = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                viewAllProductsPresenter.updateView();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            for (int j = 0; j < transactionsList.size(); j++) {
                                if (transactionsList.get(j).getProductModel().getId().equals(product.getId())) {
                                    transactionsList.get(j).setStatus(400);//procesado
                                    j = transactionsList.size();
                                }
                            }
                            makeRequest(orderManager);
                            viewAllProductsPresenter.updateView();
                        }
                    }
                });
            }

            @Override
            public void error(Exception e) {
                for (int i = 0; i < transactionsList.size(); i++) {
                    if (transactionsList.get(i).getProductModel().getId().equals(product.getId())) {
                        transactionsList.get(i).setStatus(400); //procesado
                        i = transactionsList.size();
                    }
                }
                makeRequest(orderManager);
                viewAllProductsPresenter.updateView();
            }

            @Override
            public void clearTransactionList() {
            }

            @Override
            public void showMessageError(String message, Boolean isEmptyDetail) {
            }
        }, b);
    }

    /**
     * Applies an order list obtained elsewhere. action 10 adds the line for product, 20 updates it
     * and 30 removes it; any other value makes no per-line change. An empty list clears both
     * productList and the detail list. In every case updateProductList then rebuilds the detail
     * list from pl and syncs inventory quantities.
     */
    public void updateLocalProducts(List<ProductModel> pl, ProductModel product, int action) {
        // pl must not be null. An empty list clears both lists, and updateProductList then resets
        // all inventory quantities.
        if (pl.isEmpty()) {
            productList.clear();
            detailModelsList.clear();
        } else {
            // The caller's list itself becomes productList, so getDetail returns that same object.
            this.productList = pl;
            if (action == 10) {
                // product added
                for (int i = 0; i < pl.size(); i++) {
                    if (pl.get(i).getId().equals(product.getId())) {
                        final DetailModel detailModel = new DetailModel();
                        // This _id, and the quantity for action 20, is written onto the caller's
                        // product object. It stays there even though updateProductList then
                        // rebuilds detailModelsList from pl.
                        product.set_id(pl.get(i).get_id());
                        detailModel.setProductModel(product);
                        detailModel.setStatus(100);
                        detailModelsList.add(detailModel);
                        i = pl.size();
                    }
                }
            } else if (action == 20) {
                // product updated
                for (int i = 0; i < detailModelsList.size(); i++) {
                    // Same matching as the update callback: only the first detail entry with the
                    // product's id is replaced, using the first line in pl with that id.
                    for (int j = 0; j < pl.size(); j++) {
                        if (detailModelsList.get(i).getProductModel().getId().equals(product.getId()) && pl.get(j).getId().equals(product.getId())) {
                            final DetailModel detailModel = new DetailModel();
                            product.set_id(pl.get(j).get_id());
                            product.setQuantity(pl.get(j).getQuantity());
                            detailModel.setProductModel(product);
                            detailModel.setStatus(100);
                            detailModelsList.set(i, detailModel);
                            i = detailModelsList.size();
                            j = pl.size();
                        }
                    }
                }
            } else if (action == 30) {
                // Only the first detail entry with this id is removed; setting i to the new size
                // ends the loop.
                for (int i = 0; i < detailModelsList.size(); i++) {//delete product
                    if (detailModelsList.get(i).getProductModel().getId().equals(product.getId())) {
                        detailModelsList.remove(i);
                        i = detailModelsList.size();
                    }
                }
            }
        }
        updateProductList(pl);

        viewAllProductsPresenter.updateView();
    }

    /**
     * Returns true if any line's id matches. TextUtils.equals treats two nulls as equal, and an
     * empty list gives false. The scan does not stop at the first match.
     */
    private boolean ifProductInDetail(List<ProductModel> detail, String productId) {
        boolean product_found = false;
        for (final ProductModel p : detail) {
            if (TextUtils.equals(p.getId(), productId))
                product_found = true;
        }
        return product_found;
    }

    /**
     * Copies order quantities and line ids onto the inventory in all. An empty detail resets every
     * item to quantity 0 and an empty unique_id. detailModelsList is rebuilt from the detail
     * lines, each as status 300. Each inventory item either takes the matching line's
     * quantity and _id or, when its product is in no detail line, is reset. Cost grows as detail
     * squared times inventory: 2 lines and 3 items mean 6 membership scans of 2 lines each.
     */
    private void updateProductList(List<ProductModel> detail) {
        detailModelsList.clear();
        if (detail.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                all.get(i).current_qty = 0;
                all.get(i).unique_id = "";
            }
        } else {
            for (int i = 0; i < detail.size(); i++) {
                final DetailModel detailModel = new DetailModel();
                detailModel.setProductModel(detail.get(i));
                detailModel.setStatus(300);
                detailModelsList.add(detailModel);
                for (int j = 0; j < all.size(); j++) {
                    // Example: detail [A qty 2, B qty 1], inventory [A, B, C]. Pass i=0 sets A to
                    // 2 and resets C; B is in detail but is not A, so it is left alone. Pass i=1
                    // sets B to 1 and resets C again. The result is A 2, B 1, C 0. If one product
                    // has two lines, the later line wins.
                    if (ifProductInDetail(detail, all.get(j).productId)) {
                        if (all.get(j).productId.equals(detail.get(i).getId())) {
                            all.get(j).current_qty = detail.get(i).getQuantity();
                            all.get(j).unique_id = detail.get(i).get_id();
                        }
                    } else {
                        all.get(j).current_qty = 0;
                        all.get(j).unique_id = "";
                    }
                }
            }
        }
    }

    /**
     * Returns the list object itself. A later successful fetch first clears that object and then
     * points productList at a newly parsed list, so a reference held from here ends up empty.
     */
    public List<ProductModel> getDetail() {
        return this.productList;
    }

    /**
     * Clears only the detail mirror; productList, the queue and the draft flag are untouched. The
     * next enqueueTransaction therefore takes the draft path, and while isDraftRequestSend is
     * still set the edit is only queued.
     */
    public void clearDetail() {
        if (detailModelsList != null)
            detailModelsList.clear();
    }

    /**
     * Loads one page of the menu via getmenu. processLocation then fetches the order and
     * processViewAll joins the two. Page 0 starts a fresh inventory. A search also clears it and
     * omits the page parameter, so each search result replaces the previous items instead of
     * appending.
     */
    public void getProductsViewAll(final String categoryName, final String partnerId, final int columns, final int page, final boolean isSearch) {
        if (page == 0)
            all.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", partnerId);
        params.put("territory", mUserManager.getCurrentTerritory());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("columns", columns);
        if (!isSearch)
            params.put("page", page);
        else {
            all.clear();
        }
        params.put("api", "V4");
        params.put("geo", mUserManager.getUserGeo());
        params.put("layout", "VIEW_ALL");
        // A null or empty category name sends no taxonomy filter.
        if (categoryName != null && !categoryName.equals(""))
            params.put("taxonomy", categoryName);
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getmenu", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object resultGetMenu, ParseException e) {
                processLocation(partnerId, page, resultGetMenu, e);
            }
        });
    }

    /**
     * When getmenu returns a result, location_id (which must be a String) goes to the presenter if
     * present, and then the order is fetched. A Parse error, a null result or a non-HashMap
     * result, which throws inside the try, all report failGetViewAll.
     */
    private void processLocation(final String partnerId, final int page, final Object resultGetMenu, final ParseException e) {
        if (e == null && resultGetMenu != null) {
            try {
                HashMap map = (HashMap) resultGetMenu;
                if (map.containsKey("location_id")) {
                    String currentLocation = (String) map.get("location_id");
                    viewAllProductsPresenter.setCurrentLocation(currentLocation);
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("order_id", mOrderManager.getOrderId());
                params.put("partner_id", mOrderManager.getOrderPartnerId());
                params.put("object_id", mOrderManager.getOrderObjectId());
                params.put("api", "V2");
                params.put("build", Utils.getAppCodeVersionNumber());
                params.put("app", "ANDROID");
                params.put("lang", AppApplication.language);
                // The menu result is captured in this callback, so both responses reach
                // processViewAll together.
                ParseCloud.callFunctionInBackground("getorderdetailv3", params, new FunctionCallback<HashMap>() {
                    @Override
                    public void done(HashMap result, ParseException e) {
                        processViewAll(resultGetMenu, partnerId, page, result, e);
                    }

                });
            } catch (Exception e2) {
                e2.printStackTrace();
                viewAllProductsPresenter.failGetViewAll();
            }
        } else
            viewAllProductsPresenter.failGetViewAll();
    }

    /**
     * Joins the menu with the order: each menu entry becomes a ProductInv appended to all, with
     * the quantity and line id taken from the order. A failed order fetch still builds the page,
     * with every quantity 0, after clearing productList, the detail list, the draft flag and the
     * queue.
     */
    private void processViewAll(final Object resultGetMenu, final String partnerId, final int page, final HashMap resultDetail, final ParseException e) {
        try {
            Gson gson = new Gson();
            if (resultDetail != null && e == null) {
                productList.clear();
                String jsonResult = gson.toJson(resultDetail);
                JSONObject jsonObject = new JSONObject(jsonResult);
                JSONArray detailjsondetail = jsonObject.getJSONArray("products");
                Type listType = new TypeToken<List<ProductModel>>() {
                }.getType();
                productList = gson.fromJson(detailjsondetail.toString(), listType);
            } else {
                productList.clear();
                detailModelsList.clear();
                isDraftRequestSend = false;
                transactionsList.clear();
            }

            // menu must be an ArrayList of HashMaps. A cast, decryption or number-parse failure in
            // any entry throws out of the loop. Items appended before it stay in all, and the
            // presenter gets noDataToUpdate.
            ArrayList menu = (ArrayList) ((HashMap) resultGetMenu).get("menu");
            for (int i = 0; i < menu.size(); i++) {
                HashMap map = (HashMap) menu.get(i);
                String name = (String) map.get("name");
                String desc = (String) map.get("desc");
                String extra_description = map.containsKey("extra_description") ? (String) map.get("extra_description") : "";
                String category = map.containsKey("category") ? (String) map.get("category") : "";
                String id = (String) map.get("objectId");
                // id, price, original_price, qty_limit, qty_available and sku arrive encrypted and
                // are decrypted with the key from Keys.INSTANCE. The price and quantity values are
                // then parsed as numbers.
                id = CryptoUtils.aesDecrypt(id, Keys.INSTANCE.getKeyValue());
                String encryptedPrice = (String) map.get("price");
                String decryptedPrice = CryptoUtils.aesDecrypt(encryptedPrice, Keys.INSTANCE.getKeyValue());
                double price = Double.parseDouble(decryptedPrice);
                // Optional fields that are absent keep their defaults: original price 0.0, both
                // quantity limits 0, minimum age 0, and no combo flag.
                double originalPrice = 0.0;
                if (map.containsKey("original_price")) {
                    encryptedPrice = (String) map.get("original_price");
                    decryptedPrice = CryptoUtils.aesDecrypt(encryptedPrice, Keys.INSTANCE.getKeyValue());
                    originalPrice = Double.parseDouble(decryptedPrice);
                }
                Boolean isDocRequired = (Boolean) map.get("doc_required");
                int qtyLimit = 0;
                if (map.containsKey("qty_limit")) {
                    String encryptedQtyLimit = (String) map.get("qty_limit");
                    String decryptedQtyLimit = CryptoUtils.aesDecrypt(encryptedQtyLimit, Keys.INSTANCE.getKeyValue());
                    qtyLimit = Integer.parseInt(decryptedQtyLimit);
                }
                int qtyAvailable = 0;
                if (map.containsKey("qty_available")) {
                    String encryptedQtyAvailable = (String) map.get("qty_available");
                    String decryptedQtyAvailable = CryptoUtils.aesDecrypt(encryptedQtyAvailable, Keys.INSTANCE.getKeyValue());
                    qtyAvailable = Integer.parseInt(decryptedQtyAvailable);
                }
                String imgUrl = (String) map.get("img");
                Integer minimumAge = 0;
                // The value must already be an Integer; any other numeric type fails the cast and
                // aborts the page.
                if (map.containsKey("restriction_minimum_age"))
                    minimumAge = (Integer) map.get("restriction_minimum_age");
                String restrictionMessage = "";
                if (map.containsKey("restriction_message"))
                    restrictionMessage = (String) map.get("restriction_message");
                String sku = "";
                if (map.containsKey("sku")) {
                    String encryptedSku = (String) map.get("sku");
                    sku = CryptoUtils.aesDecrypt(encryptedSku, Keys.INSTANCE.getKeyValue());
                }
                ArrayList<String> gallery = (ArrayList) map.get("gallery");
                Boolean isComboProduct = false;
                if (map.containsKey("hasOptions"))
                    isComboProduct = (Boolean) map.get("hasOptions");
                Integer current_qty = 0;
                String unique_id = "";
                // The loop does not stop at a match, so if the order has two lines for one
                // product, the last line's quantity and _id are used.
                if (productList.size() > 0) {
                    for (int j = 0; j < productList.size(); j++) {
                        if (id.equals(productList.get(j).getId())) {
                            current_qty = productList.get(j).getQuantity();
                            unique_id = productList.get(j).get_id();
                        }
                    }

                }
                if (menu.size() > 0) {
                    ProductInv prod = new ProductInv(
                            3,
                            id,
                            name,
                            desc,
                            "",
                            "",
                            0,
                            extra_description,
                            price,
                            category,
                            imgUrl,
                            gallery,
                            isDocRequired,
                            qtyLimit,
                            partnerId,
                            null,
                            qtyAvailable,
                            sku,
                            isComboProduct, current_qty, unique_id, originalPrice, minimumAge, restrictionMessage);
                    all.add(prod);
                }
            }

            // Order lines are appended as status-300 entries to whatever detailModelsList already
            // holds.
            if (productList.size() > 0) {
                for (int v = 0; v < productList.size(); v++) {
                    final DetailModel detailModel = new DetailModel();
                    detailModel.setProductModel(productList.get(v));
                    detailModel.setStatus(300);
                    detailModelsList.add(detailModel);
                }
            }

            // Page 0 hands the presenter the whole inventory list; later pages only trigger
            // updateView.
            if (page == 0)
                viewAllProductsPresenter.setData(all);
            else
                viewAllProductsPresenter.updateView();

            // The presenter receives the order lines as JSON. After a failed order fetch this is
            // the serialized empty list.
            String detailSerialized = gson.toJson(productList);
            viewAllProductsPresenter.onGetDetail(detailSerialized);

        } catch (Exception ex) {
            ex.printStackTrace();
            viewAllProductsPresenter.noDataToUpdate();
        }
    }

    /**
     * On a failed fetch, the order state and the queue are cleared, and updateProductList then
     * resets every inventory item to 0. Exceptions are only logged, so the view is not refreshed
     * on that path.
     */
    private void processRefresh(final HashMap resultDetail, final ParseException e) {
        try {
            if (resultDetail != null && e == null) {
                productList.clear();
                Gson gson = new Gson();
                String jsonResult = gson.toJson(resultDetail);
                JSONObject jsonObject = new JSONObject(jsonResult);
                JSONArray detailjsondetail = jsonObject.getJSONArray("products");
                Type listType = new TypeToken<List<ProductModel>>() {
                }.getType();
                productList = (List<ProductModel>) gson.fromJson(detailjsondetail.toString(), listType);
            } else {
                productList.clear();
                detailModelsList.clear();
                isDraftRequestSend = false;
                transactionsList.clear();
            }
            updateProductList(productList);
            viewAllProductsPresenter.updateView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills quantities on the PartnerManager inventory snapshot rather than on all. Example: lines
     * [B qty 2]; item A gets 0 and keeps its unique_id, while item B gets 2 and B's line id. Every
     * path passes inv_all to setProductsAll. Only success also sends the order JSON; failure sends
     * an empty string, and an exception sends nothing.
     */
    private void processProductsAll(final ArrayList inv_all, final HashMap result, final ParseException e) {
        try {
            if (result != null && e == null) {
                productList.clear();
                Gson gson = new Gson();
                String jsonResult = gson.toJson(result);
                JSONObject jsonObject = new JSONObject(jsonResult);
                JSONArray detailjsondetail = jsonObject.getJSONArray("products");
                Type listType = new TypeToken<List<ProductModel>>() {
                }.getType();
                productList = (List<ProductModel>) gson.fromJson(detailjsondetail.toString(), listType);
                for (int i = 0; i < inv_all.size(); i++) {
                    final ProductInv productInv = (ProductInv) inv_all.get(i);
                    for (int j = 0; j < productList.size(); j++) {
                        if (productInv.productId.equals(productList.get(j).getId())) {
                            productInv.current_qty = productList.get(j).getQuantity();
                            productInv.unique_id = productList.get(j).get_id();
                            // Setting j to the size stops the loop at the match. Mismatches before
                            // it only write 0, which the match then overwrites. unique_id changes
                            // only on a match.
                            j = productList.size();
                        } else {
                            productInv.current_qty = 0;
                        }
                    }
                }
                viewAllProductsPresenter.setProductsAll(inv_all);

                String detailSerialized = gson.toJson(productList);
                viewAllProductsPresenter.onGetDetail(detailSerialized);
            } else {
                viewAllProductsPresenter.setProductsAll(inv_all);
                viewAllProductsPresenter.onGetDetail("");
            }
        } catch (Exception ex) {
            viewAllProductsPresenter.setProductsAll(inv_all);
            ex.printStackTrace();
        }
    }

    /**
     * Only a successful fetch goes on to getProductsViewAll for page 0, not as a search. On
     * failure or a parse error, nothing reaches the presenter.
     */
    private void processLoadDetail(final String categoryName, final String partnerId, final int columns, final HashMap result, final ParseException e) {
        if (result != null && e == null) {
            try {
                productList.clear();
                Gson gson = new Gson();
                String jsonResult = gson.toJson(result);
                JSONObject jsonObject = new JSONObject(jsonResult);
                JSONArray detailjsondetail = jsonObject.getJSONArray("products");
                Type listType = new TypeToken<List<ProductModel>>() {
                }.getType();
                productList = (List<ProductModel>) gson.fromJson(detailjsondetail.toString(), listType);
                // The productList set here is cleared and replaced when processViewAll parses the
                // second order fetch.
                getProductsViewAll(categoryName, partnerId, columns, 0, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
