/*
 * Shows the prizes a customer can pick and returns to the caller once a choice is saved or
 * cleared. onCreate binds the views, reads the origin tag from the launching intent and builds the
 * presenter. It also builds an adapter that leaves holder creation, binding and count to that
 * presenter, then asks the presenter to load prizes. The presenter calls back through the view
 * methods to toggle progress, refresh the list, reveal the select button or finish. The
 * presenter's event subscription follows onStart and onStop.
 */
package com.fenrevik.customer.prizes.prizes.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.models.Prize;
import com.fenrevik.customer.prizes.prizes.activity.recyclerview.BaseViewHolder;
import com.fenrevik.customer.prizes.promotions.activity.PromotionWebViewActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class PrizesActivity extends BaseActivity implements IPrizes.RequiredViewOps {

    /**
     * Origin tag from the intent extra "comingFrom". Only the value "order_process" lets row
     * events select or clear prizes and show the select button.
     */
    private String comingFrom = "";

    private RecyclerView.Adapter mAdapter;
    private PrizesPresenter presenter;

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.info_btn)
    ImageButton infoBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.promos_list)
    RecyclerView promosList;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.msg_empty)
    TextView msgEmpty;
    @BindView(R.id.btn_select_prize)
    Button btnSelectPrize;
    @BindView(R.id.btn_unselect_all_prize)
    Button btnUnSelectAllPrizes;
    @BindView(R.id.add_btn)
    FrameLayout addBtn;
    @BindView(R.id.promotions_view)
    Button promotionsView;
    private void setActionBar() {

        if (toolbar != null){
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
                Utils.tintIcon(this, R.color.tool_bar_btn, backBtn);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so layout inflation passes through its interceptors
        // before any view of this screen is created.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Makes the adapter re-query the presenter for count and rows, then reveals the list; the
     * presenter calls this after loading and after each selection change.
     */
    @Override
    public void dataHasChange() {
        mAdapter.notifyDataSetChanged();
        promosList.setVisibility(View.VISIBLE);
    }


    /**
     * Besides hiding the select button, this ends the screen with RESULT_OK. The presenter calls
     * it after clearing all selections, so clearing also closes the screen.
     */
    @Override
    public void hideBotonSelec() {
        addBtn.setVisibility(View.GONE);
        setResult(RESULT_OK,getIntent());
        finish();
    }

    @Override
    public String commingFrom() {
        return comingFrom;
    }

    @Override
    public void dataHasChanged() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prizes);
        ButterKnife.bind(this);

        setActionBar();

        Intent intent = getIntent();
        if (intent != null) {
            comingFrom = intent.getStringExtra("comingFrom");
        }
        // A missing extra yields null and becomes "prizes". A null intent leaves the initial empty
        // string, which also disables selection.
        if (comingFrom == null) {
            comingFrom = "prizes";
        }
        //Initialize the listener
        presenter = new PrizesPresenter(this, this);
        // The presenter is created first because every adapter callback reaches it through
        // getPresenter.
        PrizeAdapter adapter = new PrizeAdapter();
        mAdapter = adapter;
        promosList.setAdapter(adapter);

        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        promosList.setLayoutManager(llm);
        // Loading starts last, once the adapter and layout manager are attached, so the
        // presenter's later dataHasChange call has a list to refresh.
        presenter.getPromos();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @OnClick(R.id.back_btn)
    public void onViewClickedBack() {
        finish();
    }

    @Override
    public void openPromotions() {
        startActivity(new Intent(this,PromotionWebViewActivity.class));
    }



    /**
     * Keeps only prizes that are enabled and have a credit above zero. With two prizes of credit 0
     * and 5 where the second is disabled, none pass and the empty message is shown.
     */
    @Override
    public void setPromos(ArrayList<Prize> pro) {
        ArrayList<Prize> promosFinal = new ArrayList<Prize>();
        for (int i=0; i<pro.size(); i++) {
            if (pro.get(i).getEnabled() && pro.get(i).getCredit() > 0 ) {
                promosFinal.add(pro.get(i));
            }
        }
        if (promosFinal.size() <= 0){
            showMessageError();
        }

    }

    /**
     * From any origin other than "order_process", a selection event leaves the button hidden.
     */
    public void showBotonSelec() {
        if (comingFrom != null && comingFrom.equals("order_process")) addBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the selected prize's coupon as the order's promo id, then returns RESULT_OK with the
     * launching intent.
     */
    @OnClick(R.id.btn_select_prize)
    public void onViewClicked() {
        presenter.saveItemSelected();
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Clears the order's promo id through the presenter, then returns RESULT_OK with the launching
     * intent.
     */
    @OnClick(R.id.btn_unselect_all_prize)
    public void onViewUnSelectPrizesClicked() {
        presenter.unSelectPrizeItem();
        setResult(RESULT_OK, getIntent());
        finish();
    }


    @OnClick(R.id.promotions_view)
    public void onViewClickedPromotion() {
        openPromotions();
    }

    /**
     * Holds no rows of its own. Creation, binding and count all go through the activity's
     * presenter, which reads them from the user manager.
     */
    public class PrizeAdapter extends RecyclerView.Adapter<BaseViewHolder>  {

        private PrizeAdapter() {
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return getPresenter(PrizesActivity.this).createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            getPresenter(PrizesActivity.this).bindViewHolder(holder,position);
        }

        @Override
        public int getItemCount() {
            return getPresenter(PrizesActivity.this).getItemsCount();
        }

        /**
         * Every row reports view type 0, which is the viewType that the presenter's
         * createViewHolder receives.
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    /**
     * Static accessor the inner adapter uses to reach a given activity's presenter; it gives null
     * before onCreate assigns it.
     */
    public static PrizesPresenter getPresenter(PrizesActivity clazz){
        return clazz.presenter;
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
        msgEmpty.setVisibility(View.VISIBLE);
    }

}
