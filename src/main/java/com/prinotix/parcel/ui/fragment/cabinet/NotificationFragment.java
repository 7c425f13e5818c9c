/*
 * Shows the user's notifications as a list. onViewCreated binds the views, wires the back arrow to
 * pop the back stack and asks NotificationPresenter to load. The presenter then drives the screen
 * through several callbacks. startLoad and finishLoad toggle the progress overlay, and
 * loadNotifList supplies the data. hiddenNotificationIndicator is forwarded to the hosting
 * MainView.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.local.NotifListModel;
import com.prinotix.parcel.presentation.presenter.NotificationPresenter;
import com.prinotix.parcel.presentation.view.MainView;
import com.prinotix.parcel.presentation.view.NotificationView;
import com.prinotix.parcel.ui.adapter.notification.TitleNotificationAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

public class NotificationFragment extends MvpAppCompatFragment implements NotificationView {

    public final static String TAG = "NotificationFragment.TAG";
    @BindView(R.id.imgBackNotificationPage)
    ImageView imgBackBtn;
    @BindView(R.id.recyclerNotification)
    RecyclerView recyclerNotification;
    @BindView(R.id.progressBar)
    FrameLayout progressBar;

    @InjectPresenter
    NotificationPresenter presenter;

    /**
     * The host activity, set in onAttach and used by hiddenNotificationIndicator.
     */
    private MainView mLinstener;

    public NotificationFragment() {
        // Required empty public constructor
    }

    private void onBackClick(View view) {
        // Pops the top entry of the manager this fragment belongs to, returning to the screen that
        // added it.
        getFragmentManager().popBackStack();
    }

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainView; any other context makes this cast throw
        // ClassCastException.
        mLinstener = (MainView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        imgBackBtn.setOnClickListener(clicked -> onBackClick(clicked));
        presenter.loadNotification();
        // The RecyclerView needs this layout manager to lay out the rows of the adapter that
        // loadNotifList installs.
        recyclerNotification.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void hiddenNotificationIndicator() {
        mLinstener.hiddenIndicatorNotification();
    }

    @Override
    public void loadNotifList(List<NotifListModel> notificationList) {
        // Each call builds a new adapter, so a second load replaces the whole list rather than
        // appending to it.
        TitleNotificationAdapter adapter = new TitleNotificationAdapter(notificationList);
        recyclerNotification.setAdapter(adapter);
    }

    @Override
    public void startLoad() {
        // The overlay stays visible until finishLoad sets it to GONE, which also takes it out of
        // layout.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoad() {
        progressBar.setVisibility(View.GONE);
    }
}
