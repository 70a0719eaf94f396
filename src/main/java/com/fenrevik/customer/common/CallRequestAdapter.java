/*
 * RecyclerView adapter that shows each call request's subject as one text row. A click forwards
 * the subject, type and an optional mode value to the supplied listener, then records a "Call
 * Request" help event with the static TYPE. The mode given at construction decides which
 * click-listener constructor is used for every row.
 */
package com.fenrevik.customer.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.clevertap.CleverTapExtensionsKt;
import com.fenrevik.customer.listeners.ICallRequestClickListener;
import com.fenrevik.customer.models.CallRequest;

import java.util.List;

public class CallRequestAdapter extends RecyclerView.Adapter<CallRequestAdapter.CallRequestViewHolder> {

    /**
     * Static, so it is shared by all adapters and read at click time, not at construction.
     */
    public static String TYPE;
    /**
     * Held by reference, so getItemCount reflects later changes, but rows refresh only when the
     * adapter is notified.
     */
    private List<CallRequest> callRequestList;
    private ICallRequestClickListener iCallRequestClickListener;
    /**
     * Zero selects the default mode; opcion must not be null, since comparing it with 0 unboxes
     * it.
     */
    private Integer way = 0;

    private static int WAY_SUPPORT = 101;

    public CallRequestAdapter(ICallRequestClickListener iCallRequestClickListener, List<CallRequest> callRequestList) {
        this.iCallRequestClickListener = iCallRequestClickListener;
        this.callRequestList = callRequestList;
    }

    public CallRequestAdapter(ICallRequestClickListener iCallRequestClickListener, List<CallRequest> callRequestList, Integer opcion){

        this.iCallRequestClickListener = iCallRequestClickListener;
        this.callRequestList = callRequestList;
        this.way = opcion;
    }

    public class CallRequestViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewTerritory;

        public CallRequestViewHolder(View itemView) {
            super(itemView);
            textViewTerritory = itemView.findViewById(R.id.textViewTerritory);

        }
    }

    @Override
    public void onBindViewHolder(CallRequestViewHolder holder, int position) {
        CallRequest callRequest = callRequestList.get(position);
        holder.textViewTerritory.setText(callRequest.getSubject());

        if(way == 0){
            // In the default mode the listener's way stays null, so the callback receives null
            // instead of 0.
            holder.textViewTerritory.setOnClickListener(new CallRequestClickListener(callRequest.getSubject(), callRequest.getType()));
        }else{
            holder.textViewTerritory.setOnClickListener(new CallRequestClickListener(callRequest.getSubject(), callRequest.getType(), way));
        }

    }

    @Override
    public CallRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_territory, parent, false);

        return new CallRequestViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return callRequestList.size();
    }

    /**
     * Captures the subject, type and mode of one row when it is bound, so a recycled view gets a
     * new listener each time it is bound.
     */
    public class CallRequestClickListener implements View.OnClickListener {

        private String subject;
        private String type;
        private Integer way;

        public CallRequestClickListener(String subject, String type) {
            this.subject = subject;
            this.type = type;
        }


        public CallRequestClickListener(String subject, String type, Integer way) {
            this.subject = subject;
            this.type = type;
            this.way = way;
        }

        @Override
        public void onClick(View v) {

            iCallRequestClickListener.onCallRequestClickListener(subject, type, way);

            // Runs after the callback, using whatever TYPE holds at the moment of the click.
            CleverTapExtensionsKt.requestHelp("Call Request", TYPE);
        }
    }

}
