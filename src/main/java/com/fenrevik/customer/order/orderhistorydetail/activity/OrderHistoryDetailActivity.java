/*
 * Shows the detail of a past order and lets the user repeat it, request a call, or open chat.
 * onCreate copies the intent extras into fields, then setupMVP builds the presenter and managers
 * before setUpViews and the first loadOrderDetail call, both of which rely on mPresenter. The list
 * adapter keeps no data of its own and forwards every call to the presenter. The overridden
 * interface methods are how the presenter, built with this activity, reports loading state, data
 * changes, validation results and the go-ahead to reorder. The mDisabled flag, set by
 * loading(true) and cleared by loaded(), blocks all touches and the back key while it is true.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.CustomTypeFaceSpan;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.clevertap.CleverTapExtensionsKt;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.common.extensions.ExtensionsChatZendeskKt;
import com.fenrevik.customer.common.extensions.ExtensionsYummyKt;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview.BaseViewHolder;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class OrderHistoryDetailActivity extends BaseActivity implements IOrderHistoryDetail.IPresenterToView {

    private IOrderHistoryDetail.IViewToPresenter mPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.back_arrow_btn)
    ImageButton backArrowBtn;
    @BindView(R.id.recyclerViewSummary)
    RecyclerView recyclerViewSummary;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.textViewNoteDuplicate)
    TextView textViewNoteDuplicate;
    @BindView(R.id.textViewPartner)
    TextView textViewPartner;
    @BindView(R.id.buttonCallRequest)
    Button buttonCallRequest;
    @BindView(R.id.buttonCallRequestHelp)
    Button buttonCallRequestHelp;
    @BindView(R.id.viewHelpChat)
    ConstraintLayout viewHelpChat;
    @BindView(R.id.btnChat)
    FloatingActionButton btnChat;
    @BindView(R.id.txtMessageChat)
    TextView txtMessageChat;
    @BindView(R.id.contentBtnChat)
    ConstraintLayout contentBtnChat;
    @BindView(R.id.notiBadge)
    TextView notiBadge;

    @BindView(R.id.txtLocationName)
    TextView txtLocationName;
    @BindView(R.id.txtLocationAddress)
    TextView txtLocationAddress;
    @BindView(R.id.lyTakeOutOrder)
    LinearLayout lyTakeout;

    @BindView(R.id.linearButtons)
    LinearLayout linearButtons;

    /**
     * When true, the action buttons row is hidden with INVISIBLE, so it still takes up its space
     * in the layout.
     */
    private boolean project;
    private String objectId;
    /**
     * Stays null only when the intent has no extras; Bundle.getLong returns 0 for a missing key,
     * so any extras bundle gives a non-null value.
     */
    private Long order_id;
    private String partner_id;
    private String orderTerritory;
    /**
     * Starts as an empty string so the service.equals checks in onCreate have a value when the
     * intent carries no extras.
     */
    private String service = "";

    private RecyclerView.Adapter mAdapter;

    private HugoUserManager userManager;
    private PartnerManager partnerManager;
    private String new_title = "";

    /**
     * While true, dispatchTouchEvent consumes every touch and onBackPressed does nothing.
     */
    private boolean mDisabled;



    /**
     * Styles the duplicate-order note with a medium face on characters 0 to 10 and a book face on
     * 11 to 203 of the localized string. If the string is shorter than 203 characters, the second
     * setSpan throws and is caught. The first span is then kept and the text is still set.
     */
    private void initSpannableMessage() {
        String span1 = "";
        String span2 = "";
        Typeface tfBook = Typeface.createFromAsset(getAssets(), "fonts/GothamHTF-Book.otf");
        Typeface tfMedium = Typeface.createFromAsset(getAssets(), "fonts/GothamHTF-Medium.otf");
        Spannable wordtoSpan = new SpannableString(getString(R.string.label_note_duplicate));
        try {
            wordtoSpan.setSpan(new CustomTypeFaceSpan(span1, tfMedium), 0, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            wordtoSpan.setSpan(new CustomTypeFaceSpan(span2, tfBook), 11, 203, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewNoteDuplicate.setText(wordtoSpan);
    }

    private void setUpViews() {
        mAdapter = new OrderSummaryAdapter();
        recyclerViewSummary.setAdapter(mAdapter);
        // Vertical, non-reversed list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewSummary.setLayoutManager(layoutManager);
        if (project)
            linearButtons.setVisibility(View.INVISIBLE);
        else linearButtons.setVisibility(View.VISIBLE);

        // Shows the help overlay in place of the summary list only while SHOWING_HELP is unset or
        // false and the chat button is visible. Dismissing the overlay sets that preference, so
        // later visits skip it.
        if(! ExtensionsAppKt.getBooleanPreference("SHOWING_HELP") && btnChat.getVisibility() == View.VISIBLE){
            ExtensionsAppKt.makeVisibility(viewHelpChat,true);
            ExtensionsAppKt.makeVisibility(recyclerViewSummary,false);
        }

        initSpannableMessage();
        ExtensionsChatZendeskKt.isActive(contentBtnChat,false);
        ExtensionsChatZendeskKt.isActive(buttonCallRequest,true);
        ExtensionsChatZendeskKt.isActive(buttonCallRequestHelp,true);
        // Binds the unread-chat badge to this activity as its lifecycle owner.
        ExtensionsChatZendeskKt.observersChatBadget(notiBadge, this);
    }

    /**
     * Gives the order manager the presenter, so manager results reach the presenter, and keeps the
     * user and partner managers for the reorder flow. This must run before anything reads
     * mPresenter, including the adapter and loadOrderDetail.
     */
    private void setupMVP() {
        OrderHistoryDetailPresenter presenter = new OrderHistoryDetailPresenter(this);
        userManager = new HugoUserManager(this);
        HugoOrderManager orderManager = new HugoOrderManager(this, presenter);
        partnerManager = new PartnerManager(this);
        presenter.setOrderManager(orderManager);
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history_detail);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            // Extras are read only inside the action-bar check, so without an action bar every
            // field keeps its default.
            if (extras != null) {
                objectId = extras.getString("objectId");
                order_id = extras.getLong("order_id");
                partner_id = extras.getString("partnerId");
                orderTerritory = extras.getString("territory");
                service = extras.getString("service");
                project = extras.getBoolean("project", false);
                textViewPartner.setText(extras.getString("name"));
                new_title = extras.getString("message_in_list_orders");

                /*Take out*/
                String deliveryType = extras.getString("delivery_type");
                // The pickup-location block is shown only when delivery_type equals the TakeOut
                // string value; any other value, or a missing one, hides it with GONE.
                if (deliveryType != null && deliveryType.equals(DeliveryType.TakeOut.getStringValue())) {
                    txtLocationName.setText(extras.getString("location_name"));
                    txtLocationAddress.setText(extras.getString("location_address"));
                    lyTakeout.setVisibility(View.VISIBLE);
                } else
                    lyTakeout.setVisibility(View.GONE);


                // Picks the title prefix from the service. For example, service "envios" gives the
                // shipment label followed by a space and message_in_list_orders; any other service
                // gives the order label with the same suffix.
                String orderString = (service.equals("envios"))
                        ? getResources().getString(R.string.order_history_shipment_id2) + " " + this.new_title
                        : getResources().getString(R.string.order_history_order_id4) + " " + this.new_title;
                textViewTitle.setText(orderString);

            }
            Utils.tintIcon(this, R.color.tool_bar_btn, backArrowBtn);
        }
        setupMVP();
        setUpViews();
        // Shipments ("envios") never load order detail here, and nothing loads when objectId is
        // missing.
        if (objectId != null && (!service.equals("envios")))
            mPresenter.loadOrderDetail(order_id, partner_id, objectId);

        updateLabel();
    }

    /**
     * One handler for every clickable view; the view id chooses the action.
     */
    @OnClick({R.id.back_arrow_btn, R.id.processOrderBtn, R.id.buttonCallRequest, R.id.textViewFinishHelp, R.id.btnChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_arrow_btn:
                finish();
                break;
            case R.id.processOrderBtn:
                // Repeating an order first asks for confirmation in showAlert.
                showAlert();
                break;
            case R.id.buttonCallRequest:
                mPresenter.callRequest(this.objectId);
                break;
            case R.id.textViewFinishHelp:
                // Saves the preference so the help overlay is not shown again on later visits,
                // then swaps it for the list.
                ExtensionsAppKt.setPreference("SHOWING_HELP", Boolean.TRUE);
                ExtensionsAppKt.makeVisibility(viewHelpChat,false);
                ExtensionsAppKt.makeVisibility(recyclerViewSummary,true);
                break;
            case R.id.btnChat:
                // While the help overlay is showing, the chat button only dismisses the overlay,
                // exactly like the finish-help link. Chat opens only on a tap made after the
                // overlay is gone.
                if (viewHelpChat.getVisibility() == View.VISIBLE) {
                    ExtensionsAppKt.setPreference("SHOWING_HELP", Boolean.valueOf(true));
                    ExtensionsAppKt.makeVisibility(viewHelpChat, Boolean.valueOf(false));
                    ExtensionsAppKt.makeVisibility(recyclerViewSummary, Boolean.valueOf(true));
                }else{
                    CleverTapExtensionsKt.requestHelp("Chat", "Orden");
                    ExtensionsChatZendeskKt.startActivityChat(btnChat.getContext());
                }
                break;
        }
    }

    @Override
    public void loading(boolean shouldDisable) {
        // loading(false) shows the spinner without blocking input. It also leaves mDisabled set if
        // an earlier loading(true) had set it.
        if (shouldDisable) {
            mDisabled = true;
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loaded() {
        mDisabled = false;
        // Hides the spinner only while it is attached to a window, which skips calls that arrive
        // after the screen is gone.
        if (ViewCompat.isAttachedToWindow(loadingView)) {
            try {
                loadingView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadingError(String message) {
        try {
            // The indefinite snackbar stays until the user retries. Retry reloads with the same
            // ids and does nothing when order_id is null.
            Snackbar.make(container, R.string.error_loading_options, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, (View view) -> {
                if (order_id != null) {
                    mPresenter.loadOrderDetail(order_id, partner_id, objectId);
                }

            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failDuplicateOrder(String message) {
        try {
            // An empty message falls back to the generic loading error text.
            String messageShown = TextUtils.equals(message, "") ?
                    getString(R.string.error_loading_options) : message;

            Snackbar.make(container, messageShown, Snackbar.LENGTH_LONG).setAction(R.string.retry, (View view) -> {
                if (order_id != null) {
                    // Retry checks the order again through the presenter instead of reloading it.
                    mPresenter.isValid();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dataHasChange() {
        // Shows the list only after help has been dismissed; otherwise it stays hidden behind the
        // overlay while the adapter still refreshes.
        if(ExtensionsAppKt.getBooleanPreference("SHOWING_HELP")){
            ExtensionsAppKt.makeVisibility(recyclerViewSummary,true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Item count, view type, holder creation and binding all come from the presenter. The view
     * type is the type field of the presenter's item at that position.
     */
    public class OrderSummaryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            getPresenter(OrderHistoryDetailActivity.this).onBindViewHolder(holder, position);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return getPresenter(OrderHistoryDetailActivity.this).onCreateViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            return getPresenter(OrderHistoryDetailActivity.this).getItemsCount();
        }

        @Override
        public int getItemViewType(int position) {
            return getPresenter(OrderHistoryDetailActivity.this).getItem(position).type;
        }
    }

    @Override
    public String getCurrentObjectId() {
        // Returns the field unchanged, so the result is null when no objectId extra was given.
        return objectId != null ? objectId : null;
    }

    @Override
    public Long getCurrentOrderId() {
        // Returns 0 instead of null when the intent had no extras.
        return order_id != null ? order_id : 0L;
    }

    @Override
    public String getPartnerId() {
        return partner_id != null ? partner_id : null;
    }

    @Override
    public String getOrderTerritory() {
        return orderTerritory;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void isNotValid(int message) {
        // Maps the presenter's validation codes to dialogs: 1001 required options, 1002 closed
        // store, 1003 an order with another partner, 1004 an active order. Any other code shows
        // nothing.
        switch (message) {
            case 1001:
                showNoValid(getString(R.string.option_required_title), getString(R.string.option_required_message));
                break;
            case 1002:
                showNoValid(getString(R.string.product_close_title, Utils.getEmojiByUnicode(0x1F61E)), getString(R.string.close_message));
                break;
            case 1003:
                // Only this case gives the user a choice; answering yes asks the presenter to
                // cancel the order.
                showNoValidOrderOtherPartner(R.string.order_same_partner_message, R.string.order_same_partner_title);
                break;
            case 1004:
                showNoValid(getString(R.string.order_active_title), getString(R.string.order_active_message));
                break;
        }
    }

    @Override
    public void processOrder() {
        partnerManager.setServiceFilter(service);
        Intent intent = new Intent(this, OrderSummaryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("comingFrom", "order_history_detail");
        startActivity(intent);
        finish();
    }

    @Override
    public void showMessage(String message) {
        try {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setMessage(message);
            mBuilder.setPositiveButton(R.string.accept, null);
            mBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On OK, products that need a document go through the restriction dialog first; otherwise the
     * order state is validated at once with the user's territory, zone mode and location.
     */
    private void showAlert() {
        try {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setTitle(R.string.order_history_message_title);
            mBuilder.setMessage(R.string.order_history_message_changes);
            mBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (mPresenter.productsNeedDocument()) {
                    showRestrictionDialog();
                } else {
                    mPresenter.validateStateOrder(partner_id, userManager.getCurrentTerritory(), userManager.getIsModeZone(), userManager.getUserGeo());
                }
            });
            mBuilder.setNegativeButton(android.R.string.cancel, null);
            mBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cannot be cancelled, so the only way out is the ready button. That button records the
     * restriction as validated before running the same validation as showAlert.
     */
    private void showRestrictionDialog() {
        final Dialog builder = new Dialog(this);
        builder.setContentView(R.layout.dialog_product_restriction);
        if (builder.getWindow() != null) {
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        AppCompatButton ready = builder.findViewById(R.id.buttonRestrictionReady);
        ready.setOnClickListener(v -> {
            userManager.setRestrictionValidated(true);
            mPresenter.validateStateOrder(partner_id, userManager.getCurrentTerritory(), userManager.getIsModeZone(), userManager.getUserGeo());
            builder.dismiss();
        });
        builder.setCancelable(false);
        builder.show();
    }

    public void showNoValid(String title, String message) {
        try {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setTitle(title).setMessage(message);
            mBuilder.setPositiveButton(R.string.OK, null);
            mBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the message resource first and the title second, the reverse of showNoValid.
     */
    public void showNoValidOrderOtherPartner(int message, int title) {
        try {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setMessage(message).setTitle(title);
            mBuilder.setPositiveButton(R.string.Si, (dialog, which) -> mPresenter.cancelOrder());
            mBuilder.setNegativeButton(R.string.NO, null);
            mBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor the inner adapter uses to reach the presenter through its outer activity.
     */
    public static IOrderHistoryDetail.IViewToPresenter getPresenter(OrderHistoryDetailActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so inflated views pass through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true while disabled marks the touch as consumed without dispatching it to any
        // view.
        return mDisabled || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        if (!mDisabled) {
            super.onBackPressed();
        }
    }

    /**
     * Rewrites the chat hint through changeLabelName, then applies the ultra-bold font to
     * characters 3 to 8 of the new text.
     */
    private void updateLabel(){
        String message = txtMessageChat.getText().toString();
        String newMessage = ExtensionsYummyKt.changeLabelName(message,Boolean.valueOf(false));
        txtMessageChat.setText(newMessage);
        ExtensionsAppKt.setCustomFontTypeSpan(txtMessageChat,3,8,R.font
                .gotan_ultra_bold);
    }
}
