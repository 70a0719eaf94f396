/*
 * Screen shown after an order is received. On creation it reads an object id from the launching
 * intent and asks the presenter to fetch the confirmation text. It then fills the heading,
 * paragraph and button from the result. The result may also change where the button leads, which
 * by default is the home screen. The presenter shows the progress bar before the fetch and hides
 * it when the fetch ends.
 */
package com.fenrevik.customer.order.orderreceived.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.home.HomeHostActivity;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.tracking.TrackingKtxActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class OrderReceivedActivity extends BaseActivity implements IOrderReceived.IPresenterToView {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.paragraph)
    TextView paragraph;
    @BindView(R.id.heading)
    TextView heading;
    @BindView(R.id.go_to_tracking_order)
    TextView goToTrackingOrder;

    private OrderReceivedPresenter presenter;
    /**
     * Stays empty when the intent has no extras; if extras exist without the objectId key,
     * getStringExtra sets it to null.
     */
    private String objectId = "";
    private String type = "";
    /**
     * Destination key read by goToTrackingOrder; showInfo replaces it only when the result carries
     * a non-null value.
     */
    private String goTo = "SERVICES";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_received);
        // Binding must follow setContentView so the views exist, and must precede setUpMVP because
        // the presenter calls showProgress at once.
        ButterKnife.bind(this);
        if(getIntent().getExtras() != null){
            objectId = getIntent().getStringExtra("objectId");
        }
        // The fetch always asks for the order type, whatever the intent holds.
        type = "order";
        setUpMVP();
    }

    private void setUpMVP() {
        presenter = new OrderReceivedPresenter(this);
        presenter.getInfoProcess(this.objectId,this.type);
    }

    @OnClick(R.id.go_to_tracking_order)
    public void goToTrackingOrder() {
        // For example, "TRACKING" opens the tracking screen, while "SERVICES" and any unrecognised
        // value both open the home screen.
        switch (this.goTo){
            case "SERVICES":
                nextOrderServices();
                break;
            case "TRACKING":
                nextOrderTracking();
                break;
            default:
                nextOrderDefault();
        }


    }

    private void nextOrderDefault() {
        final Intent intent;
        intent = new Intent(this, HomeHostActivity.class);
        // Clearing the task leaves home as the only screen, so pressing back there does not return
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void nextOrderTracking() {
        final Intent intent;
        intent = new Intent(this, TrackingKtxActivity.class);
        // Tells the tracking screen where it was opened from; finishing this screen means back
        // from tracking skips it.
        intent.putExtra("comingFrom", "order_process");
        startActivity(intent);
        finish();
    }

    private void nextOrderServices() {
        final Intent intent;
        intent = new Intent(this, HomeHostActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always ends on a fresh home task instead of the previous screen in the stack.
        final Intent intent = new Intent(this, HomeHostActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, so the text does not shift when the bar hides.
        progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageError() {

    }

    @Override
    public void showInfo(ResultProcess resultProcess) {
        // Keep the default destination when the response has none
        if (resultProcess.getSend_to_me() != null) {
            this.goTo = resultProcess.getSend_to_me();
        }
        paragraph.setText(resultProcess.getParagraph());
        heading.setText(resultProcess.getHeading());
        goToTrackingOrder.setText(resultProcess.getBtn_label());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }
}
