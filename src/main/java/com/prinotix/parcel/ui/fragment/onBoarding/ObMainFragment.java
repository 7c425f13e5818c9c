package com.prinotix.parcel.ui.fragment.onBoarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinotix.parcel.R;

/**
 * Onboarding page on how to track a parcel. The close button finishes the activity.
 */
public class ObMainFragment extends Fragment {

    /**
     * The page's layout; each layout has the close button imgCloseOb.
     */
    protected int getLayoutId() {
        return R.layout.fragment_ob_main;
    }

    private void onCloseClicked(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.imgCloseOb).setOnClickListener(this::onCloseClicked);
    }
}
