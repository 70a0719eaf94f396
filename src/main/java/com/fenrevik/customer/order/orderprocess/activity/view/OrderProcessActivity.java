/*
 * Runs the order checkout screen. It lists the order's rows in a RecyclerView whose adapter hands
 * every row to the presenter, and it walks the user through a chain of checks before the order is
 * sent. Pressing the process button goes through preProcessOrder, startProcessOrder, the territory
 * check, the partner-open check, promo validation, the panic dialog, the payment-type step and the
 * address confirmation in processOrder, and ends in the presenter's processOrder and the
 * orderCreated callback. Each check asks the presenter or OrderProcessViewModel, and the next step
 * sits in an IPresenterToView callback (verifyTerritory, partnerIsOpen, resultPromotion) or in a
 * LiveData observer registered in onCreate. The presenter, the three managers and the adapter are
 * created in onCreate and shared by every step. loading(true) sets mDisabled, which blocks touches
 * and back navigation until loaded() clears it.
 */
package com.fenrevik.customer.order.orderprocess.activity.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.verygoodsecurity.vgscollect.core.Environment;
import com.verygoodsecurity.vgscollect.core.HTTPMethod;
import com.verygoodsecurity.vgscollect.core.VGSCollect;
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest;
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse;
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ImageViewBindingAdapterKt;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.CVCLayoutEnum;
import com.fenrevik.customer.common.CardEnum;
import com.fenrevik.customer.common.DialogFragment;
import com.fenrevik.customer.common.Keys;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.common.extensions.ExtensionsYummyKt;
import com.fenrevik.customer.home.fragment.services.tools.DataLocation;
import com.fenrevik.customer.hugoPay.ui.termsConditions.TermsConditionsHugoPayActivity;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.AddressT;
import com.fenrevik.customer.order.orderprocess.activity.IOrderProcess;
import com.fenrevik.customer.order.orderprocess.activity.OrderProcessPresenter;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay;
import com.fenrevik.customer.order.orderprocess.activity.view.recyclerview.BaseViewHolder;
import com.fenrevik.customer.order.orderprocess.location.CurLocation;
import com.fenrevik.customer.order.orderprocess.location.LocationSelectionActivity;
import com.fenrevik.customer.order.orderprocess.location.models.Location;
import com.fenrevik.customer.order.orderreceived.activity.OrderReceivedActivity;
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity;
import com.fenrevik.customer.payment.creditCardList.CVCDialog;
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity;
import com.fenrevik.customer.payment.type_select.PaymentTypesSelectionKtxActivity;
import com.fenrevik.customer.prizes.promotions.activity.PromotionWebViewActivity;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;
import com.fenrevik.customer.user.address.book.activity.view.AddressBookActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter drives this view through the overridden IPresenterToView methods, and the inner
 * ProcessOrderAdapter reads the presenter's items to draw each row of the list.
 */
public class OrderProcessActivity extends BaseActivity implements IOrderProcess.IPresenterToView {

    /**
     * Request codes for screens started through decideWhereToGo; onActivityResult switches on
     * them. REQUEST_CODE_ADDRESS_SELECTION has the same value, 101, as the storage permission
     * request. The two do not clash because permission answers arrive in
     * onRequestPermissionsResult and not in onActivityResult.
     */
    public static final int REQUEST_CODE_ADDRESS_SELECTION = 101;
    public static final int REQUEST_CODE_PAYMENT_TYPE = 102;
    public static final int REQUEST_CODE_PRIZE_TYPE = 103;
    public static final int REQUEST_CODE_BILL_TYPE = 104;

    /**
     * Tag passed to the log call made when reading the picked invoice image fails.
     */
    private static final String TAG = OrderProcessActivity.class.getSimpleName();

    /**
     * Public so it can be shared with other code. enabledProcessButton asks it for the view at the
     * last adapter position to find the process button. Every setAdapter call replaces it.
     */
    public LinearLayoutManager layoutManager;

    /**
     * These views are injected by ButterKnife.bind in onCreate, which must run after
     * setContentView; they are null until that call.
     */
    @BindView(R.id.loadingView)
    ProgressBar mLoadingView;
    @BindView(R.id.container)
    RelativeLayout mContainer;
    @BindView(R.id.summary)
    RecyclerView mRecyclerView;
    @BindView(R.id.back_arrow_btn)
    ImageButton mBackArrowBtn;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.circleImageView)
    CircleImageView mCircleImageView;
    @BindView(R.id.textViewCommerceName)
    TextView mTextViewCommerceName;
    @BindView(R.id.textViewCommerceCategory)
    TextView mTextViewCommerceCategory;
    @BindView(R.id.textViewCancelOrder)
    TextView mTextViewCancelOrder;

    /**
     * Kept so that onActivityResult can check whether the retry snackbar is still on screen,
     * reload the order and dismiss it after the user picks a new address.
     */
    public Snackbar errorSnackbar;

    /**
     * True from a loading(true) call until loaded(). While it is set, dispatchTouchEvent swallows
     * every touch and onBackPressed returns at once.
     */
    private boolean mDisabled;

    /**
     * Set once by setupMVP. The inner adapter reaches it through the static getPresenter accessor.
     */
    private IOrderProcess.IViewToPresenter mPresenter;

    /**
     * Replaced on each setAdapter call, which also happens after an address selection.
     * enabledProcessButton and updateZelleUI rely on it being the adapter currently attached to
     * mRecyclerView.
     */
    private RecyclerView.Adapter mAdapter;

    /**
     * Created in setAdapter rather than in setupMVP, so onCreate must call setAdapter before any
     * line that reads it. Each later setAdapter call replaces it, and partnerManager too, with a
     * fresh instance.
     */
    private HugoUserManager userManager;

    private PartnerManager partnerManager;

    /**
     * Created in setupMVP together with the presenter and linked to it. Most order state the flow
     * checks is read from here: promo flags, redeem code, timeout, digital flag and address data.
     */
    private HugoOrderManager orderManager;

    /**
     * Obtained from ViewModelProvider, so it is tied to this activity. Its LiveData streams are
     * observed in setObservers, observerBillList and setObserversSendImageZelle.
     */
    private OrderProcessViewModel viewModel;

    /**
     * Filled from the launching intent in onCreate. getStringExtra returns null for an absent
     * extra, so these fields can be null despite their initial values.
     */
    private String comingFrom = "";
    private String paymentType = "";
    private String redemptionType = "";
    private Double amountRedemption = 0.0;
    private String cardId = "", cardBrand = "", cardEnd = "";
    /**
     * showPoints and usedPointRedemption become true together only when check_points is set and
     * points_redemption is above zero. setShowPoints and setUsePoints change them later and copy
     * them into userManager.
     */
    private Boolean usedPointRedemption = false, showPoints = false, checkPoints = false;

    /**
     * Row index recorded by clickPayZelle. updateZelleUI marks that row once the invoice upload
     * succeeds, so the field must be set before an upload completes.
     */
    public int zellePosition;
    /**
     * Held so that closeDialog and closeDialogImg can dismiss them from inside callbacks. Each
     * field is reassigned whenever its dialog is shown again.
     */
    public DialogFragment zelleDialog, billImageDialog;

    /**
     * Wrapping the base context with ViewPump makes the views this activity inflates go through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Filled by showIsPanic. showPanicDialog shows its dialog when either this flag or the
     * partner's panic mode is set, and prints panicModeTime in the text; 60 is the value shown if
     * showIsPanic never runs.
     */
    private boolean panicModeGeneral = false;
    private int panicModeTime = 60;

    /**
     * redeemCode is passed to every loadOrderToProcess call. showRedeemCodeDialog sets it, and it
     * is cleared when redemption is cancelled or found invalid. directionsTitle and
     * directionsMessage are set in onCreate before checkDataDirections reads them, and
     * checkDataDirections may overwrite directionsMessage.
     */
    public String redeemCode = "", directionsTitle = "", directionsMessage = "", addressFriendlyName = "";
    /**
     * Rebuilt as "lat,lng" after an address selection and mirrored into userManager. clientLat and
     * clientLng are also sent to the address book by getDialogDirections.
     */
    public String userGeo = "";
    public Double clientLat = 0.0, clientLng = 0.0;
    /**
     * Starts true. Under isYummy, processOrder stops at the bill popup while this stays true.
     * observerBillList is the only place that sets it to false.
     */
    public Boolean needsBill = true;
    /**
     * Invoice image URL returned by a successful upload. preProcessOrder refuses a zelle order
     * while it is empty. dataHasChange and fullDialogBillUpload use it once it is set.
     */
    public String zelleInvoiceUrl = "";

    /**
     * Registered while the field is initialised because registerForActivityResult must be called
     * before the activity reaches STARTED. Its results go to handleLocationResult.
     */
    public ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleLocationResult);

    // Resultado de LocationSelectionActivity
    private void handleLocationResult(ActivityResult result) {
        // Nothing happens without result data. A RESULT_OK carrying a location switches the order
        // to TakeOut with that location's id, name and address. The position and item type extras
        // are then read whatever the result code was.
        if (result.getData() != null) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Location location = result.getData().getParcelableExtra("location_to_process");
                if (location != null) {
                    // Stores the chosen location in the CurLocation singleton before the view
                    // model gets the TakeOut delivery type and its data map.
                    CurLocation.INSTANCE.setLocationToProcess(location);
                    HashMap<String, Object> locationData = new HashMap<>();
                    locationData.put("location_id", location.getId());
                    locationData.put("location_name", location.getName());
                    locationData.put("location_address", location.getAddress());
                    viewModel.updateDeliveryType(DeliveryType.TakeOut.getStringValue(), locationData);
                }
            }
            // Both extras default to -1, so a result without them skips this block. Example:
            // item_type 19 at position 3 reloads the order and, if the payment type is null or
            // cash, sends the user to choose another method; item_type 20 only goes through
            // updateItemPosition.
            Integer position = result.getData().getIntExtra("position", -1);
            Integer itemType = result.getData().getIntExtra("item_type", -1);
            if (position != -1 && itemType != -1) {
                if (itemType == 19) {
                    loadOrderToProcess(redeemCode);
                    if (userManager.getPaymentType() == null || userManager.getPaymentType().equals("cash")) {
                        requestChangeOfMethodPayment();
                    }
                }
                if (itemType == 20) {
                    updateItemPosition(position, itemType);
                }
            }
        }
    }

    /**
     * Resets the promo id when leaving the screen; goToOrderSummary calls it right before finish.
     */
    private void cleanVariants() {
        orderManager.setPromoId("");
    }

    /**
     * Last payment step before the address confirmation. Cash first asks how much the client will
     * pay, while CC, redeem and zelle go straight to processOrder. Any other value, including null
     * since TextUtils.equals accepts null, shows the generic error with its code. A dialog
     * argument is dismissed first, which is how the panic dialog closes.
     */
    public void checkPaymentType(Dialog promoDialog) {
        if (promoDialog != null) promoDialog.dismiss();
        if (TextUtils.equals(userManager.getPaymentType(), "cash")) {
            initCashFromClientDialog();
        } else if (TextUtils.equals(userManager.getPaymentType(), "CC")) {
            processOrder();
        } else if (TextUtils.equals(userManager.getPaymentType(), "redeem")) {
            processOrder();
        } else if (TextUtils.equals(userManager.getPaymentType(), "zelle")) {
            processOrder();
        } else {
            showMessage(getString(R.string.error_general) + " Código (1202)");
        }
    }

    /**
     * Remembers which row asked to pay so that updateZelleUI can mark it after the upload, then
     * opens the zelle dialog.
     */
    @Override
    public void clickPayZelle(int pos) {
        zellePosition = pos;
        dialogPayZelle();
    }

    /*Esta variable nos indida si el recorrido vendria de premios*/
    private boolean isCommingPrizes;

    /**
     * Runs after the order data changes. With zero items it goes back to the summary, although
     * onBackPressed does nothing while mDisabled is set, and the rest still runs because there is
     * no return. While isCommingPrizes is true, every call asks the presenter to verify prizes.
     * Once an invoice URL exists, each refresh marks the zelle rows again.
     */
    @Override
    public void dataHasChange() {
        if (mPresenter.getItemsCount() == 0) onBackPressed();//Si no hay nada ahora no podremos seguir
        hideKeyboard();
        mAdapter.notifyDataSetChanged();
        if (isCommingPrizes) mPresenter.verifyPrizes();
        if(!zelleInvoiceUrl.isEmpty()) updateZelleUI();
    }

    /**
     * The address book and payment selection are launched through here. Clearing isCommingPrizes
     * stops dataHasChange from calling verifyPrizes until a prize result sets the flag again.
     */
    @Override
    public void decideWhereToGo(Intent intent, int requestCode) {
        isCommingPrizes = false;
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the zelle dialog with no setup in its view callback and keeps it in zelleDialog so
     * closeDialog can dismiss it.
     */
    @SuppressLint("SetTextI18n")
    public void dialogPayZelle() {
        ExtensionsAppKt.configureDialogFragment(this, zelleDialog = new DialogFragment(R.layout.alert_zelle_dialog, (View view) -> null), true);
    }

    @SuppressLint("InlinedApi")
    private void checkAndRequestPermission(){
        // Before Android Q, without the storage permission there are two paths. If the user denied
        // it before, the app explains and offers the app settings; otherwise it asks the system.
        // With the permission, or on Q and later, the picker opens directly.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ExtensionsAppKt.showAlert(this, getString(R.string.text_message_permission_storage_lock), getString(R.string.text_title_permission_storage), false,
                        (View view) -> {
                            this.goToConfig();
                            return null;
                        },
                        (View view) -> null, false);

            } else {
                // The same code 101 is matched in onRequestPermissionsResult, which opens the
                // image picker once the permission is granted.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            }
        } else {
            getImageLocal();
        }
    }

    /**
     * Opens any image picker for a result. Request code 120 is the case onActivityResult matches
     * to upload the picked invoice image.
     */
    private void getImageLocal(){
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, 120);
    }

    // Abre los ajustes de la app para conceder el permiso manualmente
    private void goToConfig() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen off the back stack and out
        // of the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    /**
     * CLEAR_TOP brings an existing OrderSummaryActivity forward and removes the activities above
     * it. This screen then clears the promo id and finishes, so the summary becomes the current
     * screen. For the hugo-business project the summary gets comingFrom set to splash.
     */
    private void goToOrderSummary() {
        Intent intent = new Intent(this, OrderSummaryActivity.class);
        if (orderManager.getProject() != null && orderManager.getProject().equals("hugo-business")) {
            intent.putExtra("comingFrom", "splash");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        isCommingPrizes = false;
        startActivity(intent);
        cleanVariants();
        finish();
    }

    /**
     * Both the stock check and the schedule check lead here. Without a connection, the button is
     * re-enabled and the connection dialog is shown. Otherwise the presenter checks the territory,
     * and the next step of the flow is in verifyTerritory.
     */
    private void checkTerritory() {
        if (Utils.verifyConnection(this)) {
            mPresenter.verifyTerritory();
        } else {
            enabledProcessButton();
            Utils.showDialogConnection(this);
        }
    }

    @Override
    public void goToHugoPayPolitics() {
        Intent intent = new Intent(this, TermsConditionsHugoPayActivity.class);
        startActivity(intent);
    }

    @Override
    public void goToPreferences() {
        Intent intent = new Intent(this, PrivacyPoliciesActivity.class);
        intent.putExtra("type", "refund");
        startActivity(intent);
    }

    /**
     * Clears mDisabled so touches and back work again. The spinner is hidden only while attached
     * to a window, and any failure while hiding it is only logged.
     */
    @Override
    public void loaded() {
        mDisabled = false;
        if (ViewCompat.isAttachedToWindow(mLoadingView)) {
            try {
                mLoadingView.setVisibility(View.GONE);
            } catch (Exception e) {
                ExtensionsNavKt.logV(e.getMessage());
            }
        }
    }

    /**
     * loading(true) also blocks touches and back through mDisabled, while loading(false) only
     * shows the spinner. Neither one clears the flag; that is left to loaded().
     */
    @Override
    public void loading(boolean disable) {
        if (disable) mDisabled = true;
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * The snackbar stays until it is dismissed. Retry clears the promo-check flag and reloads with
     * the current redeemCode, and onActivityResult also dismisses it after an address change.
     */
    @Override
    public void loadingError(final String userFilePath) {
        errorSnackbar = Snackbar.make(mContainer, R.string.error_loading_options, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, view -> {
                    orderManager.setIsCheckCodePromo(false);
                    loadOrderToProcess(redeemCode);
                });
        errorSnackbar.show();
    }

    /**
     * Only RESULT_OK results are handled. Each one first re-enables the process button and clears
     * the promo-check flag. REQUEST_CODE_PAYMENT_TYPE has no case, so those two steps are all it
     * gets.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            enabledProcessButton(); //Volvemos a habilitar el boton donder arrojamos notificaciones
            orderManager.setIsCheckCodePromo(false); // Si venimos de un Code
            switch (requestCode) {
                case REQUEST_CODE_ADDRESS_SELECTION:
                    // The address book returns, under the "Ubicación Actual" key, whether the
                    // current location was chosen. That value becomes DataLocation's request flag,
                    // which checkDataDirections reads.
                    Boolean isCurrentLocation = data.getBooleanExtra("Ubicación Actual", false);
                    DataLocation.Companion.setRequest(isCurrentLocation);
                    // Si hay un errorSnackbar visible recargamos la orden y lo cerramos
                    if (errorSnackbar != null && errorSnackbar.isShown()) {
                        orderManager.setIsCheckCodePromo(false); // Si venimos de un Code
                        loadOrderToProcess(redeemCode);
                        errorSnackbar.dismiss();
                    }
                    // Rebuilds userGeo from the manager's coordinates; for example lat 14.6 and
                    // lng -90.5 give "14.6,-90.5". setAdapter then recreates the adapter and
                    // managers before the order reloads.
                    clientLat = userManager.getClientLat();
                    clientLng = userManager.getClientLng();
                    userGeo = clientLat.toString() + "," + clientLng.toString();
                    userManager.setUserGeo(userGeo);
                    if (isCurrentLocation) checkDataDirections();
                    setAdapter();
                    loadOrderToProcess(redeemCode);
                    break;
                case REQUEST_CODE_PRIZE_TYPE:
                    // Marks the flow as returning from prizes, so dataHasChange calls verifyPrizes
                    // after this reload and after each later refresh.
                    isCommingPrizes = true;
                    loadOrderToProcess(redeemCode);
                    break;
                case REQUEST_CODE_BILL_TYPE:
                    // Without a bill name, the order is marked as not needing a bill before it
                    // reloads.
                    if(TextUtils.isEmpty(userManager.getBillName()))
                        orderManager.setNeedBill(false);

                    loadOrderToProcess(redeemCode);
                    break;
                case 120:
                    // The bitmap is decoded only for the null check; the upload encodes the image
                    // again from its Uri. A read failure is logged and nothing is sent.
                    Uri imageUri = data.getData();
                    try {
                        Bitmap selectedImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                        if (selectedImage != null) {
                            setObserversSendImageZelle(ExtensionsAppKt.encodeIMG(this, imageUri));
                        }
                    }catch (IOException e){
                        ExtensionsNavKt.logV("Some exception image"+ e.getMessage(), TAG);
                    }
                    break;
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // Ignored while mDisabled is set, so back cannot leave during a blocking load. Otherwise
        // it goes to the order summary instead of the default back behaviour.
        if (mDisabled) return;
        goToOrderSummary();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. ButterKnife needs the layout set, setupMVP creates the presenter and
        // orderManager, setAdapter creates the userManager and partnerManager that later lines
        // use, and the toolbar needs the presenter for partner data.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_process);
        viewModel = new ViewModelProvider(this).get(OrderProcessViewModel.class);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            comingFrom = intent.getStringExtra("comingFrom");
            paymentType = intent.getStringExtra("paymentType");
            redemptionType = intent.getStringExtra("type_redemption");
            // Example: check_points true with points_redemption 250.0 turns on both showPoints and
            // usedPointRedemption; with 0 both stay false. The four point values are then copied
            // into userManager.
            amountRedemption = intent.getDoubleExtra("points_redemption", 0);
            checkPoints = intent.getBooleanExtra("check_points", false);
            cardBrand = intent.getStringExtra("card_brand");
            cardEnd = intent.getStringExtra("card_end");
            cardId = intent.getStringExtra("card_id");
        }

        if (checkPoints && amountRedemption > 0)
            showPoints = usedPointRedemption = true;

        setupMVP();
        setAdapter();
        setObservers();

        userManager.setShowPoints(showPoints);
        userManager.setUsePoints(usedPointRedemption);
        userManager.setAmountPoints(amountRedemption);
        userManager.setTypeRedemptionPoints(redemptionType);

        // Needs orderManager and viewModel, so it runs after setupMVP and the view model lookup.
        observerBillList();

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            mTitle.setText(R.string.order_process_activity_label);
            mTextViewCommerceName.setText(mPresenter.getPartnerName());
            mTextViewCommerceCategory.setText(mPresenter.getPartnerKeys());
            // The logo URL is built from the partner id and logo file name under a fixed path,
            // with size 128, and loaded into the round image through setImageGlide.
            String assetUrl = AssetsUrl.getInstance().getAssetUrl(getContext(), "partner/" + mPresenter.getPartnerId() + "/logo/__132-88-44__/" + mPresenter.getPartnerLogo(), 128);
            ImageViewBindingAdapterKt.setImageGlide(mCircleImageView, assetUrl, null, true);
            Utils.tintIcon(this, R.color.tool_bar_btn, mBackArrowBtn);
            mBackArrowBtn.setOnClickListener((View view) -> goToOrderSummary());
        }
        orderManager.setIsCheckCodePromo(false); // Si venimos de un Code

        //Regresamos el presenter al tipo de entrega OnDemand
        if (intent != null && intent.getBooleanExtra("return_to_previous_delivery_type", false)) {
            mPresenter.setCanSchedule(false);
            mPresenter.setScheduleTime(0L);
            mPresenter.setDeliveryType(DeliveryType.OnDemand);
        }

        // First load of the order. It runs after the delivery-type reset above, so a returning
        // order reloads as on-demand when the intent asks for it.
        loadOrderToProcess(redeemCode);
        directionsTitle = getString(R.string.title_delivery_address);
        directionsMessage = getString(R.string.text_message_error_ubic_local);

        // Coordinates are read only when a default address exists. Otherwise clientLat and
        // clientLng keep 0.0, and getDialogDirections sends them to the address book as they are.
        if (userManager.getDefaultAddress() != null) {
            addressFriendlyName = userManager.getDefaultAddress().getFriendlyName();
            clientLat = userManager.getClientLat();
            clientLng = userManager.getClientLng();
        }

        // Runs after directionsTitle and directionsMessage are set, because the dialogs it may
        // open use them.
        checkDataDirections();
        mTextViewCancelOrder.setOnClickListener(view -> showCancelOrderAlert());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the activity's own onDestroy.
        mPresenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           final @NonNull String[] permissions,
                                           final @NonNull int[] grantResults) {

        // Only code 101, the storage request from checkAndRequestPermission, is handled. An empty
        // grant array counts as denied and shows an explanation whose buttons do nothing more.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getImageLocal();
                } else {
                    ExtensionsAppKt.showAlert(this, getString(R.string.text_message_permission_storage), getString(R.string.text_title_permission_storage), false,
                            (View view) -> null, (View view) -> null, false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's onStart and onStop follow the activity's own start and stop.
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the spinner when the screen stops, but leaves mDisabled as it is.
        mLoadingView.setVisibility(View.GONE);
        mPresenter.onStop();
    }

    // Si el pedido es creado agregamos el objectId al intent
    @Override
    public void orderCreated(boolean success, final String objectIdOrder, String errorMessage, int code) {
        // NEW_TASK with CLEAR_TASK empties the task, so back from the received screen cannot
        // return to checkout. On failure, an empty errorMessage gives the generic text with the
        // code appended directly, and a non-empty one is followed by a space and the code. For
        // example, code 4508 with an empty message shows the generic text ending in 4508, then
        // turns points off through setShowPoints(false, false), which reloads the order.
        if (success) {
            Intent intent = new Intent(this, OrderReceivedActivity.class);
            intent.putExtra("objectId", objectIdOrder);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            isCommingPrizes = false;
            finish();
        } else if (TextUtils.equals(errorMessage, "")) {
            showMessage(getString(R.string.error_general) + code);
            if (code == 4508) {
                setShowPoints(false, false);
            }
        } else {
            showMessage(errorMessage + " " + code);
            if (code == 4508) {
                setShowPoints(false, false);
            }
        }
    }

    @Override
    public void partnerIsOpen(boolean open) {
        // Hides the spinner first. A closed partner stops the flow only when the order cannot be
        // scheduled; with scheduling allowed, the flow carries on. A blocked order shows the
        // manager's message, and otherwise promo validation runs, whose next step is
        // resultPromotion.
        loaded();
        if (!open && !mPresenter.getCanSchedule()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(OrderProcessActivity.this);
            builder.setTitle(getString(R.string.product_close_title, Utils.getEmojiByUnicode(0x1F61E)));
            builder.setMessage(R.string.close_message);
            // OK only re-enables the process button, and the dialog cannot be cancelled any other
            // way.
            builder.setPositiveButton(R.string.OK, (dialogInterface, i) -> enabledProcessButton());
            builder.setCancelable(false);
            builder.show();
        } else {
            if (orderManager.getBlockProccesOrder()) {
                showMessage(orderManager.getMsgBlockProcessOrder());
            } else {
                mPresenter.validatePromo();
            }
        }
    }

    @Override
    public void resultPromotion(String validatePromoResult) {
        // An empty result means the promo passed. A behaviour message from the order manager, if
        // present, comes first: Understood continues to the panic step and Cancel re-enables the
        // button. A non-empty result is shown as an error message.
        if (validatePromoResult.equals("")) {
            if (orderManager.getMsgBehavior() != null) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OrderProcessActivity.this);
                alertDialogBuilder.setMessage(orderManager.getMsgBehavior());
                alertDialogBuilder.setPositiveButton(R.string.understood, (dialog, id) -> showPanicDialog());
                alertDialogBuilder.setNegativeButton(R.string.cancel_label, (dialog, id) -> enabledProcessButton());
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
            } else {
                showPanicDialog();
            }
        } else {
            showMessage(validatePromoResult);
        }
    }

    @Override
    public void setShowPoints(Boolean showPoints, Boolean usePoints) {
        this.showPoints = showPoints;
        userManager.setShowPoints(this.showPoints);
        orderManager.clearProducts();
        usedPointRedemption = usePoints;
        userManager.setUsePoints(usedPointRedemption);
        loadOrderToProcess(redeemCode);
        dataHasChange();
    }

    @Override
    public void setUsePoints(Boolean usePoints) {
        usedPointRedemption = usePoints;
        userManager.setUsePoints(usedPointRedemption);
        loadOrderToProcess(redeemCode);
    }

    @Override
    public void showAlertPromo(final String prizes) {
        // The prizes text is inserted into the message. OK just closes, and the neutral button
        // opens the promotions web view without finishing this screen.
        new LovelyStandardDialog(this)
                .setTopColorRes(R.color.hugo_color)
                .setButtonsColorRes(R.color.colorPrimaryDark)
                .setIcon(R.drawable.gift_icon)
                .setTitle(getString(R.string.txt_similares))
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.txt_similares_second, prizes))
                .setPositiveButton(getString(R.string.OK), null)
                .setNeutralButton(getString(R.string.text_neutral_btn), (v) -> {
                    Intent intProductsa = new Intent(this, PromotionWebViewActivity.class);
                    isCommingPrizes = false;
                    startActivity(intProductsa);
                })
                .show();
    }

    @Override
    public void showIsPanic(final Boolean propertyPanic, final int timePanic) {
        // Only stores the values; showPanicDialog reads them when the flow reaches the panic step.
        panicModeGeneral = propertyPanic;
        panicModeTime = timePanic;
    }

    @Override
    public void showLocationSelector(Integer position, Integer itemType) {
        // Position and item type go out as extras, and handleLocationResult reads the same keys
        // from the result to decide what to refresh.
        Intent intent = new Intent(this, LocationSelectionActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("item_type", itemType);
        locationLauncher.launch(intent);
    }

    @Override
    public void showMessage(String errorMessage) {
        // Used for most errors in the flow. Its only button re-enables the process button, so
        // every failure shown here leaves the order ready for another attempt.
        AlertDialog.Builder builder = new AlertDialog.Builder(OrderProcessActivity.this);
        builder.setMessage(errorMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.understood, (dialog, id) -> {
            enabledProcessButton();
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    public void showMessageCoupon(int messageId) {
        // Any exception while building or showing this dialog is printed and swallowed, as in the
        // other coupon dialogs.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(OrderProcessActivity.this);
            builder.setTitle(R.string.coupon_not_valid_title);
            builder.setMessage(messageId);
            builder.setPositiveButton(R.string.OK, (dialogInterface, i) -> dialogInterface.dismiss());
            builder.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessageCouponNotApplied() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(OrderProcessActivity.this);
            builder.setTitle(R.string.coupon_not_valid_title);
            builder.setMessage(R.string.coupon_not_valid);
            builder.setPositiveButton(R.string.OK, (dialogInterface, i) -> dialogInterface.dismiss());
            builder.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPopUpCodePromo() {
        // Showing the keyboard is posted to the field's queue, so it runs after the focus change
        // has been handled.
        try {

            final Dialog dailog = new Dialog(OrderProcessActivity.this);
            dailog.setContentView(R.layout.dialog_code_promotion);
            if (dailog.getWindow() != null) dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button okButton = dailog.findViewById(R.id.buttonCodePromoReady);
            Button cancelButton = dailog.findViewById(R.id.buttonCodePromoCancel);
            EditText edt = dailog.findViewById(R.id.promo_code);
            edt.setOnFocusChangeListener((v, hasFocus) -> edt.post(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
            }));
            edt.requestFocus();
            // Prefills the current code with the cursor at its end; for example "SAVE10" puts the
            // selection at 6.
            if (orderManager.getCodePromo() != null) {
                int pos = orderManager.getCodePromo().length();
                edt.setText(orderManager.getCodePromo());
                edt.setSelection(pos);
            }
            okButton.setOnClickListener(v -> {
                dailog.dismiss();
                String codePromo = edt.getText().toString().trim();

                // A blank entry only closes the dialog. A non-blank code is stored on the
                // presenter, and the order reloads with the promo-check flag on.
                if (!codePromo.isEmpty()) {
                    mPresenter.setCodePromo(codePromo);
                    orderManager.setIsCheckCodePromo(true);
                    loadOrderToProcess(redeemCode);
                }
            });
            cancelButton.setOnClickListener(v -> dailog.dismiss());
            dailog.setCancelable(false);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void showPopUpResultCodePromo() {
        // Reuses the promo-code layout as a result view: it hides the input and cancel button and
        // shows the manager's title and message in larger text.
        try {
            final Dialog dailog = new Dialog(OrderProcessActivity.this);
            dailog.setContentView(R.layout.dialog_code_promotion);
            if (dailog.getWindow() != null) dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button okCodePromo = dailog.findViewById(R.id.buttonCodePromoReady);
            Button canelPromo = dailog.findViewById(R.id.buttonCodePromoCancel);
            EditText promoCode = dailog.findViewById(R.id.promo_code);
            TextView codeText = dailog.findViewById(R.id.textViewCode);
            TextView codeTextDesc = dailog.findViewById(R.id.textViewCodeDesc);
            CircleImageView logoCodePromo = dailog.findViewById(R.id.logo_promo_code);

            codeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            canelPromo.setVisibility(View.GONE);
            promoCode.setVisibility(View.GONE);
            codeText.setText(orderManager.getTitlePromoCode());
            codeTextDesc.setText(orderManager.getMsgPromoCode());
            if (orderManager.getLogoPromoCode() != null && !orderManager.getLogoPromoCode().equals("")) {
                // Converts 5 dp to pixels and rounds: density 2.0 gives 10.5, cast to 10, and
                // density 3.0 gives 15.5, cast to 15. Without a logo, a fixed 4-pixel padding
                // frames the default icon.
                int padding = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                logoCodePromo.setPadding(padding, padding, padding, padding);

                Glide.with(this).load(orderManager.getLogoPromoCode()).into(logoCodePromo);
            } else {
                logoCodePromo.setPadding(4, 4, 4, 4);
                logoCodePromo.setImageResource(R.drawable.ic_info_purple);
            }
            okCodePromo.setOnClickListener(v -> dailog.dismiss());
            dailog.setCancelable(false);
            // For an invalid code, the promo-check flag is cleared before the dialog appears.
            if (!orderManager.getIsValid()) orderManager.setIsCheckCodePromo(false);
            dailog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showRedeemCodeDialog() {
        // An empty code keeps the dialog open with a required error. A non-empty code becomes
        // redeemCode, is stored in the order manager and reloads the order with the check flag on.
        // Cancel clears the code in both places.
        try {
            final Dialog dailog = new Dialog(OrderProcessActivity.this);
            dailog.setContentView(R.layout.dialog_doc_required);
            if (dailog.getWindow() != null) dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView text = dailog.findViewById(R.id.textViewCode);
            Button okButton = dailog.findViewById(R.id.buttonDocReady);
            Button cancelButton = dailog.findViewById(R.id.buttonDocCancel);
            text.setText(R.string.code_required_label);

            final EditText edt = dailog.findViewById(R.id.doc_number);
            edt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            edt.setHint(R.string.code_required_hint);
            edt.setOnFocusChangeListener((v, hasFocus) -> edt.post(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
            }));
            edt.requestFocus();
            okButton.setOnClickListener(v -> {
                String code = edt.getText().toString().trim();
                if (!code.isEmpty()) {
                    redeemCode = code;
                    orderManager.setIsCheckCodePromo(true);
                    orderManager.setRedeemCode(redeemCode);
                    loadOrderToProcess(redeemCode);
                    enabledProcessButton();
                    dailog.dismiss();
                } else {
                    edt.setError(getResources().getString(R.string.required));
                }
            });
            cancelButton.setOnClickListener(v -> {
                orderManager.setRedeemCode("");
                redeemCode = "";
                enabledProcessButton();
                dailog.dismiss();
            });
            dailog.setCancelable(false);
            dailog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateItemPosition(Integer position, Integer itemType) {
        if (mPresenter.getDeliveryType() == DeliveryType.OnDemand) {
            viewModel.updateDeliveryType(DeliveryType.OnDemand.getStringValue(), new HashMap<>());
        }
        loadOrderToProcess(redeemCode);
    }

    public void updatePositions(List<Integer> positions) {
        // Fully rebinds each given row, and does nothing if mAdapter is not a ProcessOrderAdapter.
        if (mAdapter instanceof ProcessOrderAdapter) {
            ((ProcessOrderAdapter) mAdapter).updatePositions(positions);
        }
    }

    @Override
    public void verifyTerritory(Boolean match) {
        // A match moves on to the partner-open check with the current territory, zone mode and geo
        // from userManager. No match shows a message, which re-enables the button.
        if (match) {
            mPresenter.partnerIsOpen(userManager.getCurrentTerritory(), userManager.getIsModeZone(), userManager.getUserGeo());
        } else {
            showMessage(getString(R.string.no_match_territory_message));
        }
    }

    private void hideKeyboard() {
        // Changes the window's soft input mode to hidden rather than closing the keyboard through
        // InputMethodManager.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void loadOrderToProcess(String redeemCode) {
        // Every reload goes through here, using the presenter's own order and partner ids together
        // with the given redeem code.
        mPresenter.loadOrderDetail(mPresenter.getOrderId(), mPresenter.getPartnerId(), redeemCode);
    }

    private void observerBillList(){
        // Applies only under isYummy. The order is marked as needing a bill, and the first
        // non-null bill data observed turns needsBill off for good, since nothing sets it back to
        // true.
        if(ExtensionsYummyKt.isYummy()) {
            orderManager.setNeedBill(true);
            viewModel.getDataBillsYummy().observe(this, dataBills -> {
                if (dataBills != null) {
                    needsBill = false;
                }
            });
        }
    }

    private void processOrder() {
        // Last step before the presenter sends the order. The branches are checked in order: the
        // bill popup under isYummy while a bill is still needed, then digital orders going
        // straight to the presenter, then the address confirmation when a default address with a
        // full address exists, and last an invalid-address dialog. Any exception is printed and
        // the flow stops there.
        try {
            if(ExtensionsYummyKt.isYummy() && needsBill){
                ExtensionsAppKt.showAlert(this, getString(R.string.text_popup_bill), "", false,
                        (View view) -> {
                            enabledProcessButton();
                            return null;
                        },
                        (View view) -> null,
                        false
                );
            } else if(orderManager.getIsDigital()) {
                mPresenter.processOrder();
            } else if (userManager.getDefaultAddress() != null && userManager.getDefaultAddress().getFullAddress() != null) {
                    // The temporary address from the order manager is shown when it is marked as
                    // default. If reading it throws, the default address's full text is shown
                    // instead.
                    AddressT addressTemp = AddressT.create(orderManager.getAddressTempObj());
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderProcessActivity.this);
                    View viewAlert = getLayoutInflater().inflate(R.layout.dialog_address, null);
                    TextView text = viewAlert.findViewById(R.id.address_dialog);

                    if (addressTemp != null && addressTemp.getDefaultT()) {
                        try {
                            text.setText(orderManager.getAddressTemp());
                        }catch (Exception e){
                            text.setText(userManager.getDefaultAddress().getFullAddress());
                        }
                    } else {
                        text.setText(userManager.getDefaultAddress().getFullAddress());
                    }
                    builder.setView(viewAlert);
                    builder.setCancelable(false);
                    // Change address reopens the address book for a result. Right address sends
                    // the order, except that a CC payment outside isYummy goes through
                    // showAlertDocuments first. Cancel re-enables the button.
                    builder.setPositiveButton(R.string.order_process_change_address, (dialog, id) -> {
                        Intent intent = new Intent(this, AddressBookActivity.class).putExtra("TYPE_REQUEST_ADDRESS", DataLocation.Companion.getTypeAddress()).putExtra("comingFrom", "order_process");
                        decideWhereToGo(intent, REQUEST_CODE_ADDRESS_SELECTION);
                        dialog.dismiss();
                    });
                    builder.setNegativeButton(R.string.order_process_right_address, (dialog, id) -> {
                        if (userManager.getPaymentType() != null && userManager.getPaymentType().equals("CC")) {
                            if (ExtensionsYummyKt.isYummy()) {
                                mPresenter.processOrder();
                            } else {
                                showAlertDocuments();
                            }
                        } else {
                            mPresenter.processOrder();
                        }
                        dialog.dismiss();
                    });
                    builder.setNeutralButton(R.string.order_process_cancel_address, (dialog, id) -> {
                        enabledProcessButton();
                        dialog.dismiss();
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // getButton returns the buttons only after show(), so the text size is set
                    // after the dialog is shown.
                    Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    btnPositive.setTextSize(11);

                    Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    btnNegative.setTextSize(11);

                    Button btnNeutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    btnNeutral.setTextSize(11);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(OrderProcessActivity.this);
                builder.setTitle(R.string.order_process_address_invalid_msg);
                builder.setMessage(R.string.order_process_address_invalid);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.OK, (dialog, id) -> {
                    enabledProcessButton();
                    dialog.dismiss();
                });
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCancelOrderAlert() {
    }

    private void showDialogRequestCVC(Boolean useNativeControl) {
        // Masks the card as four asterisks plus the stored last digits, for example "**** 4242".
        // The CVC length starts at 3 and takes the value of the first CardEnum whose identify
        // equals cardBrand, so a brand with a four-digit CVV sets 4. Completing the dialog hands
        // the result to updateCVC, and closing it re-enables the button after a delay.
        String cardFormatted = String.format("**** %s", cardEnd);
        int cvcLength = 3;

        for (int i = 0; i < CardEnum.values().length; i++) {
            CardEnum item = CardEnum.values()[i];
            if (item.getIdentify().equals(cardBrand)) {
                cvcLength = item.getLengthCvv();
                break;
            }
        }
        CVCDialog dialog = new CVCDialog(this, useNativeControl, cvcLength, cardFormatted);
        dialog.setOnCompleteCVCListener((isValid, cvc, cardVerificationView) -> {
            dialog.dismiss();
            updateCVC(isValid, cvc, cardVerificationView);
            return null;
        });
        dialog.setOnCloseListener(view -> {
            dialog.dismiss();
            enableProcessButtonWithDelay();
        });
        dialog.show();
    }

    private void updateCVC(Boolean viewIsNative, String cvc, CardVerificationCodeEditText cardVerificationView) {
        // Vault id, environment, token and endpoint all come from Keys. Environment.valueOf needs
        // the stored text to match an Environment constant name exactly.
        Keys keys = Keys.INSTANCE;
        String vaultId = keys.vgsVaultId();
        Environment environment = Environment.valueOf(keys.vgsEnvironment());
        VGSCollect collect = new VGSCollect(this, vaultId, environment);

        Map<String, Object> data = new HashMap<>();
        // A native input puts the CVC into the custom data under both card_cvc and extra_number.
        // Otherwise the library's field is bound to VGSCollect, which collects its value itself.
        if (viewIsNative) {
            if (cvc != null) {
                data.put("card_cvc", cvc);
                data.put("extra_number", cvc);
            }
        } else {
            collect.bindView(cardVerificationView);
        }

        // The card id, customer and profile ids and app metadata travel with every request,
        // whichever input was used.
        data.put("id", cardId);
        data.put("customer_id", userManager.getClientId());
        data.put("customer_profile_id", userManager.getProfileId());
        data.put("app", "ANDROID");
        data.put("build", Utils.getAppCodeVersion());
        data.put("app_id", keys.applicationId());

        String token = keys.vgsToken();
        String endpoint = keys.vgsUpdate();

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", String.format("Bearer %s", token));

        VGSRequest request = new VGSRequest.VGSRequestBuilder()
                .setMethod(HTTPMethod.POST)
                .setPath(endpoint)
                .setCustomHeader(header)
                .setCustomData(data).build();

        // The listener is added before asyncSubmit so the response is handled when it arrives. A
        // success with code 200 continues into startProcessOrder. Any other success code, and
        // every error response, is reported to the crash log and shown as the generic error with
        // its code.
        collect.addOnResponseListeners(response -> {
            if (response instanceof VGSResponse.SuccessResponse) {
                VGSResponse.SuccessResponse r = (VGSResponse.SuccessResponse) response;
                int code = r.getSuccessCode();
                String responseData = r.getRawResponse();

                if (code == 200) {
                    startProcessOrder();
                } else {
                    Utils.reportCrashlyticsLog(userManager.getClientId(), new Exception(responseData), "OrderProcessdActivity_vgsForm_OnSuccess", getString(R.string.CC_Error_TicketNull));
                    showMessage(getString(R.string.error_general) + " Código (1202)");
                }
            } else if (response instanceof VGSResponse.ErrorResponse) {
                VGSResponse.ErrorResponse r = (VGSResponse.ErrorResponse) response;
                int code = r.getErrorCode();
                String errorData = r.getLocalizeMessage();

                Utils.reportCrashlyticsLog(userManager.getClientId(), new Exception(errorData), "OrderProcessdActivity_vgsForm_OnError", String.valueOf(code));
                showMessage(getString(R.string.error_general) + " Código (1202)");
            }
        });
        collect.asyncSubmit(request);
    }

    private void showCCPaymentTimeoutError(String errorMessage) {
        // Used for the CC timeout and for ccPaymentFail. It cannot be cancelled, and OK re-enables
        // the button.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(OrderProcessActivity.this);
            builder.setTitle(R.string.order_process_cc_error_title);
            builder.setMessage(errorMessage);
            builder.setPositiveButton(R.string.OK, (dialog, id) -> {
                enabledProcessButton();
                dialog.dismiss();
            });

            builder.setCancelable(false);
            builder.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAlertDocuments() {
        // Shown before a CC order when not under isYummy. Understood sends the order through the
        // presenter, and Cancel re-enables the button.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(OrderProcessActivity.this);
            builder.setTitle(R.string.CCPayment_title);
            builder.setMessage(R.string.CCPayment_message);
            builder.setPositiveButton(R.string.alert_understood, (dialog, id) -> mPresenter.processOrder());
            builder.setNegativeButton(R.string.cancel_label, (dialog, id) -> {
                enabledProcessButton();
                dialog.dismiss();
            });
            builder.setCancelable(false);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkDataDirections() {
        // A default address named "Ubicación Actual" clears the request flag and asks the user to
        // pick an address. A default address in the order's territory also clears the flag. If the
        // flag is still set after that, a country error naming the address is shown. Example: the
        // name "Ubicación Actual" in a different territory gives only the first dialog, because
        // the flag is already false.
        if (userManager.getDefaultAddress() != null) {
            if ((userManager.getDefaultAddress().getFriendlyName() != null && userManager.getDefaultAddress().getFriendlyName().equals("Ubicación Actual"))) {
                DataLocation.Companion.setRequest(false);
                getDialogDirections(directionsTitle, directionsMessage);
            }
            if (userManager.getDefaultAddress().getTerritory() != null) {
                if (userManager.getDefaultAddress().getTerritory().equals(orderManager.getTerritoryOrder())) {
                    DataLocation.Companion.setRequest(false);
                }
            }
        }
        if (DataLocation.Companion.getRequest()) {
            // Reaching here with no default address would need the flag to have been set
            // elsewhere; the message inserts the default address's friendly name.
            directionsMessage = getString(R.string.text_message_country_error, userManager.getDefaultAddress().getFriendlyName());
            getDialogDirections(directionsTitle, directionsMessage);
        }
    }

    private void getDialogDirections(String title, String message) {
        // Cannot be cancelled and has a single button, so the user must go to the address book.
        // The current request flag, the address type and the client coordinates go along, and the
        // result comes back under REQUEST_CODE_ADDRESS_SELECTION.
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(OrderProcessActivity.this).setTitle(title)
                    .setMessage(message).setCancelable(false)
                    .setPositiveButton(R.string.accept, (dialog, which) -> {

                        decideWhereToGo(new Intent(this, AddressBookActivity.class)
                                .putExtra("comingFrom", "order_process")
                                .putExtra("Ubicación Actual", DataLocation.Companion.getRequest())
                                .putExtra("TYPE_REQUEST_ADDRESS", DataLocation.Companion.getTypeAddress())
                                .putExtra("DATA_LAT", clientLat)
                                .putExtra("DATA_LNG", clientLng), REQUEST_CODE_ADDRESS_SELECTION);
                        dialog.cancel();
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPanicDialog() {
        // With neither the partner's nor the general panic mode on, the flow goes straight to
        // checkPaymentType. Otherwise the dialog shows panicModeTime. Accept records the
        // acceptance in the order manager and passes the dialog to checkPaymentType so it is
        // dismissed there. Cancel re-enables the button.
        if (!partnerManager.getPanicModePartner() && !panicModeGeneral) {
            checkPaymentType(null);
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_panic_mode);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            TextView text = dialog.findViewById(R.id.textViewPanic);
            AppCompatButton okButton = dialog.findViewById(R.id.buttonPanicAccept);
            AppCompatButton cancelButton = dialog.findViewById(R.id.buttonPanicCancel);
            text.setText(getString(R.string.order_panic_label, Integer.toString(panicModeTime)));
            okButton.setOnClickListener(v -> {
                orderManager.setPanicModeAccepted(true);
                checkPaymentType(dialog);
            });
            cancelButton.setOnClickListener(v -> {
                enabledProcessButton();
                dialog.dismiss();
            });
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void setAdapter() {
        // Recreates the adapter with the current showPoints and also builds new user and partner
        // managers and a vertical layout manager. enabledProcessButton and the adapter need these
        // objects, so this must run before either is used.
        mAdapter = new ProcessOrderAdapter(showPoints);
        mRecyclerView.setAdapter(mAdapter);
        userManager = new HugoUserManager(this);
        partnerManager = new PartnerManager(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void setObservers() {
        // Every error from the view model hides the spinner before showing its text resource.
        viewModel.getErrorMessage().observe(this, message -> {
            loaded();
            showMessage(getString(message));
        });
        // A null answer shows a generic problem message. Otherwise a required CVC opens the CVC
        // dialog with the chosen input style, and if none is required the flow goes on to
        // startProcessOrder.
        viewModel.getCvcRequired().observe(this, response -> {
            loaded();
            if (response != null) {
                if (response.isRequired()) {
                    showDialogRequestCVC(response.getUseNativeInput());
                } else {
                    startProcessOrder();
                }
            } else {
                showMessage(getResources().getString(R.string.sory_prob_occur));
            }
        });
        // When loading ends, the button is re-enabled and loaded() clears mDisabled. A start only
        // blocks input through loading(true).
        viewModel.showLoading().observe(this, loading -> {
            if (loading) {
                loading(true);
            } else {
                enabledProcessButton();
                loaded();
            }
        });
        // A valid schedule time continues to the territory check; an invalid one shows a message
        // and re-enables the button.
        viewModel.getScheduleTimeState().observe(this, scheduleState -> {
            if (scheduleState.isValid()) {
                checkTerritory();
            } else {
                showMessage(getResources().getString(R.string.time_not_valid_msg));
                enabledProcessButton();
            }
        });
        viewModel.showMessage().observe(this, this::showMessage);
        // Stock validation runs only when the order manager supports product variations. A pass
        // continues to the territory check, and a failure shows the stock alert.
        viewModel.processValidationStock().observe(this, valid -> {
            if (valid) {
                checkTerritory();
            } else {
                showStockValidationAlert();
            }
        });
    }

    private void setObserversSendImageZelle(String bytes) {
        // Each call observes a new LiveData from payByZelle with the encoded image. Success stores
        // the invoice URL and marks the zelle rows. Failure shows an alert and leaves the URL
        // unchanged, so preProcessOrder still refuses a zelle order without one.
        viewModel.payByZelle(bytes).observe(this, model -> {
            if(model.getSuccess()){
                zelleInvoiceUrl = model.getZelleInvoiceUrl();
                updateZelleUI();
            }else {
                ExtensionsAppKt.showAlert(this, getString(R.string.text_message_error_zelle_pay), getString(R.string.text_error_zelle_pay), false,
                        view -> null,
                        view -> null, false);
            }
        });
    }

    private void updateZelleUI(){
        // Sets successZelle on the row that asked to pay and on the row the order manager returns
        // for filter 6, then redraws both rows. zellePosition must already have been set by
        // clickPayZelle.
        mPresenter.getItem(zellePosition).successZelle = true;
        int posZellePay = orderManager.getProductsItemsFilter(6);
        mPresenter.getItem(posZellePay).successZelle = true;
        mAdapter.notifyItemChanged(zellePosition);
        mAdapter.notifyItemChanged(posZellePay);
    }

    private void setupMVP() {
        // The presenter gets this activity as both context and view. orderManager is built with
        // the presenter and then handed back to it, so each holds the other. Promo id, coupons,
        // redeem code, total and alert flag are reset for this screen.
        OrderProcessPresenter presenter = new OrderProcessPresenter(this, this);
        orderManager = new HugoOrderManager(this, presenter);
        presenter.setOrderManager(orderManager);
        orderManager.setPromoId("");
        orderManager.setCoupons("");
        orderManager.setRedeemCode(redeemCode);
        orderManager.setTotalN(0.0);
        orderManager.setAlert(false);
        mPresenter = presenter;
    }

    private void showStockValidationAlert() {
        // The accept button leaves for the order summary. The close icon only dismisses the alert
        // and re-enables the button after a delay, so the user can edit the order here.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View viewAlert = getLayoutInflater().inflate(R.layout.dialog_product_not_avaliable, null);
        Button acceptButton = viewAlert.findViewById(R.id.buttonOk);
        ImageView imageView = viewAlert.findViewById(R.id.image_close);
        TextView message = viewAlert.findViewById(R.id.txtMessage);
        message.setText(R.string.dialog_global_insufficient_stock_validation_message);
        builder.setView(viewAlert);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        acceptButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            goToOrderSummary();
        });
        imageView.setOnClickListener(v -> {
            alertDialog.dismiss();
            enableProcessButtonWithDelay();
        });
        alertDialog.show();
    }

    private void startProcessOrder() {
        // A CC timeout shows the timeout error. An invalid code with the redeem type clears the
        // code and asks for a new one. Scheduled or TakeOut with cash goes to payment selection.
        // Scheduled with another method needs a time set and then checks it through the view
        // model. TakeOut with a non-cash method, and any other delivery type, falls through to the
        // stock check or the territory check. Example: Scheduled with CC and no time set shows a
        // toast and re-enables the button.
        if (orderManager.getTimeout() && userManager.getPaymentType().equals("CC")) {
            showCCPaymentTimeoutError(getResources().getString(R.string.txt_similares_four));
        } else if(!orderManager.getIsValid() && TextUtils.equals(userManager.getPaymentType(), "redeem")){
            orderManager.setRedeemCode("");
            redeemCode = "";
            showRedeemCodeDialog();
            return;
        } else {
            if (mPresenter.getDeliveryType() == DeliveryType.Scheduled || mPresenter.getDeliveryType() == DeliveryType.TakeOut) {
                if (userManager.getPaymentType().equals("cash")) {
                    requestChangeOfMethodPayment();
                    return;
                } else if (mPresenter.getDeliveryType() == DeliveryType.Scheduled) {
                    if (!mPresenter.getScheduleTimeSetted()) {
                        Toast.makeText(this, getResources().getString(R.string.specify_date_time), Toast.LENGTH_LONG).show();
                        enabledProcessButton();
                    } else {
                        viewModel.checkScheduleTimeState(mPresenter.getPartnerId(), mPresenter.getScheduleTime());
                    }
                    return;
                }
            }
            if (orderManager.getSupportProductVariationProcess()) {
                viewModel.validateStock();
            } else {
                checkTerritory();
            }
        }
    }

    private void requestChangeOfMethodPayment() {
        // require_back_confirmation is sent to the payment screen. When the result comes back,
        // onActivityResult has no case for this request code.
        decideWhereToGo(new Intent(this, PaymentTypesSelectionKtxActivity.class)
                .putExtra("comingFrom", "order_process")
                .putExtra("require_back_confirmation", true), REQUEST_CODE_PAYMENT_TYPE);
    }

    private void preProcessOrder() {
        // A null payment type stops with a toast. CC shows the blocking spinner and asks the view
        // model whether a CVC is needed, and the flow resumes in that observer. zelle needs an
        // uploaded invoice URL first. Every other type goes straight to startProcessOrder.
        if (userManager.getPaymentType() == null) {
            Toast.makeText(getApplicationContext(), R.string.houston_we_got_a_problem, Toast.LENGTH_LONG).show();
            enabledProcessButton();
        } else if (userManager.getPaymentType().equals("CC")) {
            loading(true);
            viewModel.cvcIsRequired(CVCLayoutEnum.CHECKOUT);
        } else if (userManager.getPaymentType().equals("zelle")) {
            if(TextUtils.isEmpty(zelleInvoiceUrl)){
                ExtensionsAppKt.showAlert(OrderProcessActivity.this, getString(R.string.text_message_error_image_pay), getString(R.string.text_error_image_pay), false,
                        view -> null,
                        view -> null, false);
            }else {
                startProcessOrder();
            }
        } else {
            startProcessOrder();
        }
    }

    private void enableProcessButtonWithDelay() {
        // Moves focus to the list, waits 500 ms on a background thread, then re-enables the button
        // on the UI thread, where view changes must happen. An interrupt skips the re-enable.
        mRecyclerView.requestFocus();

        Runnable thread = () -> {
            try {
                Thread.sleep(500);
                runOnUiThread(this::enabledProcessButton);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        };
        new Thread(thread).start();
    }

    private void enabledProcessButton() {
        // Looks for the process button in the view of the last adapter position. If that row is
        // not laid out, for example when it is scrolled off screen, the button is left as it is.
        hideKeyboard();
        View view = layoutManager.findViewByPosition(mAdapter.getItemCount() - 1);
        if (view != null) {
            @SuppressLint("CutPasteId") Button processButton = view.findViewById(R.id.processOrderBtn);
            if (processButton != null) processButton.setEnabled(true);
        }
    }

    /**
     * Static accessors used by the inner adapter, which passes OrderProcessActivity.this to reach
     * the managers and the presenter.
     */
    public static HugoUserManager getUserManager(OrderProcessActivity activity) {
        return activity.userManager;
    }

    public static PartnerManager getPartnerManager(OrderProcessActivity activity) {
        return activity.partnerManager;
    }

    public static HugoOrderManager getOrderManager(OrderProcessActivity activity) {
        return activity.orderManager;
    }

    public static IOrderProcess.IViewToPresenter getPresenter(OrderProcessActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public void ccPaymentFail(String error) {
        showCCPaymentTimeoutError(error);
    }

    // Mientras se procesa, se bloquean los toques
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super consumes every touch while mDisabled is set.
        return mDisabled || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPressButtonProcessOrder() {
        preProcessOrder();
    }

    @Override
    public void showDeleteAlert(final int position) {
    }

    @Override
    public void showScheduleTimePicker(final List<ScheduleDay> schedule, final Integer p, final Integer i) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showDialogSeeBill() {
        fullDialogBillUpload();
    }

    private void fullDialogBillUpload(){
        // Loads the invoice from zelleInvoiceUrl. Close only dismisses the dialog. Continue
        // dismisses it and starts the permission and picker flow, so another image can be
        // uploaded.
        ExtensionsAppKt.configureFullDialogFragment(this, billImageDialog = new DialogFragment(R.layout.full_dialog_upload_image, (View view) -> {
            ImageView imageBill = view.findViewById(R.id.imgPayBill);
            ImageView imgCloseBill = view.findViewById(R.id.btn_close_img_pay);
            Button btnZellePay = view.findViewById(R.id.btn_continue_ppal);

            ExtensionsAppKt.setBackgroundUrl(imageBill, zelleInvoiceUrl);

            imgCloseBill.setOnClickListener((View v) -> closeDialogImg());
            btnZellePay.setOnClickListener((View v) -> {
                closeDialogImg();
                checkAndRequestPermission();
            });
            return null;
        }), true);
    }

    private void closeDialog(){
        if(zelleDialog != null) zelleDialog.dismiss();
    }

    /**
     * Safe to call before the bill dialog was ever shown, because of the null check.
     */
    private void closeDialogImg(){
        if(billImageDialog != null) billImageDialog.dismiss();
    }

    private void dialogInvalidCant() {
        // Shown when the typed cash is below the order total. Its OK re-enables the button.
        try {
            AlertDialog.Builder dialogFail = new AlertDialog.Builder(OrderProcessActivity.this);
            dialogFail.setTitle(R.string.invalid_value);
            dialogFail.setMessage(R.string.order_process_cash_need_to_be_greater);
            dialogFail.setPositiveButton(R.string.OK, (dialog, which) -> {
                enabledProcessButton();
                dialog.dismiss();
            });
            dialogFail.setCancelable(false);
            dialogFail.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCashFromClientDialog() {
        // A zero total skips the cash question entirely. Under isYummy a disclaimer replaces the
        // question, and accepting it records 0 as the client's cash. Otherwise a dialog asks for
        // the amount. No change needed records 0, and cancel re-enables the button.
        if (mPresenter != null && mPresenter.getTotal() == 0) {
            processOrder();
        } else {
            if (ExtensionsYummyKt.isYummy()) {
                ExtensionsAppKt.showAlert(this, getString(R.string.text_yummy_popup_cash_disclaimer), "", true,
                        (View view) -> {
                            mPresenter.setCashFromClient(0);
                            processOrder();
                            return null;
                        },
                        (View view) -> {
                            enabledProcessButton();
                            return null;
                        },
                        false
                );
            } else {
                try {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    LayoutInflater li = getLayoutInflater();
                    View promptView = li.inflate(R.layout.dialog_order, null);
                    final EditText input = promptView.findViewById(R.id.cant);
                    alertDialog.setView(promptView);
                    alertDialog.setCancelable(false);

                    alertDialog.setPositiveButton(R.string.ready_label, (dialog, whichButton) -> {

                        String cant = input.getText().toString();
                        if (cant.isEmpty()) {
                            showMessage(getString(R.string.order_process_required_field));
                        } else {
                            // The amount is parsed as an int. Example: with a total of 150, typing
                            // 100 opens dialogInvalidCant, and typing 200 records 200 as the
                            // client's cash and continues to processOrder.
                            int clientCash = Integer.parseInt(cant);
                            if (clientCash < mPresenter.getTotal()) {
                                dialogInvalidCant();
                            } else {
                                mPresenter.setCashFromClient(clientCash);
                                processOrder();
                                dialog.dismiss();
                            }
                        }
                    });

                    alertDialog.setNegativeButton(R.string.order_process_no_change_needed, (dialog, whichButton) -> {
                        mPresenter.setCashFromClient(0);
                        processOrder();
                        dialog.dismiss();
                    });

                    alertDialog.setNeutralButton(R.string.cancel_label, (dialog, whichButton) -> {
                        enabledProcessButton();
                        dialog.dismiss();
                    });

                    AlertDialog alert = alertDialog.create();
                    alert.show();

                    // The buttons exist only after show(), so their text size and centred gravity
                    // are set here. Each button's layout params are cast to
                    // LinearLayout.LayoutParams.
                    Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextSize(11);
                    LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                    positiveButtonLL.gravity = Gravity.CENTER;
                    positiveButton.setLayoutParams(positiveButtonLL);

                    Button nagativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                    nagativeButton.setTextSize(11);
                    LinearLayout.LayoutParams negativeButtonLL = (LinearLayout.LayoutParams) nagativeButton.getLayoutParams();
                    negativeButtonLL.gravity = Gravity.CENTER;
                    nagativeButton.setLayoutParams(negativeButtonLL);

                    Button neutralButton = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
                    neutralButton.setTextSize(11);
                    LinearLayout.LayoutParams neutralButtonLL = (LinearLayout.LayoutParams) neutralButton.getLayoutParams();
                    neutralButtonLL.gravity = Gravity.CENTER;
                    neutralButton.setLayoutParams(neutralButtonLL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Every size, type and binding question is answered by the presenter; the adapter adds only
     * the showPoints value given at construction.
     */
    public class ProcessOrderAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        public boolean showPoints;

        public ProcessOrderAdapter() {
            showPoints = false;
        }

        public ProcessOrderAdapter(Boolean usePoints) {
            showPoints = usePoints;
        }

        /**
         * Type 19 rebinds the row with the "update" payload, so the presenter's payload bind runs.
         * Type 20 rebinds the row fully. Any other type is ignored.
         */
        public void updatePosition(Integer position, Integer typeItem) {
            if (typeItem == 19) {
                notifyItemChanged(position, "update");
            } else if (typeItem == 20) {
                notifyItemChanged(position);
            }
        }

        public void updatePositions(List<Integer> positions) {
            for (Integer position : positions) {
                notifyItemChanged(position);
            }
        }

        /**
         * The user geo, partner range, zone mode and order service are read when each holder is
         * created and passed to the presenter along with showPoints.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return getPresenter(OrderProcessActivity.this).createViewHolder(parent, viewType, showPoints,
                    getUserManager(OrderProcessActivity.this).getUserGeo(),
                    getPartnerManager(OrderProcessActivity.this).getRange(),
                    getUserManager(OrderProcessActivity.this).getIsModeZone(),
                    getOrderManager(OrderProcessActivity.this).getOrderService());
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            getPresenter(OrderProcessActivity.this).bindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            getPresenter(OrderProcessActivity.this).bindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return getPresenter(OrderProcessActivity.this).getItemsCount();
        }

        @Override
        public int getItemViewType(int position) {
            return getPresenter(OrderProcessActivity.this).getItem(position).type;
        }
    }
}
