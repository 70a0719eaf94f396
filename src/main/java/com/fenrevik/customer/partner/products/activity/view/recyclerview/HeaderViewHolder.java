/*
 * Renders the header row of a partner's product list in a RecyclerView: cover and logo images,
 * name, tag, rating, opening hours, delivery cost and ETAs, a favorite toggle, category tabs, and
 * a sliding selector between delivery and takeout. bindItem fills the views from a ProductInv row
 * and from the PartnerProductHeaderModel given at construction. It ends by calling
 * selectDeliveryType, which moves the selector through updateTabSelection. User actions and
 * measurements are not passed to the host screen directly; each is posted on the default EventBus
 * as a PartnerProductsActivity.MessageEvent carrying a numeric code. The holder also subscribes to
 * Boolean events to reset the tab selection, and it keeps the favorite flag, the tab listener and
 * the last tapped delivery type across binds.
 */
package com.fenrevik.customer.partner.products.activity.view.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.TabLayoutBindingAdapterKt;
import com.fenrevik.customer.architecture.presentation.utils.extensions.DateExtensionKt;
import com.fenrevik.customer.common.AssetsUrl;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoOrderManager;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.location.CurLocation;
import com.fenrevik.customer.order.orderprocess.location.models.Location;
import com.fenrevik.customer.partner.models.PartnerProductHeaderModel;
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holder for the single header row; it is also an EventBus subscriber once bindItem has run.
 */
public class HeaderViewHolder extends BaseViewHolder {

    /**
     * All view fields are injected by ButterKnife.bind in the constructor and must not be touched
     * before that call.
     */
    @BindView(R.id.cover)
    ImageView mCoverImage;
    @BindView(R.id.rating)
    TextView mRating;
    @BindView(R.id.tag)
    TextView mTag;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.delivery_cost)
    TextView mDeliveryCost;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.headerContainer)
    RelativeLayout headerContainer;
    @BindView(R.id.containerDeliveryExternal)
    LinearLayout lnDeliveryExternal;
    @BindView(R.id.logo)
    CircleImageView logo;
    @BindView(R.id.constraintLayoutFavorite)
    ConstraintLayout constraintLayoutFavorite;
    @BindView(R.id.imageViewHeart)
    ImageView imageViewIsFavorite;
    @BindView(R.id.textViewFavorite)
    TextView textViewFavorite;
    @BindView(R.id.lnDeliveryOnDemand)
    LinearLayout mLnDeliveryOnDemand;
    @BindView(R.id.etaOnDemandTextView)
    TextView mEtaOnDemandTextView;
    @BindView(R.id.img_schedule_label)
    ImageView imgScheduleLabel;
    @BindView(R.id.lnStatusStore)
    LinearLayout lnStatusStore;
    @BindView(R.id.deliverySection)
    LinearLayout deliverySection;
    @BindView(R.id.takeoutSection)
    LinearLayout takeoutSection;
    @BindView(R.id.deliveryOrderContainer)
    LinearLayout deliveryOrderContainer;
    @BindView(R.id.scheduleOrderContainer)
    LinearLayout scheduleOrderContainer;
    @BindView(R.id.locationCardView)
    MaterialCardView locationCardView;
    @BindView(R.id.scheduleCardView)
    MaterialCardView scheduleCardView;
    @BindView(R.id.deliveryTitle)
    TextView deliveryTitle;
    @BindView(R.id.deliveryEta)
    TextView deliveryEta;
    @BindView(R.id.takeoutTitle)
    TextView takeoutTitle;
    @BindView(R.id.takeoutEta)
    TextView takeoutEta;
    @BindView(R.id.hour)
    TextView hour;

    @BindView(R.id.locationNameTextView)
    TextView locationNameTextView;
    @BindView(R.id.scheduleTextView)
    TextView scheduleTextView;
    @BindView(R.id.partnerInformationConstraint)
    ConstraintLayout mPartnerInformationConstraint ;
    @BindView(R.id.lnTime)
    LinearLayout mLnTime;
    /**
     * The highlight card slides between two anchors: startView for the delivery side and endView
     * for the takeout side, as chosen in updateTabSelection.
     */
    @BindView(R.id.animationCardView)
    MaterialCardView animationCardView;
    @BindView(R.id.startView)
    LinearLayout startView;
    @BindView(R.id.endView)
    LinearLayout endView;
    /**
     * Local favorite state, seeded from the first bound item only and later changed only by taps,
     * so a rebind does not undo a toggle the user made.
     */
    private Boolean isFavorite;
    /**
     * Guard that limits the seeding of isFavorite to the first bindItem call on this holder.
     */
    private Boolean isSetIsFavorite = Boolean.FALSE;
    /**
     * Model fixed at construction; open state, delivery type, nearest location and the draft flag
     * are read from it, not from the bound item.
     */
    public PartnerProductHeaderModel headerModel;
    /**
     * Kept so setFirstTab can detach it while it selects tab 0 in code.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Delivery type set by the section and schedule taps; it starts as the model's type from the
     * constructor.
     */
    private DeliveryType deliveryTypeTemp = DeliveryType.OnDemand;

    private Context ctx;
    /**
     * Glide target for the logo: the decoded bitmap is passed to Utils.toRoundCorner with 32
     * before being shown. onLoadCleared leaves the view untouched, which is why bindItem blanks
     * the logo itself before each load.
     */
    private CustomTarget<Bitmap> baseTarget = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            Bitmap bitmapRound = Utils.toRoundCorner(resource, 32, ctx);
            logo.setImageBitmap(bitmapRound);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    };

    /**
     * Binds the views, then picks the English schedule label drawable when the app language is
     * "en" (case ignored) and the default drawable for any other value.
     */
    public HeaderViewHolder(Context context, View itemView, int viewType, PartnerProductHeaderModel headerModel) {
        super(itemView, viewType);
        this.ctx = context;
        this.headerModel = headerModel;
        this.deliveryTypeTemp = headerModel.getDeliveryType();
        // Must run before imgScheduleLabel is used on the next lines, since the field is null
        // until bound.
        ButterKnife.bind(this, itemView);
        if(AppApplication.language.equalsIgnoreCase("en")) {
            imgScheduleLabel.setImageResource(R.drawable.schedule_label_medium_english);
        }else{
            imgScheduleLabel.setImageResource(R.drawable.schedule_label_medium);
        }

    }

    /**
     * Switches the favorite chip between the on look (white heart, tinted background, white text)
     * and the off look (plain heart, valentino text). Passing null as the tint list in the off
     * state removes the tint set by the on state.
     */
    private void setIsFavorite(boolean isFavorite) {
        if (isFavorite) {
            imageViewIsFavorite.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_white_heart));
            constraintLayoutFavorite.setBackgroundTintList(ContextCompat.getColorStateList(ctx, R.color.color_icon_search));
            textViewFavorite.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        } else {
            imageViewIsFavorite.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_heart));
            textViewFavorite.setTextColor(ContextCompat.getColor(ctx, R.color.valentino));
            constraintLayoutFavorite.setBackgroundTintList(null);
        }

    }

    /**
     * Fills the whole header on every bind. Tap handlers read headerModel when tapped, not when
     * set. The final selectDeliveryType call both places the selector and posts an event for the
     * model's type, so each bind posts 1009 for OnDemand or 1012 for TakeOut, and nothing for
     * Scheduled.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void bindItem(final ProductInv item, final int position, ArrayList<String> categories) {

        // Hiding needs both steps: GONE hides the content, and 0x0 layout params collapse the row
        // itself so the list leaves no gap where it was.
        if (item.getIsVisible()) {
            headerContainer.setVisibility(View.VISIBLE);
            itemView.setLayoutParams( new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        } else {
            headerContainer.setVisibility(View.GONE);
            itemView.setLayoutParams( new RecyclerView.LayoutParams(0, 0));
        }

        // The holder receives setFirstTab events; the isRegistered check keeps repeated binds from
        // registering it a second time, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(HeaderViewHolder.this)) {
            EventBus.getDefault().register(HeaderViewHolder.this);
        }

        if (!isSetIsFavorite) {
            isSetIsFavorite = Boolean.TRUE;
            isFavorite = item.isFavorite;
        }


        if (categories.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
        } else {

            // Tabs are built only while the layout has none, so rebinding never duplicates them,
            // and the listener is attached once along with them.
            if (tabLayout.getTabCount() == 0) {
                TabLayoutBindingAdapterKt.addTabs(tabLayout, categories);

                setTabListener();
            }

            tabLayout.setVisibility(View.VISIBLE);
        }

        // Logo URL is built from the partner id and logo file name, with 128 passed as AssetsUrl's
        // last argument.
        String LogoImage = AssetsUrl.getInstance().getAssetUrl(ctx, "partner/" + item.partnerId + "/logo/__132-88-44__/" + item.logo, 128);
        // Blanked first so a recycled holder does not keep showing the previous partner's logo
        // while the new one loads.
        logo.setImageBitmap(null);
        Glide.with(ctx)
                .asBitmap()
                .load(Uri.parse(LogoImage))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(baseTarget);

        // Posting defers the reads until after layout, so getHeight returns measured sizes rather
        // than 0. Event 1001 carries the cover height, the full header height and whatever
        // drawable the cover holds at that moment, which can be before the Glide load below
        // finishes.
        mCoverImage.post(() -> {
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1001);
            messageEvent.coverImageSize = mCoverImage.getHeight();
            messageEvent.fullSize = headerContainer.getHeight();
            messageEvent.coverImage = mCoverImage.getDrawable();
            EventBus.getDefault().post(messageEvent);
        });

        // Cover URL follows the same pattern as the logo, with 480 as the last argument; Glide
        // loads it straight into the view.
        String coverImage = AssetsUrl.getInstance().getAssetUrl(ctx, "partner/" + item.partnerId + "/cover/__1440-960-720-480__/" + item.cover, 480);
        Glide.with(ctx)
                .load(Uri.parse(coverImage))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mCoverImage);

        mName.setText(item.name);
        mTag.setText(item.tag);
        mDeliveryCost.setText(item.delivery_cost_label);
        String str = item.eta;
        // Every dot and space is dropped, so "25 - 35 min." becomes "25-35min"; the same text goes
        // to the delivery ETA and the on-demand ETA.
        deliveryEta.setText(str.replace(".", "").replace(" ", ""));
        mEtaOnDemandTextView.setText(str.replace(".", "").replace(" ", ""));
        String takeoutEtaString = item.takeoutEta;
        // When takeoutEta is null the view keeps whatever text it showed before.
        if (takeoutEtaString != null)
            takeoutEta.setText(takeoutEtaString.replace(".", "").replace(" ", ""));


        // Only the first character is shown, so "4.7" displays as "4"; a null or empty rating
        // displays "5".
        if (item.rating != null && item.rating.length() > 0) {
            mRating.setText(item.rating.substring(0, 1));
        } else {
            mRating.setText("5");
        }
        // Builds "open - close" per schedule entry, read from raw HashMaps by the "open" and
        // "close" keys. With entries 08:00–12:00 and 14:00–20:00, the first pass gives "08:00 -
        // 12:00", the second appends " - " and then the next pair, giving "08:00 - 12:00 - 14:00 -
        // 20:00". A missing key formats as "null".
        String openCloseHour = "";
        if (item.schedule != null)

            for (int i = 0; i < item.schedule.size(); i++) {
                if (i > 0)
                    openCloseHour += " - ";

                HashMap hashMap = ((HashMap) item.schedule.get(i));
                openCloseHour = String.format("%s%s - %s", openCloseHour, hashMap.get("open"), hashMap.get("close"));
            }

        // With two or more time ranges, the on-demand block drops its top-to-top constraint and is
        // placed below the hours row at the information block's start with no start margin.
        if ((item.schedule != null) && (item.schedule.size() >= 2)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLnDeliveryOnDemand.getLayoutParams();
            params.topToTop=ConstraintLayout.LayoutParams.UNSET;
            params.topToBottom = mLnTime.getId();
            params.startToStart = mPartnerInformationConstraint.getId();
            params.setMarginStart(0);
            mLnDeliveryOnDemand.setLayoutParams(params);
            mLnDeliveryOnDemand.requestLayout();
        }

        // Only ":00" is stripped, so "08:00 - 12:30" shows as "08 - 12:30".
        hour.setText(openCloseHour.replace(":00", ""));

        // For schedule-only partners the label keeps its space as INVISIBLE and gets a tap handler
        // that posts 1008; otherwise it is removed from layout.
        if (headerModel.getOnlyScheduleOrders()) {
            imgScheduleLabel.setVisibility(View.INVISIBLE);
            imgScheduleLabel.setOnClickListener(view -> {
                PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1008);
                EventBus.getDefault().post(messageEvent);
            });

        } else {
            imgScheduleLabel.setVisibility(View.GONE);
        }


        // Draws the stored state rather than the item's. A tap flips it, posts a PartnerLikeEvent
        // with the partner id and new value, and redraws at once without waiting for any reply.
        setIsFavorite(isFavorite);
        constraintLayoutFavorite.setOnClickListener(view -> {
            isFavorite = !isFavorite;
            EventBus.getDefault().post(new PartnerProductsActivity.PartnerLikeEvent(item.partnerId, isFavorite));
            setIsFavorite(isFavorite);
        });

        // The favorite chip is shown only to logged-in users.
        if (HugoUserManager.isUserLogged()) {
            constraintLayoutFavorite.setVisibility(View.VISIBLE);
        } else {
            constraintLayoutFavorite.setVisibility(View.GONE);
        }

        // When the model is not visible the order selector is hidden, and for OnDemand the
        // on-demand block is shown in its place.
        if (!headerModel.isVisible()) {
            deliveryOrderContainer.setVisibility(View.GONE);
            if (headerModel.getDeliveryType() == DeliveryType.OnDemand) {
                mLnDeliveryOnDemand.setVisibility(View.VISIBLE);
            }
        }

        if (headerModel.isOpen()) {
            // When the store is open
            lnStatusStore.setVisibility(View.GONE);
            Log.e("FLOW PASA", "MUESTRA 1:"+headerModel.getNearestLocation().getExternalDelivery());
            // An open store that cannot take takeout orders swaps the selector for the on-demand
            // block.
            if (!headerModel.getCanTakeoutOrders()) {
                deliveryOrderContainer.setVisibility(View.GONE);
                mLnDeliveryOnDemand.setVisibility(View.VISIBLE);
            }
            // updatePartnerMenu is true only when the model's nearest-location id is non-empty and
            // equals the nearest location's own id: "12" against "12" gives true, while "" gives
            // false without comparing. selectDeliveryType then posts a second 1009 without that
            // flag set.
            this.deliverySection.setOnClickListener(view -> {
                deliveryTypeTemp = DeliveryType.OnDemand;
                PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1009);
                messageEvent.updatePartnerMenu = headerModel.getNearestLocationId().isEmpty()?false:headerModel.getNearestLocationId().equals(headerModel.getNearestLocation().getId());
                EventBus.getDefault().post(messageEvent);
                selectDeliveryType(this.deliveryTypeTemp);
            });
            // deliveryTypeTemp becomes TakeOut before the check in both cases. When the nearest
            // location allows takeout, 1012 is posted with that location and selectDeliveryType
            // posts another 1012 without it; otherwise 1010 is posted, the same code the location
            // card uses, and the selector does not move.
            this.takeoutSection.setOnClickListener(view -> {
                deliveryTypeTemp = DeliveryType.TakeOut;
                if (headerModel.getNearestLocation().getCanTakeout())
                {
                    PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1012);
                    messageEvent.locationDataModel = headerModel.getNearestLocation();
                    EventBus.getDefault().post(messageEvent);
                    selectDeliveryType(this.deliveryTypeTemp);

                }
                else {
                    PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1010);
                    EventBus.getDefault().post(messageEvent);
                }


            });

        } else {

            // Closed store: only the schedule container and the closed-store status are shown.
            deliveryOrderContainer.setVisibility(View.GONE);
            scheduleOrderContainer.setVisibility(View.VISIBLE);
            lnStatusStore.setVisibility(View.VISIBLE);

        }

        // External delivery shows its block; a tap posts 2002 with the location's
        // external-delivery message and the partner name.
        if(headerModel.getNearestLocation().getExternalDelivery())
        {
            this.lnDeliveryExternal.setVisibility(View.VISIBLE);
            this.lnDeliveryExternal.setOnClickListener(view -> {
                PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(2002);
                messageEvent.contentMessage = headerModel.getNearestLocation().getExternalDeliveryMessage();
                messageEvent.nameParnert = item.name;
                EventBus.getDefault().post(messageEvent);
            });
        }
        else
        {
            this.lnDeliveryExternal.setVisibility(View.GONE);
        }

        // The location card always posts 1010; the schedule card marks Scheduled and posts 1011
        // without calling selectDeliveryType.
        this.locationCardView.setOnClickListener(view -> {
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1010);
            EventBus.getDefault().post(messageEvent);
        });
        this.scheduleCardView.setOnClickListener(view -> {
            deliveryTypeTemp = DeliveryType.Scheduled;
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1011);
            EventBus.getDefault().post(messageEvent);
        });

        // Syncs the selector to the model's delivery type, not to deliveryTypeTemp.
        selectDeliveryType(headerModel.getDeliveryType());
    }

    /**
     * true moves the highlight card to endView (takeout), false to startView (delivery). With an
     * order draft the card is re-anchored by constraints at once; otherwise translationX is
     * animated for 500 ms between the two anchors' x values. Enabled states, location card
     * visibility and text colors are set right away, before any animation ends. The chosen side is
     * disabled, so tapping it again does nothing.
     */
    public void updateTabSelection(boolean isTakeOut) {
        if (isTakeOut) {
            if(this.headerModel.getExistOrderDraft())
            {
            // Clearing both constraints, then tying start and end to the same anchor, centers the
            // card on that anchor.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) animationCardView.getLayoutParams();
            params.startToStart=ConstraintLayout.LayoutParams.UNSET;
            params.endToEnd=ConstraintLayout.LayoutParams.UNSET;
            params.startToStart = endView.getId();
            params.endToEnd = endView.getId();
            animationCardView.setLayoutParams(params);

                }
            else
            {
                // Animates only when the card's x or y differs from endView's; a card already
                // there just has its view animation cleared.
                if(animationCardView.getX()!=endView.getX() || animationCardView.getY()!=endView.getY())
                {
                   ObjectAnimator animation = ObjectAnimator.ofFloat(animationCardView, "translationX", startView.getX(), endView.getX());
                    animation.setDuration(500);
                    animation.start();

                    // When the animation ends, the listener removes itself, repeats the enabled
                    // states and fades the location card in over 200 ms. It re-anchors the card by
                    // constraints only when both its x and y still differ from endView's.
                    animation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animation.removeListener(this);
                            animationCardView.clearAnimation();
                            deliverySection.setEnabled(true);
                            takeoutSection.setEnabled(false);
                            locationCardView.animate().alpha(1.0f).setDuration(200).setListener(null);
                            locationCardView.setVisibility(View.VISIBLE);
                            if(animationCardView.getX()!=endView.getX() && animationCardView.getY()!=endView.getY())
                            {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) animationCardView.getLayoutParams();
                                params.startToStart=ConstraintLayout.LayoutParams.UNSET;
                                params.endToEnd=ConstraintLayout.LayoutParams.UNSET;
                                params.startToStart = endView.getId();
                                params.endToEnd = endView.getId();
                                animationCardView.setLayoutParams(params);
                            }
                            else
                            {
                                animationCardView.clearAnimation();
                                Log.e("else","1");

                            }

                        }
                    });

                }
                else
                {
                    animationCardView.clearAnimation();
                    Log.e("else","2");

                }

    }

            // Applied immediately, so taps and colors reflect takeout while the card is still
            // moving.
            deliverySection.setEnabled(true);
            takeoutSection.setEnabled(false);
            locationCardView.setVisibility(View.VISIBLE);

            deliveryTitle.setTextColor(ctx.getResources().getColor(R.color.shuttle_gray));
            deliveryEta.setTextColor(ctx.getResources().getColor(R.color.regent_gray));
            takeoutTitle.setTextColor(ctx.getResources().getColor(R.color.windsor_light));
            takeoutEta.setTextColor(ctx.getResources().getColor(R.color.wisteria_300));

        } else {
            // Mirror of the takeout branch, anchoring the card on startView when a draft exists.
            if(this.headerModel.getExistOrderDraft())
            {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) animationCardView.getLayoutParams();
                params.startToStart=ConstraintLayout.LayoutParams.UNSET;
                params.endToEnd=ConstraintLayout.LayoutParams.UNSET;
                params.startToStart = startView.getId();
                params.endToEnd = startView.getId();
                animationCardView.setLayoutParams(params);

            }
            else
            {
                // Animates from endView's x to startView's x only when the card's x or y differs
                // from startView's; at the end the location card fades out over 200 ms and is
                // hidden.
                if(animationCardView.getX()!=startView.getX() || animationCardView.getY()!=startView.getY())
                {
                    ObjectAnimator animation = ObjectAnimator.ofFloat(animationCardView, "translationX", endView.getX(),startView.getX());
                    animation.setDuration(500);
                    animation.start();

                    animation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animation.removeListener(this);
                            animationCardView.clearAnimation();
                            deliverySection.setEnabled(false);
                            takeoutSection.setEnabled(true);
                            locationCardView.animate().alpha(0.0f).setDuration(200).setListener(null);
                            locationCardView.setVisibility(View.GONE);
                            if(animationCardView.getX()!=startView.getX() && animationCardView.getY()!=startView.getY())
                            {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) animationCardView.getLayoutParams();
                                params.startToStart=ConstraintLayout.LayoutParams.UNSET;
                                params.endToEnd=ConstraintLayout.LayoutParams.UNSET;
                                params.startToStart = startView.getId();
                                params.endToEnd = startView.getId();
                                animationCardView.setLayoutParams(params);
                            }
                            else
                            {
                                animationCardView.clearAnimation();
                                Log.e("else","3");

                            }

                        }
                    });


                }
                else
                {
                    animationCardView.clearAnimation();
                    Log.e("else","4");

                }

            }
            // Delivery becomes the disabled, chosen side; the four text colors are swapped
            // relative to the takeout branch.
            deliverySection.setEnabled(false);
            takeoutSection.setEnabled(true);
            locationCardView.setVisibility(View.GONE);

            deliveryTitle.setTextColor(ctx.getResources().getColor(R.color.windsor_light));
            deliveryEta.setTextColor(ctx.getResources().getColor(R.color.wisteria_300));
            takeoutTitle.setTextColor(ctx.getResources().getColor(R.color.shuttle_gray));
            takeoutEta.setTextColor(ctx.getResources().getColor(R.color.regent_gray));

        }

    }
    /**
     * Applies a delivery type to the selector and the stored pickup choice, creating a new
     * HugoOrderManager on each call. OnDemand clears the stored pickup location and posts 1009;
     * TakeOut stores one and posts 1012; Scheduled posts nothing.
     */
    public void selectDeliveryType(DeliveryType deliveryType) {
        HugoOrderManager hugoOrderManager = new HugoOrderManager(ctx);
            if (deliveryType == DeliveryType.OnDemand) {
            updateTabSelection(false);
            hugoOrderManager.clearLocationPickUpUserSelect();
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1009);
            EventBus.getDefault().post(messageEvent);

        } else if (deliveryType == DeliveryType.Scheduled) {
            // The selector moves to the delivery side only for an open store. The schedule text is
            // updated only when the time is non-zero, so 0 leaves the earlier text.
            if (this.headerModel.isOpen()) {
                updateTabSelection(false);
            }
            if (headerModel.getCurrentScheduleTime() != 0)
                scheduleTextView.setText(DateExtensionKt.dateWeekDayFormat(headerModel.getCurrentScheduleTime()));

        } else if (deliveryType == DeliveryType.TakeOut) {

            updateTabSelection(true);
            // The label uses the nearest location's name, falls back to CurLocation's location to
            // process, and stays unchanged when neither is available.
            if (!headerModel.getNearestLocation().getName().isEmpty()) {
                locationNameTextView.setText(headerModel.getNearestLocation().getName());
            } else if (CurLocation.INSTANCE.getLocationToProcess() != null) {
                locationNameTextView.setText(CurLocation.INSTANCE.getLocationToProcess().getName());
            }
            // The stored pickup location is built from the nearest location's id, name and
            // address, with an empty list and the fixed flags true, true, false.
            hugoOrderManager.setLocationPickUpUserSelect(new Location(headerModel.getNearestLocation().getId()
                    , headerModel.getNearestLocation().getName()
                    , headerModel.getNearestLocation().getAddress()
                    , new ArrayList<>()
                    , true
                    , true
                    , false));

            // Unlike the takeout tap handler, this 1012 event carries no location data.
            PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(1012);
            EventBus.getDefault().post(messageEvent);

        }
    }
    /**
     * EventBus delivers any posted Boolean here on the main thread. On true with at least one tab,
     * tab 0 is selected if it is not already. The listener is removed first so this selection
     * posts no 2001 event, then setTabListener rebuilds it. Any exception thrown inside is caught
     * and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFirstTab(Boolean isFist) {

        try {

            if (isFist && tabLayout.getTabCount() > 0) {
                if (!tabLayout.getTabAt(0).isSelected()) {
                    tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                    tabLayout.getTabAt(0).select();
                    setTabListener();
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * Stores the listener returned by the Kotlin helper; each category it reports is posted as
     * 2001 with the category, and the null returned is not used here.
     */
    private void setTabListener() {
        tabSelectedListener = TabLayoutBindingAdapterKt.tabSelectedListener(
                tabLayout,
                category -> {
                    PartnerProductsActivity.MessageEvent messageEvent = new PartnerProductsActivity.MessageEvent(2001);
                    messageEvent.category = category;
                    EventBus.getDefault().post(messageEvent);
                    return null;
                }
        );
    }
}
