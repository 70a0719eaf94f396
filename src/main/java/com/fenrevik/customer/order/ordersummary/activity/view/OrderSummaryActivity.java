/*
 * Shows the items of a pending order and lets the user edit, delete or add products, cancel the
 * order, change the pickup location, or go on to payment. The activity is the view half of a
 * presenter pair: OrderSummaryPresenter, with its HugoOrderManager, owns the item list and the
 * checks, and calls back through the IPresenterToView methods here. The inner adapter asks the
 * presenter for every count, view type and binding. OrderSummaryViewModel loads order detail and
 * updates the delivery type, and its observers drive presenter reloads or the location picker. A
 * shared mDisabled flag, set while loading, swallows touches and blocks back navigation.
 * Capability flags read from the launch extras are passed on to the product list and payment
 * screens.
 */
package com.fenrevik.customer.order.ordersummary.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.feed.data.util.FavoriteCacheService;
import com.fenrevik.customer.architecture.features.home.HomeHostActivity;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogFragment;
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.appsflyer.AppFlyerExtensionsKt;
import com.fenrevik.customer.common.clevertap.CleverTapExtensionsKt;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.location.CurLocation;
import com.fenrevik.customer.order.orderprocess.location.LocationSelectionActivity;
import com.fenrevik.customer.order.orderprocess.location.models.Location;
import com.fenrevik.customer.order.ordersummary.activity.IOrderSummary;
import com.fenrevik.customer.order.ordersummary.activity.OrderSummaryPresenter;
import com.fenrevik.customer.order.ordersummary.activity.view.recyclerview.BaseViewHolder;
import com.fenrevik.customer.partner.options.activity.view.ProductOptionsActivity;
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;
import com.fenrevik.customer.payment.type_select.PaymentTypesSelectionKtxActivity;
import com.fenrevik.customer.register.email_register.EmailRegisterActivity;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class OrderSummaryActivity extends BaseActivity implements IOrderSummary.IPresenterToView {

    private static final String TAG = "OrderSummaryActivity";
    /**
     * Request code for payment selection started from the decline button of the similar-products
     * dialog; onActivityResult handles it.
     */
    public static final int REQUEST_CODE_SUMMARY = 0;
    /**
     * Request code for the name/email registration screen, used by goToProcess and the decline
     * path of the similar-products dialog.
     */
    public static final int REQUEST_CODE_EMAIL = 1;

    @BindView(R.id.container)
    RelativeLayout mContainer;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.summary)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    ProgressBar mLoadingView;
    @BindView(R.id.processOrderBtn)
    Button mProcessBtn;
    @BindView(R.id.imgCancelOrder)
    ImageButton mCancelOrderButton;
    @BindView(R.id.textViewCancelOrder)
    TextView mTextViewCancelOrder;
    @BindView(R.id.textViewCommerceName)
    TextView mTextViewCommerceName;
    @BindView(R.id.textViewCommerceCategory)
    TextView mTextViewCommerceCategory;
    @BindView(R.id.circleImageView)
    CircleImageView mCircleImageView;
    @BindView(R.id.back_arrow_btn)
    ImageButton mBackArrowBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.layout_similar_products)
    LinearLayout layoutSimilarProducts;
    @BindView(R.id.switchSimilarProduct)
    SwitchCompat switchSimilarProduct;
    @BindView(R.id.panic_mode_layout)
    LinearLayout panicModeLayout;
    @BindView(R.id.textViewPanic)
    TextView textViewPanic;
    @BindView(R.id.stockValidationBanner)
    LinearLayout stockValidationBanner;
    @BindView(R.id.btnCloseDisclaimer)
    ImageView btnCloseDisclaimer;
    @BindView(R.id.process_wrapper)
    LinearLayout mProcessWrapper;
    @BindView(R.id.buttonChangeLocation)
    Button mChangeLocationBtn;
    private RecyclerView.Adapter mAdapter;
    /**
     * While true, dispatchTouchEvent consumes every touch and onBackPressed ignores back, unless
     * the screen was opened from partner products. loading(true) sets it and loaded() clears it.
     */
    private boolean mDisabled;
    /**
     * Stays "" when the intent has no extras. If extras exist without "comingFrom", getString
     * returns null, which is why each comparison checks for null first.
     */
    private String comingFrom = "";
    /**
     * Mirrors the similar-products switch. goToProcess stops to ask the user only when this is
     * false and showAcceptSimilarProducts is true.
     */
    private boolean acceptSimilarProducts = true;
    /**
     * Becomes true once the presenter calls showLayoutSimilarProducts; until then the switch state
     * never blocks processing.
     */
    private boolean showAcceptSimilarProducts = false;
    /**
     * Capability flags copied from the launch extras in onCreate and forwarded to
     * PartnerProductsActivity and the payment screen. All stay false when the intent carries no
     * extras.
     */
    private boolean canOnDemand = false;
    private boolean canSchedule = false;
    private boolean canTakeout = false;
    private boolean allowOnlyScheduleOrders = false;

    /**
     * Count and subtotal strings pushed by the presenter through getNumberOrders/getSubTotal; they
     * are read only by the analytics events sent after payment is opened.
     */
    public String numberOrders = "0";
    public String subTotal = "0.00";
    /**
     * Product rows of the order, rebuilt by DataProducts; null until the presenter first calls it.
     */
    public ArrayList<SummaryItem> selectedItems;
    private IOrderSummary.IViewToPresenter mPresenter;
    private HugoUserManager userManager;
    private OrderSummaryViewModel viewModel;
    /**
     * Koin lazy injection; the service is resolved on the first getValue(), in addMoreToOrder.
     */
    private Lazy<FavoriteCacheService> favoriteCacheService = KoinJavaComponent.inject(FavoriteCacheService.class);

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    public ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only a successful result carrying a parcelable "location_to_process" changes
                // anything; a cancel or empty result leaves the order as it was.
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    Location locationToProcess = result.getData().getParcelableExtra("location_to_process");
                    if (locationToProcess != null) {
                        // Clears the presenter's initial delivery type before the new location is
                        // stored and the delivery type is switched to takeout.
                        mPresenter.resetInitialDeliveryType();
                        CurLocation.INSTANCE.setLocationToProcess(locationToProcess);
                        HashMap<String, Object> deliveryMap = new HashMap<>();
                        deliveryMap.put("location_id", locationToProcess.getId());
                        deliveryMap.put("location_name", locationToProcess.getName());
                        deliveryMap.put("location_address",locationToProcess.getAddress());
                        // Sends the chosen location's id, name and address as the takeout delivery
                        // data, then reloads the order so the summary reflects the new location.
                        viewModel.updateDeliveryType(DeliveryType.TakeOut.getStringValue(), deliveryMap);
                        mPresenter.loadOrderDetail(mPresenter.getOrderId(), comingFrom);
                    }
                }
            });

    /**
     * Reached from the change-location button and when the view model reports
     * restoreVariationResult as successful.
     */
    private void changeLocation() {
        Intent locationChooser = new Intent(this, LocationSelectionActivity.class);
        locationLauncher.launch(locationChooser);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Holds no data of its own: size, view types and binding all come from the presenter, so after
     * the presenter changes its list the screen must call notifyDataSetChanged (see
     * dataHasChange).
     */
    public class SummaryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private SummaryAdapter() {

        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            mPresenter.bindViewHolder(holder, position);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return mPresenter.createViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            return mPresenter.getItemsCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The item's type field selects the holder the presenter creates; DataProducts treats
            // type 1 as a product row.
            return mPresenter.getItem(position).type;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When disabled, the short-circuit returns true without calling super, so the event counts
        // as handled and no view receives it.
        return mDisabled || super.dispatchTouchEvent(ev);
    }

    private void eventAppFlyer() {
        AppFlyerExtensionsKt.processProductAppFlyer(mPresenter.getPartnerName(), numberOrders, subTotal);
    }

    private void eventCleverTap() {
        CleverTapExtensionsKt.processProduct(selectedItems, mPresenter.getPartnerName(), numberOrders, subTotal, userManager);
    }

    /**
     * Checks run in a fixed order: the similar-products prompt, then the name/email update, then
     * minimum order, login and territory. Only when all pass is payment opened with the order id,
     * followed by the CleverTap and AppsFlyer events. If the user is not logged in, nothing
     * happens.
     */
    private void goToProcess() {
        // Returns after showing the dialog; its accept button re-enters this method with the
        // switch on, so this branch is skipped the second time.
        if (!acceptSimilarProducts && showAcceptSimilarProducts) {
            showDialogAcceptSimilarProducts();
            return;
        } else if(userManager.getNeedUpdateNameEmail()) {
            startActivityForResult(new Intent(this, EmailRegisterActivity.class), REQUEST_CODE_EMAIL);
            return;
        }
        // A null presenter falls through to the general error message.
        if (mPresenter != null) {
            if (mPresenter.minOrderValid()) {
                if (HugoUserManager.isUserLogged()) {
                    if (mPresenter.verifyTerritory()) {
                        Intent intent = new Intent(this, PaymentTypesSelectionKtxActivity.class);
                        intent.putExtra("comingFrom", "summary");
                        intent.putExtra("order_id", mPresenter.getOrderId());
                        startActivity(intent);
                        eventCleverTap();
                        eventAppFlyer();
                    } else {
                        showMessage(getString(R.string.no_match_territory_message));
                    }
                }
            } else {
                showMinOrderAlert();
            }
        } else {
            showMessage(getString(R.string.message_general_error));
        }
    }

    private void setObservers() {
        // The observer lambdas read mPresenter when they run, not when registered, so they can be
        // set up before setupMVP assigns it.
        viewModel.restoreVariationResult().observe(this, success -> {
            if (success) {
                changeLocation();
            }
        });

        // Completion of the view model's load triggers the presenter's load of the same order, so
        // the list is refreshed after each viewModel.loadOrderDetail call.
        viewModel.completeLoadOrderDetail().observe(this, success -> {
            mPresenter.loadOrderDetail(mPresenter.getOrderId(), comingFrom);
        });

        viewModel.showError().observe(this, error -> showMessage(getString(R.string.message_general_error)));
    }

    /**
     * Presenter and order manager reference each other: the manager gets the presenter as its
     * callback, and the presenter receives the manager through a setter.
     */
    private void setupMVP() {
        OrderSummaryPresenter orderSummaryPresenter = new OrderSummaryPresenter(this);
        orderSummaryPresenter.setOrderManager(new HugoOrderManager(this, orderSummaryPresenter));
        userManager = new HugoUserManager(this);
        mPresenter =  orderSummaryPresenter;
    }

    /**
     * Must run after setupMVP because the header reads the partner name, keys, id and logo from
     * the presenter.
     */
    private void setupView() {
        mAdapter = new SummaryAdapter();
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mTitle.setText(R.string.order_summary_activity_label);
            mTextViewCommerceName.setText(mPresenter.getPartnerName());
            mTextViewCommerceCategory.setText(mPresenter.getPartnerKeys());
            // The logo path is "partner/<partnerId>/logo/__132-88-44__/<logo>". For example,
            // partner "p1" with logo "a.png" gives "partner/p1/logo/__132-88-44__/a.png", resolved
            // by AssetsUrl with size 128.
            String logoUrl = AssetsUrl.getInstance().getAssetUrl(getContext(),
                    "partner/" + mPresenter.getPartnerId() + "/logo/__132-88-44__/" +mPresenter.getPartnerLogo(), 128);
            ImageViewBindingAdapterKt.setImageGlide(mCircleImageView, logoUrl, null, true);
            Utils.tintIcon(this, R.color.tool_bar_btn
                    , mBackArrowBtn);
            mBackArrowBtn.setOnClickListener(v -> onBackPressed());
        }
        // Keeps the presenter and the local flag in step. The listener also fires when
        // showLayoutSimilarProducts or the dialog's accept button call setChecked with a different
        // state.
        switchSimilarProduct.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mPresenter.setAcceptSimilarProducts(true);
            } else {
                mPresenter.setAcceptSimilarProducts(false);
            }
            acceptSimilarProducts = isChecked;
        });
    }

    /**
     * Offers three exits: close only dismisses; accept turns the switch on (which updates both
     * flags through its listener) and retries goToProcess; decline keeps the switch off and runs
     * the remaining checks itself.
     */
    private void showDialogAcceptSimilarProducts() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_accept_similar_products);
        ImageButton buttonCloseDialog = dialog.findViewById(R.id.buttonCloseDialog);
        Button buttonAcceptSimilarProducts = dialog.findViewById(R.id.buttonAcceptSimilarProducts);
        Button buttonNoAcceptSimilarProducts = dialog.findViewById(R.id.buttonNoAcceptSimilarProducts);

        // Clears the window background so only the layout's own shape is drawn.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        buttonCloseDialog.setOnClickListener(v -> dialog.dismiss());
        buttonAcceptSimilarProducts.setOnClickListener(v -> {
            switchSimilarProduct.setChecked(true);
            dialog.dismiss();
            goToProcess();
        });
        // Declining does not change acceptSimilarProducts, so pressing process again shows this
        // dialog again.
        buttonNoAcceptSimilarProducts.setOnClickListener(v -> {
            dialog.dismiss();
            if(userManager.getNeedUpdateNameEmail()) {
                startActivityForResult(new Intent(getContext(), EmailRegisterActivity.class), REQUEST_CODE_EMAIL);
            } else if (mPresenter.minOrderValid()) {
                if (HugoUserManager.isUserLogged()) {
                    if (mPresenter.verifyTerritory()) {
                        Intent intent = new Intent(this, PaymentTypesSelectionKtxActivity.class);
                        intent.putExtra("comingFrom", "summary");
                        intent.putExtra("can_schedule_orders", canSchedule);
                        // Unlike goToProcess, this path passes can_schedule_orders instead of
                        // order_id and waits for a result, which onActivityResult handles under
                        // REQUEST_CODE_SUMMARY.
                        startActivityForResult(intent, REQUEST_CODE_SUMMARY);
                    } else {
                        showMessage(getString(R.string.no_match_territory_message));
                    }
                }
            } else {
                showMinOrderAlert();
            }
        });
        // Not cancelable, so the user must pick one of the three buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void DataProducts(ArrayList<SummaryItem> mProductItems) {
        selectedItems = new ArrayList<>();
        // Each call replaces the list; only items of type 1 are kept, for the CleverTap event. For
        // example, items of types [0,1,1,2] give two selected items.
        if (mProductItems.size() > 0) {
            selectedItems.clear();
            for (int position = 0; position < mProductItems.size(); position++) {
                if (mProductItems.get(position).type == 1) {
                    selectedItems.add(mProductItems.get(position));
                }
            }
        }
    }

    @Override
    public void addMoreToOrder(Bundle bundleOrderItems) {
        // Marks the favorite cache as being in a special flow before the product list opens.
        favoriteCacheService.getValue().setSpecialFlow(true);
        final Intent intentPartnerProductsAcitivty = new Intent(this, PartnerProductsActivity.class);
        bundleOrderItems.putBoolean("can_on_demand_orders", canOnDemand);
        bundleOrderItems.putBoolean("can_schedule_orders", canSchedule);
        bundleOrderItems.putBoolean("can_takeout_orders", canTakeout);
        bundleOrderItems.putBoolean("allow_only_scheduled", allowOnlyScheduleOrders);
        bundleOrderItems.putBoolean("support_product_variation_process", mPresenter.getSupportProductVariationProcess());
        bundleOrderItems.putBoolean("search_by_tags", mPresenter.getSupportElasticSearch());
        bundleOrderItems.putBoolean("is_favorite", mPresenter.getPartnerFavorite());
        bundleOrderItems.putBoolean("reload_components", false);
        bundleOrderItems.putString("from", "summary");
        intentPartnerProductsAcitivty.putExtras(bundleOrderItems);
        // With CLEAR_TOP, if PartnerProductsActivity is already in the task, the activities above
        // it, this one included, are closed and the list is brought to the top.
        intentPartnerProductsAcitivty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The service filter is taken from the "category" entry that the presenter put in the
        // bundle.
        new PartnerManager(this).setServiceFilter(bundleOrderItems.getString("category"));
        startActivity(intentPartnerProductsAcitivty);
    }

    @Override
    public void dataHasChange() {
        mAdapter.notifyDataSetChanged();
        // An empty order leaves nothing to show: loaded() clears mDisabled first, because
        // onBackPressed would otherwise ignore the call while loading.
        if (mPresenter.getItemsCount() == 0) {
            loaded();
            mDisabled = false;
            this.onBackPressed();
        }
    }

    @Override
    public void editProductOptions(int pos, Bundle bundleUserMarker) {
        SummaryItem productItems = mPresenter.getItem(pos);
        final Intent intentProductOptionsActivity = new Intent(this, ProductOptionsActivity.class);
        bundleUserMarker.putString("name", mPresenter.getPartnerName());
        bundleUserMarker.putString("product_name", productItems.name);
        bundleUserMarker.putString("product_desc", productItems.desc);
        bundleUserMarker.putString("extra_description", productItems.extra_description);
        bundleUserMarker.putDouble("product_price", productItems.price);
        bundleUserMarker.putString("product_id", productItems.productId);
        bundleUserMarker.putString("product_category", productItems.category);
        bundleUserMarker.putLong("order_id", mPresenter.getOrderId());
        bundleUserMarker.putString("product_unique_id", productItems.uniqueId);
        bundleUserMarker.putInt("qty_limit", productItems.qty_limit);
        bundleUserMarker.putString("product_img", productItems.img);
        bundleUserMarker.putStringArrayList("product_gallery", productItems.gallery);
        bundleUserMarker.putString("objectId", mPresenter.getPartnerId());
        bundleUserMarker.putString("sku", productItems.sku);
        bundleUserMarker.putDouble("original_price", productItems.original_price);
        // code_type is added only when present, so the options screen sees no key rather than a
        // null value.
        if (productItems.code_type != null) {
            bundleUserMarker.putString("code_type", productItems.code_type);
        }
        intentProductOptionsActivity.putExtras(bundleUserMarker);
        startActivity(intentProductOptionsActivity);
        // Finishing removes this summary from the back stack while the options screen edits the
        // item.
        finish();
    }

    @Override
    public void loaded() {
        mDisabled = false;
        // The spinner is hidden only while attached to a window; any exception from hiding it is
        // logged instead of thrown.
        if (ViewCompat.isAttachedToWindow(mLoadingView)) {
            try {
                mLoadingView.setVisibility(View.GONE);
            } catch (Exception er) {
                ExtensionsNavKt.logV(er.getMessage());
            }
        }
    }

    @Override
    public void loading(boolean disable) {
        // Passing false shows the spinner but leaves mDisabled as it was; it does not re-enable
        // touches.
        if (disable) {
            mDisabled = true;
        }
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingError(String error) {
        // The error text is not shown. The snackbar stays until the user taps retry, which reloads
        // the order through the presenter.
        Snackbar.make(mContainer, R.string.error_loading_options, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, v -> mPresenter.loadOrderDetail(mPresenter.getOrderId(), comingFrom)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_SUMMARY is handled here; other codes, REQUEST_CODE_EMAIL included,
        // only go to super.
        switch (requestCode) {
            case REQUEST_CODE_SUMMARY:
                if (resultCode == RESULT_OK) {
                    // The territory is checked again on return before payment is reopened with
                    // CLEAR_TOP.
                    if (mPresenter.verifyTerritory()) {
                        Intent intent = new Intent(this, PaymentTypesSelectionKtxActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("comingFrom", "summary");
                        intent.putExtra("can_schedule_orders", canSchedule);
                        startActivity(intent);
                    } else {
                        showMessage(getString(R.string.no_match_territory_message));
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // From the splash screen there is nothing to go back to, so home is started in a fresh
        // task and this activity finishes, even while disabled.
        if(comingFrom != null && comingFrom.equals("splash")){
            Intent backToHome = new Intent(this, HomeHostActivity.class);
            backToHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(backToHome);
            finish();
            return;
        }
        // Back is ignored during loading, except when the screen was opened from partner products.
        if (!mDisabled || (comingFrom != null && comingFrom.equals("coming_from_partner_products"))) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        ButterKnife.bind(this);
        // The view model is created and observed before the presenter exists; see setObservers for
        // why this order works.
        viewModel = new ViewModelProvider(this).get(OrderSummaryViewModel.class);
        setObservers();
        setupMVP();
        setupView();
        // Extras are read after setupView, which does not use them. Without extras the capability
        // flags keep their false defaults, while canOnDemand defaults to true only when extras
        // exist.
        if (getIntent().getExtras() != null) {
            comingFrom = getIntent().getExtras().getString("comingFrom");
            canOnDemand = getIntent().getExtras().getBoolean("can_on_demand_orders", true);
            canSchedule = getIntent().getExtras().getBoolean("can_schedule_orders", false);
            canTakeout = getIntent().getExtras().getBoolean("can_takeout_orders", false);
            allowOnlyScheduleOrders = getIntent().getExtras().getBoolean("allow_only_scheduled", false);
        }

        mBackArrowBtn.setOnClickListener(v -> onBackPressed());
        mCancelOrderButton.setOnClickListener(v -> showCancelOrderAlert());
        mLoadingView.setVisibility(View.VISIBLE);
        mProcessBtn.setText(getResources().getString(R.string.process_order));
        // The process button starts disabled; getProcessBtn exposes it through the view interface.
        mProcessBtn.setEnabled(false);
        mProcessBtn.setOnClickListener(v -> {
            goToProcess();
        });
        mTextViewCancelOrder.setOnClickListener(v -> showCancelOrderAlert());
        btnCloseDisclaimer.setOnClickListener(v -> panicModeLayout.setVisibility(View.GONE));
        mChangeLocationBtn.setOnClickListener(v -> changeLocation());
        // Starts the load; the completeLoadOrderDetail observer then has the presenter load the
        // order detail.
        viewModel.loadOrderDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These static flags on HugoOrderManager are cleared before they are acted on, so each
        // takes effect on one resume only.
        if (HugoOrderManager.isOrderCancelFromProcess) {
            HugoOrderManager.isOrderCancelFromProcess = false;
            this.onBackPressed();
        }
        // After a stock issue reported elsewhere, touches are disabled and the order is reloaded.
        if (HugoOrderManager.isOrderStockFromProcess) {
            loading(true);
            HugoOrderManager.isOrderStockFromProcess = false;
            viewModel.loadOrderDetail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the spinner so it is not left visible when the screen returns.
        mLoadingView.setVisibility(View.GONE);
        mPresenter.onStop();
    }

    @Override
    public void showCancelOrderAlert() {
        try {
            // The dialog's positive action cancels the order through the presenter; the negative
            // action does nothing further. Any failure while building or showing the dialog is
            // printed and swallowed.
            DynamicDialogProperties properties = new DynamicDialogProperties(
                    getString(R.string.cancel_order_title),
                    getString(R.string.cancel_order_message),
                    null,
                    true,
                    R.drawable.ic_dialog_clear,
                    R.color.sandy_brown,
                    R.string.dynamic_dialog_continue,
                    R.string.cancel_label,
                    () -> {
                        mPresenter.cancelOrder();
                        return Boolean.TRUE;
                    },
                    () -> Boolean.TRUE,
                    new ObservableField<String>(),
                    false
            );
            DynamicDialogFragment.Companion.show(getSupportFragmentManager(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDeleteAlert(final int pos) {
        try {
            // pos is captured by the confirm lambda, so the product at that adapter position is
            // deleted only if the user confirms.
            DynamicDialogProperties properties = new DynamicDialogProperties(
                    getString(R.string.delete_product_order_title),
                    getString(R.string.delete_product_order_message),
                    null,
                    true,
                    R.drawable.ic_dialog_clear,
                    R.color.sandy_brown,
                    R.string.Si,
                    R.string.NO,
                    () -> {
                        mPresenter.deleteProduct(pos);
                        return Boolean.TRUE;
                    },
                    () -> Boolean.TRUE,
                    new ObservableField<String>(),
                    false
            );
            DynamicDialogFragment.Companion.show(getSupportFragmentManager(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialogFreeDelivery() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.summary_first_install_msg).setTitle(R.string.summary_first_install_title);
            builder.setPositiveButton(R.string.OK, (dialog, id) -> dialog.dismiss());
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLayoutSimilarProducts(boolean acceptSimilarProduct) {
        showAcceptSimilarProducts = true;
        acceptSimilarProducts = acceptSimilarProduct;
        layoutSimilarProducts.setVisibility(View.VISIBLE);
        switchSimilarProduct.setChecked(acceptSimilarProduct);
    }

    public void showMessage(String message) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.understood, (dialog, id) -> dialog.dismiss());
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessageLimit(int limitCantProduct) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The limit is placed between two string resources, e.g. a limit of 5 gives
            // "<product_limit> 5 <productos>".
            builder.setMessage(getString(R.string.product_limit) + " " + limitCantProduct + " " + getString(R.string.productos));
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.understood, (dialog, id) -> dialog.dismiss());
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMinOrderAlert() {
        // A local HugoUserManager, separate from the field, supplies the currency symbol.
        HugoUserManager userManager = new HugoUserManager(this);
        // The message format gets the currency symbol and then the partner's minimum order, in
        // that order.
        String alertMessage = String.format(getResources().getString(R.string.summary_min_order_message), userManager.getSymbol(), mPresenter.getMinOrderForPartner());
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(alertMessage).setTitle(R.string.summary_min_order_title);
            builder.setPositiveButton(R.string.OK, null);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showModePanic(boolean isPanicMode, int maxMinsPrepTime) {
        if (isPanicMode) {
            panicModeLayout.setVisibility(View.VISIBLE);
            // The preparation time is passed to the label as a string, e.g. 45 becomes "45".
            textViewPanic.setText(getString(R.string.feed_panic_label_general, Integer.toString(maxMinsPrepTime)));
        } else {
            panicModeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStockValidationBanner(boolean shouldShowPanic) {
        // The flag controls only the stock validation banner; the panic layout is handled by
        // showModePanic.
        if (shouldShowPanic) {
            stockValidationBanner.setVisibility(View.VISIBLE);
        } else {
            stockValidationBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Button getProcessBtn() {
        return mProcessBtn;
    }

    /**
     * Although named as a getter, it stores the order count string supplied by the presenter.
     */
    @Override
    public void getNumberOrders(String orders) {
        numberOrders = orders;
    }

    /**
     * Stores the subtotal string supplied by the presenter for the analytics events.
     */
    @Override
    public void getSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    @Override
    public void showChangeLocationButton(boolean show) {
        mChangeLocationBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
