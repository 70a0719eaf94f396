/*
 * Shows the outcome of a face comparison between two image files. newInstance stores the files and
 * results in fields, which onCreateView later reads. If an overall score and status exist,
 * onCreateView fills the icon, score colour and text, and match wording, then loads both images
 * with Glide. It always reports whether the user already exists through the binding's
 * statusLiveData.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bd.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentFacialRecognitionBinding;

import d4.a_2;

import java.io.File;

import app.resources.DrawableIds;
import app.resources.StringResources;

import r4.c_2;

/**
 * Its state lives only in plain fields, not in an arguments Bundle, so it must be built through
 * newInstance.
 */
public class FacialRecognitionResultsFragment extends Fragment {
    private File firstImage, secondImage;

    private FacialRecognitionResults results;

    public static FacialRecognitionResultsFragment newInstance(File firstImageFile,
                                                               File secondImageFile,
                                                               FacialRecognitionResults results) {
        FacialRecognitionResultsFragment f = new FacialRecognitionResultsFragment();
        f.firstImage = firstImageFile;
        f.secondImage = secondImageFile;
        f.results = results;
        // Retaining the instance keeps these fields across configuration changes. A fragment
        // recreated by the system through the no-arg constructor would have them null.
        f.setRetainInstance(true);
        return f;
    }

       @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardSdkResultsFragmentFacialRecognitionBinding binding =
                OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(inflater, container);

        // With no results, for example on a fragment recreated without newInstance, the bare
        // layout is returned.
        if (results == null) {
            return binding.getRoot();
        }

        // Without an overall score and status, the score, icon, match text and both images are
        // left unset. The existing-user row below is still filled.
        if (results.getOverallScoreAndResultStatus() != null) {
            binding.resultIcon.setImageResource(results.getOverallStatusIconResId());
            binding.scoreView.setTextColor(a_2.c(inflater.getContext(), results.getOverallStatusColorResId()));
            binding.scoreView.setText(results.getOverallScore());
            // A positive overall status picks the match string; anything else shows the mismatch
            // string.
            binding.matchText.setText(results.getOverallStatusIsPositive() ? StringResources.onboard_sdk_facial_recognition_match : StringResources.onboard_sdk_facial_recognition_mismatch);

            Glide.with(this).load(firstImage)
                    .s0(true)
                    .j(kc.c_2.b)
                    .g0(DrawableIds.onboard_sdk_placeholder_face)
                    .L0(binding.faceImage);

            Glide.with(this).load(secondImage)
                    .s0(true)
                    .j(kc.c_2.b)
                    .z0(new ad.c_2<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, h_2<Drawable> target, boolean b) {
                           return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, h_2<Drawable> target, DataSource dataSource, boolean b) {
                            // Hide the placeholder once the second image is shown
                            binding.placeholderView.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .L0(binding.secondaryImage);
        }

        String ageStr = results.isExistingUser() ? getString(StringResources.onboard_sdk_results_yes)
                : getString(StringResources.onboard_sdk_results_no);

        // An existing user maps to FAIL and a new user to OK, while ageStr holds the matching yes
        // or no text.
        ResultsStatus result = results.isExistingUser() ? ResultsStatus.FAIL
                : ResultsStatus.OK;
        // The text and status go into statusLiveData together, so they always match.
        binding.statusLiveData.setValue(new c_2<>(ageStr, result));

        return binding.getRoot();
    }

}
