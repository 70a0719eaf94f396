/*
 * Drives the partner search screen: it holds the view weakly, asks the model to load the search
 * options, and passes results or a fixed error text to the view. It also filters a partner list by
 * name as the user types. getOptionsAll shows the progress bar, and the model's chain ends in
 * onSuccessGetAll or onFailGetOption, each of which hides it.
 */
package com.fenrevik.customer.partner.search.activity;

import android.content.Context;

import com.fenrevik.customer.R;
import com.fenrevik.customer.models.Partner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Presentador de vista de búsqueda de partners
 */
public class SearchPresenter implements ISearch.RequiredPresenterOps {
    private WeakReference<ISearch.RequiredViewOps> mView;
    private SearchModel mModel;
    /**
     * Reused buffer for filter results; each non-empty search clears and refills this same list
     * before passing it to the view.
     */
    private List<Partner> mDataBackup = new ArrayList<>();

    public SearchPresenter(ISearch.RequiredViewOps view) {
        mView = new WeakReference<>(view);
        ((Context) mView.get()).getApplicationContext();
        // The model is created after mView is set because its constructor calls getCtx, which
        // reads the view.
        this.mModel = new SearchModel(this);
    }

    /**
     * @return A view reference, or throws a {@code NullPointerException} if no view is referenced.
     * @throws NullPointerException
     */

    private ISearch.RequiredViewOps getView() throws NullPointerException {
        if (mView == null) {
            throw new NullPointerException("View is unavailable");
        }
        return mView.get();
    }

    /**
     * @param text filtradro
     * @param list lista general
     */
    public void filterData(String text, List<Partner> list, List<Partner> listRecommended) {
        // Empty text restores the recommended list. Otherwise matching is a case-insensitive
        // substring test on the name: "ca" matches "Cafe Sol" and "Arcade" but not "Bistro".
        // Matches become new Partner objects holding the name and objectId.
        if (!text.equals("")) {
            mDataBackup.clear();

            // A null source list shows an empty result instead of failing.
            if (list == null) {
                getView().listFiltered(mDataBackup);
                return;
            }
            text = text.toLowerCase();
            for (int i = 0; i < list.size(); i++) {
                Partner partner = new Partner();
                final String text2 = list.get(i).getName();
                if (text2.toLowerCase().contains(text)) {
                    partner.setName(text2);
                    partner.setObjectId(list.get(i).getObjectId());
                    mDataBackup.add(partner);
                }
            }
            getView().listFiltered(mDataBackup);
        } else {
            getView().listFiltered(listRecommended);
        }
    }

    @Override
    public void getOptionsAll() {
        getView().showProgressBar();
        mModel.executeGetOptions();
    }

    /**
     * @param error mensaje de error
     */
    @Override
    public void onFailGetOption(String error) {
        ISearch.RequiredViewOps view = getView();
        // The view is held weakly and may be gone by the time a background query finishes; in that
        // case this callback does nothing.
        if (view == null)
            return;
        view.hideProgressBar();
        view.showMessage(view.getAppContext().getString(R.string.partner_search_error_load));
    }

    @Override
    public void onSuccessGetAll(List<Partner> listTagRecomendados, List<Partner> listTagComplete, List<Partner> listRecomendados, List<Partner> listComplete) {
        ISearch.RequiredViewOps view = getView();
        if (view == null)
            return;
        view.hideProgressBar();
        view.showList(listTagRecomendados, listTagComplete, listRecomendados, listComplete);
    }

    /**
     * @return contexto para realizar acciones
     */
    @Override
    public Context getCtx() {
        return getView().getActivityContext();
    }
}
