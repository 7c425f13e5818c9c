/*
 * Shows the closing screen after a feedback ticket is sent. It inflates the confirmation layout,
 * binds its button and title through ButterKnife and sets the title to the ticket-done string.
 * Tapping the button finishes the hosting activity. FeedBackAskFragment swaps this fragment into
 * its container on a successful load.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.arellomobile.mvp.MvpAppCompatFragment;

public class ConfirmFeedBackFragment extends MvpAppCompatFragment {

    public static final String TAG = "ConfirmFeedBackFragment.TAG";

    @BindView(R.id.buttonGo)
    Button buttonGo;
    @BindView(R.id.titleMessage)
    TextView titleMessage;

    /**
     * Click handler for buttonGo; it finishes the whole activity rather than popping the back
     * stack, which closes the feedback flow at once.
     */
    private void finishConfirmScreen(View view) {
        getActivity().finish();
    }

    public static ConfirmFeedBackFragment newInstance() {
        Bundle args = new Bundle();
        ConfirmFeedBackFragment fragment = new ConfirmFeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The listener and text are set only after bind, because both view fields stay null until
        // ButterKnife fills them.
        buttonGo.setOnClickListener(this::finishConfirmScreen);
        titleMessage.setText(R.string.msg_ticket_done);

    }
}
