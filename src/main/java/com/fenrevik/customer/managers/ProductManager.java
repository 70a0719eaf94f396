/*
 * Backs the partner products screen: loadMenuByLayout asks the getmenu cloud function for a
 * partner's menu, and onMenuLoaded picks a builder by layout. The builders fill either the flat
 * mProducts list (NORMAL) or the row list mProductsList, which the getters serve to the presenter.
 * Order edits arrive through updateDetail as DetailModel entries queued in transactionsList.
 * makeRequest sends pending ones through addProduct, updateProduct or deleteProduct, and their
 * callbacks mark the entry, call makeRequest again and refresh the view. productList holds the
 * server's order lines, detailModelsList a local copy, and updateProductList copies their
 * quantities onto menu items.
 */
package com.fenrevik.customer.managers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.CryptoUtils;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Keys;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.models.CategoryPartnerModel;
import com.fenrevik.customer.models.DetailModel;
import com.fenrevik.customer.models.OrderModel;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.location.CurLocation;
import com.fenrevik.customer.partner.models.LocationDataModel;
import com.fenrevik.customer.partner.products.activity.IProducts;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductManager implements IProducts.IPresenterToModel {

    private static final String TAG = "ProductManager";

    private Context mContext;
    private IProducts.IModelToPrensenter mPresenter;
    /**
     * Order manager built in the constructor and used for the menu request and the order-detail
     * lookups; order edits instead use the HugoOrderManager handed to updateDetail and carried
     * through the queue.
     */
    private HugoOrderManager mOrderManager;
    /**
     * Last successful getmenu response. setUpBrowse, setUpNormal and both Netflix builders read
     * its menu entry, which is cast to a list for the BROWSE and NETFLIX layouts and to a map
     * keyed by category name for the default layout.
     */
    private HashMap<String, Object> objectResult;
    /**
     * Flat list for the NORMAL layout: a type-2 entry, an optional type-5 panic entry, then for
     * each category a type-0 header followed by type-4 items (with image) or type-1 items.
     * setupSkeleton also puts this same list in as the only row of mProductsList.
     */
    private ArrayList<ProductInv> mProducts = new ArrayList<>();
    /**
     * Every NORMAL item as a type-1 entry with no headers; served in search mode when no filter is
     * set.
     */
    private ArrayList<ProductInv> mProductsWithOutCategory = new ArrayList<>();
    /**
     * Search results handed in through listProductsFiltered; served when both the search and the
     * filter flags are set.
     */
    private ArrayList<ProductInv> mProductsFiltered = new ArrayList<>();

    /**
     * Rows for the non-NORMAL layouts. Each row is a list whose first entry's type tells the row
     * kind: 0 for a category header, 3 for Netflix items, 2 and 5 for entries built from the
     * partner id and bundle, 9 for the BROWSE_V3 banner, and 6 to 8 for browse category pairs.
     */
    private ArrayList<ArrayList<ProductInv>> mProductsList = new ArrayList<>();
    /**
     * Holds the same row objects as mProductsList for the Netflix layouts, so a change to an entry
     * is seen through both lists; only the Netflix builders add to it.
     */
    private ArrayList<ArrayList<ProductInv>> mProductsListViewAll = new ArrayList<>();
    /**
     * Category name mapped to its header index: a row index in mProductsList for the Netflix
     * layouts, or an index in mProducts for NORMAL. Two categories with the same name keep only
     * the later index.
     */
    private HashMap<String, Integer> sections = new HashMap<>();
    /**
     * Category names in menu order, parallel to mSectionIndex.
     */
    private ArrayList<String> mProductsCategories = new ArrayList<>();
    /**
     * Header indices in menu order; entry i is where the i-th category's header sits.
     */
    private ArrayList<Integer> mSectionIndex = new ArrayList<>();

    private PartnerManager mPartnerManager;
    private HugoUserManager hugoUserManager;
    private HugoPreference mHugoPreference;
    /**
     * When set, setUpBrowse, setUpNetflix and setUpNormal each add a type-5 entry and first write
     * panicTime into the bundle under panic_mode_time.
     */
    private boolean panicMode;
    private int panicTime ;

    /**
     * Keys under which the search and filter flags are kept in mHugoPreference instead of in
     * fields.
     */
    private static final String IS_FILTERED = "isFiltered";
    private static final String IS_SEARCH = "isSearch";
    /**
     * Index where processListNetflix starts inserting category rows: 1 after the type-2 row, or 2
     * when a panic row follows it.
     */
    private int positionNetflix = 1;

    /**
     * Queue of order edits from updateDetail. Each DetailModel has a type (10, 20 or 30,
     * dispatched by makeRequest to add, update or delete) and a status: 200 when queued, 100 once
     * makeRequest has sent it, 400 after its callback ran. Entries are removed only by the full
     * clears when a detail lookup fails.
     */
    private ArrayList<DetailModel> transactionsList = new ArrayList<>();
    /**
     * Gate used by updateDetail once a draft order was created: new edits are sent at once only
     * while this is true. The draft callback sets it false after its first makeRequest, and the
     * next makeRequest on a non-empty queue, run from an edit's callback, sets it true again.
     */
    private boolean isFinishTread = true;
    /**
     * Set when createDraftOrder succeeds with no local lines; cleared when a detail or summary
     * reply is empty or fails, which sends the next updateDetail back through the order check or
     * draft creation.
     */
    private boolean isDraftRequestSend = false;
    /**
     * Order lines from the last getorderdetailv3 or getordersummary reply, or the list given to
     * updateLocalProducts; the field is often replaced by a new list rather than refilled, so
     * earlier references returned by getDetail can go stale.
     */
    private List<ProductModel> productList = new ArrayList<>();
    /**
     * Local copy of the order lines; makeRequest copies their _id values onto update and delete
     * edits before sending them.
     */
    private ArrayList<DetailModel> detailModelsList = new ArrayList<>();


    /**
     * panicMode and panicTime are fixed for the life of the instance. The preference store is
     * opened under the name product_manager, and the managers are created here from the same
     * context.
     */
    public ProductManager(Context context, IProducts.IModelToPrensenter mPresenter, boolean panicMode, int panicTime) {
        mContext = context;
        this.mPresenter = mPresenter;
        this.panicMode = panicMode;
        this.panicTime = panicTime;
        mHugoPreference = HugoPreference.newInstance(context, "product_manager");
        mPartnerManager = new PartnerManager(mContext);
        hugoUserManager = new HugoUserManager(mContext);
        mOrderManager = new HugoOrderManager(mContext);
    }

    /**
     * Removes productModel's line through orderManager, then reloads the order lines with
     * getorderdetailv3. On every path shown (order call error, cloud error, parse failure or
     * success) the first transaction with this product id is set to 400 and makeRequest runs
     * again, so later queued edits are still sent.
     */
    public void deleteProduct(final ProductModel productModel, final HugoOrderManager orderManager, final Bundle config) {
        orderManager.deleteProduct(productModel, new IHugoOnEventListener() {
            @Override
            public void success(Object done) {

                // Same keys as the other getorderdetailv3 calls in this class, but the ids come
                // from the orderManager argument instead of mOrderManager.
                HashMap<String, Object> detailOrder = new HashMap<>();
                detailOrder.put("order_id", orderManager.getOrderId());
                detailOrder.put("partner_id", orderManager.getOrderPartnerId());
                detailOrder.put("object_id", orderManager.getOrderObjectId());
                detailOrder.put("api", "V2");
                detailOrder.put("build", Utils.getAppCodeVersionNumber());
                detailOrder.put("app", "ANDROID");
                detailOrder.put("lang", AppApplication.language);
                ParseCloud.callFunctionInBackground("getorderdetailv3", detailOrder, new FunctionCallback<HashMap>() {
                    @Override
                    public void done(HashMap hashMap, ParseException e) {
                        try {
                            if (hashMap != null && e == null) {
                                // The reply map is written to JSON with Gson and read back as a
                                // JSONObject only to pull out the products array, which Gson then
                                // maps onto ProductModel. A reply without a products array makes
                                // getJSONArray throw, and the catch block below takes over.
                                productList.clear();
                                Gson gson = new Gson();
                                String jsonString = gson.toJson(hashMap);
                                JSONObject jsonObject = new JSONObject(jsonString);
                                JSONArray mJSONArray = jsonObject.getJSONArray("products");
                                Type listType = new TypeToken<List<ProductModel>>() {
                                }.getType();
                                productList = gson.fromJson(mJSONArray.toString(), listType);
                                if (jsonObject.length() == 0) {
                                    productList.clear();
                                    isDraftRequestSend = false;
                                    mPresenter.reload();
                                } else {
                                    // Drops only the first local line with the deleted product's
                                    // id; setting i to the size right after the removal ends the
                                    // loop, so the shifted indices are not visited.
                                    for (int i = 0; i < detailModelsList.size(); i++) {
                                        if (detailModelsList.get(i).getProductModel().getId().equals(productModel.getId())) {
                                            detailModelsList.remove(i);
                                            i = detailModelsList.size();
                                        }
                                    }

                                }
                                // The first transaction for this product id is set to 400 whatever
                                // its current status; makeRequest then sends any edits that were
                                // queued at 200 while this one was in flight.
                                for (int j = 0; j < transactionsList.size(); j++) {
                                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(j).setStatus(400);
                                        j = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                mPresenter.updateView();
                            } else {
                                // A cloud error or null reply discards the order lines and the
                                // local copy, resets the draft flag and has the presenter reload;
                                // the queue still advances below.
                                productList.clear();
                                detailModelsList.clear();
                                isDraftRequestSend = false;
                                mPresenter.reload();
                                for (int j = 0; j < transactionsList.size(); j++) {
                                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(j).setStatus(400);
                                        j = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                mPresenter.updateView();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            for (int j = 0; j < transactionsList.size(); j++) {
                                if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                    transactionsList.get(j).setStatus(400);
                                    j = transactionsList.size();
                                }
                            }
                            makeRequest(orderManager);
                            mPresenter.updateView();
                        }
                    }
                });

            }

            @Override
            public void error(Exception exception) {
                // When the delete call itself fails the edit is not retried: it is set to 400 like
                // a success and the queue moves on.
                for (int j = 0; j < transactionsList.size(); j++) {
                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                        transactionsList.get(j).setStatus(400);
                        j = transactionsList.size();
                    }
                }
                makeRequest(orderManager);
                if (mPresenter != null) {
                    mPresenter.updateView();
                }

            }

            @Override
            public void clearTransactionList() {
            }

            @Override
            public void showMessageError(String message, Boolean buildProducts) {

            }
        }, config);
    }

    /**
     * Sends a changed line through orderManager.updateProduct, then reloads the order lines from
     * getordersummary. Product id, price, quantity, quantity limit and SKU go out through the
     * model's getEncrypted getters, and the other fields as plain values. The callbacks follow
     * deleteProduct: each path ends by setting the transaction to 400, calling makeRequest and
     * updating the view.
     */
    private void updateProduct(final Bundle config, final ProductModel productModel, final HugoOrderManager orderManager) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("product_id", productModel.getEncryptedProductId());
        map.put("note", productModel.getNote());
        map.put("category", productModel.getCategory());
        map.put("price", productModel.getEncryptedPrice());
        map.put("desc", productModel.getDesc());
        map.put("extra_description", productModel.getExtra_description());
        map.put("qty", productModel.getEncryptedQty());
        map.put("img", productModel.getImg());
        if (productModel.getGallery() != null) {
            map.put("gallery", productModel.getGallery());
        }
        map.put("name", productModel.getName());
        map.put("dimensions", productModel.getDimensions());
        map.put("madeIn", productModel.getMadeIn());
        map.put("calories", productModel.getCalories());
        map.put("doc_required", productModel.isDoc_required());
        map.put("qty_limit", productModel.getEncryptedQtyLimit());
        map.put("SKU", productModel.getEncryptedSku());
        map.put("code_type", productModel.getCode_type());
        // _id names the existing order line; makeRequest copies it from detailModelsList before
        // calling this method, and the key is left out while it is still null.
        if (productModel.get_id() != null) {
            map.put("_id", productModel.get_id());
        }
        if (productModel.getCode_type() != null) {
            map.put("code_type", productModel.getCode_type());
        }
        new HashMap<>();
        new ArrayList<>();
        // The options sent for an updated line are an empty list here.
        map.put("options", new ArrayList<>());

        orderManager.updateProduct(map, new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                // getordersummary takes the order's object id and an empty location_id; its reply
                // holds the lines under data.products with encrypted fields, which
                // formatEncryptedProducts decodes.
                HashMap<String, Object> summaryOrder = new HashMap<>();
                summaryOrder.put("object_id", orderManager.getOrderObjectId());
                summaryOrder.put("location_id", "");
                summaryOrder.put("api", "V2");
                summaryOrder.put("build", Utils.getAppCodeVersionNumber());
                summaryOrder.put("app", "ANDROID");
                summaryOrder.put("lang", AppApplication.language);
                ParseCloud.callFunctionInBackground("getordersummary", summaryOrder, new FunctionCallback<HashMap>() {
                    @Override
                    public void done(HashMap hashMap, ParseException e) {

                        try {
                            if (hashMap != null && e == null) {
                                // This clears the field's current list; the local productList
                                // declared below shadows the field, and the field is then pointed
                                // at the decoded list.
                                productList.clear();
                                Gson gson = new Gson();
                                String jsonString = gson.toJson(hashMap);
                                JSONObject jsonObject = new JSONObject(jsonString);
                                // data and its products list must be present: a missing key gives
                                // a null that fails on the next access and lands in the catch
                                // block.
                                HashMap data = (HashMap) hashMap.get("data");
                                List<HashMap<String, Object>> productsList = (List<HashMap<String, Object>>) data.get("products");
                                List<ProductModel> productList = formatEncryptedProducts(productsList);
                                ProductManager.this.productList = productList;
                                if (jsonObject.length() == 0) {
                                    productList.clear();
                                    isDraftRequestSend = false;
                                    mPresenter.reload();
                                } else {
                                    // Replaces the first local line whose id appears anywhere in
                                    // the summary with a new status-100 DetailModel wrapping
                                    // productModel, which takes that summary line's _id and
                                    // quantity. Setting h and k to their sizes leaves both loops
                                    // after the first match.
                                    for (int h = 0; h < detailModelsList.size(); h++) {
                                        for (int k = 0; k < productList.size(); k++) {
                                            String id = productList.get(k).getId();
                                            if (detailModelsList.get(h).getProductModel().getId().equals(id)) {
                                                DetailModel mDetailModel = new DetailModel();
                                                productModel.set_id(productList.get(k).get_id());
                                                productModel.setQuantity(productList.get(k).getQuantity());
                                                mDetailModel.setProductModel(productModel);
                                                mDetailModel.setStatus(100);
                                                detailModelsList.set(h, mDetailModel);
                                                h = detailModelsList.size();
                                                k = productList.size();
                                            }
                                        }

                                    }
                                }
                                for (int j = 0; j < transactionsList.size(); j++) {
                                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(j).setStatus(400);
                                        j = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                mPresenter.updateView();
                            } else {
                                for (int j = 0; j < transactionsList.size(); j++) {
                                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(j).setStatus(400);
                                        j = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                mPresenter.updateView();
                            }
                        } catch (Exception ex) {
                            for (int j = 0; j < transactionsList.size(); j++) {
                                if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                    transactionsList.get(j).setStatus(400);
                                    j = transactionsList.size();
                                }
                            }
                            makeRequest(orderManager);
                            mPresenter.updateView();
                            ex.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void error(Exception exception) {
                for (int j = 0; j < transactionsList.size(); j++) {
                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                        transactionsList.get(j).setStatus(400);
                        j = transactionsList.size();
                    }
                }
                makeRequest(orderManager);
                if (mPresenter != null) {
                    mPresenter.updateView();
                }
            }

            @Override
            public void clearTransactionList() {
            }

            @Override
            public void showMessageError(String message, Boolean buildProducts) {

            }
        }, config);
    }

    /**
     * Adds a new line to the order whose id is config's objectId, then reads getordersummary to
     * learn the server _id of that line. Unlike updateProduct, product id and qty are sent as
     * plain values; original_price is included only when the model has an encrypted value for it.
     */
    private void addProduct(final Bundle config, final ProductModel productModel, final HugoOrderManager orderManager) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("product_id", productModel.getId());
        map.put("category", productModel.getCategory());
        map.put("qty", productModel.getQuantity());
        map.put("note", productModel.getNote());
        map.put("options", new ArrayList());
        map.put("price", productModel.getEncryptedPrice());
        map.put("desc", productModel.getDesc());
        map.put("extra_description", productModel.getExtra_description());
        map.put("img", productModel.getImg());
        if (productModel.getGallery() != null) {
            map.put("gallery", productModel.getGallery());
        }
        map.put("name", productModel.getName());
        map.put("doc_required", productModel.isDoc_required());
        map.put("qty_limit", productModel.getEncryptedQtyLimit());
        map.put("SKU", productModel.getEncryptedSku());
        map.put("code_type", productModel.getCode_type());
        if (productModel.get_id() != null) {
            map.put("_id", productModel.get_id());
        }
        if (productModel.getEncryptedOriginalPrice() != null) {
            map.put("original_price", productModel.getEncryptedOriginalPrice());
        }
        orderManager.addProduct(config.getString("objectId"), map, new IHugoOnEventListener() {
            @Override
            public void success(Object done) {

                HashMap<String, Object> summaryOrder = new HashMap<>();
                summaryOrder.put("object_id", orderManager.getOrderObjectId());
                summaryOrder.put("location_id", "");
                summaryOrder.put("api", "V2");
                summaryOrder.put("build", Utils.getAppCodeVersionNumber());
                summaryOrder.put("app", "ANDROID");
                summaryOrder.put("lang", AppApplication.language);
                ParseCloud.callFunctionInBackground("getordersummary", summaryOrder, new FunctionCallback<HashMap>() {
                    @Override
                    public void done(HashMap hashMap, ParseException e) {

                        try {
                            if (hashMap != null && e == null) {
                                productList.clear();
                                Gson gson = new Gson();
                                String jsonString = gson.toJson(hashMap);
                                JSONObject jsonObject = new JSONObject(jsonString);
                                HashMap data = (HashMap) hashMap.get("data");
                                List<HashMap<String, Object>> productsList = (List<HashMap<String, Object>>) data.get("products");
                                List<ProductModel> productList = formatEncryptedProducts(productsList);
                                ProductManager.this.productList = productList;
                                if (jsonObject.length() == 0) {
                                    productList.clear();
                                    isDraftRequestSend = false;
                                    mPresenter.reload();
                                } else {
                                    // Uses only the first summary line with the added product's
                                    // id: its _id is copied onto productModel and a status-100
                                    // DetailModel is appended, so a later update or delete of this
                                    // product finds the line id in makeRequest.
                                    for (int i = 0; i < productList.size(); i++) {
                                        if (productList.get(i).getId().equals(productModel.getId())) {
                                            DetailModel mDetailModel = new DetailModel();
                                            productModel.set_id(productList.get(i).get_id());
                                            mDetailModel.setProductModel(productModel);
                                            mDetailModel.setStatus(100);
                                            detailModelsList.add(mDetailModel);
                                            i = productList.size();
                                        }

                                    }
                                }
                                // Whatever the summary held, the add is closed here with status
                                // 400 and the queue moves on.
                                for (int j = 0; j < transactionsList.size(); j++) {
                                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(j).setStatus(400);
                                        j = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                mPresenter.updateView();
                            } else {
                                for (int j = 0; j < transactionsList.size(); j++) {
                                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                        transactionsList.get(j).setStatus(400);
                                        j = transactionsList.size();
                                    }
                                }
                                makeRequest(orderManager);
                                mPresenter.updateView();
                            }
                        } catch (Exception ex) {
                            for (int j = 0; j < transactionsList.size(); j++) {
                                if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                                    transactionsList.get(j).setStatus(400);
                                    j = transactionsList.size();
                                }
                            }
                            makeRequest(orderManager);
                            mPresenter.updateView();
                            ex.printStackTrace();
                        }

                    }
                });

            }

            @Override
            public void error(Exception exception) {
                // A failed add leaves detailModelsList unchanged, so a later update or delete for
                // this product goes out with the model's own _id, if any.
                for (int j = 0; j < transactionsList.size(); j++) {
                    if (transactionsList.get(j).getProductModel().getId().equals(productModel.getId())) {
                        transactionsList.get(j).setStatus(400);
                        j = transactionsList.size();
                    }
                }
                makeRequest(orderManager);
                if (mPresenter != null) {
                    mPresenter.updateView();
                }
            }

            @Override
            public void clearTransactionList() {
            }

            @Override
            public void showMessageError(String message, Boolean buildProducts) {

            }
        }, config);
    }

    /**
     * Turns getordersummary line maps into ProductModel objects. Encrypted fields are read as
     * strings and passed to CryptoUtils.aesDecrypt with Keys.INSTANCE.getKeyValue(), and numbers
     * are parsed from the decrypted text. A missing key leaves the model field at its default; a
     * value that is not a String fails its cast, a bad number throws from parseInt or parseDouble,
     * and both propagate to the caller's catch block.
     */
    private List<ProductModel> formatEncryptedProducts(List<HashMap<String, Object>> encryptedProducts) {
        List<ProductModel> decryptedProducts = new ArrayList<>();

        for (HashMap<String, Object> encryptedProduct : encryptedProducts) {
            ProductModel decryptedProduct = new ProductModel();

            // Obtener y desencriptar cada campo si es necesario
            decryptedProduct.set_id((String) encryptedProduct.get("_id"));

            // Desencriptar campos que están encriptados
            String encryptedSku = (String) encryptedProduct.get("sku");
            if (encryptedSku != null) {
                decryptedProduct.setSku(CryptoUtils.aesDecrypt(encryptedSku, Keys.INSTANCE.getKeyValue()));
            }

            String encryptedId = (String) encryptedProduct.get("id");
            if (encryptedId != null) {
                decryptedProduct.setId(CryptoUtils.aesDecrypt(encryptedId, Keys.INSTANCE.getKeyValue()));
            }

            // Los campos que no están encriptados se mantienen igual
            decryptedProduct.setName((String) encryptedProduct.get("name"));
            decryptedProduct.setDesc((String) encryptedProduct.get("desc"));
            decryptedProduct.setExtra_description((String) encryptedProduct.get("extra_description"));

            // Campos numéricos que podrían estar encriptados como String
            String encryptedQuantity = (String) encryptedProduct.get("quantity");
            if (encryptedQuantity != null) {
                // Example: a quantity that decrypts to "3" becomes 3, while one that decrypts to
                // "3.0" makes Integer.parseInt throw.
                decryptedProduct.setQuantity(Integer.parseInt(CryptoUtils.aesDecrypt(encryptedQuantity, Keys.INSTANCE.getKeyValue())));
            }

            String encryptedQtyLimit = (String) encryptedProduct.get("qty_limit");
            if (encryptedQtyLimit != null) {
                decryptedProduct.setQty_limit(Integer.parseInt(CryptoUtils.aesDecrypt(encryptedQtyLimit, Keys.INSTANCE.getKeyValue())));
            }

            String encryptedPrice = (String) encryptedProduct.get("price");
            if (encryptedPrice != null) {
                decryptedProduct.setPrice(Double.parseDouble(CryptoUtils.aesDecrypt(encryptedPrice, Keys.INSTANCE.getKeyValue())));
            }

            // Campos que podrían no existir o estar vacíos
            if (encryptedProduct.containsKey("original_price")) {
                String encryptedOriginalPrice = (String) encryptedProduct.get("original_price");
                // Of the numeric fields only original_price also skips an empty string, so a
                // present but blank value leaves the model's original price unset instead of
                // failing to parse.
                if (encryptedOriginalPrice != null && !TextUtils.isEmpty(encryptedOriginalPrice)) {
                    decryptedProduct.setOriginal_price(Double.parseDouble(CryptoUtils.aesDecrypt(encryptedOriginalPrice, Keys.INSTANCE.getKeyValue())));
                }
            }

            // Campos numéricos del resultado
            String encryptedSubtotal = (String) encryptedProduct.get("subtotal");
            if (encryptedSubtotal != null) {
                decryptedProduct.setSubtotal(Double.parseDouble(CryptoUtils.aesDecrypt(encryptedSubtotal, Keys.INSTANCE.getKeyValue())));
            }

            // Campos booleanos o de texto que pueden no estar encriptados
            decryptedProduct.setNote((String) encryptedProduct.get("note"));
            decryptedProduct.setImg((String) encryptedProduct.get("img"));
            decryptedProduct.setCategory((String) encryptedProduct.get("category"));
            decryptedProduct.setCode_type((String) encryptedProduct.get("code_type"));
            // doc_required is taken as a Boolean without decryption, and a missing key yields
            // null.
            decryptedProduct.setDoc_required((Boolean) encryptedProduct.get("doc_required"));

            decryptedProducts.add(decryptedProduct);
        }

        return decryptedProducts;
    }

    /**
     * Sends every queued (status 200) transaction in list order without waiting for earlier ones
     * to finish. Each one's status becomes 100 before its call, so a makeRequest run from another
     * callback does not send it twice. Update and delete edits first take the line _id from the
     * first local line with the same product id; with no match the model keeps its own _id.
     */
    private void makeRequest(HugoOrderManager orderManager) {

        if (transactionsList != null && transactionsList.size() > 0) {
            int pos = 0;
            for (int i = 0; i < transactionsList.size(); i++) {

                if (transactionsList.get(i).getStatus() == 200) {
                    if (transactionsList.get(i).getType() == 10) {
                        transactionsList.get(i).setStatus(100);
                        // Adds take no _id from detailModelsList; addProduct's callback reads the
                        // new line's _id from the summary instead.
                        addProduct(transactionsList.get(i).getConfig(), transactionsList.get(i).getProductModel(), orderManager);
                    } else if (transactionsList.get(i).getType() == 20) {
                        for (int j = 0; j < detailModelsList.size(); j++) {
                            if (detailModelsList.get(j).getProductModel().getId().equals(transactionsList.get(i).getProductModel().getId())) {
                                transactionsList.get(i).getProductModel().set_id(detailModelsList.get(j).getProductModel().get_id());
                                j = detailModelsList.size();
                            }
                        }
                        transactionsList.get(i).setStatus(100);
                        updateProduct(transactionsList.get(i).getConfig(), transactionsList.get(i).getProductModel(), orderManager);
                    } else if (transactionsList.get(i).getType() == 30) {
                        for (int j = 0; j < detailModelsList.size(); j++) {
                            if (detailModelsList.get(j).getProductModel().getId().equals(transactionsList.get(i).getProductModel().getId())) {
                                transactionsList.get(i).getProductModel().set_id(detailModelsList.get(j).getProductModel().get_id());
                                j = detailModelsList.size();
                            }
                        }
                        transactionsList.get(i).setStatus(100);
                        deleteProduct(transactionsList.get(i).getProductModel(), orderManager, transactionsList.get(i).getConfig());
                    }
                }
                // pos counts every entry, so after the loop it equals the list size and
                // isFinishTread becomes true whenever the queue is non-empty.
                pos++;
            }
            if (pos == transactionsList.size()) {
                isFinishTread = true;
            }


        }


    }

    /**
     * Applies an order change the caller already holds, with no network call: products is the full
     * order, product the edited item and actionType 10, 20 or 30 as in the queue. The field
     * productList becomes the caller's list itself, so later changes on either side are shared.
     */
    @Override
    public void updateLocalProducts(List<ProductModel> products, ProductModel product, int actionType) {
        // An empty order clears both local lists, and updateProductList then zeroes every row
        // entry.
        if (products.isEmpty()) {
            productList.clear();
            detailModelsList.clear();
        } else {

            productList = products;
            switch (actionType) {
                case 10:
                    // Mirrors addProduct's callback: the first line with product's id lends its
                    // _id to product before a status-100 line is appended.
                    for (int i = 0; i < products.size(); i++) {
                        if (products.get(i).getId().equals(product.getId())) {
                            DetailModel mDetailModel = new DetailModel();
                            product.set_id(products.get(i).get_id());
                            mDetailModel.setProductModel(product);
                            mDetailModel.setStatus(100);
                            detailModelsList.add(mDetailModel);
                            i = products.size();
                        }
                    }
                    break;
                case 20:
                    // Same replacement rule as updateProduct's callback: the first local line
                    // whose id appears anywhere in products is swapped for product, with that
                    // line's _id and quantity.
                    for (int h = 0; h < detailModelsList.size(); h++) {
                        for (int k = 0; k < products.size(); k++) {
                            if (detailModelsList.get(h).getProductModel().getId().equals(products.get(k).getId())) {
                                DetailModel mDetailModel = new DetailModel();
                                product.set_id(products.get(k).get_id());
                                product.setQuantity(products.get(k).getQuantity());
                                mDetailModel.setProductModel(product);
                                mDetailModel.setStatus(100);
                                detailModelsList.set(h, mDetailModel);
                                h = detailModelsList.size();
                                k = products.size();
                            }
                        }

                    }
                    break;
                case 30:
                    // Removes the first local line with the product's id, as deleteProduct's
                    // callback does.
                    for (int h = 0; h < detailModelsList.size(); h++) {
                        if (detailModelsList.get(h).getProductModel().getId().equals(product.getId())) {
                            detailModelsList.remove(h);
                            h = detailModelsList.size();
                        }
                    }

                    break;
            }

        }

        // updateProductList replaces the local lines with one status-300 entry per detail line on
        // every call.
        updateProductList(products);
        mPresenter.updateView();

    }

    /**
     * Entry point for every order edit: queues the edit at status 200 with its type and config
     * Bundle, then decides whether to send now. With an existing order makeRequest runs at once,
     * though after a draft was created only while isFinishTread is true. Without an order a draft
     * is created first from config's objectId, name, min_order and comission_percentage, and the
     * edit waits for that call.
     */
    @Override
    public void updateDetail(ProductModel productModel, int action, Bundle config, HugoOrderManager orderManager) {
        DetailModel mDetailModel = new DetailModel();
        mDetailModel.setProductModel(productModel);
        mDetailModel.setStatus(200);
        mDetailModel.setType(action);
        mDetailModel.setConfig(config);
        transactionsList.add(mDetailModel);

        // While a draft's first batch is in flight, new edits stay at 200 here; the next edit
        // callback's makeRequest sends them.
        if (isDraftRequestSend) {
            if (orderManager.checkIfHasOrder() && isFinishTread) {
                makeRequest(orderManager);
            }
        } else {
            if (orderManager.checkIfHasOrder()) {
                makeRequest(orderManager);
            } else {
                Log.e("FLOW DELIVERY -->", "PASO POR AQUI");
                orderManager.createDraftOrder(
                        config.getString("objectId"),
                        config.getString("name"),
                        config.getInt("min_order"),
                        config.getDouble("comission_percentage"),
                        config,
                        "",
                        null,
                        new IHugoOnEventListener() {
                            @Override
                            public void success(Object done) {
                                // The queue is sent only when there are no local lines.
                                // makeRequest sets isFinishTread true for a non-empty queue, and
                                // forcing it false afterwards makes the next edits wait for a
                                // callback. With local lines present the edit stays at 200 until
                                // some other makeRequest call.
                                if (detailModelsList.size() == 0) {
                                    isDraftRequestSend = true;
                                    makeRequest(orderManager);
                                    isFinishTread = false;
                                }
                            }

                            @Override
                            public void error(Exception exception) {
                                // The edit is left at status 200 for a later makeRequest while the
                                // order manager is asked to load its draft order.
                                orderManager.loadDraftOrderIfNeeded();
                            }

                            @Override
                            public void clearTransactionList() {

                            }

                            @Override
                            public void showMessageError(String message, Boolean buildProducts) {

                            }
                        }

                );

            }
        }

    }


    /**
     * Load menu.
     *
     * @param id     the id
     * @param bundle the bundle
     */
    @Override
    public void loadMenuByLayout(final String id, final Bundle bundle) {
        if (mPresenter != null) {
            mPresenter.loading();
        }
        // Section data and the flat list are reset here; mProductsList is reset by whichever
        // builder runs next.
        mSectionIndex.clear();
        sections.clear();
        mProducts.clear();
        mProductsListViewAll.clear();
        mProductsCategories.clear();

        // A partner that takes only scheduled orders gets just the skeleton row and a
        // schedule-time request until the order manager has a scheduled time; no menu is fetched
        // in that case.
        if (bundle.getBoolean("allow_only_scheduled") && !mOrderManager.getScheduleTimeSelected()) {
            setupSkeleton(id, bundle, true);
        }
        else {
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", id);
                params.put("territory", hugoUserManager.getCurrentTerritory());
                params.put("build", Utils.getAppCodeVersionNumber());
                params.put("app", "ANDROID");
                params.put("api", "V4");
                // service, layout and taxonomy are copied from the bundle only when present, and
                // taxonomy only when non-null as well.
                if (bundle.containsKey("category")) {
                    params.put("service", bundle.getString("category"));
                }
                params.put("geo", hugoUserManager.getUserGeo());
                if (bundle.containsKey("layout")) {
                    params.put("layout", bundle.getString("layout"));
                }
                // Send taxonomy to the Parse.
                if (bundle.containsKey("taxonomy")) {
                    if (bundle.getString("taxonomy") != null) {
                        params.put("taxonomy", bundle.getString("taxonomy"));
                    }
                }

                // We verify if a schedule time was selected
                if (mOrderManager.getScheduleTimeSelected()) {
                    params.put("schedule_time", mOrderManager.getScheduleTime());
                }

                params.put("lang", AppApplication.language);
                // location_id is sent only for takeout. With no picked location and no current
                // location it comes from the order's initial delivery data, and only when this
                // partner is the order's partner and that delivery is TakeOut. Otherwise, when the
                // order manager's delivery type is TakeOut, the picked location wins over the
                // current one.
                CurLocation location = CurLocation.INSTANCE;
                if (location.getLocationToProcess() == null && location.getCurrentLocation().isEmpty()) {
                    String deliveryType = mOrderManager.getOrderInitialDeliveryType();

                    Gson gson = new Gson();
                    // Gson returns null for a null or empty JSON string, and that skips the branch
                    // below.
                    OrderModel.Data.DeliveryData deliveryData = gson.fromJson(deliveryType,
                            OrderModel.Data.DeliveryData.class);
                    if (deliveryData != null)
                    {
                        if (id.equals(mOrderManager.getOrderPartnerId()) && deliveryData.getDelivery_type().equals(DeliveryType.TakeOut.getStringValue())) {
                            params.put("location_id", deliveryData.getLocation_id());
                        }
                    }
                }
                else {
                    if (mOrderManager.getDeliveryType() == DeliveryType.TakeOut) {
                        if (location.getLocationToProcess() != null) {
                            params.put("location_id", location.getLocationToProcess().getId());
                        }
                        else {
                            params.put("location_id", location.getCurrentLocation());
                        }
                    }
                }
                // The lambda carries the partner id and bundle so onMenuLoaded can build rows for
                // them when the reply arrives.
                ParseCloud.callFunctionInBackground("getmenu", params,
                        (Object result, ParseException parseException) -> onMenuLoaded(bundle, id, result, parseException));
            } catch (Exception e) {
                // Failures while building the request are only logged, and the presenter's
                // loaded() is not called.
                e.printStackTrace();
                ExtensionsNavKt.logV(e.getMessage());
            }
        } //end else
    }

    /**
     * Handles the menu response and builds the list for the partner's layout.
     */
    private void onMenuLoaded(Bundle bundle, String partnerId, Object result, ParseException parseException) {
        if (result != null && parseException == null) {
            if (mPresenter != null) {
                mPresenter.loaded();
            }
            if (objectResult != null) {
                objectResult.clear();
            }
            // Every builder reads the menu from this field, so it has to be set before the layout
            // switch below.
            objectResult = (HashMap<String, Object>) result;
            // A non-null location_id from the reply is stored three times: on the presenter, in
            // the CurLocation singleton that the next loadMenuByLayout reads, and in
            // PartnerManager.
            if (objectResult.containsKey("location_id")) {
                String locationId = (String) objectResult.get("location_id");
                if (locationId != null) {
                    if (mPresenter != null) {
                        mPresenter.setCurrentLocation(locationId);
                    }
                    CurLocation.INSTANCE.setCurrentLocation(locationId);
                    mPartnerManager.setCurrentLocation(locationId);
                }
            }
            // nearestLocation is copied key by key, so absent keys keep the LocationDataModel
            // defaults except canTakeout, which is set false. The external-delivery message is
            // read only when external_delivery is present, and only from its content key.
            if (objectResult.containsKey("nearestLocation")) {
                HashMap nearestLocation = (HashMap) objectResult.get("nearestLocation");
                if (nearestLocation != null) {
                    LocationDataModel locationDataModel = new LocationDataModel();
                    if (nearestLocation.containsKey("_id")) {
                        locationDataModel.setId((String) nearestLocation.get("_id"));
                    }
                    if (nearestLocation.containsKey("name")) {
                        locationDataModel.setName((String) nearestLocation.get("name"));
                    }
                    if (nearestLocation.containsKey("available")) {
                        locationDataModel.setAvailable((Boolean) nearestLocation.get("available"));
                    }
                    if (nearestLocation.containsKey("enabled")) {
                        locationDataModel.setEnabled((Boolean) nearestLocation.get("enabled"));
                    }
                    if (nearestLocation.containsKey("is_open")) {
                        locationDataModel.setOpen((Boolean) nearestLocation.get("is_open"));
                    }
                    if (nearestLocation.containsKey("address")) {
                        locationDataModel.setAddress((String) nearestLocation.get("address"));
                    }
                    if (nearestLocation.containsKey("takeout_delivery")) {
                        locationDataModel.setCanTakeout((Boolean) nearestLocation.get("takeout_delivery"));
                    } else {
                        locationDataModel.setCanTakeout(false);
                    }
                    if (nearestLocation.containsKey("external_delivery")) {
                        locationDataModel.setExternalDelivery((Boolean) nearestLocation.get("external_delivery"));
                        if (objectResult.containsKey("external_delivery_message")) {
                            HashMap deliveryMessage = (HashMap) objectResult.get("external_delivery_message");
                            if (deliveryMessage.containsKey("content")) {
                                locationDataModel.setExternalDeliveryMessage((String) deliveryMessage.get("content"));
                            }
                        }
                    }
                    if (mPresenter != null) {
                        mPresenter.setNearestLocation(locationDataModel);
                        // The nearest location id is pushed on its own only for non-takeout orders
                        // and only when the reply names one.
                        if (mOrderManager.getDeliveryType() != DeliveryType.TakeOut && nearestLocation.containsKey("_id")) {
                            mPresenter.setNearestLocationId((String) nearestLocation.get("_id"));
                        }
                    }
                }
            }
            // The layout is saved in PartnerManager because getProduct and getHeaderPosition
            // choose between the flat lists and the rows by it.
            if (bundle.containsKey("layout")) {
                String layout = (String) bundle.get("layout");
                mPartnerManager.setLayout(layout);
                // BROWSE, NETFLIX and NETFLIX_V2 read menu as a list and build nothing when it is
                // empty; the default and no-layout branches read it as a map and fall back to the
                // skeleton when it is empty.
                switch (layout) {
                    case "BROWSE": {
                        ArrayList menu = (ArrayList) objectResult.get("menu");
                        if (menu != null && menu.size() > 0) {
                            setUpBrowse(partnerId, bundle, layout);
                        }
                        break;
                    }
                    case "BROWSE_V2":
                    case "BROWSE_V3": {
                        ArrayList menu = (ArrayList) objectResult.get("menu");
                        if (menu != null && menu.size() > 0) {
                            setUpBrowse(partnerId, bundle, layout);
                        }
                        // BROWSE_V2 and BROWSE_V3 build rows even for an empty menu. setUpBrowse
                        // clears mProductsList first, so with a non-empty menu this second call
                        // rebuilds the same rows instead of adding more.
                        setUpBrowse(partnerId, bundle, layout);
                        break;
                    }
                    case "NETFLIX_V2": {
                        ArrayList menu = (ArrayList) objectResult.get("menu");
                        if (menu != null && menu.size() > 0) {
                            setUpNetflixV2(partnerId);
                        }
                        break;
                    }
                    case "NETFLIX": {
                        ArrayList menu = (ArrayList) objectResult.get("menu");
                        if (menu != null && menu.size() > 0) {
                            setUpNetflix(partnerId, bundle);
                        }
                        break;
                    }
                    default: {
                        HashMap menu = (HashMap) objectResult.get("menu");
                        if (menu != null && menu.size() > 0) {
                            setUpNormal(partnerId, bundle);
                        } else {
                            setupSkeleton(partnerId, bundle, false);
                        }
                        break;
                    }
                }
            } else {
                HashMap menu = (HashMap) objectResult.get("menu");
                if (menu != null && menu.size() > 0) {
                    setUpNormal(partnerId, bundle);
                } else {
                    setupSkeleton(partnerId, bundle, false);
                }
            }
            // dataHasChange fires here for the NETFLIX layouts too, whose category rows arrive
            // later from the detail request.
            if (mPresenter != null) {
                mPresenter.dataHasChange();
            }
        } else {
            BaseActivity.ParseErrorHandler.handleParseError(parseException, mContext);
        }
    }

    /**
     * Builds browse rows from the menu list: an optional leading row chosen by layout, an optional
     * panic row, then the categories in pairs. Each pair row holds one ProductInv whose type is
     * fixedLocation (6 for BROWSE, 7 for BROWSE_V2, 8 for BROWSE_V3) and whose category list has
     * one or two CategoryPartnerModel. Example with five categories: rows hold [c1, c2], [c3, c4]
     * and [c5].
     */
    private void setUpBrowse(String partnerId, Bundle bundle, String layout) {
        int count = 0;
        int length = 1;

        ArrayList<CategoryPartnerModel> categoryPartnerModels = new ArrayList<>();
        ArrayList<ProductInv> mProducts2 = new ArrayList<>();
        ArrayList result = (ArrayList) objectResult.get("menu");
        mProductsList.clear();
        ArrayList<ProductInv> mProductSub = new ArrayList<>();
        int fixedLocation = 6;
        // A layout outside the three cases adds no leading row and keeps fixedLocation 6.
        switch (layout) {
            case "BROWSE":
                mProductSub.add(new ProductInv(2, partnerId, bundle));
                mProductsList.add(mProductSub);
                count = count + 1;
                break;
            case "BROWSE_V2":
                mProductSub.add(new ProductInv(2, partnerId, bundle));
                mProductsList.add(mProductSub);
                count = count + 1;
                fixedLocation = 7;
                break;
            case "BROWSE_V3":
                // BROWSE_V3 gets a type-9 row only when the bundle sets show_banner; BROWSE and
                // BROWSE_V2 start with a type-2 row.
                if (bundle.getBoolean("show_banner", false)) {
                    mProductSub.add(new ProductInv(9, partnerId, bundle));
                    mProductsList.add(mProductSub);
                    count = count + 1;
                }
                fixedLocation = 8;
                break;

        }

        // panic_mode_time is written into the bundle before the type-5 entry is built from it, and
        // the panic row follows the leading row.
        if (panicMode) {
            bundle.putInt("panic_mode_time", panicTime);
            ArrayList<ProductInv> mPanicMode =  new ArrayList<>();
            mPanicMode.add(new ProductInv(5, partnerId, bundle));
            mProductsList.add(mPanicMode);
            count = count + 1;
        }
        if (result != null) {
            for (int j = 0; j < result.size(); j++) {
                HashMap hashMap_result = (HashMap) result.get(j);
                CategoryPartnerModel categoryPartnerModel = new CategoryPartnerModel();
                if (hashMap_result.containsKey("_id")) {
                    categoryPartnerModel.setObjectId((String) hashMap_result.get("_id"));
                }
                if (hashMap_result.containsKey("name")) {
                    categoryPartnerModel.setName((String) hashMap_result.get("name"));
                }
                if (hashMap_result.containsKey("img")) {
                    categoryPartnerModel.setImg((String) hashMap_result.get("img"));
                }
                if (hashMap_result.containsKey("layout")) {
                    categoryPartnerModel.setNextLayout((String) hashMap_result.get("layout"));
                }
                if (hashMap_result.containsKey("show_banner")) {
                    categoryPartnerModel.setShow_banner((Boolean) hashMap_result.get("show_banner"));
                }

                // Each category records the layout it was listed under beside the layout it leads
                // to.
                categoryPartnerModel.setCurrentLayout(bundle.getString("layout"));

                categoryPartnerModels.add(categoryPartnerModel);
                // A lone category is emitted at once, since neither pair test below fires for it:
                // length is 1, which is odd, and the last-item test needs more than one category.
                if (result.size() == 1) {
                    // fixedLocation - fixedLocation is 0, so the entry goes at the front of the
                    // new row.
                    mProducts2.add(fixedLocation - fixedLocation, new ProductInv(fixedLocation,
                            "", "", "", "", 0, "",
                            "", 0.0, "", "",
                            null, false, 0,
                            "", categoryPartnerModels, 0, "",
                            true, true, 0, "",null, 0.0,0,""));
                    mProductsList.add(mProducts2);
                    categoryPartnerModels = new ArrayList<>();
                    mProducts2 = new ArrayList<>();
                }

                // length counts categories seen so far, starting at 1. It is even after every
                // second category, which closes a pair; an odd last category is closed by the else
                // branch.
                if (length != 0 && length % 2 == 0) {
                    mProducts2.add(fixedLocation - fixedLocation, new ProductInv(fixedLocation,
                            "", "", "", "", 0, "",
                            "", 0.0, "", "",
                            null, false, 0,
                            "", categoryPartnerModels, 0, "",
                            true, true, 0, "",null, 0.0,0,""));
                    mProductsList.add(mProducts2);
                    categoryPartnerModels = new ArrayList<>();
                    mProducts2 = new ArrayList<>();
                } else if (length == result.size() && result.size() > 1) {
                    mProducts2.add(fixedLocation - fixedLocation, new ProductInv(fixedLocation,
                            "", "", "", "", 0, "",
                            "", 0.0, "", "",
                            null, false, 0,
                            "", categoryPartnerModels, 0, "",
                            true, true, 0, "",null, 0.0,0,""));
                    mProductsList.add(mProducts2);
                    categoryPartnerModels = new ArrayList<>();
                    mProducts2 = new ArrayList<>();
                }

                length = length + 1;
                count = count + 1;
            }
        }

    }

    /**
     * Resets all row and section data, then fetches the order detail so items can show quantities
     * already ordered; the rows are built in onNetflixV2DetailLoaded. No type-2 or panic row is
     * added for this layout.
     */
    private void setUpNetflixV2(String partnerId) {
        mProductsList.clear();
        mProductsListViewAll.clear();
        mSectionIndex.clear();
        sections.clear();
        mProductsCategories.clear();

        HashMap<String, Object> detailOrder = new HashMap<>();
        detailOrder.put("order_id", mOrderManager.getOrderId());
        detailOrder.put("partner_id", mOrderManager.getOrderPartnerId());
        detailOrder.put("object_id", mOrderManager.getOrderObjectId());
        detailOrder.put("api", "V2");
        detailOrder.put("build", Utils.getAppCodeVersionNumber());
        detailOrder.put("app", "ANDROID");
        detailOrder.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground("getorderdetailv3",
                detailOrder,
                (HashMap hashMap, ParseException parseException) -> onNetflixV2DetailLoaded(partnerId, hashMap, parseException)
        );
    }

    /**
     * A failed lookup empties the order lines, local copy, draft flag and queue, but still builds
     * the rows with no ordered quantities. A reply without a products array throws, and then no
     * rows are built.
     */
    private void onNetflixV2DetailLoaded(String partnerId, HashMap hashMap, ParseException parseException) {
        try {
            Gson gson = new Gson();
            if (hashMap != null && parseException == null) {
                productList.clear();
                String jsonString = gson.toJson(hashMap);
                JSONArray mJSONArray = new JSONObject(jsonString).getJSONArray("products");
                Type listType = new TypeToken<List<ProductModel>>() {
                }.getType();
                productList = gson.fromJson(mJSONArray.toString(), listType);
            } else {
                productList.clear();
                detailModelsList.clear();
                isDraftRequestSend = false;
                transactionsList.clear();
            }
            processNetflixV2(productList, partnerId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds two rows per category: a type-0 header row, then one row holding a type-3 entry for
     * each product. Example with categories A and B: A header 0, A items 1, B header 2, B items 3,
     * giving sections A→0 and B→2. Both row lists receive the same row objects; the lists start
     * empty, so each insert at position lands at the end.
     */
    private void processNetflixV2(List<ProductModel> productList, String partnerId) {
        int position = 0;
        ArrayList menu = (ArrayList) objectResult.get("menu");
        for (int i = 0; i < menu.size(); i++) {
            HashMap category = (HashMap) menu.get(i);
            String categoryName = (String) category.get("name");
            ArrayList products = (ArrayList) category.get("products");
            ArrayList<ProductInv> header = new ArrayList<>();
            // remaining_products defaults to 0 and the category id to an empty string when the
            // keys are absent.
            int remainingProducts = category.containsKey("remaining_products") ? (Integer) category.get("remaining_products") : 0;
            String categoryId = category.containsKey("_id") ? (String) category.get("_id") : "";
            header.add(new ProductInv(0, "" + categoryName, remainingProducts, categoryId, ""));
            mProductsList.add(position, header);
            mProductsListViewAll.add(position, header);
            mSectionIndex.add(position);
            sections.put(categoryName, position);
            mProductsCategories.add(categoryName);
            position = position + 1;
            ArrayList<ProductInv> items = new ArrayList<>();
            int keyIndex = 0;
            for (int j = 0; j < products.size(); j++) {
                keyIndex = keyIndex + 1;
                HashMap hashMap = (HashMap) products.get(j);
                String name = (String) hashMap.get("name");
                String desc = (String) hashMap.get("desc");
                String extra_description = hashMap.containsKey("extra_description") ? (String) hashMap.get("extra_description") : "";
                // objectId and price are decrypted unconditionally, unlike the optional fields
                // below, which are read only when containsKey finds them.
                String objectID = CryptoUtils.aesDecrypt((String) hashMap.get("objectId"), Keys.INSTANCE.getKeyValue());
                double price = Double.parseDouble(CryptoUtils.aesDecrypt((String) hashMap.get("price"), Keys.INSTANCE.getKeyValue()));
                double original_price = hashMap.containsKey("original_price")
                        ? Double.parseDouble(CryptoUtils.aesDecrypt((String) hashMap.get("original_price"), Keys.INSTANCE.getKeyValue())) : 0.0;
                Boolean doc_required = (Boolean) hashMap.get("doc_required");
                String image = (String) hashMap.get("img");
                // inventory comes from qty_limit and quantity from qty_available; each defaults to
                // 0 when its key is absent.
                int inventory = hashMap.containsKey("qty_limit")
                        ? Integer.parseInt(CryptoUtils.aesDecrypt((String) hashMap.get("qty_limit"), Keys.INSTANCE.getKeyValue())) : 0;
                int quantity = hashMap.containsKey("qty_available")
                        ? Integer.parseInt(CryptoUtils.aesDecrypt((String) hashMap.get("qty_available"), Keys.INSTANCE.getKeyValue())) : 0;
                String SKU = hashMap.containsKey("sku")
                        ? CryptoUtils.aesDecrypt((String) hashMap.get("sku"), Keys.INSTANCE.getKeyValue()) : "";
                Boolean hasOptions = false;
                if (hashMap.containsKey("hasOptions")) {
                    hasOptions = (Boolean) hashMap.get("hasOptions");
                }
                String codeType = hashMap.containsKey("code_type") ? (String) hashMap.get("code_type") : null;
                Integer minimumAge = 0;
                if (hashMap.containsKey("restriction_minimum_age")) {
                    minimumAge = (Integer) hashMap.get("restriction_minimum_age");
                }
                String restrictionMessage = hashMap.containsKey("restriction_message") ? (String) hashMap.get("restriction_message") : "";
                // Marks the last product of its category; products keeps its size while keyIndex
                // counts from 1.
                boolean lastItem = keyIndex == products.size();
                ArrayList gallery = (ArrayList) hashMap.get("gallery");
                // Quantity of this product already in the order detail
                Integer currentQty = 0;
                // The loop does not stop at a match, so when two order lines share an id the later
                // line's quantity is used.
                for (ProductModel productModel : productList) {
                    if (TextUtils.equals(productModel.getId(), objectID)) {
                        currentQty = productModel.getQuantity();
                    }
                }
                items.add(new ProductInv(3,
                        objectID, name, "", "", 0, desc, extra_description,
                        price, categoryName, image, gallery, doc_required,
                        inventory, partnerId, null,
                        quantity, SKU, hasOptions, lastItem, currentQty, "",
                        codeType, original_price, minimumAge, restrictionMessage));
            }
            mProductsList.add(position, items);
            mProductsListViewAll.add(position, items);
            position = position + 1;
        }
        // After all categories the presenter gets dataHasChange and the order lines as JSON.
        Gson gson = new Gson();
        if (mPresenter != null) {
            mPresenter.dataHasChange();
            mPresenter.onGetDetail(gson.toJson(productList));
        }
    }

    /**
     * Older Netflix layout: a type-2 row, plus a panic row when enabled, goes first in both row
     * lists, and positionNetflix records how many so that category rows follow them. The local
     * mProducts shadows the field, so the flat list stays empty for this layout and
     * getProductsCount falls back to the row count.
     */
    private void setUpNetflix(String partnerId, Bundle bundle) {
        mProductsList.clear();
        mProductsListViewAll.clear();
        positionNetflix = 1;

        ArrayList result = (ArrayList) objectResult.get("menu");
        mProductsListViewAll.clear();
        mProductsList.clear();

        ArrayList<ProductInv> mProducts = new ArrayList<>();

        mProducts.add(new ProductInv(2, partnerId, bundle));
        mProductsListViewAll.add(mProducts);
        mProductsList.add(mProducts);

        if (panicMode) {
            bundle.putInt("panic_mode_time", panicTime);
            ArrayList<ProductInv> mPanicMode =  new ArrayList<>();
            mPanicMode.add(new ProductInv(5, partnerId, bundle));
            mProductsListViewAll.add(mPanicMode);
            mProductsList.add(mPanicMode);
            positionNetflix = 2;
        }
        HashMap<String, Object> detailOrder = new HashMap<>();
        detailOrder.put("order_id", mOrderManager.getOrderId());
        detailOrder.put("partner_id", mOrderManager.getOrderPartnerId());
        detailOrder.put("object_id", mOrderManager.getOrderObjectId());
        detailOrder.put("api", "V2");
        detailOrder.put("build", Utils.getAppCodeVersionNumber());
        detailOrder.put("app", "ANDROID");
        detailOrder.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground("getorderdetailv3", detailOrder,
                (HashMap hashMap, ParseException parseException) -> onNetflixDetailLoaded(partnerId, hashMap, parseException));
    }

    /**
     * Same handling as onNetflixV2DetailLoaded, ending in processListNetflix instead.
     */
    private void onNetflixDetailLoaded(String partnerId, HashMap hashMap, ParseException parseException) {
        try {
            Gson gson = new Gson();
            if (hashMap != null && parseException == null) {
                productList.clear();
                String jsonString = gson.toJson(hashMap);
                JSONArray mJSONArray = new JSONObject(jsonString).getJSONArray("products");
                Type listType = new TypeToken<List<ProductModel>>() {
                }.getType();
                productList = gson.fromJson(mJSONArray.toString(), listType);
            } else {
                productList.clear();
                detailModelsList.clear();
                isDraftRequestSend = false;
                transactionsList.clear();
            }
            processListNetflix(partnerId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void processListNetflix(String partnerId) {
        // Category rows are inserted right after the type-2 row and the optional panic row.
        int position = positionNetflix;
        mSectionIndex.clear();
        sections.clear();
        mProductsCategories.clear();
        // Same row building as processNetflixV2, but this method clears the section data itself
        // and notifies the presenter inside the category loop: a menu with three categories
        // triggers three dataHasChange and onGetDetail calls, each after one more category.
        ArrayList menu = (ArrayList) objectResult.get("menu");
        for (int i = 0; i < menu.size(); i++) {
            HashMap category = (HashMap) menu.get(i);
            String categoryName = (String) category.get("name");
            ArrayList products = (ArrayList) category.get("products");
            ArrayList<ProductInv> header = new ArrayList<>();
            int remainingProducts = category.containsKey("remaining_products") ? (Integer) category.get("remaining_products") : 0;
            String categoryId = category.containsKey("_id") ? (String) category.get("_id") : "";
            header.add(new ProductInv(0, "" + categoryName, remainingProducts, categoryId, ""));
            mProductsList.add(position, header);
            mProductsListViewAll.add(position, header);
            mSectionIndex.add(position);
            sections.put(categoryName, position);
            mProductsCategories.add(categoryName);
            position = position + 1;
            ArrayList<ProductInv> items = new ArrayList<>();
            int keyIndex = 0;
            for (int j = 0; j < products.size(); j++) {
                keyIndex = keyIndex + 1;
                HashMap hashMap = (HashMap) products.get(j);
                String name = (String) hashMap.get("name");
                String desc = (String) hashMap.get("desc");
                String extra_description = hashMap.containsKey("extra_description") ? (String) hashMap.get("extra_description") : "";
                String objectID = CryptoUtils.aesDecrypt((String) hashMap.get("objectId"), Keys.INSTANCE.getKeyValue());
                double price = Double.parseDouble(CryptoUtils.aesDecrypt((String) hashMap.get("price"), Keys.INSTANCE.getKeyValue()));
                double original_price = hashMap.containsKey("original_price")
                        ? Double.parseDouble(CryptoUtils.aesDecrypt((String) hashMap.get("original_price"), Keys.INSTANCE.getKeyValue())) : 0.0;
                Boolean doc_required = (Boolean) hashMap.get("doc_required");
                int inventory = hashMap.containsKey("qty_limit")
                        ? Integer.parseInt(CryptoUtils.aesDecrypt((String) hashMap.get("qty_limit"), Keys.INSTANCE.getKeyValue())) : 0;
                int quantity = hashMap.containsKey("qty_available")
                        ? Integer.parseInt(CryptoUtils.aesDecrypt((String) hashMap.get("qty_available"), Keys.INSTANCE.getKeyValue())) : 0;
                String image = (String) hashMap.get("img");
                String SKU = hashMap.containsKey("sku")
                        ? CryptoUtils.aesDecrypt((String) hashMap.get("sku"), Keys.INSTANCE.getKeyValue()) : "";
                Boolean hasOptions = false;
                if (hashMap.containsKey("hasOptions")) {
                    hasOptions = (Boolean) hashMap.get("hasOptions");
                }
                String codeType = hashMap.containsKey("code_type") ? (String) hashMap.get("code_type") : null;
                Integer minimumAge = 0;
                if (hashMap.containsKey("restriction_minimum_age")) {
                    minimumAge = (Integer) hashMap.get("restriction_minimum_age");
                }
                String restrictionMessage = hashMap.containsKey("restriction_message") ? (String) hashMap.get("restriction_message") : "";
                boolean lastItem = keyIndex == products.size();
                ArrayList gallery = (ArrayList) hashMap.get("gallery");
                // Quantity of this product already in the order detail
                Integer currentQty = 0;
                for (ProductModel productModel : productList) {
                    if (TextUtils.equals(productModel.getId(), objectID)) {
                        currentQty = productModel.getQuantity();
                    }
                }
                items.add(new ProductInv(3,
                        objectID, name, "", "", 0, desc, extra_description,
                        price, categoryName, image, gallery, doc_required,
                        inventory, partnerId, null,
                        quantity, SKU, hasOptions, lastItem, currentQty, "",
                        codeType, original_price, minimumAge, restrictionMessage));
            }
            mProductsList.add(position, items);
            mProductsListViewAll.add(position, items);
            position = position + 1;
            Gson gson = new Gson();
            if (mPresenter != null) {
                mPresenter.dataHasChange();
                mPresenter.onGetDetail(gson.toJson(productList));
            }
        }
    }

    /**
     * Rebuilds from the stored menu without a new getmenu call. BROWSE_V3 is built before
     * dataHasChange. Any other layout goes through the NETFLIX_V2 detail request, so this
     * dataHasChange sees the cleared rows and the filled rows arrive later.
     */
    @Override
    public void changeLayout(String id, Bundle bundle, String layout) {
        if (TextUtils.equals(layout, "BROWSE_V3")) {
            setUpBrowse(id, bundle, "BROWSE_V3");
        } else {
            setUpNetflixV2(id);
        }
        mPresenter.dataHasChange();
    }

    /**
     * Builds the flat NORMAL list from a menu map whose sort key lists category names in display
     * order and whose other keys map each name to its products. count holds the mProducts index of
     * the next entry, which is what sections and mSectionIndex record for each header. Example
     * with no panic entry, A with two items and B with one: [type 2, A header, a1, a2, B header,
     * b1], sections A→1 and B→4.
     */
    private void setUpNormal(String id, Bundle bundle) {
        mProductsList.clear();
        mProductsListViewAll.clear();
        // mProducts, sections, mSectionIndex and mProductsCategories are not cleared here;
        // loadMenuByLayout clears them before the request.
        mProductsWithOutCategory.clear();
        HashMap map = (HashMap) objectResult.get("menu");
        List<String> sortKeys = (List<String>) map.get("sort");
        int count = 1;
        mProducts.add(new ProductInv(2, id, bundle));
        if (panicMode) {
            bundle.putInt("panic_mode_time", panicTime);
            mProducts.add(new ProductInv(5, id, bundle));
            count = count + 1;
        }
        if (map.size() > 0) {
            for (String productObject : sortKeys) {
                List<HashMap> productsList = (List<HashMap>) map.get(productObject);
                String objectId = "";
                // The header id is the menu map's own _id, not the category's, and stays empty
                // when the map has none.
                if (map.containsKey("_id")) {
                    objectId = (String) map.get("_id");
                }
                mProducts.add(new ProductInv(0, "" + productObject, 0, objectId, ""));
                mSectionIndex.add(Integer.valueOf(count));
                sections.put(productObject, Integer.valueOf(count));
                mProductsCategories.add(productObject);
                count = count + 1;
                int keyIndex = 0;
                for (HashMap hashMap : productsList) {
                    keyIndex = keyIndex + 1;
                    String name = (String) hashMap.get("name");
                    int quantity = 0;
                    String desc = (String) hashMap.get("desc");
                    String extra_description = (String) hashMap.get("extra_description");
                    String objectID = CryptoUtils.aesDecrypt((String) hashMap.get("objectId"),Keys.INSTANCE.getKeyValue());
                    Boolean doc_required = (Boolean) hashMap.get("doc_required");
                    double price = Double.parseDouble(CryptoUtils.aesDecrypt((String) hashMap.get("price"),Keys.INSTANCE.getKeyValue()));
                    double original_price = 0.0;
                    if (hashMap.containsKey("original_price")) {
                        original_price = Double.parseDouble(CryptoUtils.aesDecrypt((String) hashMap.get("original_price"),Keys.INSTANCE.getKeyValue()));
                    }
                    String image = (String) hashMap.get("img");
                    int inventory = 0;
                    if (hashMap.containsKey("qty_limit")) {
                        inventory = Integer.parseInt(CryptoUtils.aesDecrypt((String) hashMap.get("qty_limit"),Keys.INSTANCE.getKeyValue()));
                    }
                    if (hashMap.containsKey("qty_available")) {
                        quantity = Integer.parseInt(CryptoUtils.aesDecrypt((String) hashMap.get("qty_available"),Keys.INSTANCE.getKeyValue()));
                    }
                    String SKU = "";
                    if (hashMap.containsKey("sku")) {
                        SKU = CryptoUtils.aesDecrypt((String) hashMap.get("sku"),Keys.INSTANCE.getKeyValue());
                    }
                    Boolean hasOptions = false;
                    if (hashMap.containsKey("hasOptions")) {
                        hasOptions = (Boolean) hashMap.get("hasOptions");
                    }

                    String codeType = null;

                    if (hashMap.containsKey("code_type")) {
                        codeType = (String) hashMap.get("code_type");
                    }

                    Integer minimumAge = 0;

                    if (hashMap.containsKey("restriction_minimum_age")) {
                        minimumAge = (Integer) hashMap.get("restriction_minimum_age");
                    }

                    String restrictionMessage = "";

                    if (hashMap.containsKey("restriction_message")) {
                        restrictionMessage = (String) hashMap.get("restriction_message");
                    }

                    ArrayList gallery = (ArrayList) hashMap.get("gallery");
                    boolean lastItem = false;
                    if (keyIndex == productsList.size()) {
                        lastItem = true;
                    }
                    // In the categorised list items with a non-empty image are type 4 and the rest
                    // type 1; the search list below stores every item as type 1.
                    if (image != null && !image.isEmpty()) {
                        mProducts.add(new ProductInv(4,
                                objectID, name, "", "", 0, desc, extra_description,
                                price, productObject, image, gallery, doc_required,
                                inventory, id, null,
                                Integer.valueOf(quantity), SKU, hasOptions, lastItem, 0, "",
                                codeType, original_price, minimumAge, restrictionMessage));
                    } else {
                        mProducts.add(new ProductInv(1,
                                objectID, name, "", "", 0, desc, extra_description,
                                price, productObject, image, gallery, doc_required,
                                inventory, id, null,
                                Integer.valueOf(quantity), SKU, hasOptions, lastItem, 0, "",
                                codeType, original_price, minimumAge, restrictionMessage));
                    }
                    mProductsWithOutCategory.add(new ProductInv(1,
                            objectID, name, "", "", 0, desc, extra_description,
                            price, productObject, image, gallery,
                            doc_required, inventory, id, null,
                            Integer.valueOf(quantity), SKU, hasOptions, lastItem, 0, "",
                            codeType, original_price, minimumAge, restrictionMessage));
                    count = count + 1;
                }
            }
        }

    }

    /**
     * This method sets default items
     */
    private void setupSkeleton(String id, Bundle bundle, Boolean allowScheduledTime) {
        // Appends a type-2 entry to mProducts and puts mProducts itself in as the only row of
        // mProductsList, so the flat and row views show the same entry. allowScheduledTime also
        // makes the presenter ask for a schedule time.
        mProductsList.clear();
        mProductsListViewAll.clear();
        mProducts.add(new ProductInv(2, id, bundle));
        mProductsList.add(mProducts);
        if (mPresenter != null) {
            mPresenter.dataHasChange();
            if (allowScheduledTime) {
                mPresenter.requestSecheduleTime();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the presenter reference is dropped; requests already in flight still complete and
        // run their callbacks.
        mPresenter = null;
    }

    /**
     * Cancel a network.
     */
    @Override
    public void cancelNetwork() {

    }

    /**
     * Gets the number of products
     *
     * @return the number of products
     */
    @Override
    public int getProductsCount() {
        // Search mode counts a flat search list whatever the layout. Otherwise the flat list is
        // used when non-empty (NORMAL and skeleton), and the row layouts, whose flat list
        // loadMenuByLayout emptied, give the row count.
        if (getIsSearch()) {
            if (getIsFiltered()) {
                return mProductsFiltered != null && mProductsFiltered.size() > 0 ? mProductsFiltered.size() : 0;
            } else {
                return mProductsWithOutCategory != null && mProductsWithOutCategory.size() > 0 ?
                        mProductsWithOutCategory.size() : 0;
            }
        } else {
            return (mProducts != null && mProducts.size() > 0) ? mProducts.size() :
                    (mProductsList != null) ? mProductsList.size() : 0;
        }
    }

    /**
     * Checks whether the position lies within the list.
     * @param position the position
     * @param items the list
     */
    private boolean verifyPosition(int position, ArrayList items) {
        return (position >= 0 && position < items.size()) ? true : false;
    }
    @Override
    public ProductInv getProduct(int position) {
        // The layout comes from PartnerManager, saved in onMenuLoaded, and only NORMAL reads the
        // flat lists. For the row layouts a row's first entry stands for the row, and null comes
        // back when the position is out of range or the row is empty.
        if (mPartnerManager.getLayout().equals("NORMAL")) {
            if (getIsSearch()) {
                if (getIsFiltered()) {
                    return (verifyPosition(position, mProductsFiltered) && mProductsFiltered.size() > 0)
                            ? mProductsFiltered.get(position) : null;
                } else {
                    return (verifyPosition(position, mProductsWithOutCategory) && mProductsWithOutCategory.size() > 0)
                            ? mProductsWithOutCategory.get(position) : null;
                }
            } else {
                return (verifyPosition(position, mProducts) && mProducts.size() > 0)
                        ? mProducts.get(position) : null;
            }
        } else {
            return (verifyPosition(position, mProductsList) && mProductsList.size() > 0 && mProductsList.get(position).size() > 0)
                    ? mProductsList.get(position).get(0) : null;
        }
    }

    @Override
    public ArrayList<ProductInv> getProductList(int position) {
        // The null return covers only an empty mProductsList; a position outside a non-empty list
        // throws.
        return mProductsList.size() > 0 ? mProductsList.get(position) : null;
    }

    @Override
    public ArrayList<ProductInv> getProductListALl() {
        // Collects into a new list the entries of each row whose first entry is type 3, which in
        // this class are the Netflix item rows; the entries themselves stay shared with the rows.
        ArrayList<ProductInv> list = new ArrayList<>();
        if (mProductsList.size() > 0) {
            for (int i = 0; i < mProductsList.size(); i++) {
                if (mProductsList.get(i).get(0).type == 3) {
                    list.addAll(mProductsList.get(i));
                }
            }
        }
        return list;
    }

    @Override
    public ProductInv getProductImg(int position, int item) {
        // No bounds check here: both indices have to be valid.
        return mProductsList.get(position).get(item);
    }

    @Override
    public void setIsfiltered(boolean _isFiltered) {
        setIsFiltered(_isFiltered);
    }

    /**
     * Gets headerPosition
     *
     * @return the headerPosition
     */
    @Override
    public int getHeaderPosition() {
        // Returns the index of the first type-2 entry, or -1. In NORMAL mode mProducts has it at
        // 0, while mProductsWithOutCategory is filled only with type-1 entries here, so unfiltered
        // search gives -1. The row layouts test each row's first entry.
        int position = -1;
        if (mPartnerManager.getLayout().equals("NORMAL")) {
            if (getIsSearch()) {
                if (getIsFiltered()) {
                    if (mProductsFiltered.size() > 0) {
                        for (int i = 0; i < mProductsFiltered.size(); i++) {
                            if (mProductsFiltered.get(i).type == 2) {
                                position = i;
                                break;
                            }
                        }
                    }
                } else {
                    if (mProductsWithOutCategory.size() > 0) {
                        for (int i = 0; i < mProductsWithOutCategory.size(); i++) {
                            if (mProductsWithOutCategory.get(i).type == 2) {
                                position = i;
                                break;
                            }
                        }
                    }
                }
            } else {
                if (mProducts.size() > 0) {
                    for (int i = 0; i < mProducts.size(); i++) {
                        if (mProducts.get(i).type == 2) {
                            position = i;
                            break;
                        }
                    }
                }
            }
        } else {
            if (mProductsList.size() > 0) {
                for (int i = 0; i < mProductsList.size(); i++) {
                    if (mProductsList.get(i).get(0).type == 2) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }

    /**
     * This method sets the list that were filtered.
     * @param list List of products
     */
    @Override
    public void listProductsFiltered(ArrayList<ProductInv> list) {
        // Copies the entries, so later changes to the caller's list leave mProductsFiltered alone;
        // the ProductInv objects themselves are shared.
        mProductsFiltered.clear();
        mProductsFiltered.addAll(list);
    }

    /**
     * This method returns the filtered list or the list of products without categories
     * @return List of products
     */
    @Override
    public ArrayList<ProductInv> getProductListFood() {
        // Unlike getProductsCount this ignores the search flag and returns null instead of an
        // empty list; a non-empty result is the live field.
        if (getIsFiltered()) {
            return (mProductsFiltered.size() > 0) ? mProductsFiltered : null;
        } else {
            return (mProductsWithOutCategory.size() > 0) ? mProductsWithOutCategory : null;
        }
    }

    /**
     * This method stores whether the product list is filtered
     * @param isFiltered Flag
     */
    public void setIsFiltered(Boolean isFiltered) {
        // Stored in the product_manager preference instead of a field; the getters below default
        // to false when nothing was stored.
        mHugoPreference.put(IS_FILTERED, isFiltered);
    }

    private Boolean getIsFiltered() {
        return mHugoPreference.getBoolean(IS_FILTERED, false);
    }

    private Boolean getIsSearch() {
        return mHugoPreference.getBoolean(IS_SEARCH, false);
    }

    public void setIsSearch(Boolean isSearch) {
        mHugoPreference.put(IS_SEARCH, isSearch);
    }

    @Override
    public ArrayList<String> getProductsCategories() {
        return mProductsCategories;
    }

    @Override
    public HashMap<String, Integer> getSection() {
        return sections;
    }

    @Override
    public int getSectionIndex(int position) {
        // position is a category's place in menu order, not a row index: for NETFLIX_V2 with two
        // categories, getSectionIndex(1) is 2.
        return mSectionIndex.get(position);
    }

    @Override
    public ArrayList<Integer> getSectionIndexList() {
        return mSectionIndex;
    }

    @Override
    public List<ProductModel> getDetail() {
        // Returns the live list, which a later reply may replace with a new one.
        return productList;
    }

    @Override
    public void clearDetail() {
        // Only the local lines are cleared; productList and the queue are kept.
        if (detailModelsList != null) {
            detailModelsList.clear();
        }

    }

    @Override
    public void getOrderDetail() {
        // Re-reads the order lines with mOrderManager's ids; onOrderDetailLoaded then copies their
        // quantities onto the menu items.
        HashMap<String, Object> detailOrder = new HashMap<>();
        detailOrder.put("order_id", mOrderManager.getOrderId());
        detailOrder.put("partner_id", mOrderManager.getOrderPartnerId());
        detailOrder.put("object_id", mOrderManager.getOrderObjectId());
        detailOrder.put("api", "V2");
        detailOrder.put("build", Utils.getAppCodeVersionNumber());
        detailOrder.put("app", "ANDROID");
        detailOrder.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground("getorderdetailv3",
                detailOrder,
                (HashMap hashMap, ParseException parseException) -> onOrderDetailLoaded(hashMap, parseException));
    }

    @Override
    public CategoryPartnerModel getCategoryModel(int position, int subpos) {
        return getCategory(position, subpos);
    }

    public CategoryPartnerModel getCategory(int position, int subpos) {
        // Valid only for browse pair rows: in this class only setUpBrowse gives an entry a
        // category list, and subpos is 0 or 1 within a pair.
        return mProductsList.get(position).get(0).categoryList.get(subpos);
    }

    private void onOrderDetailLoaded(HashMap hashMap, ParseException
            parseException) {
        try {
            // A failure clears the order lines, local copy, draft flag and queue; in both cases
            // updateProductList runs and the view updates. A reply without a products array throws
            // before either.
            if (hashMap != null && parseException == null) {
                productList.clear();
                Gson gson = new Gson();
                String jsonString = gson.toJson(hashMap);
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray mJSONArray = jsonObject.getJSONArray("products");
                Type listType = new TypeToken<List<ProductModel>>() {
                }.getType();
                productList = gson.fromJson(mJSONArray.toString(), listType);
            } else {
                productList.clear();
                detailModelsList.clear();
                isDraftRequestSend = false;
                transactionsList.clear();
            }

            updateProductList(productList);
            mPresenter.updateView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Linear scan by id. TextUtils.equals treats two nulls as equal, so a null id matches a line
     * whose id is also null.
     */
    private boolean ifProductInDetail(List<ProductModel> productList, String id) {
        boolean isInlist = false;
        for (ProductModel productModel : productList) {
            if (TextUtils.equals(productModel.getId(), id)) {
                isInlist = true;
            }
        }

        return isInlist;
    }

    /**
     * Copies quantity and line _id from the order detail onto the type-3 items of mProductsList.
     * Example: detail [A, qty 2, _id x]; item A gets current_qty 2 and unique_id x, and item B
     * gets 0 and "". An empty detail instead zeroes every entry of every row, whatever its type.
     * It also refills detailModelsList with one status-300 DetailModel per detail line.
     */
    private void updateProductList(List<ProductModel> detailList) {

        // An empty detail resets every entry of every row, headers included, since the type-3 test
        // below is not applied on this path.
        if (detailList.isEmpty()) {
            for (int j = 0; j < mProductsList.size(); j++) {
                for (int k = 0; k < mProductsList.get(j).size(); k++) {
                    mProductsList.get(j).get(k).current_qty = 0;
                    mProductsList.get(j).get(k).unique_id = "";
                }
            }

        } else {
            // Each detail line rescans every row and ifProductInDetail scans the detail again, so
            // the work grows as detail lines times menu items times detail lines.
            detailModelsList.clear();
            for (int i = 0; i < detailList.size(); i++) {
                DetailModel mDetailModel = new DetailModel();
                mDetailModel.setProductModel(detailList.get(i));
                mDetailModel.setStatus(300);
                detailModelsList.add(mDetailModel);
                for (int j = 0; j < mProductsList.size(); j++) {
                    for (int k = 0; k < mProductsList.get(j).size(); k++) {
                        if (mProductsList.get(j).get(k).type == 3) {
                            // Items absent from the detail are reset on every pass; items present
                            // are set only on the pass for their own line, so the last detail line
                            // with that id wins.
                            if (ifProductInDetail(detailList, mProductsList.get(j).get(k).productId)) {
                                if (mProductsList.get(j).get(k).productId.equals(detailList.get(i).getId())) {
                                    mProductsList.get(j).get(k).current_qty = detailList.get(i).getQuantity();
                                    mProductsList.get(j).get(k).unique_id = detailList.get(i).get_id();
                                }
                            } else {
                                mProductsList.get(j).get(k).current_qty = 0;
                                mProductsList.get(j).get(k).unique_id = "";
                            }
                        }
                    }
                }
            }
        }

    }
}//ProductManager
