/*
 * Shows liveness check results. newInstance stores them on a retained instance, and onCreateView
 * inflates the binding. When results exist it sets the status icon, score text and colour,
 * liveness score and photo quality. With null results it returns the bare layout.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentLivenessCheckBinding;

import androidx.core.content.ContextCompat;

public class LivenessCheckResultsFragment extends Fragment {

    /**
     * Each method adds a constant to one counter and stores the sum modulo 128 in the other, and
     * the parity picks a branch.
     */
    private static int guardA  = 1;
    private static int guardB;

    private LivenessCheckResults results;

    public static LivenessCheckResultsFragment newInstance(LivenessCheckResults results) {
        LivenessCheckResultsFragment fragment = new LivenessCheckResultsFragment();
        fragment.results = results;
        fragment.setRetainInstance(true);
        // With guardA at its initial 1, the sum is 60, which is even, so the fragment is returned.
        // An odd sum ends in throw null.
        int i = guardA + 59;
        guardB = i % 128;
        int n = i % 2;
        if (n == 0) {
            return fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = guardB + 63;
        guardA = i % 128;
        int n = i % 2;
        OnboardSdkResultsFragmentLivenessCheckBinding binding = OnboardSdkResultsFragmentLivenessCheckBinding.inflate(inflater, container);

        if ((results != null)) {
            int i1 = guardA + 5;
            guardB = i1 % 128;
            int i2 = i1 % 2;
            binding.statusIcon.setImageResource(results.getOverallStatusIconResId());
            binding.scoreText.setTextColor(ContextCompat.getColor(inflater.getContext(), results.getOverallStatusColorResId()));
            binding.scoreText.setText(results.getOverallScore());
            binding.livenessScore.setValue(results.getLivenessScore());
            binding.photoQualityView.setValue(results.getPhotoQuality());
        }
        return binding.getRoot();
    }
}
