/*
 * Shows the selectable options of one product and adds the product to, or updates it in, the
 * user's order. onCreate takes the launching intent's extras as a shared config Bundle and wires
 * an OptionsPresenter, an OptionsManager, a HugoOrderManager and a view model around it. It then
 * asks the presenter to load options, which the adapter reads back through the presenter. The add
 * button needs a logged-in user; with variation support it first runs a view-model stock check
 * whose LiveData result either continues to the presenter's validateState or shows a stock alert.
 * The presenter answers through the IPresenterToView callbacks, which show dialogs, may insert a
 * schedule confirmation and date picker, and navigate away once the product is added or updated.
 */
package com.fenrevik.customer.partner.options.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.snackbar.Snackbar;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.clevertap.CleverTapExtensionsKt;
import com.fenrevik.customer.common.extensions.ExtensionsSignupInviteKt;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.OptionsManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay;
import com.fenrevik.customer.order.orderprocess.activity.view.SchedulePickerDialog;
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity;
import com.fenrevik.customer.partner.ScheduleAlertDialog;
import com.fenrevik.customer.partner.models.ScheduleInfo;
import com.fenrevik.customer.partner.models.ValidateStockModel;
import com.fenrevik.customer.partner.options.activity.IOptions;
import com.fenrevik.customer.partner.options.activity.OptionsPresenter;
import com.fenrevik.customer.partner.options.activity.view.recyclerview.BaseViewHolder;
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;
import com.fenrevik.customer.services.OrderDetailService;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ProductOptionsActivity extends BaseActivity implements IOptions.IPresenterToView {

    /**
     * Used only as the log tag when hiding the spinner fails in loaded().
     */
    private static final String TAG = "ProductOptionsActivity";
    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.back_arrow_btn) ImageButton mBackArrowBtn;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.container) RelativeLayout mContainer;
    @BindView(R.id.loadingView) ProgressBar mLoadingView;
    @BindView(R.id.options) RecyclerView mRecyclerView;
    @BindView(R.id.addToOrderBtn) Button mAddToOrderBtn;
    @BindView(R.id.title) TextView mTitle;

    /**
     * Created in setupMVP and shared with both the presenter and the view model; analytics and
     * CleverTap events also read currency, country and subscription data from it.
     */
    public HugoUserManager userManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * Extras of the launching intent. This same Bundle object is handed to the presenter in
     * setupMVP and returned by getIntentConfig, and this class later writes schedule and reload
     * keys into it.
     */
    private Bundle mIntentConfig;
    private IOptions.IViewToPresenter mPresenter;
    /**
     * Set by loading(true) and cleared by loaded(); while true, dispatchTouchEvent consumes every
     * touch and onBackPressed falls through to the default back behaviour.
     */
    private boolean mDisabled;
    private ProductOptionsViewModel viewModel;
    public PartnerManager partnerManager;
    /**
     * Quantity string pushed in by the presenter through getCantOrder; it stays "0" until then and
     * is sent with the add-product CleverTap event.
     */
    private String cantOrderFinal = "0";
    /**
     * Read from the extras; chooses the stock-check path on the add button and is passed on to
     * OrderSummaryActivity.
     */
    private boolean supportProductVariationProcess = false;
    /**
     * The value "coming_from_deep_link" makes both navigation paths forward the whole config to
     * PartnerProductsActivity.
     */
    private String comingFrom = "";

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so layout inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_options);
        // The view model must exist before setupMVP, which injects the managers into it.
        viewModel = new ViewModelProvider(this).get(ProductOptionsViewModel.class);
        // Must be read before setupMVP, because presenter.setConfig receives this reference.
        mIntentConfig = getIntent().getExtras();
        if (mIntentConfig.containsKey("comingFrom")) {
            comingFrom = mIntentConfig.getString("comingFrom", "");
        }

        // Binding has to come before setObservers and the adapter setup, since observers call
        // loaded(), which touches mLoadingView.
        ButterKnife.bind(this);
        supportProductVariationProcess = mIntentConfig.getBoolean("support_product_variation_process");

        // setupMVP must run before setObservers and the adapter, because both call mPresenter.
        setupMVP();
        setObservers();

        // The adapter holds no data, so it can be attached before any options arrive; the
        // presenter later triggers dataHasChange.
        mAdapter = new OptionsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title text and the back-button listener are set only when an action bar is present.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mTitle.setText(mIntentConfig.getString("name", ""));
            Utils.tintIcon(this, R.color.tool_bar_btn, mBackArrowBtn);
            mBackArrowBtn.setOnClickListener(mView -> onBackPressed());
        }

        // Starts loading options with product_id, which defaults to an empty string.
        mPresenter.loadOptionsForProduct(mIntentConfig.getString("product_id", ""), mIntentConfig);
        // The click has three outcomes: a logged-out user gets the signup invite dialog with
        // "delivery"; variation support runs a stock check whose answer comes through
        // processStockValidation; otherwise the presenter's validateState runs directly.
        mAddToOrderBtn.setOnClickListener(view -> {
            if (HugoUserManager.isUserLogged()) {
                if (supportProductVariationProcess) {
                    // loading(true) blocks touches until the stock-validation observer calls
                    // loaded().
                    loading(true);
                    viewModel.validateStock(mIntentConfig.getString("objectId", ""), mIntentConfig.getString("product_id"));
                } else mPresenter.validateState();
            } else ExtensionsSignupInviteKt.callDialogFromNav(ProductOptionsActivity.this, "delivery");
        });
        // view_item is logged on every onCreate, including when the activity is recreated.
        logAnalyticsEvent();
    }

    /**
     * Exceptions are caught and printed, so a failed event still lets productAdded and
     * productUpdated go on to navigate.
     */
    private void eventClevertap() {
        try {
            CleverTapExtensionsKt.sendEventAddProduct(mIntentConfig, cantOrderFinal, userManager);
        }catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends two events: view_item through Utils to both analytics targets, and a Facebook content
     * view whose value is the product price (Bundle.getDouble gives 0.0 when the key is absent).
     */
    private void logAnalyticsEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", mIntentConfig.getString("product_category"));
        bundle.putDouble("price", mIntentConfig.getDouble("product_price"));
        bundle.putString("item_name", mIntentConfig.getString("product_name"));
        bundle.putString("partner_name", mIntentConfig.getString("name"));
        bundle.putString("currency", userManager.getCurrency());
        Utils.logAnalyticsEvent(this, "view_item", bundle, Utils.AnalyticsCase.BOTH);
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle fbParams = new Bundle();
        fbParams.putString("fb_content_type", "product");
        fbParams.putString("fb_content_id", mIntentConfig.getString("product_id"));
        // Only a trimmed three-character code is used. For example, " MXN " becomes "MXN", while
        // null or "Peso" falls back to "USD".
        String currency = "USD";
        if(userManager.getCurrency() != null && userManager.getCurrency().trim().length() == 3)
            currency = userManager.getCurrency().trim();
        fbParams.putString("fb_currency", currency);
        logger.logEvent("fb_mobile_content_view", mIntentConfig.getDouble("product_price"), fbParams);
    }

    /**
     * The target is chosen in order: the partnerProductSearch bundle, then the partnerProduct
     * bundle, then the whole config on a deep link. Otherwise the activity simply finishes and
     * returns to the screen below it.
     */
    private void navigateWhenProductAdded() {
        Intent intent = new Intent(ProductOptionsActivity.this, PartnerProductsActivity.class);
        // In schedule-only mode with no time chosen, reload_components is set to false in the
        // config. That flag travels with the intent only on the deep-link branch, which forwards
        // the whole bundle.
        if (mIntentConfig.getBoolean("allow_only_scheduled") && !mPresenter.getScheduleTimeSelected()) mIntentConfig.putBoolean("reload_components",false);
        if (mIntentConfig.containsKey("partnerProductSearch") && mIntentConfig.getBundle("partnerProductSearch") != null) {
            intent.putExtras(Objects.requireNonNull(mIntentConfig.getBundle("partnerProductSearch")));
        } else if (mIntentConfig.containsKey("partnerProduct") && mIntentConfig.getBundle("partnerProduct") != null) {
            intent.putExtras(mIntentConfig.getBundle("partnerProduct"));
        } else {
            if (comingFrom != null && comingFrom.equals("coming_from_deep_link")) {
                intent.putExtras(mIntentConfig);
            } else {
                finish();
                return;
            }
        }
        startActivity(intent);
        finish();
    }

    /**
     * The event label is fixed to "orden programada", and a null country is sent as an empty
     * string.
     */
    private void sendClevertapEventPartner(Boolean confirmScheduledOrder) {
        CleverTapExtensionsKt.sendEventPartner(
                mIntentConfig.getString("name", ""),
                mIntentConfig.getString("category", ""),
                "orden programada",
                userManager.getSubscriptionSlugPrime(),
                userManager.isPrime(),
                userManager.getCountry() != null ? userManager.getCountry() : "",
                confirmScheduledOrder);
    }

    /**
     * Each observer calls loaded() first, which lifts the touch block set by loading(true) before
     * any dialog or presenter step runs.
     */
    private void setObservers() {
        viewModel.showScheduleConfirmation().observe(this, scheduleInfo -> {
            loaded();
            showOnlyScheduleConfirmation(scheduleInfo);
        });

        viewModel.showErrorMessage().observe(this, error -> {
            loaded();
            showMessage(error);
        });

        viewModel.processStockValidation().observe(this, isAvailable -> {
            loaded();
            // When stock is available, the normal presenter validation runs; otherwise the
            // reported stock count decides which alert is shown.
            if (isAvailable.isAvailable()) {
                mPresenter.validateState();
            } else showStockValidationAlert(isAvailable.getStock());
        });
    }

    /**
     * The presenter is built first because both managers take it as their callback. The same order
     * and user managers are shared by the view model and the presenter, and mPresenter is assigned
     * only after everything is injected.
     */
    private void setupMVP() {
        OptionsPresenter presenter = new OptionsPresenter(this);
        OptionsManager model = new OptionsManager(this, presenter);
        HugoOrderManager orderManager = new HugoOrderManager(this, presenter);
        userManager = new HugoUserManager(this);
        partnerManager = new PartnerManager(this);

        viewModel.setUserManager(userManager);
        viewModel.setParnerManager(partnerManager);
        viewModel.setOrderManager(orderManager);
        viewModel.setOptionsManager(model);
        presenter.setOrderManager(orderManager);
        presenter.setUserManager(userManager);
        presenter.setConfig(mIntentConfig);
        presenter.setModel(model);
        mPresenter = presenter;
    }

    /**
     * A selection writes schedule_time and delivery_type "Scheduled" into the config, informs the
     * view model and the presenter, and then adds the option. The null return satisfies the
     * listener's return type.
     */
    private void showDatePicker(List<ScheduleDay> scheduledDays) {
        SchedulePickerDialog dialog = new SchedulePickerDialog(ProductOptionsActivity.this, scheduledDays);
        dialog.setOnSelectedListener((day, minutes) -> {
            dialog.dismiss();
            mIntentConfig.putLong("schedule_time", day);
            mIntentConfig.putString("delivery_type", DeliveryType.Scheduled.name());
            viewModel.setScheduleTime(day);
            mPresenter.setScheduledDeliveryData(DeliveryType.Scheduled, day);
            mPresenter.addOrUpdateOption();
            return null;
        });
        dialog.show();
    }

    /**
     * Confirming logs true and opens the date picker with the days from info. Cancelling logs
     * false and closes the activity without adding anything.
     */
    private void showOnlyScheduleConfirmation(ScheduleInfo info) {
        final ScheduleAlertDialog dialog = new ScheduleAlertDialog(this, ScheduleAlertDialog.AlertType.Confirmation, info.getScheduleText());
        dialog.setOnOkButtonClickListener(v -> {
            dialog.dismiss();
            sendClevertapEventPartner(true);
            showDatePicker(info.getScheduledDays());
        });
        dialog.setOnCancelButtonClickListener(v -> {
            dialog.dismiss();
            sendClevertapEventPartner(false);
            finish();
        });
        dialog.show();
    }

    /**
     * A stock of 0 shows the out-of-stock texts, and any other value shows the insufficient-stock
     * texts. For example, with stock 2, pressing OK passes 2 to updateQtyLimit, while the close
     * icon only dismisses the dialog.
     */
    private void showStockValidationAlert(Integer stock) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_product_not_avaliable, null);
        Button buttonDialog = view.findViewById(R.id.buttonOk);
        ImageView closeIV = view.findViewById(R.id.image_close);
        TextView title = view.findViewById(R.id.txtTitle);
        TextView message = view.findViewById(R.id.txtMessage);
        // no stock at all vs. less stock than requested
        if (stock == 0){
            title.setText(R.string.dialog_stock_validation_title);
            message.setText(R.string.dialog_stock_validation_message);
        } else {
            title.setText(R.string.dialog_insufficiente_stock_validation_title);
            message.setText(R.string.dialog_insufficient_stock_validation_message);
        }

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Not cancelable, so the dialog closes only through the OK button or the close icon.
        alertDialog.setCancelable(false);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        buttonDialog.setOnClickListener(v -> {
            alertDialog.dismiss();
            mPresenter.updateQtyLimit(stock);
        });
        closeIV.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * For a schedule-only partner with no time selected yet, schedule info is requested by
     * objectId. The answer reaches showOnlyScheduleConfirmation, then the date picker, and from
     * there addOrUpdateOption. Otherwise the option is added at once.
     */
    @Override
    public void checkIfIsScheduleMode() {
        if (mIntentConfig.getBoolean("allow_only_scheduled") && !mPresenter.getScheduleTimeSelected()) viewModel.requestScheduleInformation(mIntentConfig.getString("objectId",""));
        else mPresenter.addOrUpdateOption();
    }

    /**
     * Maps presenter codes to dialogs: 1001 required option, 1002 closed, 1004 active order, 1006
     * and 1007 order limits, and 1003 an order with another partner, which offers to cancel. Any
     * other code shows nothing.
     */
    @Override
    public void isNotValid(int code) {
        switch (code) {
            case 1002:
                showNoValid(getString(R.string.product_close_title, Utils.getEmojiByUnicode(0x1f61e)), getString(R.string.close_message));
                break;
            case 1004:
                showNoValid(getString(R.string.order_active_title), getString(R.string.order_active_message));
                break;
            case 1001:
                showNoValid(getString(R.string.option_required_title), getString(R.string.option_required_message));
                break;
            case 1006:
                // If qtyLimit() returns 3, the message is the order_limit_message text followed
                // directly by "3".
                showNoValid(getString(R.string.order_limit_title), getString(R.string.order_limit_message) + mPresenter.qtyLimit());
                break;
            case 1007:
                showNoValid(getString(R.string.order_limit_title), getString(R.string.order_limit_product_message));
                break;
            case 1003:
                showNoValidOrderOtherPartner(R.string.order_same_partner_message, R.string.order_same_partner_title);
                break;
        }

    }

    /**
     * Builder or show failures are caught and printed, so a failed dialog does not crash the
     * screen.
     */
    @Override
    public void showMessage(String message) {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(message).
                    setPositiveButton(R.string.understood, (dialog, which) -> dialog.dismiss()).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage() {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(getString(R.string.not_possible_to_change)).
                    setPositiveButton(R.string.understood, (dialog, which) -> dialog.dismiss()).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    public void showNoValid(String title, String message) {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(title).setMessage(message);
            alert.setPositiveButton(R.string.OK, null);
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts GetOrderDetailEvent on the default EventBus so subscribers can refresh the order
     * detail, then navigates.
     */
    @Override
    public void productAdded() {
        eventClevertap();
        EventBus.getDefault().post(new OrderDetailService.GetOrderDetailEvent());
        navigateWhenProductAdded();
    }

    /**
     * Opens the order summary with the scheduling and variation flags, then closes this screen.
     */
    @Override
    public void productUpdated() {
        eventClevertap();
        Intent intent = new Intent(ProductOptionsActivity.this, OrderSummaryActivity.class);
        intent.putExtra("can_schedule_orders", mIntentConfig.getBoolean("can_schedule_orders"));
        intent.putExtra("support_product_variation_process", supportProductVariationProcess);
        startActivity(intent);
        finish();
    }

    /**
     * Takes the message resource first and the title second. Yes asks the presenter to cancel the
     * current order; No just dismisses.
     */
    public void showNoValidOrderOtherPartner(int message, int title) {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(message).setTitle(title);

            alert.setPositiveButton(R.string.Si, (dialog, id) -> mPresenter.cancelOrder());

            alert.setNegativeButton(R.string.NO, null);
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The non-cancelable dialog's button marks the restriction as validated in userManager and
     * then reruns validateState with that flag set.
     */
    @Override
    public void showDialogDocRequired() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_product_restriction);
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppCompatButton button = dialog.findViewById(R.id.buttonRestrictionReady);
            button.setOnClickListener(v -> {
                userManager.setRestrictionValidated(true);
                mPresenter.validateState();
                dialog.dismiss();
            });
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While touches are blocked, the default back runs. Otherwise a deep link forwards the whole
     * config, a partnerProduct bundle forwards that bundle, and any other case falls back to the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (!mDisabled) {
            Intent intent = new Intent(ProductOptionsActivity.this, PartnerProductsActivity.class);
            if (comingFrom != null && comingFrom.equals("coming_from_deep_link")) {
                intent.putExtras(mIntentConfig);
            } else {
                if (mIntentConfig.containsKey("partnerProduct") && mIntentConfig.getBundle("partnerProduct") != null) {
                    intent.putExtras(mIntentConfig.getBundle("partnerProduct"));
                } else {
                    super.onBackPressed();
                    return;
                }
            }
            startActivity(intent);
            finish();
        } else super.onBackPressed();
    }


    /**
     * The adapter reads everything from the presenter, so a full refresh re-queries its count and
     * items.
     */
    @Override
    public void dataHasChange() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void dataItemHasChange(int position) {
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Clears the touch block before anything else. The spinner is hidden only while attached to a
     * window, and a failure there is logged rather than thrown.
     */
    @Override
    public void loaded() {
        mDisabled = false;
        if (ViewCompat.isAttachedToWindow(mLoadingView))
            try {
                mLoadingView.setVisibility(View.GONE);
            } catch (Exception exception) {
                ExtensionsNavKt.logV(exception.getMessage(), TAG);
            }
    }


    /**
     * Only true blocks touches; loading(false) shows the spinner but leaves mDisabled as it was.
     */
    @Override
    public void loading(boolean disabled) {
        if (disabled) {
            mDisabled = true;
        }
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * The error text is not shown. The indefinite snackbar's retry reloads the options with the
     * same product_id and config.
     */
    @Override
    public void loadingError(String error) {
        Snackbar.make(mContainer, R.string.error_loading_options, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, view -> mPresenter.loadOptionsForProduct(mIntentConfig.getString("product_id"), mIntentConfig))
                .show();
    }

    /**
     * Scheduling is enabled on the presenter on every resume when can_schedule_orders is true.
     */
    @Override public void onResume() {
        super.onResume();
        mPresenter.onResume();
        if (mIntentConfig.getBoolean("can_schedule_orders", false)) mPresenter.setCanSchedule(true);
    }

    @Override
    public void onPause() {
        // The presenter is paused before super.onPause, and destroyed after super.onDestroy.
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    /**
     * Hides the spinner when the activity stops, without clearing mDisabled.
     */
    @Override
    public void onStop() {
        mLoadingView.setVisibility(View.GONE);
        super.onStop();
    }

    /**
     * Returning true while disabled consumes every touch, so no view receives it until loaded()
     * runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return mDisabled || super.dispatchTouchEvent(ev);
    }

    @Override
    public void notifyItemChanged(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public Button getAddToOrderBtn() {
        return this.mAddToOrderBtn;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Holds no data of its own: every call goes to the presenter, and an option's type field
     * becomes the viewType that createViewHolder receives.
     */
    public class OptionsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private OptionsAdapter() {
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
            return mPresenter.getOptionsCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mPresenter.getOption(position).type;
        }
    }

    @Override
    public Bundle getIntentConfig() {
        return mIntentConfig;
    }

    /**
     * Despite its name, this stores the presenter's quantity value for the add-product event.
     */
    @Override
    public void getCantOrder(String value) {
        this.cantOrderFinal = value;
    }
}
