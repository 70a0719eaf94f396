/*
 * Builds ListView rows that show the name and picture URL stored in HugoUserManager. A row shows
 * either a profile picture loaded with Glide or the name's initials. Row views are reused through
 * a ViewHolder stored in each view's tag. Tapping a row posts a RequestListActivity.MessageEvent
 * to the default EventBus, which that activity subscribes to while it is started.
 */
package com.fenrevik.customer.user.question;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.HugoUserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RequestListAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> arrayIds;
    private HugoUserManager userManager;

    /**
     * arrayIds is held by reference and must not be null, because getView reads its size on every
     * row.
     */
    public RequestListAdapter(Activity activity, List<String> tickets, ArrayList<String> arrayIds) {
        this.activity = activity;
        this.arrayIds = arrayIds;
        userManager = new HugoUserManager(activity);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(final int i) {
        return null;
    }


    @Override
    public long getItemId(int i) {
        return 0;
    }


    /**
     * Returns the row view for a ticket.
     *
     * @param index position of the row [0...n]
     * @param view old view to reuse if possible
     * @return new populated view
     */
    @Override
    public View getView(final int index, View view, ViewGroup parent) {
        // A new row is inflated only when no recycled view is given. The ViewHolder saved in the
        // tag lets reused rows skip the findViewById calls.
        ViewHolder holder;
        View viewResult;
        LayoutInflater inflater = activity.getLayoutInflater();
        if (view == null) {

            holder = new ViewHolder();
            viewResult = inflater.inflate(R.layout.item_my_tickets, null);
            holder.nameTicket = (TextView) viewResult.findViewById(R.id.name_ticket);
            holder.subjectTicket = (TextView) viewResult.findViewById(R.id.subject_ticket);
            holder.lastMessageTicket = (TextView) viewResult.findViewById(R.id.last_msg_ticket);
            holder.answerImage = (TextView) viewResult.findViewById(R.id.image_answer);
            holder.initialImage = (TextView) viewResult.findViewById(R.id.image_initial);
            holder.dateTicket = (TextView) viewResult.findViewById(R.id.date_ticket);
            holder.pictureImage = (ImageView) viewResult.findViewById(R.id.image_picture);
            viewResult.setTag(holder);
        } else {
            viewResult = view;

            holder = (ViewHolder) viewResult.getTag();

        }
        for (int i = 0; i < arrayIds.size(); i++) {
        }

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        holder.nameTicket.setText(userManager.getName());
        // Precedence: a non-null picture URL wins, and otherwise a non-empty name shows initials.
        // With neither, the visibilities are left as they are, whether from inflation or from the
        // row's earlier use.
        if (userManager.getUrlPicture() != null) {
            holder.pictureImage.setVisibility(View.VISIBLE);
            holder.initialImage.setVisibility(View.GONE);
            holder.answerImage.setVisibility(View.GONE);
            // Using the application context ties the Glide request to the application rather than
            // to the activity's lifecycle.
            Glide.with(activity.getApplicationContext())
                    .load(Utils.urlFbProfile(userManager.getUrlPicture()))
                    .into(holder.pictureImage);
        } else if (userManager.getName() != null && !userManager.getName().isEmpty()) {
            holder.pictureImage.setVisibility(View.GONE);
            holder.initialImage.setVisibility(View.VISIBLE);
            holder.answerImage.setVisibility(View.GONE);
            holder.initialImage.setText(HugoUserManager.getUserInitials(userManager.getName()));
        }

        // Each bind sets a new listener, replacing the one a recycled view had. Every row posts
        // the same empty event, so the subscriber cannot tell which row was tapped.
        viewResult.setOnClickListener(view1 -> {
            RequestListActivity.MessageEvent event    = new RequestListActivity.MessageEvent();
                    EventBus.getDefault().post(event);
                }
        );
        return viewResult;
    }
    /**
     * Holds the views of a ticket row.
     */
    public static class ViewHolder {
        public TextView nameTicket;
        public TextView subjectTicket;
        public TextView lastMessageTicket;
        public TextView answerImage;
        public TextView initialImage;
        public TextView dateTicket;
        public ImageView pictureImage;
    }
}
