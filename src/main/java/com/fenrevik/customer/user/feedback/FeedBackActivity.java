/*
 * Runs the after-order feedback screen. The presenter loads the order's rating data into
 * showRatingInfo, which sets the delivery type, fills the header views and adds star-bar
 * listeners; it also asks for tip amounts, and either tip result leads to a default-card fetch
 * through the injected view model. Once the partner and app bars, plus the driver bar unless the
 * order is take-out, all hold a rating, animationLayout builds the expandable list of headers and
 * reasons to tick. Actions then arrive as MsgEvent posts on the EventBus while the activity is
 * started: edit the comment, send or skip feedback, or open the tip panel. Sending turns stars and
 * ticked reasons into a Rating for the presenter, and paying a tip blocks touch input until the
 * presenter reports success or failure.
 */
package com.fenrevik.customer.user.feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.BlindAnimation;
import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.FadeOutAnimation;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vorlonsoft.android.rate.AppRate;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.CardItem;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.CardEnum;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.common.extensions.ExtensionsVGSKt;
import com.fenrevik.customer.managers.CardManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.ChildRatingList;
import com.fenrevik.customer.models.HeaderRatingList;
import com.fenrevik.customer.models.Rating;
import com.fenrevik.customer.models.RatingModel;
import com.fenrevik.customer.models.TipDriver;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;

/**
 * Acts as the view side of the presenter contract, so the presenter reports results back through
 * the overridden interface methods at the end of the class.
 */
public class FeedBackActivity extends BaseActivity implements IFeedBack.RequiredViewOps {

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.slidingLayoutDriver)
    SlidingUpPanelLayout slidingLayoutDriver;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.group_butons)
    RadioGroup groupButons;
    @BindView(R.id.button_thanks)
    Button buttonThanks;
    @BindView(R.id.textViewCardName)
    TextView textViewCardName;
    @BindView(R.id.textViewCardNumberEnd)
    TextView textViewCardNumberEnd;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.title_feed)
    TextView titleFeed;
    @BindView(R.id.ratingBar_partner)
    RatingBar ratingBarPartner;
    @BindView(R.id.ratingBar_driver)
    RatingBar ratingBarDriver;
    @BindView(R.id.ratingBar_hugo)
    RatingBar ratingBarHugo;
    @BindView(R.id.layout_1_fake)
    LinearLayout layout1;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rating_list)
    ExpandableListView ratingList;
    @BindView(R.id.listRating)
    LinearLayout listRating;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    /**
     * Readiness flags: cardLoaded is set by the default-card observer, and tipsLoaded by the tip
     * callbacks. Both are read only when animationLayout builds the adapter, so a later change
     * does not reach an adapter that already exists.
     */
    public boolean cardLoaded;
    public boolean tipsLoaded;
    /**
     * Copied into the driver header by the driver bar listener each time that bar changes.
     */
    public boolean driverPaid;
    @BindView(R.id.rbtn_1)
    RadioButton rbtn1;
    @BindView(R.id.rbtn_2)
    RadioButton rbtn2;
    @BindView(R.id.rbtn_3)
    RadioButton rbtn3;
    @BindView(R.id.layout_up)
    LinearLayout layoutUp;
    @BindView(R.id.image_driver)
    CircleImageView imageDriver;
    @BindView(R.id.name_driver)
    TextView nameDriver;
    @BindView(R.id.date_order)
    TextView dateOrder;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.image_hugo_r)
    CircleImageView imageHugoR;
    @BindView(R.id.image_driver_r)
    CircleImageView imageDriverR;
    @BindView(R.id.image_partner_r)
    CircleImageView imagePartnerR;
    /**
     * Star values from the matching bars; 0 means not rated yet, and the listeners rely on that to
     * decide when every required rating is present.
     */
    public float generalStars;
    public float partnerStars;
    public float driverStars;
    public float hugoStars;

    @BindView(R.id.imageCard)
    ImageView imgCard;
    @BindView(R.id.imageBrand)
    ImageView imageBrand;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.layout_cc_selection)
    LinearLayout layoutCcSelection;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lyDriverRating)
    LinearLayout lyDriverRating;
    /**
     * Reason-list type codes used by getChildList and adapter.getSelectedItems. The header type
     * numbers set in setUpViews use the same values.
     */
    public static final int RATING_PARTNER = 1;
    public static final int RATING_DRIVER = 2;
    public static final int RATING_APP = 3;
    /**
     * Keys of the position map that animationLayout builds and hands to the adapter.
     */
    public static final String PARTNER_INDEX = "partner_index";
    public static final String DRIVER_INDEX = "driver_index";
    public static final String APP_INDEX = "app_index";
    public static final String COMMENT_INDEX = "comment_index";

    /**
     * Event posted on the default EventBus and handled in onMessageEvent; type holds one of the
     * four codes below, and any other value is ignored there.
     */
    public static class MsgEvent {
        public static final int COMMENT = 1001;
        public static final int BUTTON_SEND = 1002;
        public static final int OPEN_TIP = 1003;
        public static final int NO_FEEDBACK = 1004;

        public int type;

        public MsgEvent(int type) {
            this.type = type;
        }
    }

    /**
     * Resolved by Koin on the first getValue call, with parameters built from this activity.
     * Observers, the card launcher and onDestroy all share that one instance.
     */
    private final Lazy<FeedBackViewModel> viewModel = KoinJavaComponent.inject(FeedBackViewModel.class,
            null,
            () -> DefinitionParametersKt.parametersOf(ExtensionsVGSKt.injectVgsForJava(this)));

    private CardItem cardItem;

    /**
     * Tip amount of the checked radio button; it is set only in onRadioButtonClicked and sent by
     * onViewClickedThanks.
     */
    private Double value;
    private FeedBackPresenter mFeedBackPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy 'a las' hh:mm", Locale.getDefault());
    public HugoUserManager userManager;
    /**
     * Tip options from resultTipDriver, in the same order as the three radio buttons.
     */
    private ArrayList<TipDriver> listTip;
    /**
     * Group and child data for the expandable list. Both are cleared and refilled in place on each
     * animationLayout call, and the header list has one more entry than the child list because the
     * comment group has no children.
     */
    private List<HeaderRatingList> headerRatingLists = new ArrayList<>();
    private List<List<ChildRatingList>> childRatingLists = new ArrayList<>();
    public RatingListAdapter adapter;
    /**
     * Each header is filled and swapped by its bar listener. The children lists are replaced by a
     * new list on each change, so only the next animationLayout call picks them up.
     */
    public HeaderRatingList partnerHeader = new HeaderRatingList();
    public HeaderRatingList driverHeader = new HeaderRatingList();
    public HeaderRatingList hugoHeader = new HeaderRatingList();
    public List<ChildRatingList> partnerChildren = new ArrayList<>();
    public List<ChildRatingList> driverChildren = new ArrayList<>();
    public List<ChildRatingList> hugoChildren = new ArrayList<>();
    /**
     * Null until showRatingInfo runs. setUpViews adds no star listeners while it is null, and
     * sendFeedBack reports a failure instead of building a Rating.
     */
    private RatingModel ratingInfo = null;
    /**
     * Id of the card shown in the tip panel, passed to payTipDriver; empty until the default-card
     * observer fires.
     */
    private String cardId = "";
    /**
     * Replaced in showRatingInfo when the data's delivery type string matches an enum value;
     * take-out removes every driver element from the screen and from the Rating.
     */
    private DeliveryType deliveryType = DeliveryType.OnDemand;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. An OK result from the card list reloads the default card,
     * and the observer then repaints the panel.
     */
    public ActivityResultLauncher<Intent> cardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    viewModel.getValue().getDefaultCard();
                }
            }
    );

    /**
     * Called again on every star change after all required bars are rated, so it rebuilds both
     * lists and a new adapter each time instead of updating the old one.
     */
    private void animationLayout() {
        new BlindAnimation(layoutUp).setDuration(200).animate();
        new FadeOutAnimation(layout1).setDuration(300).animate();

        boolean takeOut = deliveryType == DeliveryType.TakeOut;
        // Maps each section to its group position. With delivery the order is partner 0, driver 1,
        // app 2, comment 3; take-out drops the driver key and shifts app to 1 and comment to 2.
        HashMap<String, Integer> mapIndex = new HashMap<>();
        mapIndex.put(PARTNER_INDEX, 0);
        mapIndex.put(DRIVER_INDEX, 1);
        mapIndex.put(APP_INDEX, 2);
        mapIndex.put(COMMENT_INDEX, 3);

        if (takeOut) {
            mapIndex.remove(DRIVER_INDEX);
            mapIndex.put(PARTNER_INDEX, 0);
            mapIndex.put(APP_INDEX, 1);
            mapIndex.put(COMMENT_INDEX, 2);
        }

        // List.add(index, item) needs index no larger than the current size, so the adds must run
        // in ascending index order on the cleared lists; any other order would throw
        // IndexOutOfBoundsException.
        headerRatingLists.clear();
        childRatingLists.clear();
        headerRatingLists.add(mapIndex.get(PARTNER_INDEX), partnerHeader);
        if (!takeOut) {
            headerRatingLists.add(mapIndex.get(DRIVER_INDEX), driverHeader);
        }
        headerRatingLists.add(mapIndex.get(APP_INDEX), hugoHeader);
        // The comment group uses type 4 and has no name, image or stars; no child list is added
        // for it.
        HeaderRatingList commentHeaderItem = new HeaderRatingList();
        commentHeaderItem.setName("");
        commentHeaderItem.setImg(null);
        commentHeaderItem.setType(4);
        commentHeaderItem.setStars(0f);
        headerRatingLists.add(mapIndex.get(COMMENT_INDEX), commentHeaderItem);

        childRatingLists.add(mapIndex.get(PARTNER_INDEX), partnerChildren);
        if(!takeOut) {
            childRatingLists.add(mapIndex.get(DRIVER_INDEX), driverChildren);
        }
        childRatingLists.add(mapIndex.get(APP_INDEX), hugoChildren);

        // The last two arguments tell the adapter whether both tips and card had loaded at this
        // moment, and where each section sits.
        adapter = new RatingListAdapter(this, headerRatingLists,
                childRatingLists, cardLoaded && tipsLoaded, mapIndex);
        ratingList.setAdapter(adapter);
        ratingList.setGroupIndicator(null);
        // Every group is expanded so all reasons and the comment entry are visible without taps.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            ratingList.expandGroup(i);

        new FadeInAnimation(layout2).setDuration(500).animate();
        layout2.setVisibility(View.VISIBLE);
        layout1.setVisibility(View.GONE);

        // Only the first three headers are checked. With delivery these are partner, driver and
        // app; for example stars 4, 5 and 4 pass, but a single 3 stops the review prompt.
        if (headerRatingLists.get(0).getStars() >= 4 &&
                headerRatingLists.get(1).getStars() >= 4 &&
                headerRatingLists.get(2).getStars() >= 4) {
            showReview();
        }
    }

    /**
     * Builds one unticked ChildRatingList per string of the chosen array. Callers pass rating >=
     * 3f, so 3 stars or more picks the array without the _bad suffix and 1 to 2.5 picks the _bad
     * one. An unknown type keeps the six-slot array of nulls, so six children with null comments
     * are returned.
     */
    private List<ChildRatingList> getChildList(int type, boolean badRaiting) {
        List<ChildRatingList> childRatingLists = new ArrayList<>();
        String[] ratingArray = new String[6];
        switch (type) {
            case RATING_PARTNER:
                if (badRaiting) {
                    ratingArray = getResources().getStringArray(R.array.rating_partner);
                } else {
                    ratingArray = getResources().getStringArray(R.array.rating_partner_bad);
                }
                break;
            case RATING_DRIVER:
                if (badRaiting) {
                    ratingArray = getResources().getStringArray(R.array.rating_driver);
                } else {
                    ratingArray = getResources().getStringArray(R.array.rating_driver_bad);
                }
                break;
            case RATING_APP:
                if (badRaiting) {
                    ratingArray = getResources().getStringArray(R.array.rating_app_hugo);
                } else {
                    ratingArray = getResources().getStringArray(R.array.rating_app_hugo_bad);
                }
                break;
        }
        for (String s : ratingArray) {
            ChildRatingList childRatingList = new ChildRatingList();
            childRatingList.setComment(s);
            childRatingList.setState(false);
            childRatingLists.add(childRatingList);
        }
        return childRatingLists;
    }

    /**
     * Sets title and description by bands: up to 2 asks what went wrong, then up to 3, up to 4 and
     * above 4 each get their own title with the same "tell us what you liked" text. For example
     * 2.5 falls in the second band and 4.5 in the last. The same object is returned.
     */
    private HeaderRatingList getTextDesc(float rating, HeaderRatingList headerRatingList) {
        if (rating <= 2f) {
            headerRatingList.setTitle(getString(R.string.rating_sorry));
            headerRatingList.setDesc(getString(R.string.rating_what_bad));
        } else if (rating <= 3f) {
            headerRatingList.setTitle(getString(R.string.rating_good));
            headerRatingList.setDesc(getString(R.string.rating_tell_us_liked));
        } else if (rating <= 4f) {
            headerRatingList.setTitle(getString(R.string.rating_so_good));
            headerRatingList.setDesc(getString(R.string.rating_tell_us_liked));
        } else {
            headerRatingList.setTitle(getString(R.string.rating_excellent));
            headerRatingList.setDesc(getString(R.string.rating_tell_us_liked));
        }
        return headerRatingList;
    }

    /**
     * Paints the card summary in the tip panel. It returns without changes when no card has been
     * observed yet or the card has an empty color.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void refreshDataCard() {
        if (this.cardItem == null) {
            return;
        }

        if (this.cardItem.getCardColor().isEmpty()) {
            return;
        }
        String cardColor = this.cardItem.getCardColor().isEmpty() ? "purple" : this.cardItem.getCardColor();
        int bgCardStyle = R.drawable.card_bg_purple;
        // Unknown color names fall back to the purple background. The chosen background is also
        // passed to CardManager so the brand icon can match it.
        switch (cardColor) {
            case "purple":
                bgCardStyle = R.drawable.card_bg_purple;
                break;
            case "pink":
                bgCardStyle = R.drawable.card_bg_pink;
                break;
            case "yellow":
                bgCardStyle = R.drawable.card_bg_yellow;
                break;
            case "orange":
                bgCardStyle = R.drawable.card_bg_orange;
                break;
            case "white":
                bgCardStyle = R.drawable.card_bg_white;
                break;
            default:
                bgCardStyle = R.drawable.card_bg_purple;
                break;
        }

        imgCard.setImageResource(bgCardStyle);

        // An empty brand leaves the brand image as it was. Any brand that is not one of the three
        // names shows the maestro logo.
        if (!this.cardItem.getCcBrand().isEmpty()) {

            switch (this.cardItem.getCcBrand()) {
                case "Visa":
                    CardManager.initCardIcon(CardEnum.Visa.getType(), bgCardStyle, imageBrand);
                    break;
                case "Mastercard":
                    CardManager.initCardIcon(CardEnum.MasterCard.getType(), bgCardStyle, imageBrand);
                    break;
                case "Amex":
                    CardManager.initCardIcon(CardEnum.AmericanExpress.getType(), bgCardStyle, imageBrand);
                    break;
                default:
                    imageBrand.setImageResource(R.drawable.maestro_logo);
                    break;
            }
        }

        // Masks all but the stored ending, for example ending 1234 gives ****1234.
        String cardNumberEnd = "****" + this.cardItem.getCcEnd();
        textViewCardNumberEnd.setText(cardNumberEnd);
        textViewCardName.setText(this.cardItem.getCardIdentifierName());
    }

    /**
     * Callers must ensure ratingInfo is not null. Stars are rounded with Math.round, so 3.5
     * becomes 4 and 2.5 becomes 3. Skip mode sends only the id and the stars.
     */
    private Rating saveRating(boolean isSkip) {
        boolean takeOut = deliveryType == DeliveryType.TakeOut;
        Rating rating = new Rating();
        rating.setId(ratingInfo.getData().getId());
        rating.setPartner_rating(Math.round(partnerStars));
        if (!takeOut) {
            rating.setDriver_rating(Math.round(driverStars));
        }
        rating.setHugo_rating(Math.round(hugoStars));
        if (!isSkip) {
            if (userManager.getComment() != null) {
                rating.setComment(userManager.getComment());
            }
            // Ticked reasons come from the adapter, so this needs animationLayout to have run and
            // created it.
            rating.setPartner(adapter.getSelectedItems(RATING_PARTNER));
            if (!takeOut) {
                rating.setDriver(adapter.getSelectedItems(RATING_DRIVER));
            }
            rating.setApp(adapter.getSelectedItems(RATING_APP));
        }
        return rating;
    }

    /**
     * Checks the connection first, so nothing is sent offline, and only a loaded ratingInfo leads
     * to a presenter call. The result returns through successSendFeedBack.
     */
    private void sendFeedBack(boolean isSkip) {
        if (Utils.verifyConnection(this)) {
            if (ratingInfo != null) {
                mFeedBackPresenter.saveFeedBack(saveRating(isSkip), deliveryType);
            } else {
                failSendFeedBack();
            }
        } else {
            Utils.showDialogConnection(this);
        }
    }

    private void setActionBar() {
        // Setup action bar
        if (toolbar == null)
            return;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Hides the default action bar title
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            Utils.tintIcon(this, R.color.white, backBtn);
        }
    }

    /**
     * The general bar only switches the visible layout. Saving a rating depends on the three
     * dedicated bars, whose listeners exist only once ratingInfo is known.
     */
    private void setUpViews() {
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            generalStars = rating;
            new BlindAnimation(layoutUp).setDuration(700).animate();
            new FadeOutAnimation(layout1).setDuration(200).animate();
            new FadeInAnimation(layout2).setDuration(500).animate();
            layout2.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);
            ExtensionsNavKt.logV("rating Bar");
            Log.e("PASO POR AQUI -->","2" );
        });
        // setUpViews is called from showRatingInfo after ratingInfo is set, so this branch is the
        // normal one; the else only logs.
        if (ratingInfo != null) {
            boolean takeOut = deliveryType == DeliveryType.TakeOut;
            if(takeOut) {
                lyDriverRating.setVisibility(View.GONE);
            }
            // Each bar listener stores its stars, refreshes its header and reason list, then
            // checks the shared gate. In take-out the driver term is skipped, so partner 4 and app
            // 5 with driver still 0 already build the list.
            ratingBarPartner.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                partnerStars = rating;
                partnerHeader.setName(ratingInfo.getData().getPartner_name());
                partnerHeader.setImg(ratingInfo.getData().getPartner_logo());
                partnerHeader.setType(1);
                partnerHeader.setStars(rating);
                partnerHeader = getTextDesc(rating, partnerHeader);
                partnerChildren = getChildList(RATING_PARTNER, rating >= 3f);
                if (partnerStars > 0f && (takeOut || (driverStars > 0f)) && hugoStars > 0f) {
                    animationLayout();
                }
                ExtensionsNavKt.logV("rating ratingInfo");
            });
            // Copies the current driverPaid flag into the header on every change of this bar.
            ratingBarDriver.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                driverStars = rating;
                driverHeader.setName(ratingInfo.getData().getDriver_name());
                driverHeader.setImg(ratingInfo.getData().getDriver_logo());
                driverHeader.setType(2);
                driverHeader.setStars(rating);
                driverHeader.setPaid(driverPaid);
                driverHeader = getTextDesc(rating, driverHeader);
                driverChildren = getChildList(RATING_DRIVER, rating >= 3f);
                if (partnerStars > 0f && (takeOut || (driverStars > 0f)) && hugoStars > 0f) {
                    animationLayout();
                }
                ExtensionsNavKt.logV("rating ratingBarDriver");
            });
            // The app header has no image and takes its name from a string resource instead of
            // ratingInfo.
            ratingBarHugo.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                hugoStars = rating;
                hugoHeader.setName(getResources().getString(R.string.platform_text));
                hugoHeader.setImg(null);
                hugoHeader.setType(3);
                hugoHeader.setStars(rating);
                hugoHeader = getTextDesc(rating, hugoHeader);
                hugoChildren = getChildList(RATING_APP, rating >= 3f);
                if (partnerStars > 0f && (takeOut || (driverStars > 0f)) && hugoStars > 0f) {
                    animationLayout();
                }
                ExtensionsNavKt.logV("rating ratingBarHugo");
            });
        } else {
            ExtensionsNavKt.logV("rating ratingInfo is null");
        }
    }

    /**
     * Reached from the OPEN_TIP event. Expects listTip to have been set by resultTipDriver.
     */
    private void showPanel() {
        refreshDataCard();
        // Only the first three tips get a button; extra tips are ignored, and with fewer tips the
        // remaining buttons keep their layout text.
        if (!listTip.isEmpty()) {
            for (int i = 0; i < listTip.size(); i++) {
                switch (i) {
                    case 0:
                        rbtn1.setText(listTip.get(i).getLabel());
                        break;
                    case 1:
                        rbtn2.setText(listTip.get(i).getLabel());
                        break;
                    case 2:
                        rbtn3.setText(listTip.get(i).getLabel());
                        break;
                }
            }
        }
        // Touch dragging is turned off, so the panel closes only through back handling or after a
        // tip is sent.
        slidingLayoutDriver.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        slidingLayoutDriver.setTouchEnabled(false);
        buttonThanks.setEnabled(true);

        // The comingFrom extra tells the card list where it was opened from; the result comes back
        // through cardLauncher.
        layoutCcSelection.setOnClickListener(view -> {
            Intent intent = new Intent(this, CreditCardListActivity.class);
            intent.putExtra("comingFrom", "feedback");
            cardLauncher.launch(intent);
        });
    }

    /**
     * Configures AppRate with the application instance and then lets the library decide whether
     * its own conditions allow the dialog now.
     */
    private void showReview() {
        AppRate.with(AppApplication.instance)
                .setStoreType(5)
                .setInstallDays((byte) 0)
                .setLaunchTimes((byte) 0)
                .setRemindInterval((byte) 18)
                .setRemindLaunchTimes((byte) 1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setTitle(R.string.rating_rate_dialog_title_h)
                .setMessage(R.string.rating_rate_dialog_message_h)
                .setTextLater(R.string.rating_rate_dialog_cancel_h)
                .setTextRateNow(R.string.rating_rate_dialog_ok_h)
                .setTextNever(R.string.rating_rate_dialog_no_h)
                .monitor();
        // Compares against the same store type 5 set above. In that case the prompt is skipped
        // when Google Play services are reported missing.
        if (AppRate.with(this).getStoreType() == 5) {
            // Only prompt when Google Play services are not missing
            int ret = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            if (ret != ConnectionResult.SERVICE_MISSING) {
                AppRate.showRateDialogIfMeetsConditions(this);
            }
        } else {
            AppRate.showRateDialogIfMeetsConditions(this);
        }
    }

    /*
     * Lifecycle Methods
     * */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout must be set before ButterKnife binds views. The presenter and userManager must
        // exist before the load that needs the client id, whose answer reaches showRatingInfo.
        super.onCreate(savedInstanceState);
        ExtensionsAppKt.updateColorBar(this, R.color.color_background, false);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        this.mFeedBackPresenter = new FeedBackPresenter(this);
        userManager = new HugoUserManager(this);
        mFeedBackPresenter.loadFeedBack(userManager.getClientId());

        // Subscribing here means a card delivered later still updates the panel. Each delivery
        // marks the card as loaded and repaints it.
        initObservers();

        setActionBar();
    }

    private void initObservers() {
        viewModel.getValue().getDefaultCardLiveData().observe(this, cardItem -> {
            this.cardLoaded = true;
            this.cardId = cardItem.getId();
            this.cardItem = cardItem;
            refreshDataCard();
        });
    }

    /**
     * Wraps the base context with ViewPump so later view inflation passes through its
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * getValue creates the view model if it was never used, then releases it before the activity
     * is torn down.
     */
    @Override
    public void onDestroy() {
        viewModel.getValue().onDestroy();
        super.onDestroy();
    }

    /**
     * Registered only between onStart and onStop, so events posted while the activity is stopped
     * are not delivered here.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs each handler on the UI thread, which the dialogs, toasts and view
     * changes below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        switch (event.type) {
            case MsgEvent.COMMENT:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Any exception while building or styling the dialog is caught and printed, so
                    // a failure here never ends the activity.
                    @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.dialog_comments, null);
                    EditText edtCommets = dialogView.findViewById(R.id.comments);
                    // Prefills the comment saved earlier, so reopening the dialog continues the
                    // same text.
                    if (userManager.getComment() != null) {
                        edtCommets.setText(userManager.getComment());
                    }
                    Utils.showKeyBoard(edtCommets, this);
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    // Saves the text into userManager, where saveRating reads it, and refreshes
                    // the list so the comment entry redraws.
                    builder.setPositiveButton(R.string.ready_label, (dialog, which) -> {
                        userManager.setComment(edtCommets.getText().toString());
                        adapter.notifyDataSetChanged();
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(edtCommets.getWindowToken(), 0);
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    builder.setNegativeButton(R.string.cancel_label, (dialog, which) -> dialog.dismiss());
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Buttons exist only after show(), so styling must come after that call. The
                    // layout-params cast assumes the button bar is a LinearLayout.
                    Button btnpositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    btnpositive.setTextSize(11f);
                    LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) btnpositive.getLayoutParams();
                    positiveButtonLL.gravity = Gravity.CENTER;
                    btnpositive.setLayoutParams(positiveButtonLL);

                    Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    btnNegative.setTextSize(11f);
                    LinearLayout.LayoutParams negativeButtonLL = (LinearLayout.LayoutParams) btnNegative.getLayoutParams();
                    negativeButtonLL.gravity = Gravity.CENTER;
                    btnNegative.setLayoutParams(negativeButtonLL);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MsgEvent.BUTTON_SEND:
                sendFeedBack(false);
                break;
            case MsgEvent.OPEN_TIP:
                showPanel();
                break;
            case MsgEvent.NO_FEEDBACK:
                sendFeedBack(true);
                break;
        }
    }

    /**
     * Collapses an open tip panel and clears the chosen tip. super is not called, so back does not
     * close the activity.
     */
    @Override
    public void onBackPressed() {
        if (slidingLayoutDriver.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayoutDriver.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            groupButons.clearCheck();
        }
    }

    /*
     * Actions
     * */

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Same collapse as back handling when the tip panel is open.
        if (slidingLayoutDriver.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayoutDriver.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            groupButons.clearCheck();
        } else {
            onBackPressed();
        }
    }

    @OnClick(R.id.button_thanks)
    public void onViewClickedThanks() {
        // -1 means no tip button is checked, so a toast asks for an amount instead of paying.
        if (groupButons.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, getString(R.string.cantidad), Toast.LENGTH_SHORT).show();
        } else {
            // The button is disabled and touch input is blocked until successPayTipDriver or
            // failPayTipDriver clears the flag, which prevents a second payment request while one
            // is pending.
            buttonThanks.setEnabled(false);
            showProgress();
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Sends the order id, the chosen tip amount and the current card id.
            mFeedBackPresenter.payTipDriver(ratingInfo.getData().getId(), value, cardId);
            slidingLayoutDriver.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Maps the checked button to the tip at the same position. Buttons 2 and 3 check the list size
     * first; button 1 reads index 0 directly.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.rbtn_1:
                if (checked)
                    value = listTip.get(0).getValue();
                break;
            case R.id.rbtn_2:
                if (checked && listTip.size() > 1)
                    value = listTip.get(1).getValue();
                break;
            case R.id.rbtn_3:
                if (checked && listTip.size() > 2)
                    value = listTip.get(2).getValue();
                break;
        }
    }

    /*
     * Implementations Methods
     * */

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void showProgress() {
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    /**
     * Index 2 is the app header when the order is delivered. The saved comment is cleared so the
     * next feedback starts empty.
     */
    @Override
    public void successSendFeedBack() {
        if (headerRatingLists.get(2).getStars() >= 4) {
            showReview();
        }
        userManager.setComment(null);
        FeedBackActivity.this.finish();
    }

    @Override
    public void failSendFeedBack() {
        Toast.makeText(this, getString(R.string.houston_we_got_a_problem), Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the loaded order data. It must set ratingInfo before setUpViews, which adds the
     * star listeners only for a non-null value.
     */
    @Override
    public void showRatingInfo(RatingModel ratingInfo) {
        ExtensionsNavKt.logV("ratingInfo call");
        // Every enum value is compared, so if several match, the last one wins; with no match the
        // previous deliveryType is kept.
        for (DeliveryType deliveryTypeValue : DeliveryType.values()) {
            if(ratingInfo.getData().getDelivery_type().equals(deliveryTypeValue.getStringValue())) {
                deliveryType = deliveryTypeValue;
            }
        }
        boolean takeOut = deliveryType == DeliveryType.TakeOut;
        if (takeOut) {
            textView.setText(getResources().getString(R.string.feedback_order_finished));
        }
        nameDriver.setText(ratingInfo.getData().getDriver_name());
        Glide.with(this).load(ratingInfo.getData().getDriver_logo()).into(imageDriver);
        Glide.with(this).load(ratingInfo.getData().getDriver_logo()).into(imageDriverR);
        Glide.with(this).load(ratingInfo.getData().getPartner_logo()).into(imagePartnerR);
        dateOrder.setText(ratingInfo.getData().getOrder_delivered_time());
        this.ratingInfo = ratingInfo;
        // Tip results return through resultTipDriver or failLoadTipDriver.
        mFeedBackPresenter.loadTipsValues(userManager.getCurrentTerritory(), userManager.getCountry(), ratingInfo.getData().getId());
        listRating.setVisibility(View.VISIBLE);
        setUpViews();
    }

    /**
     * Stores the tips, then asks for the default card; the card observer then sets cardLoaded.
     */
    @Override
    public void resultTipDriver(ArrayList<TipDriver> list) {
        this.listTip = list;
        tipsLoaded = true;
        viewModel.getValue().getDefaultCard();
    }

    /**
     * The card is still requested, so the card area can fill even without tips; tipsLoaded stays
     * false for the adapter.
     */
    @Override
    public void failLoadTipDriver() {
        this.tipsLoaded = false;
        viewModel.getValue().getDefaultCard();
        Toast.makeText(this, getString(R.string.efectuar), Toast.LENGTH_SHORT).show();
    }

    /**
     * Restores touch input blocked by onViewClickedThanks and redraws the list in its paid state.
     */
    @Override
    public void successPayTipDriver() {
        this.hideProgress();
        this.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        adapter.setIsPaid(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Restores touch input, returns the adapter to unpaid and shows the presenter's message.
     */
    @Override
    public void failPayTipDriver(String message) {
        this.hideProgress();
        this.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        adapter.setIsPaid(false);
        adapter.notifyDataSetChanged();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
