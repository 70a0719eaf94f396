/*
 * Shows one partner's products in a grid, fetched page by page through ViewAllProductsPresenter,
 * filtered as the user types, and kept in step with the current order through event-bus messages.
 * onCreate builds the view model, binds views, reads the intent extras and sends the first product
 * request; the presenter answers through setData, which builds the grid adapter, and scrolling to
 * the end asks for the next page. Taps and quantity changes from grid items arrive as MsgEvent.
 * When product variations are supported, stock is first checked through the view model, and its
 * observer resumes the action the view model holds. Quantity changes then pass a restriction
 * dialog and the order limits before a 500 ms delayed call to presenter.updateDetail.
 */
package com.fenrevik.customer.partner.viewallproducts.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.common.extensions.ExtensionsSignupInviteKt;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.LongClickEvent;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;
import com.fenrevik.customer.order.orderprocess.location.CurLocation;
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity;
import com.fenrevik.customer.partner.options.activity.view.ProductOptionsActivity;
import com.fenrevik.customer.partner.products.ProductUtil;
import com.fenrevik.customer.partner.products.activity.view.recyclerview.ProductImageViewHolder;
import com.fenrevik.customer.partner.products.search.view.ProductSearchActivity;
import com.fenrevik.customer.services.OrderDetailService;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;
import com.fenrevik.customer.widgets.FullScreenDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through RequiredViewOps, and as the TextWatcher of editSearch,
 * whose text drives filtering.
 */
public class ViewAllProductsActivity extends BaseActivity implements IViewAllProducts.RequiredViewOps, TextWatcher {

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.grid_all)
    GridView gridAll;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.search_btn)
    ImageButton searchBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pg_add)
    ProgressBar progressBar;
    @BindView(R.id.view_order_btn)
    Button viewOrderBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lyToolbar)
    LinearLayout lyToolbar;
    @BindView(R.id.edtSearchElastic)
    EditText edtSearchElastic;

    private Bundle mIntentConfig;
    private AdapterGrid adapterGrid;
    @BindView(R.id.view_order_wrapper)
    FrameLayout viewOrderWrapper;
    /**
     * setProductAll sets this false and the sticky section handler sets it back true after
     * building the grid, so each setProductAll allows one grid build from sections.
     */
    private boolean isFirst = true;
    /**
     * Replaced in configLayout by the "columns_qty" extra, which also defaults to 3.
     */
    private int numColumn = 3;
    private String taxonomy;
    private PartnerManager partnerManager;
    private HugoOrderManager orderManager;
    /**
     * Section index from the "position" extra; -1 means no single section was chosen and all type
     * 3 sections are shown.
     */
    private int position;
    private int current_qty_product = 0;
    /**
     * page and itemCount hold the paging state for the scroll listener in setGridView; page starts
     * at 0 for the first request.
     */
    private int page = 0;
    private int itemCount = 0;
    /**
     * When true the scroll listener never asks for more pages.
     */
    private boolean isSearch = false;
    @BindView(R.id.delete_btn)
    ImageButton deleteBtn;
    private ArrayList<ProductInv> mProductsF;
    /**
     * The full list that text filtering works on; the filtered result is kept separately in
     * mProductsF.
     */
    private ArrayList<ProductInv> mProducts;
    /**
     * Set true when a product request is sent and false when data or an error arrives.
     */
    private boolean requestProduct = false;
    private ViewAllProductsViewModel viewModel;
    private boolean supportProductVariationProcess = false;
    private ViewAllProductsPresenter presenter;
    /**
     * currentPartnerId and currentLocation are compared with the CurLocation singleton in
     * setPartnerInfo.
     */
    private String currentPartnerId = "";
    private String currentLocation = "";
    /**
     * Holds the pending delayed updateDetail, so a newer quantity change can cancel it.
     */
    private Timer timer;
    private HugoUserManager userManager;
    private boolean supportElasticSearch = false;
    /**
     * While false, focusing the elastic search field opens the search screen; onResume resets it
     * when it is true.
     */
    private boolean isElasticSearchInProgress = false;
    private String partnerName = "";
    private Timer myTimer;

    /**
     * registerForActivityResult is called in the constructor because it must be registered before
     * the activity starts. The result callback clears the elastic search field, hides the keyboard
     * and moves focus to the grid, so the field's focus listener does not open the search screen
     * again right away.
     */
    public ViewAllProductsActivity() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            edtSearchElastic.getText().clear();
            ExtensionsAppKt.hideorShowKeyboard(edtSearchElastic, false);
            gridAll.requestFocus();

        });
    }

    /**
     * Bundle.getString with a default returns that default for a missing key, so the taxonomy test
     * always passes and the first request (page 0) depends only on "objectId" being present. The
     * column count is read twice with the same default, once for the grid and once for numColumn.
     */
    private void configLayout(){
        gridAll.setNumColumns(mIntentConfig.getInt("columns_qty", 3));
        numColumn = mIntentConfig.getInt("columns_qty", 3);
        progressBar.setVisibility(View.VISIBLE);
        requestProduct = true;
        if((taxonomy = mIntentConfig.getString("taxonomyL", "")) != null && mIntentConfig.get("objectId") != null){
            presenter.getProducts(taxonomy,(String) mIntentConfig.get("objectId"), numColumn, page, isSearch);
        }
        title.setText(mIntentConfig.getString("section"));
    }

    /**
     * Reads the intent extras and wires the collaborators. The presenter is created before the
     * order manager, which takes it, and is then given that manager. The view model gets both
     * managers, so onCreate must create it before calling this.
     */
    private void init(){

        mIntentConfig = getIntent().getExtras();

        if(mIntentConfig.containsKey("isSearch")){
            isSearch = mIntentConfig.getBoolean("isSearch", false);
        }

        partnerManager = new PartnerManager(this);
        presenter = new ViewAllProductsPresenter(this);
        orderManager = new HugoOrderManager(this, presenter);
        userManager = new HugoUserManager(this);
        presenter.setOrderManager(orderManager);
        viewModel.setUserManager(userManager);
        viewModel.setOrderManager(orderManager);
        if (mIntentConfig == null){
            throw new NullPointerException("The intent has no extras");
        }

        supportProductVariationProcess = mIntentConfig.getBoolean("support_product_variation_process");
        currentPartnerId = mIntentConfig.getString("objectId");
        supportElasticSearch = mIntentConfig.getBoolean("search_by_tags",false);
        if(mIntentConfig.containsKey("name")){
            partnerName = mIntentConfig.getString("name");
        }

        ButterKnife.bind(this);
        setActionBar();
        // -1 when the intent has no "position" extra; used by the sticky section handler to pick
        // all sections.
        position = getIntent().getIntExtra("position", -1);
        editSearch.addTextChangedListener(this);
        editSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);

        viewOrderBtn.setOnClickListener(v -> {
            Intent i = new Intent(this, OrderSummaryActivity.class);
            i.putExtra("support_product_variation_process", supportProductVariationProcess);
            startActivity(i);
        });

        // Elastic search swaps the plain toolbar for the layout holding the search field, whose
        // hint includes the lower-cased partner name.
        if(supportElasticSearch){
            lyToolbar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            edtSearchElastic.setHint(getString(R.string.partner_search_title_search,partnerName.toLowerCase(Locale.ROOT)));
        } else {
            lyToolbar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }

        // Gaining focus opens ProductSearchActivity with all current config extras plus the
        // partner name. Focus moves back to the grid before launch, so the field can take focus
        // again later.
        edtSearchElastic.setOnFocusChangeListener((view, b) -> {
            if(b && !isElasticSearchInProgress){
                Intent i = new Intent(this, ProductSearchActivity.class);
                i.putExtra("activity_partner_name",partnerName);
                i.putExtras(mIntentConfig);
                gridAll.requestFocus();
                resultLauncher.launch(i);
            }
        });
    }

    /**
     * Swaps the title and search button for the search field and the delete button.
     */
    private void initSearch() {
        searchBtn.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        editSearch.setVisibility(View.VISIBLE);
        deleteBtn.setVisibility(View.VISIBLE);

        // A view holds only one click listener, so once this runs it replaces the back action
        // bound to delete_btn through OnClick. It then clears the text only while the search field
        // is active.
        deleteBtn.setOnClickListener(v -> {
            if(editSearch.isActivated()) editSearch.setText("");
        });
    }

    /**
     * Reverses initSearch and deactivates the field, so the next back press finishes the activity.
     */
    private void initViewSection(){
        editSearch.setVisibility(View.GONE);
        deleteBtn.setVisibility(View.GONE);
        editSearch.setActivated(false);
        title.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Same request as configLayout, but for the given page and without resetting columns or title.
     */
    private void loadNextData(int page){
        progressBar.setVisibility(View.VISIBLE);
        requestProduct = true;
        presenter.getProducts(taxonomy,(String) mIntentConfig.get("objectId"), numColumn, page, isSearch);
    }

    /**
     * Applies the partner-wide limit first, then the per-product limit, and only then schedules
     * the update. "products_limit" must be present in config, because unboxing a missing value
     * throws. Example: limit 10, 8 already in the order and a product quantity of 3 gives 11 > 10,
     * so reason 1007 is shown. A limit of 0 turns this check off.
     */
    private void makeValidations(ProductModel productModel, int typeAction, Bundle config) {
        int limiteOrdenes = (Integer) config.get("products_limit");
        current_qty_product = orderManager.getOrderQty();
        ExtensionsNavKt.logV("valores");
        ExtensionsNavKt.logV(String.valueOf(limiteOrdenes));
        ExtensionsNavKt.logV(String.valueOf(current_qty_product));
        ExtensionsNavKt.logV(String.valueOf(productModel.getQuantity()));
        ExtensionsNavKt.logV(String.valueOf(limiteOrdenes));

        if (limiteOrdenes > 0 && current_qty_product + productModel.getQuantity() > limiteOrdenes) {
            productModel.setQty_limit(limiteOrdenes);
            isNotValid(1007, productModel, typeAction, config);
            reload();
        } else {

            // A qty_limit of exactly 50 skips the per-product check. Otherwise, for example,
            // qty_limit 5 with quantity 6 gives reason 1006, and quantity 5 is scheduled.
            if(productModel.getQty_limit() == 50){
                startTimer(productModel, typeAction, config);
            } else if (productModel.getQuantity() <= productModel.getQty_limit()) {
                startTimer(productModel, typeAction, config);
            } else if (productModel.getQuantity() > productModel.getQty_limit()) {
                isNotValid(1006, productModel, typeAction, config);
                reload();
            }
        }
    }

    /**
     * Copies the order quantity of the matching detail line onto the item. When the item has no
     * unique id yet it also takes the line's id and ends the loop by setting j past the end; if
     * the item already has one, the loop keeps going and the last match's quantity wins.
     */
    private void processItem(ProductInv item) {

        List<ProductModel> detail = presenter.getDetail();

        for (int j = 0; j < detail.size(); j++) {
            if(item.productId.equals(detail.get(j).getId())){

                item.current_qty = detail.get(j).getQuantity();
                if(item.unique_id == null || item.unique_id.equals("")){
                    item.unique_id = detail.get(j).get_id();
                    j = detail.size();
                }
            }
        }

        // The product fields are written into the shared mIntentConfig rather than a new bundle,
        // so later reads such as "objectId" in validateStock see this item's partner id.
        Intent i = new Intent(this, ProductOptionsActivity.class);
        mIntentConfig.putString("product_name", item.label);
        mIntentConfig.putString("product_desc", item.desc);
        mIntentConfig.putString("extra_description", item.extra_description);
        mIntentConfig.putDouble("product_price", item.price);
        mIntentConfig.putString("product_id", item.productId);
        mIntentConfig.putString("product_category", item.productCategory);
        mIntentConfig.putInt("qty_limit", item.qty_limit);
        mIntentConfig.putString("objectId", item.partnerId);
        mIntentConfig.putString("product_img", item.img);
        mIntentConfig.putStringArrayList("product_gallery", item.gallery);
        mIntentConfig.putString("sku", item.sku);
        mIntentConfig.putDouble("original_price", item.original_price);
        mIntentConfig.putBoolean("doc_required", item.doc_required);
        mIntentConfig.putInt("restriction_minimum_age", item.restrictionMinimumAge);
        mIntentConfig.putString("restriction_message", item.restrictionMessage);
        // The unique id is passed only for a product already in the order with a positive
        // quantity. Otherwise null is written to clear any value left in the shared bundle by a
        // previous item.
        if(item.unique_id != null && !item.unique_id.equals("") && item.current_qty > 0){
            mIntentConfig.putString("product_unique_id", item.unique_id);
        } else {
            mIntentConfig.putString("product_unique_id", null);
        }
        i.putExtras(mIntentConfig);
        startActivity(i);
    }

    /**
     * A product needing documents shows the restriction dialog until the user manager records that
     * the restriction was validated; after that it goes straight to the limit checks.
     */
    private void processUpdateDetailEvent(MsgEvent event) {
        if (event.productModel.isDoc_required() && !userManager.getRestrictionValidated()){
            showRestrictionDialog(event.productModel, event.typeAction, mIntentConfig);
        } else {
            makeValidations(event.productModel, event.typeAction, mIntentConfig);
        }
    }

    /**
     * Hides the action bar title and up arrow so the layout's own title and back button are used;
     * the back button is tinted only once an action bar exists.
     */
    private void setActionBar(){
        if (toolbar != null){
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null){
                ab.setTitle("");
                ab.setDisplayShowTitleEnabled(false);
                ab.setDisplayHomeAsUpEnabled(false);
                Utils.tintIcon(this, R.color.tool_bar_btn, backBtn);
            }
        }
    }

    private void setGridView(ArrayList<ProductInv> data) {

        // In search mode the field stays active and enabled; otherwise the screen returns to the
        // title view.
        if(mIntentConfig.containsKey("isSearch")){
            editSearch.setActivated(true);
            editSearch.setEnabled(true);
        } else {
            initViewSection();
        }

        // A new adapter is built on every call, while page and itemCount keep their values across
        // calls. The one it replaces leaves the event bus.
        if (adapterGrid != null) EventBus.getDefault().unregister(adapterGrid);
        adapterGrid = new AdapterGrid(data, this, widthScreen(), numColumn);
        gridAll.setAdapter(adapterGrid);

        gridAll.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isSearch){
                    return;
                }

                // Loads the next page once the last item is visible and the total has changed
                // since the last load. Example: 30 items, with 24 first visible and 6 visible,
                // gives 30 >= 30; itemCount 0 != 30, so page becomes 1. Later scrolls at 30 items
                // do nothing until the list grows.
                if ((firstVisibleItem + visibleItemCount) >= totalItemCount) {
                    if (itemCount != totalItemCount){
                        itemCount = totalItemCount;
                        page = page + 1;
                        loadNextData(page);
                    }
                }
            }
        });
    }

    /**
     * Errors show a toast. A stock result resumes the pending action recorded by onMessageEvent:
     * an update detail or an item selection.
     */
    private void setObservers(){
        viewModel.showErrorMessage().observe(this,string -> showMessage());
        viewModel.processStockValidation().observe(this, responseModel -> {
            if (responseModel.isAvailable()){
                if (viewModel.getEventType() == MsgEvent.TYPE_UPDATE_DETAIL){
                    processUpdateDetailEvent(viewModel.getEvent());
                }else if (viewModel.getEventType() == MsgEvent.TYPE_ITEM_SELECTED){
                    processItem(viewModel.getProductItem());
                }

                // The pending action is cleared after use, so a later stock result cannot replay
                // it.
                viewModel.setEventType(null);
                viewModel.setEvent(null);
                viewModel.setProductItem(null);
            }else{
                loaded();
                reload();
                ProductUtil.INSTANCE.showStockValidationAlert(this, responseModel.getStock());
            }
        });
    }

    /**
     * Updates the location singleton only when the partner or location differs, and then clears
     * its location to process, so that state belongs to the current partner.
     */
    private void setPartnerInfo(){
        CurLocation curLocation = CurLocation.INSTANCE;
        if(!curLocation.getPartnerId().equals(currentPartnerId) || !curLocation.getCurrentLocation().equals(currentLocation)){
            curLocation.setPartnerId(currentPartnerId);
            curLocation.setCurrentLocation(currentLocation);
            curLocation.setLocationToProcess(null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpViews(){
        if(mIntentConfig.containsKey("isSearch")){
            initSearch();
        }

        // Shows the search field at once but waits 300 ms before focusing it and raising the
        // keyboard.
        searchBtn.setOnClickListener(v -> {
            initSearch();
            editSearch.setActivated(true);
            editSearch.setEnabled(true);
            new Handler().postDelayed(() -> {
                editSearch.setEnabled(true);
                editSearch.requestFocus();
                Utils.showKeyBoard(editSearch, getApplicationContext());
            },300);
        });

        // Returning false lets the grid still scroll and handle clicks after the keyboard is
        // hidden.
        gridAll.setOnTouchListener((v, event) ->{
            InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            return false;
        });

        // Runs last because it needs the presenter from init and the views shown above.
        configLayout();
    }

    /**
     * The dialog cannot be cancelled, so it closes only through the Ready button. That button
     * records the validation and calls presenter.updateDetail directly, without the limit checks
     * and delay of makeValidations.
     */
    private void showRestrictionDialog(ProductModel productModel, int typeAction, Bundle config){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_product_restriction);
        if (dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        AppCompatButton buttonReady = dialog.findViewById(R.id.buttonRestrictionReady);

        buttonReady.setOnClickListener(v -> {
            userManager.setRestrictionValidated(true);
            presenter.updateDetail(productModel, typeAction, config);
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Debounces updates: each call cancels the pending task, so only the last change in a burst is
     * sent. Example: changes at 0 ms and 300 ms produce a single update at 800 ms. The task runs
     * on the Timer's own thread, not the main thread.
     */
    private void startTimer(ProductModel productModel, int typeAction, Bundle config) {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                presenter.updateDetail(productModel, typeAction, config);
            }
        }, 500);
    }

    /**
     * Returns the display width in pixels, which the adapter gets along with the column count.
     */
    private int widthScreen(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        float density  = getResources().getDisplayMetrics().density;
        return width;
    }

    /**
     * The partner id comes from "objectId" in mIntentConfig, which processItem overwrites with the
     * selected item's partner.
     */
    private void validateStock(String productId , Integer quantity){
        String partnerId = mIntentConfig.getString("objectId");
        viewModel.validateStock(partnerId,productId,quantity);
    }

    /**
     * Filtering always starts from the full list and is skipped until data has arrived; the result
     * comes back through listFiltered.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(mProducts != null){
            presenter.filterData(s.toString(), mProducts);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Maps a reason code to an alert. Code 1003 instead asks whether to cancel the current order
     * and, on yes, hands the product and action to presenter.cancelOrder. Codes not listed show
     * nothing.
     */
    @Override
    public void isNotValid(int reason, ProductModel productModel, int typeAction, Bundle config) {
        ExtensionsNavKt.logV("valores");
        ExtensionsNavKt.logV(String.valueOf(reason));
        ExtensionsNavKt.logV(new Gson().toJson(productModel));
        switch (reason){
            case 1007:
                showNoValid(getString(R.string.order_limit_title), getString(R.string.order_limit_product_message));
                break;

            case 1008:
                showNoValid(getString(R.string.rating_sorry),getString(R.string.order_limit_atm));
                break;

            case 1006:
                showNoValid(getString(R.string.order_limit_title), getString(R.string.order_limit_message)+productModel.getQty_limit());
                break;

            case 1011:
                showNoValid(getString(R.string.title_out_of_coverage), getString(R.string.error_cancel_order));
                break;

            case 1003:
                showNoValidOrderOtherPartner(R.string.order_same_partner_message,R.string.order_same_partner_title, productModel, typeAction, config);
                break;

            case 1001:
                showNoValid(getString(R.string.option_required_title), getString(R.string.option_required_message));
                break;

            case 1002:
                showNoValid(getString(R.string.product_close_title, Utils.getEmojiByUnicode(0x1F61E)), getString(R.string.close_message));
                break;
            case 1004:
                showNoValid(getString(R.string.order_active_title), getString(R.string.order_active_message));
                break;
        }

    }

    /**
     * A null list is ignored. A list that arrives before the adapter exists is kept but not shown.
     */
    @Override
    public void listFiltered(ArrayList<ProductInv> listF) {
        mProductsF = listF;
        if(mProductsF != null && adapterGrid != null){
            adapterGrid.setListF(listF);
            adapterGrid.notifyDataSetChanged();
        }
    }

    /**
     * Hides the progress bar and tells item view holders, through a bus event with code 1001, that
     * loading has ended.
     */
    public void loaded() {
        progressBar.setVisibility(View.GONE);
        ProductImageViewHolder.MessageEvent loadingEvent = new ProductImageViewHolder.MessageEvent(1001);
        loadingEvent.isLoading = false;
        EventBus.getDefault().post(loadingEvent);
    }

    /**
     * The first back press while searching only hides the keyboard and leaves search mode; the
     * next one finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if(editSearch.isActivated()){
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null){
                inputManager.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            }
            initViewSection();
        } else {
            finish();
        }
    }

    /**
     * Order matters: the view model must exist before init gives it managers, views are bound
     * before init uses them, setUpViews sends the first request once the presenter exists, and
     * observers come after.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_products);
        viewModel = new ViewModelProvider(this).get(ViewAllProductsViewModel.class);
        ButterKnife.bind(this);
        init();
        setUpViews();
        setObservers();
        setPartnerInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus is registered in onStart but released only here, so events also reach a stopped
        // activity. The grid's adapter leaves it with the screen.
        EventBus.getDefault().unregister(this);
        if (adapterGrid != null) EventBus.getDefault().unregister(adapterGrid);
    }

    /**
     * Starts the order detail service with the given product list and its foreground action, but
     * only when it is not already running.
     */
    @Override
    public void onGetDetail(String productList) {
        if (!OrderDetailService.Companion.isServiceRunning()){
            Intent intent = new Intent(this, OrderDetailService.class);
            intent.putExtra("productList",productList);
            intent.setAction("com.fenrevik.customer.action.startforeground");
            startService(intent);
        }
    }

    /**
     * A long press on a product opens a full-screen dialog with its image URL, name and
     * description.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLongClickProduct(LongClickEvent event){
        FullScreenDialog.ProductObj productObj = new FullScreenDialog.ProductObj(event.getUrl(), event.getName(), event.getDesc());
        new FullScreenDialog(productObj).show(getSupportFragmentManager(), "product");
    }

    /**
     * Handles grid item and order events on the main thread, in posting order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(final MsgEvent event){
        switch (event.type){
            case MsgEvent.TYPE_DELIVERY_DIALOG:
                ExtensionsSignupInviteKt.callDialogFromNav(this, "delivery");
                break;
            case MsgEvent.TYPE_ITEM_SELECTED:
                // The position indexes the current adapter. With variation support one unit is
                // stock-checked first, and the observer later calls processItem.
                ProductInv item = adapterGrid.getItem(event.position);
                if (supportProductVariationProcess) {
                    viewModel.setEventType(MsgEvent.TYPE_ITEM_SELECTED);
                    viewModel.setProductItem(item);
                    validateStock(item.productId, 1);
                } else {
                    processItem(item);
                }
                break;
            case MsgEvent.TYPE_NO_INVENTORY:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.product_not_available));
                    builder.setMessage(getString(R.string.no_inventory_msg));
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.show();
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;

            // The stock check runs only for a quantity above 0, so removing a product to zero
            // skips it. The order button stays disabled, with progress shown, until updateView
            // re-enables it.
            case MsgEvent.TYPE_UPDATE_DETAIL:
                CurLocation.INSTANCE.setCurrentLocation(currentLocation);
                if (supportProductVariationProcess && event.productModel.getQuantity() > 0) {
                    viewModel.setEventType(MsgEvent.TYPE_UPDATE_DETAIL);
                    viewModel.setEvent(event);
                    validateStock(event.productModel.getId(),event.productModel.getQuantity());
                } else {
                    processUpdateDetailEvent(event);
                }
                viewOrderBtn.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Refreshes the order state when the screen returns, for example from the options or summary
     * screens, and reapplies the current filter text.
     */
    @Override
    public void onResume() {
        super.onResume();
        setPartnerInfo();
        reload();
        updateView();
        current_qty_product = orderManager.getOrderQty();
        presenter.filterData(editSearch.getText().toString(), mProducts);
        if(isElasticSearchInProgress){
            edtSearchElastic.getText().clear();
            gridAll.requestFocus();
            ExtensionsAppKt.hideorShowKeyboard(edtSearchElastic, false);
            isElasticSearchInProgress = !isElasticSearchInProgress;
        }

    }

    /**
     * onStart runs on every return to the foreground while registration lasts until onDestroy, and
     * EventBus throws on a second register of the same subscriber, hence the check. Registering
     * also delivers the last sticky MessageEvent.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both the back and delete buttons route to onBackPressed.
     */
    @OnClick({R.id.back_btn, R.id.delete_btn})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void reload() {
        presenter.refreshData();
        presenter.getDetail();
    }

    /**
     * A local copy is kept so setPartnerInfo and the update detail handler can compare with or
     * restore the singleton.
     */
    @Override
    public void setCurrentLocation(String location) {
        CurLocation.INSTANCE.setCurrentLocation(location);
        currentLocation = location;
    }

    /**
     * An empty or null result keeps the previous list and shows the error toast; otherwise the
     * list replaces mProducts and the grid is rebuilt.
     */
    @Override
    public void setData(ArrayList<ProductInv> products) {
        progressBar.setVisibility(View.GONE);
        if(products != null && products.size() > 0){
            mProducts = products;
            setGridView(products);
        } else showMessage();
        loaded();
        requestProduct = false;
    }

    /**
     * Posts the static sections as a sticky event. isFirst is cleared so the section handler
     * builds the grid once from them.
     */
    @Override
    public void setProductAll(ArrayList<ProductInv> prodAll) {
        mProducts = prodAll;
        isFirst = false;
        EventBus.getDefault().postSticky(new MessageEvent(sharedSections));
    }

    @Override
    public void showMessage() {
        Toast.makeText(this, getString(R.string.occurred), Toast.LENGTH_SHORT).show();
        loaded();
        requestProduct = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * Gives the presenter this activity as its Context.
     */
    public @Override Context getActivityContext() {
        return this;
    }
    /**
     * Assigned in the constructor; launches the search screen from the elastic search focus
     * listener.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Any exception from building or showing the alert is printed and swallowed.
     */
    public void showNoValid(String title, String message){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title).setMessage(message);
            builder.setPositiveButton(R.string.OK, null);
            builder.show();
        }catch (Exception exception){
            exception.printStackTrace();
        }

    }

    /**
     * Yes cancels the current order through the presenter, passing the product and action; No only
     * closes the dialog.
     */
    public void showNoValidOrderOtherPartner(int message, int title, ProductModel productModel, int typeAction, Bundle config){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message).setTitle(title);
            builder.setPositiveButton(R.string.Si, (dialog, which) -> presenter.cancelOrder(productModel, typeAction, config));
            builder.setNegativeButton(R.string.NO, null);
            builder.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the view-order bar only when the presenter has an order for the partner in "objectId",
     * redraws the grid with current quantities, and re-enables the order button.
     */
    @Override
    public void updateView() {
        loaded();
        if(presenter.hasOrder(mIntentConfig.getString("objectId"))){
            viewOrderWrapper.setVisibility(View.VISIBLE);
            presenter.setViewOrderBtn();
        } else {
            viewOrderWrapper.setVisibility(View.GONE);
        }
        if (adapterGrid != null)
            adapterGrid.notifyDataSetChanged();
        viewOrderBtn.setEnabled(true);
    }

    @Override
    public Button getViewOrderBtn() {
        return viewOrderBtn;
    }

    @Override
    public void noDataToUpdate() {
        loaded();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Static, so it is shared across instances; every MessageEvent construction overwrites it.
     */
    public static ArrayList<ArrayList<ProductInv>> sharedSections;
    /**
     * Carries product sections, grouped as lists, to the sticky handler below.
     */
    public static class MessageEvent{

        public ArrayList<ArrayList<ProductInv>> productSections;

        public MessageEvent(ArrayList<ArrayList<ProductInv>> productSections) {
            this.productSections = productSections;
            ViewAllProductsActivity.sharedSections = productSections;
        }
    }

    /**
     * Bus message from grid items. type selects the case; position is used for item selection, and
     * productModel and typeAction are used for quantity updates.
     */
    public static class MsgEvent{

        public static final int TYPE_DELIVERY_DIALOG = 2000;

        public static final int TYPE_NO_INVENTORY = 1003;
        public static final int TYPE_UPDATE_DETAIL = 1004;
        public static final int TYPE_ITEM_SELECTED = 1002;

        public int type;
        public int position;
        public int typeAction;
        public ProductModel productModel;
        public int item;

        public MsgEvent(int type) {
            this.type = type;
        }
    }

    /**
     * Rebuilds the list from product sections for the "NETFLIX" layout only. Being sticky, it also
     * runs on registration with the last posted sections.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent event){

        if(!mIntentConfig.containsKey("layout") || mIntentConfig.getString("layout") == null){
            return;
        }

        if(!mIntentConfig.get("layout").equals("NETFLIX")){
            return;
        }

        mProducts = new ArrayList<>();

        // The order detail lines used below to mark each product's quantity.
        List<ProductModel> detail = presenter.getDetail();

        // With a section position, only type 3 items of that section are taken. Otherwise,
        // whole sections whose first item is type 3 are taken, which requires each section to be
        // non-empty.
        if(position > -1){
            for (int i = 0; i < event.productSections.get(position).size(); i++) {
                if(event.productSections.get(position).get(i).type == 3){
                    mProducts.add(event.productSections.get(position).get(i));
                }
            }

        } else {
            for (int i = 0; i < event.productSections.size(); i++) {
                if(event.productSections.get(i).get(0).type == 3){
                    mProducts.addAll(event.productSections.get(i));
                }
            }
        }


        // For each product, the detail lines are scanned until a line with its id is found. A
        // mismatch before the match sets 0, and the match then overwrites it. Example: lines [A,
        // B] and product B gives 0 at A, then B's quantity and id. A product with no line ends at
        // 0.
        if(detail.size() > 0){

            for (int i = 0; i < mProducts.size(); i++) {

                ProductInv prod = mProducts.get(i);

                for (int j = 0; j < detail.size(); j++) {

                    if(prod.productId.equals(detail.get(j).getId())){

                        prod.current_qty = detail.get(j).getQuantity();
                        prod.unique_id = detail.get(j).get_id();
                        j = detail.size();
                    } else {
                        prod.current_qty = 0;
                    }
                }
            }

        } else {
            for (int i = 0; i < mProducts.size(); i++) {
                mProducts.get(i).current_qty = 0;
            }
        }

        // The grid is built only when setProductAll has cleared isFirst, and isFirst is then set
        // back.
        if(mProducts != null && !isFirst){
            setGridView(mProducts);
            isFirst = true;
        }

    }

    /**
     * Applies the service's finished product changes to the local products through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFinishTransactions(OrderDetailService.UpdateDetailEvent event){
        presenter.updateLocalProducts(event.getProductList(),event.getProductModel(),event.getAction());
    }

    /**
     * A rejection from the service is shown with the same alerts as a local check, using the
     * current config.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onNotValidOrder(OrderDetailService.NotValidOrderEvent event){
        isNotValid(event.getReason(),event.getProductModel(),event.getAction(),mIntentConfig);
    }

}
