/*
 * Shows the ride welcome walkthrough in a fragment. It inflates the layout, binds its views with
 * ButterKnife, then sets the action button and the terms and info texts to an enabled or disabled
 * state from the is_ride_enabled_in_territory argument. A WelcomeScreenPagerAdapter fills the
 * pager, and a page listener hides the app bar logo on the first page. Pressing the enabled button
 * shows the host activity's bottom navigation, hides the button and records through the user
 * manager that the first opening is done.
 */
package com.fenrevik.customer.transport.welcomeToRide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.home.HomeHostActivity;
import com.fenrevik.customer.managers.HugoUserManager;

public class WelcomeToRide extends Fragment {

    @BindView(R.id.ivAppbarLogo)
    AppCompatImageView ivAppbarLogo;

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;

    @BindView(R.id.btnNext)
    AppCompatTextView btnNext;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private WelcomeScreenPagerAdapter adapter;
    private Context mContext;

    public BottomNavigationView bottomNavigationView;
    public ImageView ivBottomImage;
    private HugoUserManager hugoUserManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // The cloned inflater is bound to the activity, so the layout inflates with the activity's
        // theme rather than the context of the passed inflater.
        LayoutInflater localInflater = inflater.cloneInContext(getActivity());
        view = localInflater.inflate(R.layout.activity_welcome_to_ride, container, false);

        mContext = getActivity();
        // The cast requires a HomeHostActivity host; any other host throws ClassCastException
        // here. The navigation view is looked up in the activity, not in this fragment's layout.
        bottomNavigationView = ((HomeHostActivity) getActivity()).findViewById(R.id.bottomNavigationView);
        // Binding must come before any bound field is used below; until then btnNext, viewPager
        // and the two texts are null.
        ButterKnife.bind(this,view);

        hugoUserManager = new HugoUserManager(requireContext());

        Bundle bundle = getArguments();

        // Defaults to false, so a missing bundle or a missing key both give the disabled
        // coming-soon state.
        boolean isRideEnabledInTerritory = false;

        if(bundle != null) {
            isRideEnabledInTerritory = bundle.getBoolean("is_ride_enabled_in_territory",false);
        }

        if(isRideEnabledInTerritory) {
            btnNext.setText(requireActivity().getString(R.string.enter));
            btnNext.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            btnNext.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rect_btn_hugo));
            btnNext.setEnabled(true);
            tvTermsAndCond.setVisibility(View.VISIBLE);
            tvMoreInfo.setVisibility(View.VISIBLE);

        } else {
            btnNext.setText(requireActivity().getString(R.string.coming_soon_ride));
            btnNext.setTextColor(ContextCompat.getColor(mContext, R.color.hugo_app_color));
            btnNext.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rect_btn_white));
            btnNext.setEnabled(false);
            tvTermsAndCond.setVisibility(View.GONE);
            tvMoreInfo.setVisibility(View.GONE);
        }

        adapter = new WelcomeScreenPagerAdapter(mContext);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

           }

           @Override
           public void onPageSelected(int position) {
               // Example: swiping from page 1 back to page 0 hides the logo, and moving on to page
               // 2 shows it again.
               if (position == 0) {
                   ivAppbarLogo.setVisibility(View.GONE);
               } else {
                   ivAppbarLogo.setVisibility(View.VISIBLE);
               }
           }

           @Override
           public void onPageScrollStateChanged(int state) {

           }
       });

        btnNext.setOnClickListener(v -> {
            bottomNavigationView.setVisibility(View.VISIBLE);
            // ivBottomImage is public and never assigned in this class, so it stays null unless
            // other code sets it, and the check avoids a NullPointerException.
            if (ivBottomImage != null) {
                ivBottomImage.setVisibility(View.VISIBLE);
            }
            btnNext.setVisibility(View.GONE);
            // Records that the first-time welcome is complete. Only this button press sets the
            // flag; onResume does not.
            hugoUserManager.setOpenFirstTime(Boolean.FALSE);

        });

        ivBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom navigation reappears when returning to this fragment
        // even if it was hidden meanwhile.
        bottomNavigationView.setVisibility(View.VISIBLE);
        if (ivBottomImage != null) {
            ivBottomImage.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.tvTermsAndCond)
    TextView tvTermsAndCond;

    @BindView(R.id.tvMoreInfo)
    TextView tvMoreInfo;
}
