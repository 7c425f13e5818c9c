/*
 * Home list of tracked packages, shown as a RecyclerView inside a pull-to-refresh layout, with an
 * empty view when there is nothing to show. ListParcelPresenter decides what happens: it calls
 * init, the notify methods, the visibility setters and the message methods. The fragment only
 * renders and forwards taps, refresh gestures and resumes back to the presenter. Snackbar messages
 * share one field, so each new message first dismisses the one before. Navigation leaves either by
 * replacing the fragment in R.id.container, by opening PackageActivity or OnBoardingActivity, or
 * through the host activity as MainView.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.DividerItem;
import com.prinotix.parcel.common.SnackbarUtils;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.presentation.presenter.ListParcelPresenter;
import com.prinotix.parcel.presentation.view.ListParcelView;
import com.prinotix.parcel.presentation.view.MainView;
import com.prinotix.parcel.ui.activity.OnBoardingActivity;
import com.prinotix.parcel.ui.activity.PackageActivity;
import com.prinotix.parcel.ui.adapter.PackageListAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.snackbar.Snackbar;
import com.yandex.metrica.YandexMetrica;

public class ListParcelFragment extends MvpAppCompatFragment implements ListParcelView {

    /**
     * Serves both as the log tag and as the back stack entry name used by openFragment.
     */
    public final static String TAG = "my";

    @InjectPresenter
    ListParcelPresenter presenter;

    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.rv_fragment_product_list)
    RecyclerView packageRecycler;
    @BindView(R.id.buttonAdd)
    Button buttonAdd;
    @BindView(R.id.srl_fragment_product_list)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.howTrackPackage)
    TextView howTrackPackage;

    /**
     * The most recent snackbar this fragment showed, kept so clearMessages can dismiss it.
     */
    private Snackbar snackbar;
    /**
     * Created in initProductRecycler; the adapter methods below fail with a null pointer if init
     * has not run.
     */
    private PackageListAdapter packageListAdapter;
    private MainView mainView;

    /**
     * Pull-to-refresh goes through the same presenter call as the retry action on error snackbars.
     */
    private void onRetryLoad() {
        presenter.retryLoad();
    }

    private void onAddTrackClicked(View view) {
        presenter.openAddTrack();
    }

    private void onHowTrackClicked(View view) {
        presenter.openObHowTrackPackage();
    }

    /**
     * Logs the analytics event before asking the host to switch to menu item 1.
     */
    private void onTrackMenuClicked(View view) {
        YandexMetrica.reportEvent("parcel_track_homescreen");
        mainView.openMenuItem(1);
    }

    public static ListParcelFragment newInstance() {
        Bundle args = new Bundle();
        ListParcelFragment fragment = new ListParcelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initProductRecycler() {
        packageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        packageRecycler.addItemDecoration(new DividerItem());
        // The adapter gets the presenter rather than the fragment, so list rows report straight to
        // it.
        packageListAdapter = new PackageListAdapter(presenter);
        packageRecycler.setAdapter(packageListAdapter);
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(this::onRetryLoad);
        // The refresh spinner cycles through these four colours.
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_600, R.color.red_600, R.color.green_600, R.color.orange_600);
    }

    @Override
    public void clearMessages() {
        // isShownOrQueued also catches a snackbar that is queued but not yet visible, so it is
        // dismissed too.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void closeOpenRow() {
        packageListAdapter.closeOpenRow();
    }

    @Override
    public void deepLink(DeepLinkInfoModel deepLinkInfoModel) {
        mainView.openDeepLink(deepLinkInfoModel);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Uses the bound recycler and refresh views, so it must come after ButterKnife.bind in
     * onViewCreated.
     */
    @Override
    public void init() {
        initRefreshLayout();
        initProductRecycler();
    }

    @Override
    public void notifyItemRangeInserted(int startPosition, int count) {
        packageListAdapter.notifyItemRangeInserted(startPosition, count);
        packageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyNewDataChanged() {
        packageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyProductChanged(int startPosition, int count) {
        // Positions and counts are adapter positions provided by the presenter; the same holds for
        // notifyProductRemoved.
        packageListAdapter.notifyItemRangeChanged(startPosition, count);
    }

    @Override
    public void notifyProductRemoved(int startPosition, int count) {
        packageListAdapter.notifyItemRangeRemoved(startPosition, count);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainView) {
            mainView = (MainView) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_parcel, container, false);
    }

    /**
     * Runs on every return to the foreground, for example after PackageActivity closes, so the
     * list is reloaded each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadPackages();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View fields are null until this bind, so every listener and presenter call that touches
        // views comes after it.
        ButterKnife.bind(this, view);
        buttonAdd.setOnClickListener(this::onAddTrackClicked);
        howTrackPackage.setOnClickListener(this::onHowTrackClicked);
        // Replaces the listener set on buttonAdd above
        buttonAdd.setOnClickListener(this::onTrackMenuClicked);
        // Asked once per created view, while loadPackages runs on every resume.
        presenter.loadFeaturing();
        Log.d(TAG, "onViewCreated: ListParcelFragment");
    }

    @Override
    public void openFragment(Fragment fragment, String tag) {
        // Animations are enter, exit, pop enter and pop exit, so Back plays the slide in reverse;
        // the entry is named TAG.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.add_from_right, R.anim.remove_to_left, R.anim.add_from_left, R.anim.remove_to_right)
                .replace(R.id.container, fragment, tag)
                .addToBackStack(TAG)
                .commit();
    }

    @Override
    public void openOb(String type) {
        Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
        intent.putExtra(OnBoardingActivity.BUNDLE_TYPE, type);
        startActivity(intent);
    }

    @Override
    public void openPackage(String trackNumber, boolean statusRefresh) {
        Intent intent = new Intent(getActivity(), PackageActivity.class);
        // PackageActivity reads both extras by the keys it declares: whether to refresh status,
        // and which track number to show.
        intent.putExtra(PackageActivity.BUNDLE_PACKAGE_STATUS_REFRESH, statusRefresh);
        intent.putExtra(PackageActivity.BUNDLE_PACKAGE_TRACK_NUMBER, trackNumber);
        startActivity(intent);
    }

    @Override
    public void restoreViewState(int position) {
        packageRecycler.scrollToPosition(position);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE; setVisibleRecyclerView works the same way.
     */
    @Override
    public void setVisibleEmptyView(int visible) {
        emptyView.setVisibility(visible);
    }

    @Override
    public void setVisibleRecyclerView(int visible) {
        packageRecycler.setVisibility(visible);
    }

    @Override
    public void showEmptyDataNoNetworkMessage() {
        // LENGTH_INDEFINITE keeps this message up until Retry is tapped or clearMessages dismisses
        // it, since with no data and no network nothing else is shown.
        showMessageWithRetryLoad(getString(R.string.error_empty_data_no_network), Snackbar.LENGTH_INDEFINITE);
    }

    @Override
    public void showErrorDataLoadMessage() {
        showMessageWithRetryLoad(getString(R.string.error_data_load_message), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showErrorDataLoadNoNetworkMessage() {
        showMessageWithRetryLoad(getString(R.string.error_data_load_no_network), Snackbar.LENGTH_LONG);
    }

    private void onDeleteMessageDismissed(View view) {
        clearMessages();
    }

    @Override
    public void showMessage(int messageId) {
        clearMessages();
        // A plain message with no action, unlike the retry and close variants.
        snackbar = SnackbarUtils.create(Snackbar.LENGTH_LONG, getString(messageId), swipeRefreshLayout);
        snackbar.show();
    }

    @Override
    public void showMessageDelete(int messageId, int message2Id) {
        clearMessages();
        // 4000 is a custom duration in milliseconds; its action only dismisses the snackbar.
        snackbar = SnackbarUtils.create(4000, getString(messageId), getString(R.string.title_close_message), swipeRefreshLayout, this::onDeleteMessageDismissed);
        snackbar.show();
    }

    @Override
    public void showMessageWithClose(int messageId) {
        clearMessages();
        snackbar = SnackbarUtils.create(4000, getString(messageId), getString(R.string.title_close_message), swipeRefreshLayout, this::onCloseMessageClicked);
        snackbar.show();
    }

    @Override
    public void showSavedDataNoNetworkMessage() {
        // Saved data is still shown, so this retry message times out after 4000 ms instead of
        // staying.
        showMessageWithRetryLoad(getString(R.string.error_saved_data_no_network_message), 4000);
    }

    @Override
    public void startLoad() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Shared by all four error messages; only the text and duration differ, and the action label
     * is the retry string in upper case.
     */
    private void showMessageWithRetryLoad(String detail, int duration) {
        clearMessages();
        snackbar = SnackbarUtils.create(duration, detail, getString(R.string.text_retry).toUpperCase(), swipeRefreshLayout, this::onRetrySnackbarClicked);
        snackbar.show();
    }

    private void onRetrySnackbarClicked(View view) {
        presenter.retryLoad();
    }

    /**
     * The close action dismisses through clearMessages, which also covers a snackbar still in the
     * queue.
     */
    private void onCloseMessageClicked(View view) {
        clearMessages();
    }
}
