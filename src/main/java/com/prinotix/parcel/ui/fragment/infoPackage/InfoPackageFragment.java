/*
 * Shows one parcel identified by a track number, with a refresh flag. newInstance puts both into
 * the arguments Bundle, onCreate reads them back, and onViewCreated binds the views and asks the
 * presenter to load the package and update its info. The presenter then drives the screen through
 * the PackageView callbacks: init prepares the two lists, the setters fill texts, icon and
 * adapters, startLoad and finishLoad toggle the progress bar, enableEditTitleButton makes the
 * rename row clickable, and openFragment pushes another screen. On each resume the presenter
 * re-checks the notification state, and the notification card's button opens the system
 * notification settings for this app.
 */
package com.prinotix.parcel.ui.fragment.infoPackage;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.DividerItemPackageInfo;
import com.prinotix.parcel.model.entity.response.PackageInfoResponse;
import com.prinotix.parcel.model.local.KeyValueModel;
import com.prinotix.parcel.presentation.presenter.PackagePresenter;
import com.prinotix.parcel.presentation.view.PackageView;
import com.prinotix.parcel.ui.adapter.PackageInfoAdapter;
import com.prinotix.parcel.ui.adapter.PackageLocationAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class InfoPackageFragment extends MvpAppCompatFragment implements PackageView {

    /**
     * Used as the back-stack name in openFragment; the two keys below are shared by newInstance
     * and onCreate for the arguments Bundle.
     */
    public static final String TAG = "InfoPackageFragment.TAG";
    public static final String BUNDLE_PACKAGE_TRACK_NUMBER = "InfoPackageFragment.BUNDLE_PACKAGE_TRACK_NUMBER";
    public static final String BUNDLE_PACKAGE_STATUS_REFRESH = "InfoPackageFragment.BUNDLE_PACKAGE_STATUS_REFRESH";

    /**
     * The names are crossed: recyclerPackageInfo receives the status/location adapter and
     * recyclerPackage the key-value info adapter, as the two setAdapterWith methods show.
     */
    @BindView(R.id.recyclerPackageInfo)
    RecyclerView recyclerPackageInfo;
    @BindView(R.id.recyclerPackage)
    RecyclerView recyclerPackage;
    @BindView(R.id.textStatusPackage)
    TextView textStatusPackage;
    @BindView(R.id.textDateDone)
    TextView textDateDone;
    @BindView(R.id.titlePackageNumber)
    TextView titlePackageNumber;
    @BindView(R.id.imgShippedType)
    ImageView imgShippedType;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.notifyCard)
    CardView notifyCard;
    @BindView(R.id.buttonChangeNotify)
    Button buttonChangeNotify;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.linerEditPackage)
    LinearLayout linerEditPackage;
    @BindView(R.id.titleRenamePackage)
    TextView titleRenamePackage;

    /**
     * Assigned through the fragment's Moxy delegate during super.onCreate, so it is usable from
     * onViewCreated and the later callbacks.
     */
    @InjectPresenter
    PackagePresenter packagePresenter;

    /**
     * Stays null if the fragment has no arguments or the key is absent; statusRefresh then keeps
     * its default of false.
     */
    private String trackNumber;
    private boolean statusRefresh;
    /**
     * Only read by clearMessages, which tolerates it being null.
     */
    private Snackbar snackbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_package, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: until ButterKnife fills the view fields, imgBack and the other views
        // are null.
        ButterKnife.bind(this, view);
        imgBack.setOnClickListener(this::onBackClick);
        // A screen without a track number has nothing to show, so the hosting activity is asked to
        // close.
        if (trackNumber == null) {
            getActivity().finish();
        }
        // Loading comes before updateInfo, which receives the refresh flag taken from the
        // arguments.
        packagePresenter.loadPackage(trackNumber);
        packagePresenter.updateInfo(trackNumber, statusRefresh);
        buttonChangeNotify.setOnClickListener(this::openNotificationSettings);
        // Tints the spinner's indeterminate drawable with the active-button color using MULTIPLY
        // blending.
        progressBar.getIndeterminateDrawable().setColorFilter
                (ContextCompat.getColor(getContext(), R.color.bgButtonActive), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Reachable only after the presenter calls enableEditTitleButton, which attaches this listener
     * to the rename row.
     */
    private void onEditTitleClick(View view) {
        packagePresenter.editTitlePackage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            trackNumber = getArguments().getString(BUNDLE_PACKAGE_TRACK_NUMBER);
            statusRefresh = getArguments().getBoolean(BUNDLE_PACKAGE_STATUS_REFRESH, false);
        }
    }

    /**
     * Closes the whole hosting activity rather than popping this fragment off the back stack.
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, because the user may have just changed notification permissions in
        // the settings screen that openNotificationSettings opens.
        packagePresenter.checkNotifyCenter();
    }

    private void openNotificationSettings(View view) {
        // The app_package and app_uid extras are read by older Android versions, and
        // android.provider.extra.APP_PACKAGE by Android 8.0 and later, so the intent carries all
        // three.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", getActivity().getPackageName());
        intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
        startActivity(intent);
    }

    /**
     * Callers should create the fragment here so that onCreate finds both argument keys.
     */
    public static InfoPackageFragment newInstance(String trackNumber, boolean statusRefresh) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PACKAGE_TRACK_NUMBER, trackNumber);
        bundle.putBoolean(BUNDLE_PACKAGE_STATUS_REFRESH, statusRefresh);
        InfoPackageFragment infoPackageFragment = new InfoPackageFragment();
        infoPackageFragment.setArguments(bundle);
        return infoPackageFragment;
    }

    @Override
    public void clearMessages() {
        // Dismisses the snackbar only if one exists and is showing or waiting to show.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void enableEditTitleButton() {
        linerEditPackage.setOnClickListener(this::onEditTitleClick);
    }

    @Override
    public void finishLoad() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // Must run before the adapters are set: a RecyclerView without a layout manager lays out
        // no items.
        recyclerPackageInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerPackage.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerPackage.addItemDecoration(new DividerItemPackageInfo());
    }

    @Override
    public void openFragment(MvpAppCompatFragment fragment, String tag) {
        // Replaces whatever is in the host's R.id.container, with enter, exit, pop-enter and
        // pop-exit animations in that order. The transaction is recorded under TAG, so Back
        // returns to this screen.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.add_from_right, R.anim.remove_to_left, R.anim.add_from_left, R.anim.remove_to_right)
                .replace(R.id.container, fragment, tag)
                .addToBackStack(InfoPackageFragment.TAG)
                .commit();
    }

    @Override
    public void setAdapterWithPackageInfo(List<KeyValueModel> infoModelList) {
        recyclerPackage.setAdapter(new PackageInfoAdapter(infoModelList));
    }

    @Override
    public void setAdapterWithPackageLocation(List<PackageInfoResponse.Status> statusList, boolean isFirstStatus) {
        // The isFirstStatus flag is handed to the adapter unchanged.
        recyclerPackageInfo.setAdapter(new PackageLocationAdapter(statusList, isFirstStatus));
    }

    @Override
    public void setLastUpdate(String lastUpdate) {
        textDateDone.setText(lastUpdate);
    }

    @Override
    public void setPackageName(String packageName) {
        titleRenamePackage.setText(packageName);
    }

    @Override
    public void setStatusIcon(int icon) {
        imgShippedType.setImageResource(icon);
    }

    @Override
    public void setTitleStatus(String titleStatus) {
        textStatusPackage.setText(titleStatus);
    }

    @Override
    public void setTrackNumber(String trackNumber) {
        titlePackageNumber.setText(trackNumber);
    }

    @Override
    public void setVisibleNotify(int visibility) {
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
        notifyCard.setVisibility(visibility);
    }

    @Override
    public void showMessage(String text) {
        clearMessages();
    }

    @Override
    public void startLoad() {
        // Paired with finishLoad, which hides the same progress bar again.
        progressBar.setVisibility(View.VISIBLE);
    }
}
