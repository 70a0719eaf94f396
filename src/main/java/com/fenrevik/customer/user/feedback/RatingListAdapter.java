/*
 * Drives an expandable rating form: each group header shows a rated party with name, description,
 * stars, image and an optional tip button, its children are checkable reason lines, and the group
 * at the index stored under "comment_index" is a comment-and-send block instead. Checking a child
 * flips the state flag on its ChildRatingList, and getSelectedItems later reads those flags back
 * by header type, using the group indexes the caller supplied in listIndexes. Taps on the comment,
 * send, tip and no-rating controls are not handled here; each posts a FeedBackActivity.MsgEvent
 * with its own code on the default EventBus. The header and child lists are kept by reference and
 * their items are changed in place.
 */
package com.fenrevik.customer.user.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrevik.customer.R;
import com.fenrevik.customer.managers.HugoUserManager;
import com.fenrevik.customer.models.ChildRatingList;
import com.fenrevik.customer.models.HeaderRatingList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RatingListAdapter extends BaseExpandableListAdapter {

    private List<HeaderRatingList> headerRatingLists = new ArrayList<>();
    /**
     * Outer index is the group position and inner index the child position; only groups before
     * commentGroupIndex are read.
     */
    private List<List<ChildRatingList>> childRatingList;
    private Context context;
    /**
     * Maps names such as "comment_index", "driver_index", "app_index" and "partner_index" to group
     * positions in the lists above.
     */
    private final HashMap<String, Integer> listIndexes;
    private HugoUserManager userManager;
    private final int commentGroupIndex;
    private boolean haveCC;

    public RatingListAdapter(Context context, List<HeaderRatingList> headerRatingLists,
                             List<List<ChildRatingList>> childRatingList, boolean haveCC, HashMap<String, Integer> listIndexes) {
        this.context = context;
        this.headerRatingLists = headerRatingLists;
        this.childRatingList = childRatingList;
        this.userManager = new HugoUserManager(context);
        this.haveCC = haveCC;
        this.listIndexes = listIndexes;
        // Unboxed at once, so a map without "comment_index" makes the constructor throw a
        // NullPointerException.
        this.commentGroupIndex = listIndexes.get("comment_index");
    }

    /**
     * Items and ids are not exposed; the views read the lists directly, and every id is 0, in line
     * with hasStableIds returning false.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The comment group never has children, since getChildrenCount returns 0 for it, so
            // only reason rows are inflated here.
            if (convertView == null && groupPosition != commentGroupIndex) {
                convertView = inflater.inflate(R.layout.child_rating_list, null);
            }

            if (groupPosition != commentGroupIndex) {
                TextView item = (TextView) convertView.findViewById(R.id.item);
                ImageView iconCheck = (ImageView) convertView.findViewById(R.id.check_item);
                ImageView iconUncheck = (ImageView) convertView.findViewById(R.id.uncheck_item);

                item.setText(childRatingList.get(groupPosition).get(childPosition).getComment());

                if (childRatingList.get(groupPosition).get(childPosition).isState()) {
                    iconCheck.setVisibility(View.VISIBLE);
                    iconUncheck.setVisibility(View.GONE);
                } else {
                    iconUncheck.setVisibility(View.VISIBLE);
                    iconCheck.setVisibility(View.GONE);
                }

                // The listener captures this binding's group and child positions and rebinding a
                // recycled row replaces it; the flag is stored on the model, so it survives
                // scrolling and is what getSelectedItems reads.
                convertView.setOnClickListener(v -> {
                    if (childRatingList.get(groupPosition).get(childPosition).isState()) {
                        childRatingList.get(groupPosition).get(childPosition).setState(false);
                        iconUncheck.setVisibility(View.VISIBLE);
                        iconCheck.setVisibility(View.GONE);
                    } else if (!childRatingList.get(groupPosition).get(childPosition).isState()) {
                        childRatingList.get(groupPosition).get(childPosition).setState(true);
                        iconCheck.setVisibility(View.VISIBLE);
                        iconUncheck.setVisibility(View.GONE);
                    }
                });
            }


            return convertView;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups at or after the comment group have no children; with commentGroupIndex 3, group 1
        // holding four reasons reports 4 and group 3 reports 0.
        if (groupPosition < commentGroupIndex) {
            return childRatingList.get(groupPosition).size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return headerRatingLists.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The group type comes from the base adapter, which returns 0 unless overridden.
        Integer type = getGroupType(groupPosition);

        // A recycled view is kept only when its tag is the same Integer object as this type;
        // otherwise the layout for this position's kind is inflated again.
        if (convertView == null || convertView.getTag() != type) {
            if (groupPosition == commentGroupIndex) {
                convertView = inflater.inflate(R.layout.button_comment_feedback, null);
            } else {
                convertView = inflater.inflate(R.layout.header_rating_list, null);
            }
        }

        // if view is button comment
        if (groupPosition == commentGroupIndex) {
            EditText commentArea = convertView.findViewById(R.id.comments);
            Button buttonSend = convertView.findViewById(R.id.btn_send);
            TextView tvRateNoTip = convertView.findViewById(R.id.no_rating);

            // Codes tell the subscriber which control was tapped: 1001 comment area, 1002 send,
            // 1003 tip, 1004 no-rating text.
            buttonSend.setOnClickListener(v->{
                FeedBackActivity.MsgEvent msg = new FeedBackActivity.MsgEvent(1002);
                EventBus.getDefault().post(msg);
            });

            // Restores a comment saved by the user manager so rebinding the group does not show an
            // empty box.
            if (userManager.getComment() != null) {commentArea.setText(userManager.getComment());}

            commentArea.setOnClickListener(v->{
                FeedBackActivity.MsgEvent msg = new FeedBackActivity.MsgEvent(1001);
                EventBus.getDefault().post(msg);
            });

            tvRateNoTip.setOnClickListener(v->{
                FeedBackActivity.MsgEvent msg = new FeedBackActivity.MsgEvent(1004);
                EventBus.getDefault().post(msg);
            });
        } else {
            // headers of type 4 are left unbound
            if (headerRatingLists.get(groupPosition).getType() != 4) {
                // Drops any click listener left on a recycled header view from an earlier binding.
                convertView.setOnClickListener(null);

                TextView namePartner = (TextView) convertView.findViewById(R.id.name_partner);
                TextView title = (TextView) convertView.findViewById(R.id.title_rating);
                LinearLayout buttonTip = (LinearLayout) convertView.findViewById(R.id.layout_tip_driver);
                TextView textButton = (TextView) convertView.findViewById(R.id.tip_driver);
                ImageView imagePartner = (ImageView) convertView.findViewById(R.id.image_partner);
                RatingBar ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBarMini);

                namePartner.setText(headerRatingLists.get(groupPosition).getName());
                title.setText(headerRatingLists.get(groupPosition).getDesc());
                ratingBar.setRating(headerRatingLists.get(groupPosition).getStars());

                // setImages
                if (headerRatingLists.get(groupPosition).getType() == 2 ||
                        headerRatingLists.get(groupPosition).getType() == 1) {
                    // With no image URL the view keeps whatever drawable it already held.
                    if (headerRatingLists.get(groupPosition).getImg() != null) {
                        Glide.with(context).load(headerRatingLists.get(groupPosition).getImg()).into(imagePartner);
                    }
                } else {
                    imagePartner.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rounden_branch_logo));
                }

                if (headerRatingLists.get(groupPosition).getType() == 2) {
                    // manage tip button
                    if (headerRatingLists.get(groupPosition).getStars() == 5 && haveCC) {
                        buttonTip.setVisibility(View.VISIBLE);

                        // Once paid, the button is restyled as a green thanks label instead of
                        // getting a tip click listener.
                        if (!headerRatingLists.get(groupPosition).isPaid()) {
                            textButton.setText(context.getResources().getText(R.string.tip_title));
                            buttonTip.setOnClickListener(v->{
                                FeedBackActivity.MsgEvent msg = new FeedBackActivity.MsgEvent(1003);
                                EventBus.getDefault().post(msg);
                            });
                        } else {
                            buttonTip.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                            textButton.setText(context.getResources().getString(R.string.gracias));
                            textButton.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        }
                    } else {
                        buttonTip.setVisibility(View.GONE);
                    }
                } else {
                    buttonTip.setVisibility(View.GONE);
                }

            }
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Collects the comment text of each checked child, in list order, for the group that matches
     * the header type: 2 uses "driver_index", 3 "app_index" and 1 "partner_index". Any other type
     * returns an empty list, and a missing map key throws when unboxed.
     */
    public ArrayList<String> getSelectedItems(int type) {
        ArrayList<String> selectedItems = new ArrayList<>();
        List<ChildRatingList> listItems;

        switch (type) {
            case 2:
                listItems = childRatingList.get(listIndexes.get("driver_index"));

                for (int i = 0; i<listItems.size(); i++) {
                    if (listItems.get(i).isState()) {
                        selectedItems.add(listItems.get(i).getComment());
                    }
                }
                break;
            case 3:
                listItems = childRatingList.get(listIndexes.get("app_index"));

                for (int i = 0; i<listItems.size(); i++) {
                    if (listItems.get(i).isState()) {
                        selectedItems.add(listItems.get(i).getComment());
                    }
                }
                break;
            case 1:
                listItems = childRatingList.get(listIndexes.get("partner_index"));

                for (int i = 0; i<listItems.size(); i++) {
                    if (listItems.get(i).isState()) {
                        selectedItems.add(listItems.get(i).getComment());
                    }
                }
                break;
        }

        return selectedItems;
    }

    /**
     * Always marks the header at position 1, so the list must hold at least two headers; the new
     * state shows on the next getGroupView for that header.
     */
    public void setIsPaid(Boolean isPaid) {
        headerRatingLists.get(1).setPaid(isPaid);
    }
}
