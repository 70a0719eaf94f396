/*
 * Provides the base type for the order-summary list rows, a factory that maps integer view-type
 * codes to concrete holders, and two event payload classes. createViewHolder inflates the layout
 * for a code and passes each holder only what it uses: the instructions listener, the
 * process-button listener, the usePoints flag, or the delivery-area values. Each subclass fills
 * its views in bindItem. Holders report user actions by posting MessageEvent or BillEvent objects
 * on EventBus, as BillViewHolder and CodesPromoViewHolder do. Every holder also carries its own
 * delivery type and schedule state through the getters and setters at the end.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.databinding.AdditionalInformationCheckoutBinding;
import com.fenrevik.customer.databinding.DetailPointsBinding;
import com.fenrevik.customer.databinding.ItemOptionsPayZelleBinding;
import com.fenrevik.customer.databinding.LayoutDeliveryTypesBinding;
import com.fenrevik.customer.databinding.UseRedemptionPointsBinding;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.OrderProcessPresenter;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay;

import java.util.List;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Per-holder state starts as OnDemand, time 0 and not selected, and it lives on the holder
     * instance, so a holder reused for another row keeps the old values unless they are set again.
     */
    private DeliveryType deliveryType = DeliveryType.OnDemand;
    private Long scheduleTime = 0L;
    private boolean scheduleTimeSelected = false;

    /**
     * Called with the row's item and position; each subclass fills its own views from the item.
     */
    public abstract void bindItem(SummaryItem detailItem, int position);


    /**
     * viewType is accepted but not stored here; subclasses that need it keep their own copy, as
     * CodesPromoViewHolder does in its click lambda.
     */
    public BaseViewHolder(final View itemView, final int viewType) {
        super(itemView);
    }

    /**
     * The nullable listeners and the other parameters are passed only to the holders that take
     * them; the other cases ignore them.
     */
    public static BaseViewHolder createViewHolder(final ViewGroup parent, final int viewType,
                                                  @Nullable final OrderProcessPresenter.InstructionsListener listener,
                                                  @Nullable final OrderProcessPresenter.ProcessButtonListener buttonListener,
                                                  Boolean usePoints, String partnerId, String territoryId, String userGeo,
                                                  Double range, Boolean isZoneMode, String service) {
        // Each inflate call passes parent with false, so the row gets the parent's layout params
        // without being attached, and the RecyclerView attaches it later.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Codes 1 to 22 are handled except 3 and 14; those two, and any other value, reach default
        // and produce null.
        switch (viewType) {
            case 4:
                return new SectionViewHolder(layoutInflater.inflate(R.layout.item_product_section, parent, false), viewType);
            case 1:
                return new ItemDetailViewHolder(parent.getContext(), layoutInflater.inflate(R.layout.item_product_detail_none_selectable, parent, false), viewType);
            case 2:
                return new TotalsViewHolder(parent.getContext(), layoutInflater.inflate(R.layout.item_summary_totals, parent, false), viewType);
            case 7:
                return new DetailTotalViewHolder(parent.getContext(), layoutInflater.inflate(R.layout.item_summary_detail_totals, parent, false), viewType);
            case 5:
                return new DisclosureViewHolder(layoutInflater.inflate(R.layout.item_disclosure, parent, false), viewType);
            case 6:
                return new DisclousureCardViewHolder(layoutInflater.inflate(R.layout.item_disclosure_no_selectable, parent, false), viewType);
            case 12:
                return new CodesPromoViewHolder(layoutInflater.inflate(R.layout.item_code_promo, parent, false), viewType);
            case 11:
                return new BillViewHolder(layoutInflater.inflate(R.layout.item_billing, parent, false), viewType);
            case 10:
                return new PrizeViewHolder(layoutInflater.inflate(R.layout.item_prize, parent, false), viewType);
            case 13:
                return new InstructionsViewHolder(layoutInflater.inflate(R.layout.item_instructions, parent, false), viewType, listener);

            case 8:
                // Uses the same layout as case 7 but a different holder class; case 9 likewise
                // reuses the case 2 totals layout.
                return new DetailTotalViewHolderV2(parent.getContext(), layoutInflater.inflate(R.layout.item_summary_detail_totals, parent, false), viewType);
            case 9:
                return new TotalViewHolderV2(parent.getContext(), layoutInflater.inflate(R.layout.item_summary_totals, parent, false), viewType);
            case 15:
                View v = layoutInflater.inflate(R.layout.layout_button_procces_order, parent, false);
                return new ButtonProcessViewHolder(v, viewType, buttonListener);
            case 19:
                // Cases 16 to 19 and 22 inflate through data-binding classes and pass the binding
                // object to the holder instead of a bare View.
                LayoutDeliveryTypesBinding binding = LayoutDeliveryTypesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // This is the only holder that receives the partner, territory, user geo, range,
                // zone-mode and service values.
                return new DeliveryTypesViewHolder(binding, viewType, partnerId,
                        territoryId,
                        userGeo,
                        range,
                        isZoneMode, service);
            case 17:
                AdditionalInformationCheckoutBinding additionalInformationItemBinding = AdditionalInformationCheckoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The same nullable listener goes to cases 13, 17 and 21.
                return new AdditionalInformationViewHolder(additionalInformationItemBinding, viewType, listener);

            case 18:
                UseRedemptionPointsBinding usePointsItemBinding = UseRedemptionPointsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // usePoints is passed as a Boolean and may be null.
                return new UsePointsViewHolder(usePointsItemBinding, viewType, usePoints);
            case 16:
                DetailPointsBinding detailPointsItemBinding = DetailPointsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DetailPointsViewHolder(parent.getContext(), detailPointsItemBinding, viewType);
            case 20:
                return new LocationViewHolder(layoutInflater.inflate(R.layout.layout_location_takeout, parent, false), viewType);
            case 21:
                return new AdditionalInformationHugoPay(layoutInflater.inflate(R.layout.additional_information_hugo_pay, parent, false), viewType, listener);
            case 22:
                ItemOptionsPayZelleBinding zelleBinding = ItemOptionsPayZelleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PayZelleViewHolder(zelleBinding, viewType);
            default:
                return null;
        }
    }



    /**
     * Each constructor sets position and type plus one optional group of fields, and the fields it
     * skips keep their defaults: 0 for the ints and null for the Boolean, String, List and
     * DeliveryType fields.
     */
    public static class MessageEvent {
        /**
         * None of these values 1000 to 1002 equals a view-type code handled in createViewHolder,
         * which go no higher than 22.
         */
        public static final int ADDRESS = 1000;
        public static final int DELETE = 1001;
        public static final int PAYMENT_TYPE = 1002;

        public int position;
        public int type;
        public int type2;

        public Boolean seeZelleBill;
        public Boolean usePoints;

        public int action;
        public String amount;
        public List<ScheduleDay> scheduleDays;
        public DeliveryType deliveryType;

        /**
         * The primitive boolean is boxed, so this constructor never leaves seeZelleBill null.
         */
        public MessageEvent(int position, int type,
                            boolean seeZelleBill,
                            int type2) {
            this.position = position;
            this.type = type;
            this.seeZelleBill = seeZelleBill;
            this.type2 = type2;
        }

        public MessageEvent(int position, int type) {
            this.position = position;
            this.type = type;
        }

        public MessageEvent(int position, int type, Boolean usePoints) {
            this.position = position;
            this.type = type;
            this.usePoints = usePoints;
        }

        public MessageEvent(int position, int type,
                            List<ScheduleDay> scheduleDays, DeliveryType deliveryType) {
            this.position = position;
            this.type = type;
            this.scheduleDays = scheduleDays;
            this.deliveryType = deliveryType;
        }

        /**
         * A call with an int third argument picks this overload rather than the Boolean one, and
         * it sets action instead of usePoints.
         */
        public MessageEvent(int position, int type, int action) {
            this.position = position;
            this.type = type;
            this.action = action;
        }
    }

    /**
     * BillViewHolder posts this class with four combinations: (true, true, 2) on a tap of the
     * details block or the select icon, (true, true, 1) when the switch goes on while needBill is
     * false, (true, false, 0) when it goes on while needBill is true, and (false, false, 0) when
     * it goes off.
     */
    public static class BillEvent {
        public boolean isChecked;
        public boolean openActivity;
        public int openType;

        public BillEvent(boolean isChecked, boolean openActivity, int openType) {
            this.isChecked = isChecked;
            this.openActivity = openActivity;
            this.openType = openType;
        }
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public Long getScheduleTime() {
        return scheduleTime;
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Boolean getScheduleTimeSelected() {
        return scheduleTimeSelected;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Accepts null, after which getScheduleTime returns null.
     */
    public void setScheduleTime(Long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    /**
     * Unboxes into a primitive field, so a null argument throws NullPointerException.
     */
    public void setScheduleTimeSelected(Boolean scheduleTimeSelected) {
        this.scheduleTimeSelected = scheduleTimeSelected;
    }
}
