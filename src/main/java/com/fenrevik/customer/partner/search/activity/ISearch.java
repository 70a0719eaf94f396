/*
 * Declares the contracts of the partner search screen. The presenter calls the view ops to show
 * progress, messages and lists. The model calls back the presenter ops with query results or a
 * failure. The adapter reports item clicks through its own callback.
 */
package com.fenrevik.customer.partner.search.activity;

import android.content.Context;
import android.view.View;

import com.fenrevik.customer.models.Partner;

import java.util.List;

public interface ISearch {
    interface RequiredViewOps {
        Context getActivityContext();

        Context getAppContext();

        void showProgressBar();

        void hideProgressBar();

        void showMessage(String msg);

        /**
         * The model fills the four lists in this order: recommended tags, all tags, recommended
         * partners, all partners, each held as Partner objects.
         */
        void showList(List<Partner> listTagRecomendados, List<Partner> listTagComplete, List<Partner> listRecomendados, List<Partner> listComplete);

        void listFiltered(List<Partner> listaPartners);
    }

    interface RequiredPresenterOps {

        void getOptionsAll();

        void onFailGetOption(String string);

        void onSuccessGetAll(List<Partner> listTagRecomendados, List<Partner> listTagComplete, List<Partner> listRecomendados, List<Partner> listComplete);

        Context getCtx();
    }

    interface ProvidedAdapter {
        void onItemClickListener(View view, int position);
    }
}
