/*
 * Callback that receives a loaded CallRequest list, or an error message when loading fails.
 */
package com.fenrevik.customer.listeners;

import com.fenrevik.customer.models.CallRequest;

import java.util.List;

public interface ICallRequestListListener {
    void onLoadList(List<CallRequest> mList);

    void onLoadFail(String error);
}
