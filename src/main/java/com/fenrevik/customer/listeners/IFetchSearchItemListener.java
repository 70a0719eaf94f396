/*
 * Callback that delivers search items grouped into lists under string keys.
 */
package com.fenrevik.customer.listeners;

import com.fenrevik.customer.models.SearchItem;

import java.util.HashMap;
import java.util.List;

public interface IFetchSearchItemListener {
    void onGetSearchItems(HashMap<String, List<SearchItem>> items);

}
