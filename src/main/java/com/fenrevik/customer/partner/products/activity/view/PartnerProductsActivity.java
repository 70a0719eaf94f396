/*
 * Shows one partner's product catalogue in a RecyclerView and sends the user's taps on to
 * ordering, search, scheduling and delivery-type flows. The activity is the view half of an MVP
 * pair. setupMVP builds a ProductPresenter, wires it to a ProductManager and a HugoOrderManager,
 * and the ProductsAdapter asks that presenter for item types, view holders, binding and counts.
 * Item holders, dialogs and the order service report back through EventBus messages, which the
 * @Subscribe methods handle only between onResume and onPause. A Koin-injected view model answers
 * schedule and stock-validation requests through the LiveData observers set up in setObservers.
 * The launch extras in mIntentConfig carry the partner settings; they are also rewritten per
 * product and forwarded to child screens.
 */
package com.fenrevik.customer.partner.products.activity.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.feed.data.util.FavoriteCacheService;
import com.fenrevik.customer.architecture.features.home.HomeHostActivity;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TabLayoutBindingAdapterKt;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.clevertap.CleverTapExtensionsKt;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.common.extensions.ExtensionsSignupInviteKt;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.managers.ProductManager;
import com.fenrevik.customer.models.CategoryPartnerModel;
import com.fenrevik.customer.models.DetailModel;
import com.fenrevik.customer.models.LongClickEvent;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.models.ProductModel;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay;
import com.fenrevik.customer.order.orderprocess.activity.view.ConfirmTakeoutOrderDialog;
import com.fenrevik.customer.order.orderprocess.activity.view.SchedulePickerDialog;
import com.fenrevik.customer.order.orderprocess.location.CurLocation;
import com.fenrevik.customer.order.orderprocess.location.LocationSelectionActivity;
import com.fenrevik.customer.order.orderprocess.location.models.Location;
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity;
import com.fenrevik.customer.partner.ScheduleAlertDialog;
import com.fenrevik.customer.partner.models.LocationDataModel;
import com.fenrevik.customer.partner.models.ScheduleInfo;
import com.fenrevik.customer.partner.options.activity.view.ProductOptionsActivity;
import com.fenrevik.customer.partner.products.ProductUtil;
import com.fenrevik.customer.partner.products.activity.IProducts;
import com.fenrevik.customer.partner.products.activity.ProductPresenter;
import com.fenrevik.customer.partner.products.activity.view.recyclerview.BaseViewHolder;
import com.fenrevik.customer.partner.products.activity.view.recyclerview.ProductImageViewHolder;
import com.fenrevik.customer.partner.products.search.view.ProductSearchActivity;
import com.fenrevik.customer.partner.viewallproducts.activity.ViewAllProductsActivity;
import com.fenrevik.customer.services.OrderDetailService;
import com.fenrevik.customer.widgets.FullScreenDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.java.KoinJavaComponent;

public class PartnerProductsActivity extends BaseActivity implements IProducts.IPresenterToView, IProducts.ProviderAdapter {

    /**
     * States passed to setTopToolbar. That method tests newState == 1 directly to choose the open
     * translation, margin and icons, so OPEN must keep the value 1.
     */
    private static final int OPEN = 1;
    private static final int CLOSE = 2;

    private static final int PRODUCTS = 1;
    private static final int BANNER = 0;
    private static final String TAG  = "PartnerProductsActivity";
    /**
     * Extra key set to true when this activity opens another instance of itself for a browse
     * category. onCreate reads it into comingFromItSelf; the scroll listener then keeps the
     * toolbar container and never shows the tab layout, and setupMVP treats such a launch like one
     * from the summary screen.
     */
    private static final String COMING_FROM_ITSELF  = "comingFromItSelf";

    @BindView(R.id.products)
    RecyclerView mRecyclerView;


    @BindView(R.id.categories)
    ListView mCategories;

    @BindView(R.id.categories_wrapper)
    FrameLayout mCategoriesWrapper;

    @BindView(R.id.overlay)
    RelativeLayout mOverlay;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbarMain)
    View toolbarMain;

    @BindView(R.id.backButton)
    ImageButton backButton;

    @BindView(R.id.tabToolbarLayout)
    TabLayout tabLayout;

    @BindView(R.id.status_bar_extra)
    View mStatusBarExtra;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.back_arrow_btn)
    ImageButton mBackArrowBtn;

    @BindView(R.id.menu_category_btn)
    ImageButton mMenuCategoryBtn;

    @BindView(R.id.search_menu)
    ImageButton searchMenu;

    @BindView(R.id.search_menu_box)
    EditText searchMenuBox;

    @BindView(R.id.change_layout)
    ImageView changeLayout;

    @BindView(R.id.view_order_btn)
    Button mViewOrderBtn;

    @BindView(R.id.view_order_wrapper)
    FrameLayout mViewOrderWrapper;


    @BindView(R.id.pgr_product)
    ProgressBar pgr_product;

    @BindView(R.id.container)
    RelativeLayout mContainer;

    @BindView(R.id.loadingView)
    ProgressBar mLoadingView;

    @BindView(R.id.topToolbarWrapper)
    LinearLayout mTopToolbarWrapper;

    @BindView(R.id.toolbarContainer)
    LinearLayout toolbarContainer;

    @BindView(R.id.filter_category)
    RecyclerView filterCategory;

    @BindView(R.id.space_filter)
    FrameLayout spaceFilter;

    @BindView(R.id.imgWrapperToolbarSearch)
    ImageView imgWrapperToolbarSearch;

    @BindView(R.id.edtSearchElastic)
    EditText edtSearchElastic;

    @BindView(R.id.toolbarSearch)
    Toolbar toolbarSearch;

    /**
     * Set in setupMVP before any view setup. Nearly every callback, adapter method and scroll
     * handler reads data through it, so it must exist before setUpViews runs.
     */
    private IProducts.IViewToPresenter mPresenter;
    private HugoUserManager userManager;

    public AlertDialog alertDialog;
    /**
     * Running sum of the dy values from the scroll listener, used as the list's vertical offset.
     * It is reset to 0 in onResume whenever the product list is reloaded, because the rebuilt list
     * starts at the top again.
     */
    private int mOverallYScroll = 0;
    /**
     * The launching Intent's extras. processItem writes product keys into this same Bundle and
     * many screens receive it through putExtras, so the values it holds carry over from one launch
     * to the next.
     */
    private Bundle mIntentConfig;

    /**
     * Both sizes come from HEADER messages. While either is still 0, the scroll listener skips the
     * matching toolbar or tab decision.
     */
    private int mCoverImageHeight = 0;
    private int mHeaderFullSize = 0;
    public int statusBarHeight = 0;
    public int actionBarHeight = 0;
    /**
     * Set only from actionBarHeight in setUpViews; the measured status-bar height is not added. It
     * is the threshold offset for the scroll listener and the slide distance for setTopToolbar.
     */
    private int mActionBarPlusStatusBar = 0;
    private ProductManager model;
    private HugoOrderManager orderManager;
    private ViewPropertyAnimator mAnim;
    /**
     * Last state applied by setTopToolbar. It is 0 until the first call, so the first call always
     * animates and later calls with the same state return early.
     */
    private int mCurrentAnimateState;
    private String comingFrom = "";

    public boolean isNetflixLayout = false;
    private int widthScreen = 0;
    /**
     * Number of items already in the order. It is refreshed from orderManager in onResume and
     * again in makeValidations before the products_limit check.
     */
    private int current_qty_product = 0;
    private PartnerManager mPartnerManager;

    private boolean supportProductVariationProcess = false;

    /**
     * Partner id from the objectId extra. setPartnerInfo compares it with CurLocation to decide
     * whether the shared location state must be reset.
     */
    private String currentPartnerId = "";
    /**
     * Set by the presenter through setCurrentLocation. It is pushed into CurLocation in
     * setPartnerInfo and before each UPDATE_DETAIL message is handled.
     */
    private String currentLocation = "";
    /**
     * Schedule time the order had when this screen last loaded products. onResume reloads the list
     * when the order's scheduled time no longer matches it.
     */
    private long currentScheduleTime  = 0;
    private boolean comingFromItSelf = false;
    private boolean supportElasticSearch = false;

    /**
     * Becomes true after any like event. onBackPressed returns it to a search caller as
     * KEY_FAVORITES_CHANGED.
     */
    private boolean favoritesChange = false;
    /**
     * Toggled by showOrHidePartnerImage. While true, gaining focus on edtSearchElastic does not
     * launch the search screen, and checkIfViewOrderButtonIsNeeded hides the view-order bar.
     */
    private boolean isElasticSearchInProgress = false;

    public boolean commingBrowse = false;
    public String partnerName = "";
    public boolean isFavorite = false;

    public TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Smooth scrollers reused for every jump: sectionScroller snaps a product section to the top
     * of the list, and filterScroller brings a chip into view in the horizontal filter row.
     */
    public RecyclerView.SmoothScroller sectionScroller;
    public RecyclerView.SmoothScroller filterScroller;

    private FilterCategoriesAdapter filterCategoriesAdapter;
    /**
     * Koin lazy injections; each dependency is resolved on its first getValue call and the same
     * instance is returned afterwards.
     */
    private Lazy<PartnerProductsViewModel> viewModel = KoinJavaComponent.inject(PartnerProductsViewModel.class);
    private Lazy<FavoriteCacheService> favoriteCacheService = KoinJavaComponent.inject(FavoriteCacheService.class);
    private Lazy<HugoOrderManager> hugoOrderManager = KoinJavaComponent.inject(HugoOrderManager.class);

    /**
     * Result of ProductSearchActivity. A product picked there comes back as the activity_product
     * extra and takes the same path as a list tap.
     */
    public ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Clears the field and moves focus to the list, so the next time the search field
                // gains focus its focus listener fires and opens the search screen again.
                edtSearchElastic.getText().clear();
                ExtensionsAppKt.hideorShowKeyboard(edtSearchElastic, false);
                mRecyclerView.requestFocus();
                // Only an OK result that carries data is used; a cancelled search only resets the
                // field and the keyboard.
                if(result.getData() != null && (result.getResultCode() == RESULT_OK)){
                    ProductInv productInv = (ProductInv) result.getData().getSerializableExtra("activity_product");
                    if(productInv != null) {
                        processItem(productInv);
                    }
                }
            });

    /**
     * Result of LocationSelectionActivity (launched with mode 2 from goToLocations). An OK result
     * switches the order to take-out at the chosen location.
     */
    private final ActivityResultLauncher<Intent> startLocationSelectionActivityForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == RESULT_OK){
                    Location location = (Location) result.getData().getParcelableExtra("location_to_process");
                    // Clears the initial delivery type, then stores TakeOut as both the current
                    // and the user-selected type, the same sequence used by the
                    // UPDATE_TAKEOUT_LOCATION message.
                    orderManager.setOrderInitialDeliveryType(null);
                    DeliveryType deliveryType = DeliveryType.TakeOut;
                    orderManager.setDeliveryType(deliveryType);
                    orderManager.setDeliveryTypeUserSelect(deliveryType);
                    // The stored order's delivery data is rewritten with the location only when
                    // that order belongs to this partner; for any other partner only the managers'
                    // delivery type changes.
                    if(orderManager.getOrderPartnerId() != null && orderManager.getOrderPartnerId().equals(mIntentConfig.getString("objectId", ""))){
                        orderManager.updateDeliveryType(deliveryType.getStringValue(), location.getId(), location.getName(),
                                location.getAddress(), null);
                    }
                    mPartnerManager.setDeliveryType(deliveryType);
                    // Refreshes the header for the new delivery type and sends the delivery-method
                    // analytics event.
                    mPresenter.updateHeaderDeliveryType(mIntentConfig.getString("objectId"));
                    eventClevertap();
                }
            });

    /*
    *
    * LIFE CYCLE
    *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_products);
        ButterKnife.bind(this);
        // Extras are read once here, and the rest of the class assumes this Bundle is present.
        mIntentConfig = getIntent().getExtras();
        if(mIntentConfig.containsKey("comingFrom"))
            comingFrom = mIntentConfig.getString("comingFrom", "");
        if(mIntentConfig.containsKey(COMING_FROM_ITSELF))
            comingFromItSelf = mIntentConfig.getBoolean(COMING_FROM_ITSELF);
        if(mIntentConfig.containsKey("commingBrowse"))
            commingBrowse = mIntentConfig.getBoolean("commingBrowse");
        if(mIntentConfig.containsKey("name"))
            partnerName = mIntentConfig.getString("name");
        if(mIntentConfig.containsKey("is_favorite"))
            isFavorite = mIntentConfig.getBoolean("is_favorite");
        // getBoolean returns false for a missing key, so variation support and tag-based search
        // are off unless the caller turns them on.
        supportProductVariationProcess = mIntentConfig.getBoolean("support_product_variation_process");
        currentPartnerId = mIntentConfig.getString("objectId");
        supportElasticSearch = mIntentConfig.getBoolean("search_by_tags", false);
        // The order matters. setupMVP creates mPresenter, orderManager and mPartnerManager, which
        // the later steps use. setUpViews creates the adapters and scrollers before configLayout
        // starts the first product load.
        setupMVP();
        setPartnerInfo();
        setUpViews();
        configLayout();
        setObservers();
        // The category tab bar starts hidden. The scroll listener shows it only after the list has
        // been scrolled past the header.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back while tag search is active: the field is cleared, focus moves to the list
        // and the presenter is told to stop the search.
        if(isElasticSearchInProgress){
            edtSearchElastic.getText().clear();
            mRecyclerView.requestFocus();
            mPresenter.stopElasticSearch();
        }
        setPartnerInfo();
        // The inline search box is still open, so focus and the keyboard are restored 100 ms later
        // through a posted runnable rather than during this callback.
        if(searchMenuBox.isActivated()) {
            new Handler().postDelayed(() -> {
                searchMenuBox.requestFocus();
                Utils.showKeyBoard(searchMenuBox, PartnerProductsActivity.this);
            }, 100 );
        }
        // Refreshes the view-order bar, the adapters and the order quantity before reload asks the
        // presenter for fresh data.
        checkIfViewOrderButtonIsNeeded();
        updateView();
        dataHasChange();
        current_qty_product = orderManager.getOrderQty();
        reload();


        // Registration is guarded because onResume can run several times; onPause always
        // unregisters, so EventBus messages reach this activity only while it is resumed.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Lets the presenter refresh its schedule parameters before the delivery-type check below
        // reads the order's schedule.
        mPresenter.setScheduleParams();

        // Products reload on every resume in take-out mode, and in scheduled mode only when the
        // order's time differs from the last loaded one. For example, currentScheduleTime 0 and an
        // order now scheduled for time T reloads the list; the same T on both sides does not.
        if((orderManager.getDeliveryType() == DeliveryType.Scheduled && currentScheduleTime != orderManager.getScheduleTime())  ||
                orderManager.getDeliveryType() == DeliveryType.TakeOut){
            loadProductsForPartner();
            mOverallYScroll  = 0;
        }

    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /*
    *
    *  Interface to Presenter
     */
    public void showNoValid(String titulo, String texto) {
     // Non-cancelable dialog with a single OK button. Any exception while building or showing it
     // is printed and swallowed, so callers never see a failure.
     try {
         AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(titulo)
                 .setMessage(texto);

         alertDialog.setPositiveButton(R.string.OK, null);

            alertDialog.setCancelable(false);

         alertDialog.show();
     }catch (Exception e){
         e.printStackTrace();
     }
    }

    public void showNoValidOrderOtherPartner(int message,int title, final ProductModel productModel,
                                             final int typeAction, final Bundle config) {
        // Pressing Yes cancels the current order through the presenter, passing the product,
        // action and config that triggered the conflict; pressing No only closes the dialog.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(message)
                    .setTitle(title);

            builder.setPositiveButton(R.string.Si, (dialog, id) -> mPresenter.cancelOrder(productModel,typeAction,config));
            builder.setNegativeButton(R.string.NO, null);

            builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loaded() {
        // Runs only while the loading spinner is attached to a window. It posts a holder-side
        // event typed HEADER with isLoading false, then hides the spinner and lifts the touch
        // block that loading() set.
        if(ViewCompat.isAttachedToWindow(mLoadingView)) {
            ProductImageViewHolder.MessageEvent messageEvent = new ProductImageViewHolder.MessageEvent(MessageEvent.HEADER);
            messageEvent.isLoading = false;
            EventBus.getDefault().post(messageEvent);
            try {
                mLoadingView.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loading() {
        // Shows the spinner and makes the whole window ignore touches until loaded() clears
        // FLAG_NOT_TOUCHABLE.
        mLoadingView.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void loadingError(String message) {
        // The snackbar stays until acted on. Retry calls the presenter directly with the same
        // partner id and config, without going through loadProductsForPartner.
        Snackbar.make(mContainer, R.string.error_loading_products, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, (v) -> mPresenter.loadProductsForPartner(mIntentConfig.getString("objectId", ""), mIntentConfig))
                .show();
    }

    @Override
    public void dataHasChange() {
        // Each adapter is null-checked because the presenter can report a change before setUpViews
        // has created them.
        if (mCategoriesAdapter != null)
            mCategoriesAdapter.notifyDataSetChanged();
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

        if(filterCategoriesAdapter != null)
            filterCategoriesAdapter.notifyDataSetChanged();

        // Tabs are rebuilt only when there are fewer tabs than categories. For example, 0 tabs and
        // 5 categories rebuilds them; 5 tabs and 5 categories leaves them as they are. The
        // listener is taken off during the rebuild so adding tabs does not go through it, then a
        // new one is attached.
        if(tabLayout.getTabCount() < mPresenter.getProductsCategories().size()) {
            tabLayout.removeAllTabs();
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            TabLayoutBindingAdapterKt.addTabs(tabLayout, mPresenter.getProductsCategories());
            setTabLayoutListener();
        }

        // A scheduled order hides both the tab bar and the toolbar container and slides the top
        // toolbar closed.
        if(orderManager.getDeliveryType() == DeliveryType.Scheduled){
            tabLayout.setVisibility(View.GONE);
            toolbarContainer.setVisibility(View.GONE);
            setTopToolbar(CLOSE);
        }

        // An empty string stands for no current location, so the comparison below cannot be made
        // with null.
        String locationId = "";
        if(CurLocation.INSTANCE.getCurrentLocation() != null){
            locationId = CurLocation.INSTANCE.getCurrentLocation();
        }

        // The order's saved variation is restored only when the order has no products, has a
        // variation, and was made at the same location that is current now.
        if(orderManager.getOrderProductsIsEmpty() && orderManager.getOrderHasVariation() && orderManager.getPreviousLocationId().equals(locationId)){
            orderManager.restoreOrderVariation(mIntentConfig.getString("objectId"));
        }

    }

    @Override
    public void requestScheduleTime() {
        // Asks the view model for schedule info with mode 1, which the observer turns into the
        // schedule confirmation dialog.
        requestSecheduleInfo();
    }

    @Override
    public void reload() {
        mPresenter.refreshData();
    }

    @Override
    public void updateView() {
        // Same rule as checkIfViewOrderButtonIsNeeded but without the search check, so this path
        // can show the bar during tag search.
        if (mPresenter.hasOrder()) {
            mViewOrderWrapper.setVisibility(View.VISIBLE);
            mPresenter.setViewOrderBtn();
        } else {
            mViewOrderWrapper.setVisibility(View.GONE);
        }

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

        // Ends the pending state that the UPDATE_DETAIL handler started, when it disabled this
        // button and showed the product progress bar.
        mViewOrderBtn.setEnabled(true);
        pgr_product.setVisibility(View.GONE);
        ProductImageViewHolder.MessageEvent messageEvent = new ProductImageViewHolder.MessageEvent(MessageEvent.HEADER);
        messageEvent.isLoading = false;
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void setCurrentLocation(String location) {
        this.currentLocation = location;
    }

    @Override
    public void isNotValid(int error, ProductModel productModel, int typeAction, Bundle config, String message) {

        // Maps the validation codes from makeValidations and OrderDetailService to dialogs. 1003
        // asks whether to cancel the other partner's order, 1006 appends the product's quantity
        // limit to the message, and 1008 to 1010 show the caller's message text. Any other code
        // shows nothing.
        switch (error) {

            case 1001:
                showNoValid(getString(R.string.option_required_title),
                        getString(R.string.option_required_message));
                break;
            case 1002:
                // The title resource is formatted with an emoji built from a code point by
                // Utils.getEmojiByUnicode.
                showNoValid(getString(R.string.product_close_title, Utils.getEmojiByUnicode(0x1F61E)),
                        getString(R.string.close_message));
                break;
            case 1003:
                showNoValidOrderOtherPartner(R.string.order_same_partner_message,
                        R.string.order_same_partner_title, productModel, typeAction, config);
                break;
            case 1004:
                showNoValid(getString(R.string.order_active_title),
                        getString(R.string.order_active_message));
                break;
            case 1006:
                showNoValid(getString(R.string.order_limit_title),
                        getString(R.string.order_limit_message)+ productModel.getQty_limit());
                break;
            case 1007:
                showNoValid(getString(R.string.order_limit_title),
                        getString(R.string.order_limit_product_message));
                break;
            case 1008:
                showNoValid(getString(R.string.order_limit_title), message);
                break;
            case 1009:
                showNoValid(getString(R.string.order_limit_title), message);
                break;
            case 1010:
                showNoValid(getString(R.string.order_limit_title), message);
                break;
        }
    }

    @Override
    public void showOrHidePartnerImage(int position) {
        // Called when tag search starts or stops. When the flag is still true the search is
        // ending, so the field is cleared and the keyboard hidden before the flag flips.
        if(isElasticSearchInProgress){
            edtSearchElastic.getText().clear();
            ExtensionsAppKt.hideorShowKeyboard(edtSearchElastic, false);
        }
        // Only the one item at the given position is rebound; the view-order bar is then
        // re-evaluated against the new search state.
        if(mAdapter != null) mAdapter.notifyItemChanged(position);
        isElasticSearchInProgress = !isElasticSearchInProgress;
        checkIfViewOrderButtonIsNeeded();
    }

    @Override
    public Bundle getIntentConfig() {
        return mIntentConfig;
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public Button getViewOrderBtn() {
        return mViewOrderBtn;
    }

    /*
    *
    * Interface to view to be modified by presenter
     */
    @Override
    public void onGetDetail(String productList) {

        // Starts the order-detail service with the serialized product list only when it is not
        // already running; a call made while it runs is dropped.
        if(!OrderDetailService.Companion.isServiceRunning()) {
            Intent orderDetailService = new Intent(this, OrderDetailService.class);
            orderDetailService.putExtra("productList", productList);
            orderDetailService.setAction("com.fenrevik.customer.action.startforeground");
            startService(orderDetailService);
        }
    }


    /*
    *
    * Event Bus subs
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(MessageEvent message) {
        // MAIN_ORDERED delivers on the main thread through a queue, so a message posted from the
        // main thread, such as the tab-click message, is handled after the current work finishes
        // rather than inside the post call.
        ProductInv productInv;

        switch (message.type) {


            case MessageEvent.SHOW_DELIVERY_EXTERNAL_INFO:
                showInfoDeliveryExternal(message.nameParnert , message.contentMessage);
                break;
            case MessageEvent.SHOW_DIALOG_SIGNUP:
                ExtensionsSignupInviteKt.callDialogFromNav(this, "delivery");
                break;
            case MessageEvent.CLICK_TAB_CATEGORY_ITEM:
                // The category name is converted to its adapter position and smooth-scrolled so
                // that section snaps to the top.
                int sectionPos = mPresenter.getSectionByCategory(message.category);
                sectionScroller.setTargetPosition(sectionPos);
                mLayoutManager.startSmoothScroll(sectionScroller);
                break;
            case MessageEvent.SHOW_LOCATIONS:
                goToLocations();
                break;
            case MessageEvent.SHOW_DATE_PICKER:
                // Mode 2 makes the schedule observer open the date picker with closeScreen false,
                // so closing the picker leaves this screen open.
                String partnerId = mIntentConfig.getString("objectId");

                if(partnerId != null) {
                    loading();
                    viewModel.getValue().requestScheduleInformation(partnerId, 2);
                }
                break;
            case MessageEvent.UPDATE_DELIVERY_TYPE:
                // A message without a delivery type means OnDemand.
                DeliveryType deliveryType = message.deliveryType != null ?
                        message.deliveryType :
                        DeliveryType.OnDemand;
                orderManager.setOrderInitialDeliveryType(null);
                Log.e("FLOW DELIVERY -->", "[ParnerProductsActivity] 2: " + deliveryType);
                orderManager.setDeliveryType(deliveryType);
                orderManager.setDeliveryTypeUserSelect(deliveryType);

                // The stored order is updated only when it belongs to this partner; no location
                // fields are passed for this delivery type.
                if(orderManager.getOrderPartnerId() != null && orderManager.getOrderPartnerId().equals(mIntentConfig.getString("objectId", ""))){
                    orderManager.updateDeliveryType(deliveryType.getStringValue(), null, null
                            , null, null);
                }

                mPresenter.updateHeaderDeliveryType(mIntentConfig.getString("objectId"));
                eventClevertap();

                // A null flag counts as true. The product list is reloaded here only when the
                // sender set updatePartnerMenu to false.
                boolean updatePartnerMenu = message.updatePartnerMenu != null ?
                        message.updatePartnerMenu :
                        true;

                if(!updatePartnerMenu) {
                    loadProductsForPartner();
                }

                break;
            case MessageEvent.UPDATE_TAKEOUT_LOCATION:
                orderManager.setOrderInitialDeliveryType(null);
                deliveryType = DeliveryType.TakeOut;
                Log.e("FLOW DELIVERY -->", "[ParnerProductsActivity] 3: " + deliveryType);
                orderManager.setDeliveryType(deliveryType);
                orderManager.setDeliveryTypeUserSelect(deliveryType);
                // The order's location is rewritten only when the message carries a location and
                // the order belongs to this partner. The location is also stored in CurLocation as
                // the location to process.
                if(message.locationDataModel != null && orderManager.getOrderPartnerId() != null
                        && orderManager.getOrderPartnerId().equals(mIntentConfig.getString("objectId", ""))){
                    orderManager.updateDeliveryType(deliveryType.getStringValue(), message.locationDataModel.getId(), message.locationDataModel.getName()
                            , message.locationDataModel.getAddress(), null);
                }
                mPartnerManager.setDeliveryType(deliveryType);
                mPresenter.updateHeaderDeliveryType(mIntentConfig.getString("objectId"));
                eventClevertap();
                if(message.locationDataModel != null) {
                    CurLocation.INSTANCE.setLocationToProcess(new Location(message.locationDataModel.getId(), message.locationDataModel.getName(),
                            message.locationDataModel.getAddress(), new ArrayList<>(), true, true, false));
                }

                break;
            case MessageEvent.HEADER:
                // Stores the header sizes that the scroll listener uses as thresholds. A cover
                // image, when given, becomes the background of the search toolbar.
                mCoverImageHeight = message.coverImageSize;
                mHeaderFullSize = message.fullSize;
                if (message.coverImage != null) {
                    imgWrapperToolbarSearch.setImageDrawable(message.coverImage);
                }
                break;
            case MessageEvent.CLICK_SCHEDULE_BANNER:
                String objectId = mIntentConfig.getString("objectId");
                loading();
                // Mode 0 makes the schedule observer show the plain schedule alert.
                viewModel.getValue().requestScheduleInformation(objectId, 0);

                break;
            case MessageEvent.SECTION:
                // Opens the view-all screen for the section header at this position. The position
                // sent is message.position + 1, while the browse branch below sends subPos
                // unchanged.
                productInv = mPresenter.getProduct(message.position);
                Intent intent = new Intent(this, ViewAllProductsActivity.class);
                intent.putExtra("section", productInv.label);
                intent.putExtra("position", message.position+1);
                intent.putExtra("taxonomyL", productInv.taxonomy);
                intent.putExtras(mIntentConfig);
                startActivity(intent);
                break;
            case MessageEvent.CLICK_BROWSE_ITEM:
                // subPos picks the category inside the browse row. A VIEW_ALL next layout opens
                // the view-all list; any other value opens a new instance of this activity for
                // that category.
                productInv = mPresenter.getProduct(message.position);
                CategoryPartnerModel category = productInv.categoryList.get(message.subPos);
                if(TextUtils.equals(category.getNextLayout(), "VIEW_ALL")) {
                    Intent viewAllIntent = new Intent(this, ViewAllProductsActivity.class);
                    viewAllIntent.putExtra("section", category.getName());
                    viewAllIntent.putExtra("position", message.subPos);
                    viewAllIntent.putExtra("taxonomyL", category.getObjectId());
                    viewAllIntent.putExtras(mIntentConfig);
                    startActivity(viewAllIntent);
                } else {
                    Intent browseIntent = new Intent(this, PartnerProductsActivity.class);
                    // Current extras are copied first, so the category's taxonomy, name, layout
                    // and image extras put afterwards replace any earlier values. The two flags
                    // mark the new instance as a browse child.
                    browseIntent.putExtras(mIntentConfig);
                    browseIntent.putExtra("taxonomy", category.getObjectId());
                    browseIntent.putExtra("taxonomy_name", category.getName());
                    browseIntent.putExtra("layout", category.getNextLayout());
                    browseIntent.putExtra("image_taxonomy", category.getImg());
                    browseIntent.putExtra("show_banner", category.getShow_banner());
                    browseIntent.putExtra("commingBrowse", true);
                    browseIntent.putExtra(COMING_FROM_ITSELF, true);
                    startActivity(browseIntent);
                }
                break;
            case MessageEvent.CLICK_BROWSE_ITEM_2:
                Intent intent1 = new Intent(this, ViewAllProductsActivity.class);
                CategoryPartnerModel categoryPartnerModel = mPresenter.getCategoryPartner(message.position, message.subPos);
                intent1.putExtra("section", categoryPartnerModel.getName());
                intent1.putExtra("position", message.position+1);
                intent1.putExtra("taxonomyL", categoryPartnerModel.getObjectId());
                intent1.putExtras(mIntentConfig);
                startActivity(intent1);
                break;
            case MessageEvent.CLICK:

                // Layout NORMAL addresses products by one list position; other layouts need the
                // row position plus the item index inside the row.
                if(mPartnerManager.getLayout().equals("NORMAL"))
                    productInv = mPresenter.getProduct(message.position);
                else
                    productInv = mPresenter.getProductImg(message.position, message.item);

                // With variation support, stock for quantity 1 is checked first and the pending
                // product is kept in the view model; the processStockValidation observer then
                // finishes the work through processItem.
                if (supportProductVariationProcess) {
                    viewModel.getValue().setEventType(MessageEvent.CLICK);
                    viewModel.getValue().setProductItem(productInv);
                    validateStock(productInv.productId, 1);
                } else {
                    processItem(productInv);
                }
                break;
            case MessageEvent.UPDATE_DETAIL:

                // The current location is pushed into CurLocation before any order change so the
                // order is written against the location this screen shows.
                CurLocation.INSTANCE.setCurrentLocation(currentLocation);

                // Stock is checked only for a positive quantity. Removing an item (quantity 0) and
                // partners without variation support skip the check.
                if(supportProductVariationProcess && message.productModel.getQuantity() > 0) {
                    viewModel.getValue().setEvent(message);
                    viewModel.getValue().setEventType(MessageEvent.UPDATE_DETAIL);
                    validateStock(message.productModel.getId(), message.productModel.getQuantity());
                } else {
                    processUpdateDetailEvent(message);
                }

                // Blocks the view-order button and shows progress until updateView re-enables it
                // after the presenter reports back.
                mViewOrderBtn.setEnabled(false);
                pgr_product.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLongClickProduct(LongClickEvent longClickEvent){

        ProductInv productInv;
        FullScreenDialog.ProductObj productObj;

        // VIEW_ALL long-clicks carry their own image, name and description. Any other type
        // resolves the product the same way CLICK does and requests a 1024-pixel image URL.
        if(TextUtils.equals(longClickEvent.getType(), "VIEW_ALL")) {
            productObj = new FullScreenDialog.ProductObj(longClickEvent.getUrl(), longClickEvent.getName(), longClickEvent.getDesc());
        }else{

            if(mPartnerManager.getLayout().equals("NORMAL")) {
                productInv = mPresenter.getProduct(longClickEvent.getPosition());
            }else{
                productInv = mPresenter.getProductImg(longClickEvent.getPosition(), longClickEvent.getItem());
            }
            productObj = new FullScreenDialog.ProductObj(productInv.getImgUrl(this,  false, 1024), productInv.label, productInv.desc);
        }

        FullScreenDialog fullScreenDialog = new FullScreenDialog(productObj);
        fullScreenDialog.show(getSupportFragmentManager(), "product");

    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onImageProductClicked(ImageClickEvent event) {
        FullScreenDialog.ProductObj productObj = new FullScreenDialog.ProductObj(event.url, event.name, event.desc);
        FullScreenDialog fullScreenDialog = new FullScreenDialog(productObj);
        fullScreenDialog.show(getSupportFragmentManager(), "product");
    }

    /**
     * Uses MAIN, not MAIN_ORDERED, so a like posted on the main thread is handled right away,
     * inside the post call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(PartnerLikeEvent event) {
        favoritesChange = true;
        isFavorite = event.isLike;
        // The new like state is written to the favourites cache, mirrored into the order manager
        // when the current order belongs to this partner, and sent to the server through the view
        // model. The event's objectId is not read; currentPartnerId is used instead.
        favoriteCacheService.getValue().setLikeOrDislikeCommerce(mIntentConfig,
                isFavorite);

        if(currentPartnerId.equals(hugoOrderManager.getValue().getOrderPartnerId()))
            hugoOrderManager.getValue().setIsPartnerFavorite(event.isLike);
        viewModel.getValue().likeOrDislike(mIntentConfig.getString("category", ""),
                currentPartnerId, isFavorite);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFinishTransactions(OrderDetailService.UpdateDetailEvent updateDetailEvent) {
        // The service reports the outcome of each order transaction here, and the presenter
        // updates its local product list from it.
        mPresenter.updateLocalProducts(updateDetailEvent.getProductList(), updateDetailEvent.getProductModel(), updateDetailEvent.getAction());
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onNotValidOrder(OrderDetailService.NotValidOrderEvent notValidOrderEvent) {
        // Rejections from the service are shown through the same isNotValid dialogs, using this
        // screen's config.
        isNotValid(notValidOrderEvent.getReason(), notValidOrderEvent.getProductModel(), notValidOrderEvent.getAction(), mIntentConfig, notValidOrderEvent.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void requestSchedule(OrderDetailService.RequestScheduleEvent requestScheduleEvent) {
        // The order service asks for a schedule, which goes through the mode 1 request like
        // requestScheduleTime.
        requestSecheduleInfo();
    }


    /**
     * Created in setUpViews; earlier callbacks see null, which is why dataHasChange and updateView
     * null-check them.
     */
    private ArrayAdapter<String> mCategoriesAdapter;

    private RecyclerView.Adapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.LayoutManager mLayoutManager2;

    /**
     * Builds the adapters, chooses the toolbar style, measures the header bars, installs the
     * scroll and click listeners, and finally refreshes the delivery-type header.
     */
    private void setUpViews() {
        mAdapter = new ProductsAdapter();
        // The category list and the filter chips are built over the list getProductsCategories
        // returns now; later refreshes only call notifyDataSetChanged on them.
        mCategoriesAdapter = new ArrayAdapter<>(this, R.layout.menu_category, R.id.option_category, mPresenter.getProductsCategories());
        mCategories.setAdapter(mCategoriesAdapter);
        mCategories.setDivider(null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setTransitionName("appcard");

        filterCategoriesAdapter = new FilterCategoriesAdapter(this, mPresenter.getProductsCategories());
        mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterCategory.setLayoutManager(mLayoutManager2);
        filterCategory.setAdapter(filterCategoriesAdapter);
        filterCategoriesAdapter.setOnItemClickListener(this);

        // Only the presence of the commingBrowse key is tested, not its value.
        if(mIntentConfig.containsKey("layout") && mIntentConfig.getString("layout") != null &&
                mIntentConfig.getString("layout").equals("NETFLIX")  && mIntentConfig.containsKey("commingBrowse")){

            setTopToolbar(OPEN);
        }

        // With tag search, the search toolbar replaces the normal one. A top-level partner screen
        // hides the normal toolbar completely; a browse child keeps its space, uses a white status
        // bar and tints the back button. In both cases toolbarMain grows by the _5sdp dimension.
        if(supportElasticSearch){

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolbarMain.getLayoutParams();
            int add = getResources().getDimensionPixelOffset(R.dimen._5sdp);

            if(!commingBrowse){
                mToolbar.setVisibility(View.GONE);
                toolbarMain.setVisibility(View.INVISIBLE);
                toolbarSearch.setVisibility(View.VISIBLE);
                setSupportActionBar(toolbarSearch);
                edtSearchElastic.setHint(getString(R.string.partner_search_title_search, partnerName.toLowerCase(Locale.ROOT)));
            }else{
                ExtensionsAppKt.updateColorBar(this, R.color.white, true);
                toolbarMain.setVisibility(View.INVISIBLE);
                toolbarSearch.setVisibility(View.VISIBLE);
                setSupportActionBar(toolbarSearch);
                edtSearchElastic.setHint(getString(R.string.partner_search_title_search, partnerName.toLowerCase(Locale.ROOT)));
                backButton.setImageTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            }

            params.height = params.height +(add);
            toolbarMain.setLayoutParams(params);
        }else{
            toolbarMain.setVisibility(View.VISIBLE);
            toolbarSearch.setVisibility(View.GONE);
            mToolbar.setVisibility(View.VISIBLE);
            ActionBar actionBar;
            setSupportActionBar(mToolbar);
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setHomeAsUpIndicator(R.drawable.back_widch_shadow);
                // The title is the browse category name when one was passed, and the partner name
                // otherwise.
                if (!mIntentConfig.containsKey("taxonomy_name") || mIntentConfig.get("taxonomy_name") == null)
                    mTitle.setText(mIntentConfig.getString("name", ""));
                else
                    mTitle.setText(mIntentConfig.getString("taxonomy_name"));
            }
        }

        // statusBarHeight is read from the top of the visible display frame; only actionBarHeight
        // goes into mActionBarPlusStatusBar.
        statusBarHeight = getStatusBarHeight();
        actionBarHeight = getResources().getDimensionPixelOffset(R.dimen._50sdp);

        mActionBarPlusStatusBar = actionBarHeight;

        mContainer.setFitsSystemWindows(false);
        mActionBarPlusStatusBar = actionBarHeight;

        mStatusBarExtra.setVisibility(View.VISIBLE);

        // SNAP_TO_START puts the target section at the top of the list, not merely on screen.
        sectionScroller = new LinearSmoothScroller(this) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        filterScroller = new LinearSmoothScroller(this) {
            @Override
            public int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_ANY;
            }
        };

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Accumulates the scroll offset. For example, with a 600 px cover and a 150 px
                // threshold base, the toolbar opens once the offset passes 450 and closes below
                // that, unless the inline search box is active.
                mOverallYScroll = mOverallYScroll + dy;

                if (mCoverImageHeight > 0) {
                    if (mOverallYScroll > (mCoverImageHeight - mActionBarPlusStatusBar)) {

                        setTopToolbar(OPEN);
                    } else {
                        if(!searchMenuBox.isActivated()) {
                            setTopToolbar(CLOSE);
                        }
                    }
                }

                // A browse child always shows the toolbar container. Otherwise the tab bar
                // replaces the container once the offset passes the full header height, and only
                // when there are categories. Above the header, Boolean true is posted on EventBus.
                if(comingFromItSelf){
                    toolbarContainer.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);
                }else {
                    if (mHeaderFullSize > 0) {
                        if (!mPresenter.getProductsCategories().isEmpty()) {
                            if (mOverallYScroll > mHeaderFullSize) {
                                tabLayout.setVisibility(View.VISIBLE);
                                toolbarContainer.setVisibility(View.GONE);

                            } else {
                                tabLayout.setVisibility(View.GONE);
                                toolbarContainer.setVisibility(View.VISIBLE);
                                EventBus.getDefault().post(true);
                            }
                        }
                    }
                }

                // Keeps the horizontal filter chips in step with the section now at the top of the
                // list.
                updateFilter(recyclerView);

                try {
                    // Selects the tab whose category label matches the first fully visible item.
                    // The tab listener is taken off during select so the change is not sent back
                    // as a tab click, which would scroll the list again. Any exception, such as no
                    // fully visible item, is ignored.
                    LinearLayoutManager mLayoutManagerR = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisible = mLayoutManagerR.findFirstCompletelyVisibleItemPosition();

                    ProductInv productInv = mPresenter.getProduct(firstVisible);

                    if(productInv != null && mPresenter.getProductsCategories().contains(productInv.label)) {
                        int index = mPresenter.getProductsCategories().indexOf(productInv.label);
                        TabLayout.Tab tab = tabLayout.getTabAt(index);
                        if (tab != null && !tab.isSelected()) {
                            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                            tab.select();
                            setTabLayoutListener();
                        }
                    }
                }catch (Exception ignored){

                }
            }
        });

        mMenuCategoryBtn.setClickable(true);
        searchMenu.setClickable(true);


        // Opens the category menu: a full overlay appears and the menu wrapper grows to 70% of its
        // parent's height over 150 ms. closeCategoryMenu shrinks it back with no delay.
        mMenuCategoryBtn.setOnClickListener(v -> {

            mOverlay.setVisibility(View.VISIBLE);
            mOverlay.setAlpha(1f);
            mCategoriesWrapper.setVisibility(View.VISIBLE);

            ObjectAnimator slideHeightAnimator = ViewPropertyObjectAnimator.animate(mCategoriesWrapper)
                    .heightPercent(0.7f).get();

            AnimatorSet set = new AnimatorSet();
            set.setDuration(150);
            set.play(slideHeightAnimator);
            set.start();
        });

        searchMenu.setOnClickListener(v -> initSearch());

        // Each edit of the inline search box re-filters the list through the presenter in
        // afterTextChanged; the other two callbacks do nothing.
        searchMenuBox.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable e) {
                mPresenter.filterData(e.toString());
            }

            public void beforeTextChanged(CharSequence text,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start,
                                      int before, int count) {
            }
        });

        mOverlay.setClickable(true);
        mOverlay.setOnClickListener(v -> closeCategoryMenu());

        // A menu row index is converted to the section's adapter position before the menu closes
        // and the list scrolls.
        mCategories.setOnItemClickListener((parent, view, position, id) -> {
            int sectionPos = mPresenter.getSectionIndex(position);
            closeCategoryMenu();
            sectionScroller.setTargetPosition(sectionPos);
            mLayoutManager.startSmoothScroll(sectionScroller);
        });

        mBackArrowBtn.setOnClickListener(v -> onBackPressed());

        Utils.tintIcon(this, R.color.tool_bar_btn, mBackArrowBtn);
        Utils.tintIcon(this, R.color.tool_bar_btn, mMenuCategoryBtn);

        // Opening the summary stores the partner keys and logo in the order manager and forwards
        // the partner's ordering-mode flags and variation support.
        mViewOrderBtn.setOnClickListener(v -> {
            Intent viewOrder = new Intent(PartnerProductsActivity.this, OrderSummaryActivity.class);
            orderManager.setOrderPartnerKeys(mIntentConfig.getString("keys",""));
            orderManager.setOrderPartnerLogo(mIntentConfig.getString("logo", ""));
            viewOrder.putExtra("can_on_demand_orders", mIntentConfig.getBoolean("can_on_demand_orders"));
            viewOrder.putExtra("can_schedule_orders", mIntentConfig.getBoolean("can_schedule_orders"));
            viewOrder.putExtra("can_takeout_orders", mIntentConfig.getBoolean("can_takeout_orders"));
            viewOrder.putExtra("allow_only_scheduled", mIntentConfig.getBoolean("allow_only_scheduled"));
            viewOrder.putExtra("comingFrom", "coming_from_partner_products");
            viewOrder.putExtra("support_product_variation_process", supportProductVariationProcess);

            startActivity(viewOrder);

        });

        logAnalyticsEvent();
        setUpRecyclerView();

        // Focusing the tag-search field opens the full search screen instead of typing here. Focus
        // goes back to the list first so the field can gain focus again next time; the launcher's
        // callback handles the result.
        edtSearchElastic.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !isElasticSearchInProgress) {
                Intent intent1 = new Intent(this, ProductSearchActivity.class);
                intent1.putExtra("activity_partner_name", partnerName);
                intent1.putExtras(mIntentConfig);
                mRecyclerView.requestFocus();
                searchLauncher.launch(intent1);
            }
        });

        mPresenter.updateHeaderDeliveryType(mIntentConfig.getString("objectId"));
    }


    /**
     * Slides the top toolbar open (translationY 0) or closed (up by the bar height plus _5sdp)
     * over 250 ms, and animates the list's top margin over 200 ms. A repeated request for the
     * current state does nothing, and a running slide is cancelled first.
     */
    public void setTopToolbar(int newState) {
        if(mTopToolbarWrapper == null) return;
        if(mCurrentAnimateState != 0) {
            if(mCurrentAnimateState == newState) {
                return;
            }
        }
        if(mAnim != null) {
            mAnim.cancel();
        }

        mCurrentAnimateState = newState;

        final int add = getResources().getDimensionPixelOffset(R.dimen._5sdp);

        // Example: with mActionBarPlusStatusBar 150 and add 15, closing moves the toolbar to -165
        // and opening moves it back to 0.
        Float top = new Float(mActionBarPlusStatusBar + add) * -1;
        Float destination = newState == 1 ? 0f : top;
        mAnim = mTopToolbarWrapper.animate().translationY(destination).setDuration(250);

        // The list margin grows from 0 to a on open; for example, with a = 165 it reaches 82 at
        // interpolatedTime 0.5. On close a is 0, so each frame sets the margin to 0.
        final int a = newState == 1 ? mActionBarPlusStatusBar + add : 0;

        // Only a top-level partner screen with tag search swaps the back icon and status-bar
        // colour: dark on white while open, light on the primary colour while closed.
        if(supportElasticSearch && !commingBrowse) {
            if (newState == 1) {
                backButton.setImageResource(R.drawable.ic_back_arrow_purple_toolbar);
                ExtensionsAppKt.updateColorBar(this, R.color.white, true);

            }else {
                backButton.setImageResource(R.drawable.ct_ic_arrow_back_white_24dp);
                ExtensionsAppKt.updateColorBar(this, R.color.colorPrimary, false);
            }
        }


        Animation expandAnimation = new Animation() {

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();
                params.topMargin = (int) (a * interpolatedTime);
                mRecyclerView.setLayoutParams(params);
            }
        };

        expandAnimation.setDuration(200);
        mRecyclerView.startAnimation(expandAnimation);
    }


    /**
     * Copies the presenter's full product list into the partner manager on a background thread.
     * Back on the main thread it hides the spinner and, for mode 1, opens the view-all screen in
     * search mode for the current taxonomy.
     */
    public class MyAsyncTask extends AsyncTask<Integer, Void, Boolean> {

        public Integer mode = 1;
        @Override
        public Boolean doInBackground(Integer... integers) {

            mode = integers[0];
            mPartnerManager.setmenuAll(mPresenter.productsAll());
            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            loaded();
            if(mode == 1){
                Intent intent = new Intent(PartnerProductsActivity.this, ViewAllProductsActivity.class);
                intent.putExtra("isSearch", true);
                intent.putExtra("taxonomyL", mIntentConfig.getString("taxonomy",""));
                intent.putExtras(mIntentConfig);
                startActivity(intent);
            }

        }
    }

    /*
    *
    *
    *    PRIVATE METHODS
    *
     */

    private void setupMVP(){
        // Builds the presenter from launch flags and wires it to new product and order managers.
        // The presenter is visible unless the caller passed from=summary; the three order-mode
        // flags default to true when absent.
        Log.e("FLOW DELIVERY -->", "[ParnerProductsActivity]-----: ");
        ProductPresenter presenter = new ProductPresenter(this);
        presenter.setAllowOnlyScheduledOrders(mIntentConfig.getBoolean("allow_only_scheduled"));
        presenter.setIsOpen(mIntentConfig.getBoolean("is_open"));
        presenter.setIsVisible(!mIntentConfig.getString("from", "").equals("summary"));
        presenter.setCanOnDemandOrders(mIntentConfig.getBoolean("can_on_demand_orders", true));
        presenter.setCanScheduledOrders(mIntentConfig.getBoolean("can_schedule_orders", true));
        presenter.setCanTakeoutOrders(mIntentConfig.getBoolean("can_takeout_orders", true));
        // The product manager receives the panic-mode flag and time from the extras.
        model = new ProductManager(this, presenter,
                mIntentConfig.getBoolean("panic_mode"),
                mIntentConfig.getInt("panic_mode_time"));
        orderManager = new HugoOrderManager(this, presenter);

        // The order is reset to on-demand with no schedule unless the screen came from the summary
        // or from itself and the order is scheduled with a time already chosen. A false
        // reload_components extra skips the reset in every case. For example, returning from the
        // summary with a chosen schedule keeps Scheduled.
        if(!((comingFrom.equals("summary") || comingFromItSelf)
                && orderManager.getDeliveryType() == DeliveryType.Scheduled
                && orderManager.getScheduleTimeSelected())
                && mIntentConfig.getBoolean("reload_components", true)) {
            orderManager.setDeliveryType(DeliveryType.OnDemand);
            orderManager.setDeliveryTypeUserSelect(DeliveryType.OnDemand);
            orderManager.setScheduleTime(0L);
        }
        orderManager.setSupportProductVariationProcess(supportProductVariationProcess);
        // Snapshot that onResume later compares with the order's schedule time.
        currentScheduleTime = orderManager.getScheduleTime();
        presenter.setModel(model);
        presenter.setOrderManager(orderManager);
        mPresenter = presenter;

        // Starts in normal list mode; initSearch switches search on and onBackPressed switches it
        // off.
        model.setIsSearch(false);
        model.setIsFiltered(false);

        mPartnerManager = new PartnerManager(this);
        mPartnerManager.setPanicModePartner(mIntentConfig.getBoolean("panic_mode"));


        userManager = new HugoUserManager(this);

    }

    /**
     * Called from onCreate and onResume. When the shared CurLocation holds a different partner or
     * location, and reload_components is not false, it takes this screen's values and drops any
     * pending location to process.
     */
    private void setPartnerInfo(){
        orderManager.setSupportProductVariationProcess(supportProductVariationProcess);
        orderManager.setSupportElasticSearch(supportElasticSearch);
        if((!CurLocation.INSTANCE.getPartnerId().equals(currentPartnerId) || !CurLocation.INSTANCE.getCurrentLocation().equals(currentLocation))
                && mIntentConfig.getBoolean("reload_components", true)) {
            CurLocation.INSTANCE.setPartnerId(currentPartnerId);
            CurLocation.INSTANCE.setCurrentLocation(currentLocation);
            CurLocation.INSTANCE.setLocationToProcess(null);
        }}

    private void setObservers(){
        // A view-model error ends loading and shows a plain dialog titled Error.
        viewModel.getValue().showErrorMessage().observe(this, error -> {
            loaded();
            showNoValid("Error", error);
        });

        // Each schedule response first ends the loading state that the request started.
        viewModel.getValue().showScheduleConfirmation().observe(this, schedulePair -> {
            loaded();
            // 0: schedule alert, 1: schedule confirmation, 2: date picker
            switch (schedulePair.getFirst()){
                case 0:
                    showScheduleAlert(schedulePair.getSecond());
                    break;
                case 1:
                    showOnlyScheduleConfirmation(schedulePair.getSecond());
                    break;
                case 2:
                    showDatePicker(schedulePair.getSecond().getScheduledDays(), false);
                    break;
            }
        });

        // Finishes the action that was put on hold before validateStock. If stock is available,
        // the saved event type chooses between the detail update and opening the product, and the
        // pending state is cleared. If not, the list reloads and an alert shows the available
        // stock.
        viewModel.getValue().processStockValidation().observe(this, validationModel -> {
            if (validationModel.isAvailable()) {
                int typeEvent = viewModel.getValue().getEventType();
                if (typeEvent == MessageEvent.UPDATE_DETAIL) {
                    processUpdateDetailEvent(viewModel.getValue().getEvent());
                } else if (typeEvent == MessageEvent.CLICK) {
                    processItem(viewModel.getValue().getProductItem());
                }

                viewModel.getValue().setEvent(null);
                viewModel.getValue().setEventType(null);
                viewModel.getValue().setProductItem(null);
            } else {
                loaded();
                reload();
                ProductUtil.INSTANCE.showStockValidationAlert(PartnerProductsActivity.this,
                        validationModel.getStock());
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpRecyclerView() {
        // Touching the list hides the keyboard while the inline search box is active. Returning
        // false lets scrolling and clicks continue normally.
        mRecyclerView.setOnTouchListener((v, event) -> {
            if(searchMenuBox.isActivated()) {
               InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(searchMenuBox.getWindowToken(), 0);
            }
            return false;
        });
    }

    private void processItem(ProductInv productInv) {

        // A product with no stock shows the unavailable dialog instead of opening its options.
        if (productInv.qty_available > 0) {

            List<ProductModel> products = mPresenter.getDetail();

            // Looks for the product's existing line in the order. Products with options clear
            // unique_id and stop on the first pass, so they always start a new line. Otherwise the
            // first line with the same product id fills unique_id and current_qty when unique_id
            // is still empty, and setting i to the list size ends the loop.
            for (int i = 0; i < products.size(); i++) {
                if (productInv.hasOptions) {
                    productInv.unique_id = "";
                    break;
                } else {
                    if (productInv.productId.equals(products.get(i).getId())) {
                        if (productInv.unique_id == null || productInv.unique_id.equals("")) {
                            productInv.unique_id = products.get(i).get_id();
                            productInv.current_qty = products.get(i).getQuantity();

                            i = products.size();
                        }
                    }
                }
            }

            // Sends the product-view analytics event with the partner name and the user's
            // subscription and country.
            eventClevertap(mIntentConfig.getString("name", ""), productInv.label, userManager.getSubscriptionSlugPrime(), userManager.isPrime(),
                    userManager.getCountry());

            Intent intent = new Intent(PartnerProductsActivity.this, ProductOptionsActivity.class);
            String productName = productInv.label;


            // Product fields are written into the shared config Bundle and the whole Bundle goes
            // to the options screen, so it receives the partner settings and the product together.
            mIntentConfig.putString("product_name", productName);
            mIntentConfig.putString("product_desc", productInv.desc);
            mIntentConfig.putString("extra_description", productInv.extra_description);
            mIntentConfig.putDouble("product_price", productInv.price);
            mIntentConfig.putString("product_id", productInv.productId);
            mIntentConfig.putString("product_category", productInv.productCategory);
            mIntentConfig.putString("product_img", productInv.img);
            mIntentConfig.putInt("qty_limit", productInv.qty_limit);
            mIntentConfig.putBoolean("doc_required", productInv.doc_required);
            mIntentConfig.putStringArrayList("product_gallery", productInv.gallery);
            mIntentConfig.putString("sku", productInv.sku);
            mIntentConfig.putDouble("original_price",  productInv.original_price);

            if (productInv.code_type != null) {
                mIntentConfig.putString("code_type", productInv.code_type);
            }

            // The existing line id is passed only when it is non-empty and that line holds a
            // positive quantity; otherwise the key is set to null.
            if (productInv.unique_id!= null && !productInv.unique_id.equals("") && productInv.current_qty > 0)
                mIntentConfig.putString("product_unique_id", productInv.unique_id);
            else
                mIntentConfig.putString("product_unique_id", null);

            mIntentConfig.putInt("restriction_minimum_age", productInv.restrictionMinimumAge);
            mIntentConfig.putString("restriction_message", productInv.restrictionMessage);

            intent.putExtras(mIntentConfig);
            startActivity(intent);

        } else {
            try {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getString(R.string.product_not_available));
                alertDialog.setMessage(getString(R.string.no_inventory_msg));
                alertDialog.setPositiveButton(android.R.string.ok, null);
                alertDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the product-view analytics event.
     */
    private void eventClevertap(String partner, String product, String subscriptionName, Boolean subscriptionActive, String country) {
        CleverTapExtensionsKt.sendEventProduct(partner, product, subscriptionName, subscriptionActive, country);
    }

    /**
     * Sends the delivery-method analytics event with an empty country when none is known.
     * Exceptions are printed and swallowed so analytics cannot break the delivery change.
     */
    private void eventClevertap(){
        try {
            String country = userManager.getCountry() != null ? userManager.getCountry() : "";
            CleverTapExtensionsKt.sendEventDeliveryMethod(country);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Alert-type dialog: OK only closes it, while close and cancel also finish this screen.
     */
    private void showScheduleAlert(ScheduleInfo scheduleInfo){
        ScheduleAlertDialog dialog = new ScheduleAlertDialog(this,
                ScheduleAlertDialog.AlertType.Alert,
                scheduleInfo.getScheduleText());
        dialog.setOnOkButtonClickListener(view -> dialog.dismiss());
        dialog.setOnCloseButtonClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.setOnCancelButtonClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Age or document restriction prompt. Confirming marks the user as validated so later
     * restricted products skip it. It then posts a TransactionEvent with status 200 straight to
     * the order service, without going through makeValidations. The dialog cannot be cancelled.
     */
    private void showRestrictionDialog(ProductModel productModel, int typeAction) {
        Dialog verification = new Dialog(this);
        verification.setContentView(R.layout.dialog_product_restriction);
        if(verification.getWindow() != null) {
            verification.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        AppCompatButton dialogBtnRestrictionReady = verification.findViewById(R.id.buttonRestrictionReady);

        dialogBtnRestrictionReady.setOnClickListener(v -> {

            userManager.setRestrictionValidated(true);

            DetailModel detailModel = new DetailModel();
            detailModel.setProductModel(productModel);
            detailModel.setStatus(200);
            detailModel.setType(typeAction);
            detailModel.setConfig(mIntentConfig);

            OrderDetailService.TransactionEvent transactionEvent = new OrderDetailService.TransactionEvent(detailModel);
            EventBus.getDefault().post(transactionEvent);
            verification.dismiss();
        });
        verification.setCancelable(false);
        verification.show();
    }

    /**
     * OK opens location selection. Cancel restarts this screen with the same Intent and no
     * transition animation.
     */
    private void setShowConfirmTakeout() {
        ConfirmTakeoutOrderDialog dialog = new ConfirmTakeoutOrderDialog(this);
        dialog.setOnOkButtonClickListener(view -> {
            goToLocations();
            dialog.dismiss();
        });
        dialog.setOnCancelButtonClickListener(view -> {
            dialog.dismiss();
            Intent intent = getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            startActivity(intent);
        });
        dialog.show();
    }

    /**
     * Records the screen width for binding, starts the first product load, then adjusts the
     * controls for the launch layout. The NETFLIX_V2 and BROWSE_V3 branches apply only when the
     * commingBrowse key is present.
     */
    private void configLayout(){
        widthScreen = widthScreen();
        loadProductsForPartner();
        if(mIntentConfig.containsKey("layout") && mIntentConfig.getString("layout") != null &&
                (mIntentConfig.getString("layout").equals("BROWSE") || mIntentConfig.getString("layout").equals("BROWSE_V2"))){
            mMenuCategoryBtn.setVisibility(View.GONE);
        }else if(mIntentConfig.containsKey("layout") && mIntentConfig.getString("layout") != null &&
                mIntentConfig.getString("layout").equals("NETFLIX_V2") && mIntentConfig.containsKey("commingBrowse")){
            setTopToolbar(OPEN);
            mMenuCategoryBtn.setVisibility(View.GONE);
            filterCategory.setVisibility(View.VISIBLE);
            spaceFilter.setVisibility(View.VISIBLE);
            changeLayout.setVisibility(View.VISIBLE);
            changeLayout.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));
        }else if(mIntentConfig.containsKey("layout") && mIntentConfig.getString("layout") != null &&
                mIntentConfig.getString("layout").equals("BROWSE_V3") && mIntentConfig.containsKey("commingBrowse")){
            setTopToolbar(OPEN);
            changeLayout.setImageDrawable(getResources().getDrawable(R.drawable.ic_list));
            mMenuCategoryBtn.setVisibility(View.GONE);
            changeLayout.setVisibility(View.VISIBLE);
        }

        // True for every layout except BROWSE_V3, including a missing layout. For example,
        // NETFLIX_V2 gives true and BROWSE_V3 gives false. onViewClicked uses it to choose which
        // layout to switch to.
        isNetflixLayout = mIntentConfig.containsKey("layout") && mIntentConfig.getString("layout") != null &&
                mIntentConfig.getString("layout").equals("BROWSE_V3") ? false : true;
    }


    /**
     * Stock is checked for this partner's store, taken from the objectId extra.
     */
    private void validateStock(String productId, Integer quantity) {
        String storeId = mIntentConfig.getString("objectId");
        viewModel.getValue().validateStock(storeId, productId, quantity);
    }

    private void processUpdateDetailEvent(MessageEvent message) {
        // A product that requires documents shows the restriction dialog until the user has
        // confirmed once; after that it goes straight to makeValidations.
        if(message.productModel.isDoc_required() && !userManager.getRestrictionValidated()) {
            showRestrictionDialog(message.productModel, message.typeAction);
        } else {
            makeValidations(message.productModel, message.typeAction, mIntentConfig);
        }
    }

    private void checkIfViewOrderButtonIsNeeded() {
        // The view-order bar shows only when there is an order and tag search is not active.
        if (mPresenter.hasOrder() && !isElasticSearchInProgress) {
            mViewOrderWrapper.setVisibility(View.VISIBLE);
            mPresenter.setViewOrderBtn();
        } else {
            mViewOrderWrapper.setVisibility(View.GONE);
        }
    }

    private void goToLocations(){
        Intent intent = new Intent(this, LocationSelectionActivity.class);
        // Mode 2 is sent to the location screen, and startLocationSelectionActivityForResult
        // handles the result.
        intent.putExtra("mode", 2);
        startLocationSelectionActivityForResult.launch(intent);
    }

    private void initSearch() {

        // The NORMAL layout searches in place with the inline box. Other layouts copy every
        // product on a background task and then open the view-all screen in search mode.
        if(mPartnerManager.getLayout().equals("NORMAL")) {

            setTopToolbar(OPEN);
            model.setIsSearch(true);
            dataHasChange();
            mTitle.setVisibility(View.GONE);
            searchMenuBox.setVisibility(View.VISIBLE);
            searchMenuBox.setActivated(true);
            searchMenuBox.requestFocus();
            Utils.showKeyBoard(searchMenuBox, getApplicationContext());
        }else{
            try {
                loading();
                new MyAsyncTask().execute(1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void showDatePicker(List<ScheduleDay> scheduleDay, boolean closeScreen){
        SchedulePickerDialog dialog = new SchedulePickerDialog(this, scheduleDay);
        // Picking a time clears the initial delivery type and stores Scheduled with that time in
        // the order manager, the partner manager and, when the order belongs to this partner, the
        // saved order.
        dialog.setOnSelectedListener((time, futureSeconds) -> {
            dialog.dismiss();
            orderManager.setOrderInitialDeliveryType(null);
            orderManager.setScheduleTime(time);
            DeliveryType deliveryType = DeliveryType.Scheduled;
            Log.e("FLOW DELIVERY -->", "[ParnerProductsActivity] 1: " + deliveryType);
            orderManager.setDeliveryType(deliveryType);
            orderManager.setDeliveryTypeUserSelect(deliveryType);
            if(orderManager.getOrderPartnerId() != null && orderManager.getOrderPartnerId().equals(mIntentConfig.getString("objectId", ""))){
                orderManager.updateDeliveryType(deliveryType.getStringValue(), null, null, null, time);
            }
            // This field takes the same time the order stores. onResume compares this
            // field with the order's schedule time.
            currentScheduleTime = time;
            mPartnerManager.setScheduleTime(time);
            mPartnerManager.setDeliveryType(deliveryType);

            mPresenter.updateHeaderDeliveryType(mIntentConfig.getString("objectId"));
            eventClevertap();

            // When goToProduct is set, the options screen opens with the current config instead of
            // the product list reloading.
            boolean goToProduct = mIntentConfig.containsKey("goToProduct") ? mIntentConfig.getBoolean("goToProduct") : false;
            if(goToProduct){
                Intent intent = new Intent(this, ProductOptionsActivity.class);
                intent.putExtras(mIntentConfig);
                startActivity(intent);
            }else {
                loadProductsForPartner();
            }

            return null;
        });
        // Closing without a choice finishes the screen only when closeScreen is true, which is the
        // case on the confirmation-dialog path.
        dialog.setOnClosedListener(() -> {
            dialog.dismiss();
            if (closeScreen)
                finish();
            return null;
        });
        dialog.show();
    }

    private void requestSecheduleInfo(){

        String partnerId = mIntentConfig.getString("objectId");

        // Nothing is requested, and no spinner is shown, when the partner id extra is missing.
        if(partnerId != null) {
            loading();
            viewModel.getValue().requestScheduleInformation(partnerId, 1);
        }
    }

    /**
     * Sends the scheduled-order partner event and records whether the user accepted the
     * confirmation.
     */
    private void sendClevertapEventPartner(Boolean scheduleConfirmation){
       CleverTapExtensionsKt.sendEventPartner(mIntentConfig.getString("name", ""),  mIntentConfig.getString("category", ""),
               "orden programada",  userManager.getSubscriptionSlugPrime(), userManager.isPrime(),
               userManager.getCountry() != null ? userManager.getCountry() : "", scheduleConfirmation);
    }

    /**
     * Confirmation-type dialog: OK opens the date picker with closeScreen true. Close and cancel
     * record a refusal and finish this screen, so the catalogue stays closed without a schedule.
     */
    private void showOnlyScheduleConfirmation(ScheduleInfo scheduleInfo){
        ScheduleAlertDialog dialog = new ScheduleAlertDialog(this,
                ScheduleAlertDialog.AlertType.Confirmation,
                scheduleInfo.getScheduleText());
        dialog.setOnOkButtonClickListener(view -> {
            dialog.dismiss();
            showDatePicker(scheduleInfo.getScheduledDays(), true);
            sendClevertapEventPartner(true);
        });
        dialog.setOnCloseButtonClickListener(view -> {
            dialog.dismiss();
            sendClevertapEventPartner(false);
            finish();
        });
        dialog.setOnCancelButtonClickListener(view -> {
            dialog.dismiss();
            sendClevertapEventPartner(false);
            finish();
        });
        dialog.show();
    }

    /**
     * Logs a view_item_list event with the service filter and the partner name.
     */
    private void logAnalyticsEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", mPartnerManager.getServiceFilter());
        bundle.putString("partner_name", mIntentConfig.getString("name", ""));
        Utils.logAnalyticsEvent(this, "view_item_list", bundle, Utils.AnalyticsCase.BOTH);
    }

    private void setTabLayoutListener(){
        // Kept in a field so code can detach it while selecting tabs itself. A user tab selection
        // posts CLICK_TAB_CATEGORY_ITEM with the tab text, and onMessageEvent scrolls to that
        // category.
        tabSelectedListener = TabLayoutBindingAdapterKt.tabSelectedListener(tabLayout, s -> {
            MessageEvent message = new MessageEvent(MessageEvent.CLICK_TAB_CATEGORY_ITEM);
            message.category = s;
            EventBus.getDefault().post(message);
            return null;
        });
    }

    private void closeCategoryMenu() {

        // Zero duration collapses the menu at once, and then the overlay and wrapper are hidden.
        ObjectAnimator slideHeightAnimator = ViewPropertyObjectAnimator.animate(mCategoriesWrapper)
                .heightPercent(0f).get();

        AnimatorSet set = new AnimatorSet();
        set.setDuration(0);
        set.play(slideHeightAnimator);
        set.start();

        mOverlay.setAlpha(0f);
        mOverlay.setVisibility(View.INVISIBLE);
        mCategoriesWrapper.setVisibility(View.INVISIBLE);
    }

    private int getStatusBarHeight() {
        // The top of the window's visible frame gives the status bar height.
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

    private void loadProductsForPartner(){
        // An empty partner id is sent when the objectId extra is missing.
        mPresenter.loadProductsForPartner(mIntentConfig.getString("objectId", ""), mIntentConfig);
    }

    private void makeValidations(ProductModel productItem, int typeAction, Bundle config) {
        // The checks run in order, and the first match wins. A different partner's order gives
        // 1003; no stock gives 1009; exceeding products_limit gives 1007. For example, with limit
        // 10, 8 items in the order and quantity 3, the total is 11 and the update is rejected.
        // After that a qty_limit of exactly 50 or a quantity within qty_limit starts the update,
        // and a quantity above it gives 1006.
        int productsLimit = ((int) config.get("products_limit"));
        current_qty_product = orderManager.getOrderQty();
        String partnerId = config.getString("objectId");
        String orderPartnerId = orderManager.getOrderPartnerId();

        if (!TextUtils.isEmpty(orderPartnerId)
                && !TextUtils.isEmpty(partnerId)
                && !TextUtils.equals(partnerId, orderPartnerId)) {
            isNotValid(1003, productItem,
                    typeAction, config, "");
        } else if(productItem.getQty_available() == 0) {
            isNotValid(1009, productItem,
                    typeAction, config, getString(R.string.no_inventory_msg));
            // Rejected changes reload the presenter data.
            reload();
        }else if (productsLimit > 0 && ((current_qty_product + productItem.getQuantity()) > productsLimit)) {
            productItem.setQty_limit(productsLimit);
            isNotValid(1007, productItem,
                    typeAction, config, "");
            reload();
        } else if(productItem.getQty_limit() == 50) {
            startTimer(productItem, typeAction,config);
        } else if (productItem.getQuantity() <= productItem.getQty_limit()) {
            startTimer(productItem, typeAction,config);
        } else if((productItem.getQuantity()) > productItem.getQty_limit()) {
            isNotValid(1006, productItem, typeAction,
                    config, "");
            reload();
        }

    }

    /**
     * Holds back detail updates by 500 ms: each call cancels the pending one. For example, taps at
     * 0 ms and 200 ms lead to a single update at 700 ms with the second tap's product. The update
     * runs on the Timer's thread, not the main thread.
     */
    private void startTimer(ProductModel productItem, int typeAction, Bundle config){
        if(timer != null){
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.updateDetail(productItem, typeAction, config);
            }
        }, 500);

    }


    /**
     * A filter chip tap scrolls the list to that section and marks the chip as selected.
     */
    @Override
    public void onItemClickListener(View view, int i) {

        int sectionPos = mPresenter.getSectionIndex(i);
        sectionScroller.setTargetPosition(sectionPos);
        mLayoutManager.startSmoothScroll(sectionScroller);
        filterCategoriesAdapter.updateState(i);
    }

    private void updateFilter(RecyclerView recyclerView){
        // Reads the adapter position of the child at the list's top-left corner. When it is the
        // start of a later section, the chip row scrolls to that section's index and marks it. At
        // position 0 the row goes back to chip 0, and updateState receives the first section's
        // position.
        int currentItem = recyclerView.getChildLayoutPosition(recyclerView.findChildViewUnder(0, 0));
        int state = 0;
        ArrayList<Integer> sectionIndex =  mPresenter.getSectionIndexList();

        for (int i = 0; i < sectionIndex.size(); i++) {
            if (currentItem == sectionIndex.get(i) && currentItem > 0) {
                state = i;
                filterScroller.setTargetPosition(state);
                mLayoutManager2.startSmoothScroll(filterScroller);
                filterCategoriesAdapter.updateState(state);
                filterCategoriesAdapter.notifyDataSetChanged();
                break;

            }else if(currentItem == 0 ){
                filterScroller.setTargetPosition(state);
                mLayoutManager2.startSmoothScroll(filterScroller);
                filterCategoriesAdapter.updateState(sectionIndex.get(0));
                filterCategoriesAdapter.notifyDataSetChanged();
            }

        }
    }

    private Timer timer;

    /**
     * Width of the default display in pixels, handed to every bind call.
     */
    private int widthScreen(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void onBackPressed() {

        // Every branch ends in finish(), except the one that closes the search box.
        Intent intent = getIntent();
        // An open inline search is closed first: the keyboard hides, the title returns, search
        // mode is switched off, the data refreshes and the toolbar slides closed, and the screen
        // stays open.
        if(searchMenuBox.isActivated()) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(searchMenuBox.getWindowToken(), 0);

            searchMenuBox.setVisibility(View.GONE);
            searchMenuBox.setActivated(false);
            mTitle.setVisibility(View.VISIBLE);
            model.setIsSearch(false);
            dataHasChange();
            setTopToolbar(CLOSE);
            return;
        }else if(comingFrom != null && comingFrom.equals("coming_from_deep_link")) {
            Intent intent1 = new Intent(this, HomeHostActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent1.putExtra("comingFrom", "coming_from_deep_link");
            intent1.putExtra("deepLinkType", "SERVICE");
            intent1.putExtra("territory", userManager.getCurrentTerritory());
            intent1.putExtra("serviceId", mIntentConfig.getString("serviceId", ""));
            intent1.putExtra("service", mIntentConfig.getString("category", ""));
            startActivity(intent1);
            finish();
        }else if(comingFrom != null && comingFrom.equals("coming_from_search")){
            intent.putExtra("KEY_FAVORITES_CHANGED", favoritesChange);
            setResult(RESULT_OK, intent);
        }else if(isFavorite == mIntentConfig.getBoolean("is_favorite")){
            setResult(RESULT_CANCELED, intent);
        } else {
            intent.putExtra("KEY_LIKE_OR_DISLIKE", isFavorite);
            setResult(RESULT_OK, intent);
        }

        finish();

    }

    @OnClick({R.id.imageButtonSearch, R.id.backButton, R.id.change_layout})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.imageButtonSearch:
                initSearch();
                break;

            case R.id.backButton:
                onBackPressed();
                break;

            // Switches the presenter between the grid layout BROWSE_V3 and the row layout
            // NETFLIX_V2. The filter chips are shown only for NETFLIX_V2, and the icon reflects
            // the layout now in use.
            case R.id.change_layout:
                if(isNetflixLayout){
                    mPresenter.changeLayout(mIntentConfig.getString("objectId"), mIntentConfig, "BROWSE_V3");
                    isNetflixLayout = false;
                    filterCategory.setVisibility(View.GONE);
                    spaceFilter.setVisibility(View.GONE);
                    changeLayout.setImageDrawable(getResources().getDrawable(R.drawable.ic_list));
                }else {
                    mPresenter.changeLayout(mIntentConfig.getString("objectId"), mIntentConfig, "NETFLIX_V2");
                    filterCategory.setVisibility(View.VISIBLE);
                    spaceFilter.setVisibility(View.VISIBLE);
                    isNetflixLayout = true;
                    changeLayout.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));
                }
                break;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so this activity's view inflation goes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Thin adapter in which the presenter owns the data: item type, holder creation, binding and
     * count all come from it. Binding also passes the service filter and the screen width.
     */
    public class ProductsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private ProductsAdapter() {
        }

        @Override
        public int getItemViewType(int position) {
            // A position with no product reports view type -1.
            if(mPresenter.getProduct(position) != null)
                return mPresenter.getProduct(position).type;
            else return -1;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            mPresenter.bindViewHolder(holder, position, mPartnerManager.getServiceFilter(), widthScreen);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return mPresenter.createViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            return mPresenter.getProductsCount();
        }
    }


    /**
     * EventBus message for this screen. type holds one of the constants below, and each type reads
     * only some of the other fields. CLICK_IMAGE has no case in onMessageEvent, so such a message
     * does nothing here.
     */
    public static class MessageEvent {


        public int type;
        public int coverImageSize;
        public int fullSize;

        public static final int HEADER = 1001;
        public static final int CLICK = 1002;
        public static final int SECTION = 1003;
        public static final int CLICK_BROWSE_ITEM = 1004;
        public static final int CLICK_BROWSE_ITEM_2 = 1005;
        public static final int UPDATE_DETAIL = 1006;
        public static final int CLICK_IMAGE = 1007;
        public static final int CLICK_SCHEDULE_BANNER = 1008;
        public static final int UPDATE_DELIVERY_TYPE = 1009;
        public static final int SHOW_LOCATIONS = 1010;
        public static final int SHOW_DATE_PICKER = 1011;
        public static final int UPDATE_TAKEOUT_LOCATION = 1012;
        public static final int SHOW_DIALOG_SIGNUP = 2000;
        public static final int CLICK_TAB_CATEGORY_ITEM = 2001;
        public static final int SHOW_DELIVERY_EXTERNAL_INFO = 2002;

        /**
         * position, item and subPos locate a product: position alone in the NORMAL layout,
         * position with item in other layouts, and position with subPos for browse rows.
         */
        public int position;
        public int item;
        public int subPos;
        @Nullable public Drawable coverImage;
        public ProductModel productModel;
        public int typeAction;

        public DeliveryType deliveryType;
        public String category;
        public String contentMessage;
        public String nameParnert;
        public String layout;
        public String taxonomy;
        /**
         * A Boolean so that null can mean "not given"; the UPDATE_DELIVERY_TYPE handler treats
         * null as true.
         */
        public Boolean updatePartnerMenu;
        public LocationDataModel locationDataModel;

        public MessageEvent(int type) {
            this.type = type;
        }

    }

    /**
     * Carries an image URL with its name and description; onImageProductClicked opens them full
     * screen.
     */
    public static class ImageClickEvent {
        public String url;
        public String name;
        public String desc;

        public ImageClickEvent(String url, String name, String desc) {
            this.url = url;
            this.name = name;
            this.desc = desc;
        }
    }

    /**
     * Like or unlike for a partner, handled by onLikeEvent.
     */
    public static class PartnerLikeEvent {
        public String objectId;
        public boolean isLike;

        public PartnerLikeEvent(String id, boolean isLike) {
            this.objectId = id;
            this.isLike = isLike;
        }
    }

    /**
     * Bottom sheet explaining external delivery. The content is rendered as HTML, and the button
     * only dismisses the sheet.
     */
    private void showInfoDeliveryExternal(String nameParnert, String contentMessage) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(PartnerProductsActivity.this, R.style.BottomSheetTrasparentBackgroud);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_delivery_external);
        TextView textNameParnert = bottomSheetDialog.findViewById(R.id.textNameParnet);
        TextView textContent = bottomSheetDialog.findViewById(R.id.textContent);
        TextView undertoodButton = bottomSheetDialog.findViewById(R.id.btnUndertood);

        textNameParnert.setText(nameParnert);
        textContent.setText(Html.fromHtml(contentMessage));
        undertoodButton.setOnClickListener(view -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }
}
