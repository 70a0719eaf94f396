/*
 * A screen with a pull-to-refresh list area and a sliding panel that lists call requests. onCreate
 * binds views, reads an optional list of ids from the intent and hooks up refresh. onResume calls
 * loadTickets(false) each time the screen comes back. onStart and onStop register and unregister
 * with the default EventBus, so the MessageEvent subscriber only receives events while the screen
 * is started. The floating button passes this activity, which implements the list-listener
 * callbacks, to the user manager. onLoadList and onLoadFail then fill the panel's RecyclerView or
 * show the empty message.
 */
package com.fenrevik.customer.user.question;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.CallRequestAdapter;
import com.fenrevik.customer.listeners.ICallRequestClickListener;
import com.fenrevik.customer.listeners.ICallRequestListListener;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.CallRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequestListActivity extends AppCompatActivity implements ICallRequestListListener, ICallRequestClickListener{
    private RequestListAdapter adapter;
    private HugoUserManager userManager;
    /**
     * Holds the strings from the "id_updates" extra, or null when the intent does not carry that
     * key. loadTickets clears it on each load.
     */
    private ArrayList<String> arrayIds;

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_tickets)
    ListView myTickets;
    @BindView(R.id.new_ticket)
    FloatingActionButton newTicket;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.swipe_refresh_list)
    SwipeRefreshLayout swipeRefreshList;
    @BindView(R.id.slidingLayoutService)
    SlidingUpPanelLayout slidingLayoutService;
    @BindView(R.id.recyclerViewCallRequest)
    RecyclerView recyclerViewCallRequest;
    @BindView(R.id.message_empty)
    TextView messageEmpty;

    /**
     * The progress bar is shown only for loads that are not a refresh, since pull-to-refresh has
     * its own indicator. The parameter is a boxed Boolean, so passing null throws when it is
     * unboxed.
     */
    private void loadTickets(Boolean isRefresh) {
        if (!isRefresh)
            progress.setVisibility(View.VISIBLE);

        // The null check is needed because arrayIds is null whenever the intent lacked the
        // "id_updates" extra.
        if (arrayIds != null) {
            arrayIds.clear();
        }
    }



    private void openRequestTicket(String subject ){
        // This check is needed because a switch on a null String throws NullPointerException.
        if (userManager.getCountry() != null) {
            switch (userManager.getCountry()) {
                case "CO":
                    getString(R.string.colombia);
                    break;
                case "CR":
                    getString(R.string.costarica);
                    break;
                case "GT":
                    getString(R.string.guatemala);
                    break;
                case "HN":
                    getString(R.string.honduras);
                    break;
                case "NI":
                    getString(R.string.nicaragua);
                    break;
                case "PA":
                    getString(R.string.panama);
                    break;
                case "SV":
                    getString(R.string.salvador);
                    break;
            }
        }

        // Collapses the call-request panel, so picking an entry closes it.
        slidingLayoutService.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }


    @Override
    public void onBackPressed() {
        // The first back press collapses an expanded panel. Only when the panel is in any other
        // state does the default back behaviour run.
        if (slidingLayoutService.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED){
            slidingLayoutService.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_list);
        ButterKnife.bind(this);
        userManager = new HugoUserManager(this);
        // Both checks are needed: getExtras is null when the intent has no extras at all.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("id_updates")) {
            arrayIds = getIntent().getStringArrayListExtra("id_updates");
        }else{
            arrayIds = null;
        }

        // The refresh indicator is stopped at once, and loadTickets(true) then keeps the separate
        // progress bar hidden.
        swipeRefreshList.setOnRefreshListener(() -> {
            swipeRefreshList.setRefreshing(false);
            loadTickets(true);
        });
    }

    @Override
    public void onLoadFail(String message) {
        // The failure message is ignored. The list is hidden and the empty-state text is shown
        // instead.
        recyclerViewCallRequest.setVisibility(View.GONE);
        messageEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadList(List<CallRequest> callRequest) {
        // An empty list is handled the same way as a failure: the empty text is shown and the
        // panel stays as it was. A null list throws here.
        if (callRequest.size() > 0) {
            recyclerViewCallRequest.setVisibility(View.VISIBLE);
            messageEmpty.setVisibility(View.GONE);
            // Each call builds a new adapter and layout manager, replacing whatever the
            // RecyclerView showed before.
            CallRequestAdapter callRequestAdapter = new CallRequestAdapter(this, callRequest);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerViewCallRequest.setLayoutManager(mLayoutManager);
            recyclerViewCallRequest.setAdapter(callRequestAdapter);
            // The panel is expanded only when there are results, so the back-press handler can
            // later collapse it.
            slidingLayoutService.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } else {
            recyclerViewCallRequest.setVisibility(View.GONE);
            messageEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTickets(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister call in onStop. EventBus throws if the same subscriber is
        // registered twice, so these two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the MessageEvent instances that RequestListAdapter posts on row taps. The handler
     * runs on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    @OnClick(R.id.new_ticket)
    public void onViewClicked() {
        userManager.getZendeskList(this);
    }

    /**
     * The event type sent through the default EventBus. RequestListAdapter posts it with message
     * left null.
     */
    public static class MessageEvent {
        public String message;
    }

    @OnClick(R.id.back_btn)
    public void onViewClickedBack() {
        onBackPressed();
    }

    /**
     * The panel's own back button collapses the panel without leaving the screen.
     */
    @OnClick(R.id.imageButtonCallBack)
    public void onViewClickedBackSlide() {
        slidingLayoutService.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void onCallRequestClickListener(String subject, String status, Integer id) {
        // Forwards a tapped call request; the effect is to collapse the panel.
        openRequestTicket(subject);
    }


}
