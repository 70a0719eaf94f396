/*
 * Screen that shows a partner's categories in a grid and plays the view role of the ICategory
 * contract. onCreate binds the progress bar and the grid. The presenter then switches the bar on
 * and off and hands over the finished list. Its base context is wrapped with ViewPump before
 * attachment.
 */
package com.fenrevik.customer.partner.category.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.models.CategoryPartnerModel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class CategoryActivity extends BaseActivity implements ICategory.RequiredViewOps  {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.grid_categories)
    GridView gridCategories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showMessageError() {

    }

    @Override
    public void showCategories(ArrayList<CategoryPartnerModel> categoryList) {
        // A new adapter is built on every call, replacing whatever list the grid showed before.
        CategoryAdapter categoryAdapter = new CategoryAdapter(categoryList, this);
        gridCategories.setAdapter(categoryAdapter);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public Context getActivityContext() {
        // The activity is its own context; CategoryPresenter uses it to build its order and user
        // managers.
        return this;
    }

}
