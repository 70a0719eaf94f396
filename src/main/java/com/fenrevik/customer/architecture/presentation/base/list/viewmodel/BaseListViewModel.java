package com.fenrevik.customer.architecture.presentation.base.list.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel;
import com.fenrevik.customer.architecture.presentation.data.models.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model whose screen shows a list: the placeholder rows shown while it loads.
 */
public abstract class BaseListViewModel extends BaseViewModel {

    /** true asks the screen to show the placeholder rows again (a new load started). */
    public final MutableLiveData<Boolean> callSkeletonLiveData = new MutableLiveData<>();

    public List<Model> getSkeletons() {
        return new ArrayList<>();
    }
}
