/*
 * Shows the billing row of the order summary: either a switch or an icon for requesting a bill,
 * plus the saved bill details. The constructor binds views with ButterKnife, and bindItem resets
 * visibility, enabled state and texts on every call, so a reused holder does not keep the previous
 * row's state. User actions are not returned through a callback; they are posted as BillEvent
 * objects on the default EventBus. OnNeedBillStatusChanged is the switch listener, tied to the
 * item that was bound.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.extensions.ExtensionsYummyKt;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.SummaryItem;

import org.greenrobot.eventbus.EventBus;

public class BillViewHolder extends BaseViewHolder {
    @BindView(R.id.checkBoxBill)
    AppCompatCheckBox checkBoxBill;
    @BindView(R.id.relativeBillData)
    RelativeLayout relativeBillData;
    @BindView(R.id.textViewBillLabel)
    TextView textViewBillLabel;
    @BindView(R.id.textViewBillEmail)
    TextView textViewBillEmail;
    @BindView(R.id.textViewBillName)
    TextView textViewBillName;
    @BindView(R.id.textViewBillNit)
    TextView textViewBillNit;
    @BindView(R.id.textViewBillAddress)
    TextView textViewBillAddress;
    @BindView(R.id.relativeBlur)
    RelativeLayout relativeBlur;
    @BindView(R.id.cslyRegBill)
    ConstraintLayout cslyRegBill;
    @BindView(R.id.switch_bill)
    SwitchCompat switch_bill;
    @BindView(R.id.img_select_bill)
    ImageView select_bill;

    public Context context;
    /**
     * Created per holder from the row's context, and used only for the tax document label.
     */
    public HugoUserManager hugoUserManager;

    public BillViewHolder(View itemView, final int viewType) {
        super(itemView, viewType);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        hugoUserManager = new HugoUserManager(context);
        // Tapping the details block posts the same event as the select icon does.
        relativeBillData.setOnClickListener(view -> EventBus.getDefault().post(new BillEvent(true, true,2)));
    }

    @Override
    public void bindItem(SummaryItem summaryItem, int position) {
        // Sets the default first, with the switch shown and the icon hidden; the isYummy branch
        // below then swaps them.
        select_bill.setVisibility(View.GONE);
        switch_bill.setVisibility(View.VISIBLE);
        textViewBillLabel.setText(summaryItem.billLabel);
        if (ExtensionsYummyKt.isYummy()){
            textViewBillLabel.setText(R.string.text_register_bill);
            switch_bill.setVisibility(View.GONE);
            select_bill.setVisibility(View.VISIBLE);
        }
        select_bill.setOnClickListener(view -> EventBus.getDefault().post(new BillEvent(true, true,2)));
        // Details show only when needBill is set and billName has text; for example, needBill true
        // with an empty name hides them.
        if(summaryItem.needBill && summaryItem.billName != null && !TextUtils.isEmpty(summaryItem.billName)){
            relativeBillData.setVisibility(View.VISIBLE);

            textViewBillEmail.setText(context.getResources().getString(R.string.order_process_bill_email, summaryItem.billEmail));
            textViewBillName.setText(context.getResources().getString(R.string.order_process_bill_name, summaryItem.billName));
            // When isYummy is true the label is a fixed string, otherwise it comes from the user
            // manager; it is formatted together with billNit.
            String documentLabel = ExtensionsYummyKt.isYummy() ? context.getString(R.string.text_id_user) : hugoUserManager.getTaxDocumentLabel();
            textViewBillNit.setText(context.getResources().getString(R.string.order_process_bill_nit,  documentLabel, summaryItem.billNit));
            textViewBillAddress.setText(context.getResources().getString(R.string.order_process_bill_address,  summaryItem.billAddress));
            relativeBlur.setVisibility(View.VISIBLE);
        } else {
            relativeBillData.setVisibility(View.GONE);

        }
        // Digital items show the overlay and disable both the overlay and the switch; for all
        // other items the overlay is hidden and both are enabled again.
        if (summaryItem.isDigital){

            relativeBlur.setEnabled(false);
            relativeBlur.setVisibility(View.VISIBLE);
            switch_bill.setEnabled(false);
        }else {
            relativeBlur.setEnabled(true);
            relativeBlur.setVisibility(View.GONE);
            switch_bill.setEnabled(true);
        }

        // When isYummy is true, the registration block and the address hide while the details are
        // visible; otherwise both are always shown.
        if (ExtensionsYummyKt.isYummy()){
          if (relativeBillData.getVisibility() == View.VISIBLE){
              cslyRegBill.setVisibility(View.GONE);
              textViewBillAddress.setVisibility(View.GONE);
          }else {
              cslyRegBill.setVisibility(View.VISIBLE);
              textViewBillAddress.setVisibility(View.VISIBLE);
          }
        }else {
            cslyRegBill.setVisibility(View.VISIBLE);
            textViewBillAddress.setVisibility(View.VISIBLE);

        }

        // The listener is removed before setChecked so that restoring the bound state does not
        // fire onCheckedChanged and post a BillEvent; a new listener for this item is then
        // attached.
        switch_bill.setOnCheckedChangeListener(null);
        switch_bill.setChecked(summaryItem.needBill);
        switch_bill.setOnCheckedChangeListener(new OnNeedBillStatusChanged(relativeBillData, summaryItem));
    }

    public static class OnNeedBillStatusChanged implements CompoundButton.OnCheckedChangeListener {
        private RelativeLayout relativeBillData;
        private SummaryItem summaryItem;

        public OnNeedBillStatusChanged(RelativeLayout relativeBillData, SummaryItem summaryItem) {
            this.relativeBillData = relativeBillData;
            this.summaryItem = summaryItem;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // needBill is only read here, so it keeps its bind-time value. If the row was bound
            // with false, turning the switch on posts (true, true, 1). If it was bound with true,
            // switched off and then on again, it reshows the details and posts (true, false, 0).
            if(b) {
                if(summaryItem.needBill) {
                    relativeBillData.setVisibility(View.VISIBLE);

                    EventBus.getDefault().post(new BillEvent(true, false,0));
                } else {
                    relativeBillData.setVisibility(View.GONE);

                    EventBus.getDefault().post(new BillEvent(true, true,1));
                }
            } else {
                // Turning the switch off always hides the details, whatever needBill holds.
                relativeBillData.setVisibility(View.GONE);
                EventBus.getDefault().post(new BillEvent(false, false,0));
            }
        }
    }
}
