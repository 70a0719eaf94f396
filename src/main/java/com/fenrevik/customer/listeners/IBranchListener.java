/*
 * Callback for a credit fetch that returns a DataPrize list or an error, plus a boolean change
 * result.
 */
package com.fenrevik.customer.listeners;

import com.fenrevik.customer.architecture.data.models.DataPrize;

import java.util.List;

public interface IBranchListener {
    void getCreditSuccess(List<DataPrize> data);

    void getCreditError();

    void resultSucces(Boolean changed);
}
