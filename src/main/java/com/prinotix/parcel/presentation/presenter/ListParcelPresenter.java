/*
 * Drives the tracked-package list screen. It loads packages from ParcelService as live Realm
 * results, picks the message the view shows from connectivity and data, and refreshes from the
 * server while online. The list adapter asks it for the row count, row types and row binding.
 * Packages sit below an optional featuring row and a header row. A Realm change listener turns
 * result changes into row notifications using that same row offset. The listener is attached on
 * view attach and on each server refresh, removed on detach, and needs packageRealmResults loaded
 * first.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.featuring.FeaturingParams;
import com.prinotix.parcel.model.entity.request.AdfoxDataRequest;
import com.prinotix.parcel.model.entity.request.PackageRequest;
import com.prinotix.parcel.model.entity.response.AdfoxDataResponse;
import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.entity.response.Package;
import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.ListParcelView;
import com.prinotix.parcel.ui.activity.OnBoardingActivity;
import com.prinotix.parcel.ui.adapter.FeaturingSlideAdapter;
import com.prinotix.parcel.ui.adapter.PackageListAdapter;
import com.prinotix.parcel.ui.fragment.listPackage.DeletePackageFragment;
import com.prinotix.parcel.ui.fragment.listPackage.RenamePackageFragment;
import com.prinotix.parcel.ui.inteface.IListProductsPresenter;
import com.prinotix.parcel.ui.inteface.IProductViewHolder;
import com.arellomobile.mvp.InjectViewState;
import com.yandex.metrica.YandexMetrica;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("CheckResult")
@InjectViewState
public class ListParcelPresenter extends BasePresenter<ListParcelView> implements IListProductsPresenter,
        FeaturingSlideAdapter.ISlide {

    private static final String PAGE = "feed";

    /**
     * Set by the component injection in the constructor; both fields are null until then.
     */
    @Inject ParcelService mParcelService;
    @Inject INetworkStatus networkStatus;
    /**
     * Only the size is read, never the items. Any size above zero adds a featuring row at position
     * 0 and moves the header to row 1.
     */
    private List<FeaturingItemModel> mFeaturing = new ArrayList<>();

    /**
     * One listener instance is kept so the same object can be passed to removeChangeListener
     * later; a fresh lambda would not match on removal.
     */
    private final OrderedRealmCollectionChangeListener<RealmResults<Package>> listener;
    /**
     * Stays null until the local load succeeds. getItemCount, retryLoad and listener removal guard
     * against null, while getPackage and updatePackages assume it is set.
     */
    private RealmResults<Package> packageRealmResults;

    public ListParcelPresenter() {
        // Injection runs first so mParcelService and networkStatus are set before any view
        // callback reaches the presenter.
        App.getAppComponent().inject(this);
        listener = createListener();
    }

    private void addProductRealResultListener() {
        packageRealmResults.addChangeListener(listener);
    }

    private OrderedRealmCollectionChangeListener<RealmResults<Package>> createListener() {
        return (results, changeSet) -> dispatchChangeSet(results, changeSet);
    }

    /**
     * A null change set makes the view reload everything. Otherwise each Realm range is shifted by
     * the rows above the packages and sent as removals first, then insertions, then changes.
     */
    private void dispatchChangeSet(RealmResults results, OrderedCollectionChangeSet changeSet) {
        if (changeSet == null) {
            getViewState().notifyNewDataChanged();
            return;
        }
        // adapter rows of the packages start below the featuring and header rows, as in getPackage
        int rowsAbove = mFeaturing.size() > 0 ? 2 : 1;

        // deletions are dispatched from the end so earlier indexes stay valid
        OrderedCollectionChangeSet.Range[] ranges = changeSet.getDeletionRanges();
        for (int i = ranges.length - 1; i >= 0; i--) {
            OrderedCollectionChangeSet.Range range = ranges[i];
            // Example: with featuring, a deleted range starting at 0 with length 1 becomes
            // notifyProductRemoved(2, 1).
            getViewState().notifyProductRemoved(range.startIndex + rowsAbove, range.length);
        }

        ranges = changeSet.getInsertionRanges();
        for (OrderedCollectionChangeSet.Range range : ranges) {
            getViewState().notifyItemRangeInserted(range.startIndex + rowsAbove, range.length);
        }

        ranges = changeSet.getChangeRanges();
        for (OrderedCollectionChangeSet.Range range : ranges) {
            getViewState().notifyProductChanged(range.startIndex + rowsAbove, range.length);
        }
    }

    /**
     * Receives the adapter position already reduced by one for the header and subtracts one more
     * when the featuring row exists. Example: with featuring, adapter row 2 arrives as 1 and maps
     * to package 0. Without featuring, adapter row 1 arrives as 0 and stays 0.
     */
    private Package getPackage(int position) {
        if (mFeaturing.size() > 0) {
            position -= 1;
        }
        return packageRealmResults.get(position);
    }

    /**
     * With empty results while online, the spinner keeps running because the server refresh may
     * still fill the list; offline, it stops with the empty-and-offline message. With cached data,
     * the spinner stops at once, plus an offline note if needed. Only when online does it go on to
     * refresh and attach the change listener.
     */
    private void onPackagesLoaded(RealmResults packageRealmResults) throws Exception {
        this.packageRealmResults = packageRealmResults;
        boolean isOnline = networkStatus.isOnline();
        if (this.packageRealmResults.isEmpty()) {
            if (!isOnline) {
                getViewState().hideLoading();
                getViewState().showEmptyDataNoNetworkMessage();
            }
        } else {
            getViewState().hideLoading();
            if (!isOnline) {
                getViewState().showSavedDataNoNetworkMessage();
            }
        }
        if (isOnline) {
            updatePackages();
        }
    }

    private void onPackagesLoadError(Throwable e) throws Exception {
        noDataLoaded();
    }

    /**
     * Hides the spinner and chooses between the two error messages by connectivity at the moment
     * of failure.
     */
    private void noDataLoaded() {
        getViewState().hideLoading();
        if (networkStatus.isOnline()) {
            getViewState().showErrorDataLoadNoNetworkMessage();
        } else {
            getViewState().showErrorDataLoadMessage();
        }
    }

    private void onPackagesUpdated() throws Exception {
        getViewState().hideLoading();
    }

    /**
     * The message depends on whether cached packages exist: null or empty results get the error
     * message, otherwise the saved-data message.
     */
    private void onPackagesUpdateError(Throwable e) throws Exception {
        getViewState().hideLoading();
        if (packageRealmResults == null || packageRealmResults.isEmpty()) {
            getViewState().showErrorDataLoadNoNetworkMessage();
        } else {
            getViewState().showSavedDataNoNetworkMessage();
        }
    }

    private void removeProductRealResultListener() {
        if (packageRealmResults != null) {
            packageRealmResults.removeChangeListener(listener);
        }
    }

    /**
     * Clears every listener on the results before adding this one, so repeated refreshes do not
     * stack duplicates. The completion handler only hides the spinner, so list rows change through
     * the Realm listener.
     */
    private void updatePackages() {
        packageRealmResults.removeAllChangeListeners();
        addProductRealResultListener();
        mParcelService.updatePackage(new PackageRequest())
                .compose(RxUtils.applyUIDefaultsCompletable(this))
                .subscribe(
                        this::onPackagesUpdated,
                        this::onPackagesUpdateError
                );
    }

    @Override
    public void bindFeaturingView(PackageListAdapter.VHFeaturing holder) {

    }

    @Override
    public void bindProductListRow(int position, IProductViewHolder holder) {
        // The position is reduced by one for the header row before getPackage applies the
        // featuring offset.
        Package aPackage = getPackage(position - 1);
        // Falls back to the track number when the custom name is null or empty.
        if (aPackage.getTrack_name() != null && !aPackage.getTrack_name().equals("")) {
            holder.setTitle(aPackage.getTrack_name());
        } else {
            holder.setTitle(aPackage.getTrackNumber());
        }
        holder.setTextStatus(aPackage.getStatus());
        // Any class status other than "delivered", unknown values included, gets the in-transit
        // icon. Delivered rows get the done icon and their status text with a space and the last
        // track date appended.
        switch (aPackage.getClass_status()) {
            case ("in_transit"):
            default:
                holder.setIconStatus(R.drawable.ic_shipped_type_in_way);
                break;
            case ("delivered"):
                holder.setIconStatus(R.drawable.ic_shipped_type_done);

                holder.setTextStatus(String.format("%s %s", aPackage.getStatus(), aPackage.getLast_track_date()));
                break;
        }
    }

    /**
     * The base onFirstViewAttach() runs before the view is asked to init.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().init();
    }

    @Override
    public void deleteTracking(int position) {
        if (networkStatus.isOnline()) {
            Package aPackage = getPackage(position - 1);
            getViewState().openFragment(DeletePackageFragment.newInstance(
                    aPackage.getId()), DeletePackageFragment.TAG);
        } else {
            getViewState().showSavedDataNoNetworkMessage();
        }
    }

    /**
     * Besides counting, this toggles empty-view and list visibility on every call. Example: 3
     * packages with featuring give 3 + 2 = 5 rows, and 4 without featuring; null or empty results
     * give 0 and show the empty view.
     */
    @Override
    public int getItemCount() {
        if (packageRealmResults == null || packageRealmResults.isEmpty()) {
            getViewState().setVisibleEmptyView(View.VISIBLE);
            getViewState().setVisibleRecyclerView(View.GONE);
            return 0;
        } else {
            getViewState().setVisibleEmptyView(View.GONE);
            getViewState().setVisibleRecyclerView(View.VISIBLE);
        }
        int featuring = mFeaturing.size() > 0 ? 2 : 1;
        return packageRealmResults.size() + featuring;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout with featuring: row 0 featuring, row 1 header, rows 2 and on packages. Without
        // featuring: row 0 header, rows 1 and on packages. This must match the offsets in
        // getPackage and dispatchChangeSet.
        if (mFeaturing.size() > 0) {
            switch (position) {
                case 0:
                    return PackageListAdapter.TYPE_FEATURING;
                case 1:
                    return PackageListAdapter.TYPE_HEADER;
                default:
                    return PackageListAdapter.TYPE_ITEM;
            }
        } else {
            if (position == 0) {
                return PackageListAdapter.TYPE_HEADER;
            }
            return PackageListAdapter.TYPE_ITEM;
        }
    }

    /**
     * Sends the stored user token. The result goes into FeaturingParams, not mFeaturing, so it
     * does not change the row layout here.
     */
    public void loadFeaturing() {
        mParcelService.loadAdfoxData(new AdfoxDataRequest(new PrefUtils().getUserToken()))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(
                        this::onLoadedFeaturing,
                        this::onLoadError
                );
    }

    private void onLoadError(Throwable e) {
        Log.d("my","Error load listProduct adfox");

        // Clears earlier featuring data so later readers find none instead of stale data.
        FeaturingParams.setProductFeaturing(null);
    }

    private void onLoadedFeaturing(AdfoxDataResponse featuringBox) {
        Log.d("my","Load adfox");
        FeaturingParams.setProductFeaturing(featuringBox);
    }

    /**
     * Subscribes to the local package query; the spinner started here is stopped by the load,
     * update or error handlers.
     */
    public void loadPackages() {
        getViewState().startLoad();
        mParcelService.getAllPackages()
                .subscribe(
                        this::onPackagesLoaded,
                        this::onPackagesLoadError
                );
    }

    @Override
    public void onClickItem(FeaturingItemModel model) {

    }

    /**
     * Each attach appends another placeholder and none is ever removed, so after the first attach
     * the featuring row is always counted. The change listener is reattached only if results were
     * loaded earlier.
     */
    @Override
    public void onViewAttach() {
        mFeaturing.add(new FeaturingItemModel());
        if (packageRealmResults != null) {
            addProductRealResultListener();
        }
    }

    /**
     * Stops Realm change callbacks while no view is attached.
     */
    @Override
    public void onViewDetached() {
        removeProductRealResultListener();
    }

    public void openAddTrack() {
    }

    public void openObHowTrackPackage() {
        getViewState().openOb(OnBoardingActivity.TYPE_MAIN);
    }

    @Override
    public void openPackage(int position) {
        // Reports the view event first. The false flag here, against true in updateTracking, is
        // the only difference between the two paths.
        YandexMetrica.reportEvent("parcel_view");
        Package aPackage = getPackage(position - 1);
        getViewState().openPackage(aPackage.getTrackNumber(), false);
    }

    @Override
    public void renameTracking(int position) {
        // Renaming, like deleting, needs the network; offline the saved-data message is shown
        // instead of the fragment.
        if (networkStatus.isOnline()) {
            Package aPackage = getPackage(position - 1);
            getViewState().openFragment(RenamePackageFragment.newInstance(
                    aPackage.getId()), RenamePackageFragment.TAG);
        } else {
            getViewState().showSavedDataNoNetworkMessage();
        }
    }

    /**
     * Closes any open row first. Online with valid, non-empty results, only a server refresh runs;
     * otherwise, including invalidated results, the full local load runs again. Offline, it stops
     * the spinner with an error.
     */
    public void retryLoad() {
        getViewState().closeOpenRow();
        if (networkStatus.isOnline()) {
            if (packageRealmResults != null && packageRealmResults.isValid() && !packageRealmResults.isEmpty()) {
                updatePackages();
            } else {
                loadPackages();
            }
        } else {
            getViewState().hideLoading();
            getViewState().showErrorDataLoadMessage();
        }
    }

    @Override
    public void updateTracking(int position) {
        Package aPackage = getPackage(position - 1);
        getViewState().openPackage(aPackage.getTrackNumber(), true);
    }
}
