/*
 * Fetches a partner's menu from the "getmenu" Parse Cloud function and turns the reply into
 * CategoryPartnerModel entries for the presenter. loadCategories builds the request parameters and
 * starts the call in the background. The callback goes through handleLoadResult to
 * processLoadResult, which reports to either successLoadCategories or failLoadCategories. How the
 * reply is read depends on the "layout" string in the bundle given to loadCategories.
 */
package com.fenrevik.customer.partner.category.activity;

import android.os.Bundle;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.models.CategoryPartnerModel;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryModel implements ICategory.RequiredModelOps {

    /**
     * Receives every result callback; it is set once, in the constructor.
     */
    public CategoryPresenter presenter;

    public CategoryModel(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadCategories(String partnerId, Bundle bundle, String territory) {
        // Sends id, territory, build, app, api and lang on every request; layout is added only
        // when the bundle carries it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", partnerId);
        params.put("territory", territory);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V2");
        params.put("lang", AppApplication.language);
        // bundle must not be null here, and it is read again later when the reply arrives.
        if (bundle.containsKey("layout")) {
            params.put("layout", bundle.getString("layout"));
        }
        // The lambda captures this same bundle, so the reply is parsed by the layout that was
        // requested.
        ParseCloud.callFunctionInBackground("getmenu", params, (o, e) ->
                CategoryModel.handleLoadResult(CategoryModel.this, bundle, o, e));
    }

    /**
     * Static bridge that only forwards to the private processLoadResult of the given model.
     */
    public static void handleLoadResult(CategoryModel model, Bundle bundle, Object o, ParseException e) {
        model.processLoadResult(bundle, o, e);
    }

    private void processLoadResult(Bundle bundle, Object result, ParseException e) {
        // Success needs both a non-null result and no exception; any other combination goes to
        // failLoadCategories.
        if (result != null && e == null) {
            ArrayList<CategoryPartnerModel> categoryPartnerModels = new ArrayList<>();
            // Without a layout key, or for NORMAL, NETFLIX, VIEWALL or an unmatched value, the
            // list stays empty but is still reported as a success.
            if (bundle.containsKey("layout")) {
                switch (bundle.getString("layout")) {
                    case "NORMAL": //Type = 3

                        break;
                    case "NETFLIX": //Type = 1

                        break;
                    case "BROWSE": { //Type = 0
                        // For BROWSE the whole reply is cast to one string map and yields at most
                        // one model; a reply that is not a map throws ClassCastException. For
                        // example, {objectId: "a", name: "b"} gives one model with objectId "a",
                        // name "b", no img or next layout, and current layout "BROWSE".
                        HashMap<String, String> stringHashMap = (HashMap<String, String>) result;
                        // An empty map adds nothing, so the presenter receives an empty list.
                        if (!stringHashMap.isEmpty()) {
                            CategoryPartnerModel categoryPartnerModel = new CategoryPartnerModel();
                            if (stringHashMap.containsKey("objectId")) {
                                categoryPartnerModel.setObjectId(stringHashMap.get("objectId"));
                            }
                            if (stringHashMap.containsKey("name")) {
                                categoryPartnerModel.setName(stringHashMap.get("name"));
                            }
                            if (stringHashMap.containsKey("img")) {
                                categoryPartnerModel.setImg(stringHashMap.get("img"));
                            }
                            if (stringHashMap.containsKey("layout")) {
                                categoryPartnerModel.setNextLayout(stringHashMap.get("layout"));
                            }
                            // The current layout comes from the request bundle, while the next
                            // layout comes from the reply's own "layout" entry.
                            categoryPartnerModel.setCurrentLayout(bundle.getString("layout"));
                            categoryPartnerModels.add(categoryPartnerModel);
                        }
                        break;
                    }
                    case "VIEWALL": //Type = 2

                        break;
                }
            }
            presenter.successLoadCategories(categoryPartnerModels);
        } else {
            presenter.failLoadCategories();
        }
    }
}
