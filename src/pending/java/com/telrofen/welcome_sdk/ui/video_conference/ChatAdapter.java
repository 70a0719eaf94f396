/*
 * Shows conference chat messages in a RecyclerView, choosing one of two row layouts from the
 * ordinal of each message's sender. The adapter reads the caller's list directly, so the caller
 * adds messages to that list and then calls onNewChatMessage to redraw. User rows also load an
 * avatar from the file given at construction.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrofen.welcome_sdk.commons.utils.DateUtils;

import java.io.File;
import java.util.List;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;

import kc.c_2;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, not a copy; changes to it show only after a
     * notify call.
     */
    private List<VideoConferenceChatMessage> messages;
    private final File file;

    public ChatAdapter(List<VideoConferenceChatMessage> list, File file) {
        this.messages = list;
        this.file = file;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The sender enum's ordinal is the view type, so the layout choice in onCreateViewHolder
        // and the avatar check in onBindViewHolder depend on the order of that enum's constants: 0
        // picks the interviewer layout, 1 the user layout.
        return messages.get(position).sender.ordinal();
    }

    public void onNewChatMessage() {
        // Rebinds every row, not just the new one, since the adapter does not track which position
        // was added.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.message.setText(messages.get(position).text);
        holder.date.setText(DateUtils.formatDate(messages.get(position).timestamp));
        holder.time.setText(DateUtils.formatTime(messages.get(position).timestamp));
        if (1 == holder.getItemViewType()) { // user
            // The avatar is reloaded from the stored file on every bind of a user row; rows of
            // type 0 set only text.
            Glide.with(holder.avatar).load(file)
                    .s0(true)
                    .g()
                    .j(c_2.b)
                    .g0(DrawableIds.onboard_sdk_placeholder_face)
                    .into(holder.avatar);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.onboard_sdk_conference_chat_message_interviewer, parent, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.onboard_sdk_conference_chat_message_user, parent, false);
        }
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView message;
        public TextView date;
        public TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(ViewIds.ivAvatar);
            message = itemView.findViewById(ViewIds.tvMessage);
            date = itemView.findViewById(ViewIds.tvDate);
            time = itemView.findViewById(ViewIds.tvTime);
        }
    }
}
