/*
 * Drives the package detail screen. It loads one package by track number and fills the header with
 * the track number, status, name, status icon and, for delivered packages, the last update date.
 * On request it fetches location details and turns them into key/value info rows and a status
 * list. The loaded Package is kept in mPackage, which editTitlePackage and parsePackageLocation
 * read later, so loadPackage must succeed before those run. Network results pass through RxUtils
 * transformers given this presenter, and all output goes to the view through getViewState().
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.PackageInfoRequest;
import com.prinotix.parcel.model.entity.response.Package;
import com.prinotix.parcel.model.entity.response.PackageInfoResponse;
import com.prinotix.parcel.model.local.KeyValueModel;
import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.PackageView;
import com.prinotix.parcel.ui.fragment.listPackage.RenamePackageFragment;
import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class PackagePresenter extends BasePresenter<PackageView> {

    /**
     * Serves both the lookup by track number and the location/detail request; it is filled by the
     * inject call in the constructor.
     */
    @Inject
    ParcelService parcelService;

    @Inject
    INetworkStatus networkStatus;

    /**
     * Set only by onPackageLoaded, and null until then; editTitlePackage, parsePackage and
     * parsePackageLocation all dereference it.
     */
    private Package mPackage;


    public PackagePresenter() {
        // Fills the @Inject fields from the app-wide component; both stay null until this line has
        // run.
        App.getAppComponent().inject(this);
    }

    /**
     * Inverts the system flag into visibility: if notifications are enabled, the prompt gets
     * View.GONE, and if they are disabled it gets View.VISIBLE.
     */
    private void checkNotificationAvailable(){
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(App.getAppComponent().getContext());
        boolean isAppNotificationEnabled = notificationManager.areNotificationsEnabled();
        getViewState().setVisibleNotify(isAppNotificationEnabled? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The MVP library calls this hook for the first attached view only, so init runs once per
        // presenter and not on later re-attaches.
        getViewState().init();
    }

    public void editTitlePackage(){
        // Uses the id of mPackage, so a package must have been loaded by loadPackage first.
        getViewState().openFragment(RenamePackageFragment.newInstance(mPackage.getId()), RenamePackageFragment.TAG);
    }

    public void checkNotifyCenter() {
        checkNotificationAvailable();
    }

    @SuppressLint("CheckResult")
    public void loadPackage(String track){
        // The Disposable is dropped, hence the CheckResult suppression. On success the package is
        // stored and rendered; on error a fixed message is shown.
        parcelService.getPackageByTrackNumber(track)
                .compose(RxUtils.applyUIDefaultsSingle(this))
                .subscribe(c -> onPackageLoaded(c), e -> onPackageLoadError(e));
    }

    private void onPackageLoaded(Package pack) throws Exception {
        mPackage = pack;
        parsePackage();
    }

    private void onPackageLoadError(Throwable e) throws Exception {
        // The throwable is not inspected, so every failure shows the same "no info" text.
        getViewState().showMessage(App.getAppComponent().getContext().getString(R.string.error_package_no_info));
    }

    @SuppressLint("CheckResult")
    public void updateInfo(String track, boolean hasDetails){
        PackageInfoRequest request = new PackageInfoRequest(track, hasDetails);
        // On success, startLoad is matched by finishLoad in onUpdateInfoReceived. On a first error
        // there is no finishLoad; control goes to retryLocationRequest, so the loading state stays
        // on until the second attempt ends.
        getViewState().startLoad();

        parcelService.getPackageLocation(request)
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(pack -> onUpdateInfoReceived(pack),
                        th -> retryLocationRequest(request, th));
    }

    /**
     * Handles only the success of the second attempt; its steps are the same as
     * onUpdateInfoReceived.
     */
    private void onLocationReceived(PackageInfoResponse locationResponse) throws Exception {
        getViewState().finishLoad();
        parsePackageLocation(locationResponse);
    }

    private void onLocationError(Throwable throwable) throws Exception {
        // When the second attempt also fails, only the loading state is cleared, and no message is
        // shown.
        getViewState().finishLoad();
    }

    private String removeLastChar(String s){
        String result = s;
        if (s != null && s.length() > 0) {
            result = s.substring(0, result.length() - 1);
        }
        return result;
    }


    /**
     * Handles the success of the first attempt: it ends loading, then renders the response.
     */
    private void onUpdateInfoReceived(PackageInfoResponse locationResponse) throws Exception {
        getViewState().finishLoad();
        parsePackageLocation(locationResponse);
    }

    // A failed location request is retried once before giving up.
    private void retryLocationRequest(PackageInfoRequest request, Throwable error) throws Exception {
        // Resends the same request object and ignores the first error. This call's own outcome
        // goes to onLocationReceived or onLocationError, so there are at most two attempts.
        parcelService.getPackageLocation(request)
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(pack -> onLocationReceived(pack),
                        th -> onLocationError(th));
    }

    private void parsePackage() {
        // The name falls back to the "edit title" text when track_name is null or blank after
        // trim. For example, "  " shows the placeholder, while "Gift" shows "Gift".
        getViewState().setTrackNumber(mPackage.getTrackNumber());
        getViewState().setTitleStatus(mPackage.getStatus());
        if(mPackage.getTrack_name()!= null){
            if (mPackage.getTrack_name().trim().equals("")){
                getViewState().setPackageName(App.getAppComponent().getContext().getString(R.string.title_edit_title));
            }else{
                getViewState().setPackageName(mPackage.getTrack_name());
            }
        }else{
            getViewState().setPackageName(App.getAppComponent().getContext().getString(R.string.title_edit_title));
        }

        // Only "delivered" gets the done icon and a last update date; "in_transit" and any other
        // value share the in-way icon. class_status must not be null, because a switch on a null
        // String throws NullPointerException.
        switch (mPackage.getClass_status()) {
            case "in_transit":
                getViewState().setStatusIcon(R.drawable.ic_shipped_type_in_way);
                break;
            case "delivered":
                getViewState().setStatusIcon(R.drawable.ic_shipped_type_done);
                getViewState().setLastUpdate(mPackage.getLast_track_date());
                break;
            default:
                getViewState().setStatusIcon(R.drawable.ic_shipped_type_in_way);
                break;
        }
    }

    private void parsePackageLocation(PackageInfoResponse response) {
        // Nothing is shown when data is null. Otherwise title editing is enabled and the info rows
        // are shown, and the status list is added only when statuses is non-null.
        if (response.getData()!= null){
            getViewState().enableEditTitleButton();
            getViewState().setAdapterWithPackageInfo(createPackageInfo(response.getData()));

            if(response.getData().getStatuses() != null){
                // isDelivered is read from mPackage, not from the response, so this relies on
                // loadPackage having stored a package.
                boolean isDelivered = mPackage.getClass_status().equals("delivered");
                getViewState().setAdapterWithPackageLocation(response.getData().getStatuses(), isDelivered);
            }

        }
    }

    /**
     * Builds the rows in a fixed order: post service, departure country, destination country, days
     * on the way, weight. Each row is skipped when its value is empty by Utils.isNotEmpty or, for
     * days, not above zero, so the list may be empty.
     */
    private List<KeyValueModel> createPackageInfo(PackageInfoResponse.Data info){
        List<KeyValueModel> infoList = new ArrayList<>();

        //информация по пакеру
        if (Utils.isNotEmpty(info.getPost_service()))
            infoList.add(new KeyValueModel(App.getAppComponent().getContext().getString(R.string.toolbar_post_services), info.getPost_service()));

        if (Utils.isNotEmpty(info.getCountry_from()) )
            infoList.add(new KeyValueModel(App.getAppComponent().getContext().getString(R.string.title_country_depart), info.getCountry_from()));

        if (Utils.isNotEmpty(info.getCountry_to()))
            infoList.add(new KeyValueModel(App.getAppComponent().getContext().getString(R.string.title_country_dest), info.getCountry_to()));

        // The check is made on days_on_way_original alone, but the value shown combines it with
        // days_on_way through +.
        if (info.getDays_on_way_original() > 0)
            infoList.add(new KeyValueModel(App.getAppComponent().getContext().getString(R.string.title_days_in_way), info.getDays_on_way_original() + info.getDays_on_way()));

        if (Utils.isNotEmpty(info.getWeight_original() ))
            infoList.add(new KeyValueModel(App.getAppComponent().getContext().getString(R.string.title_weight), info.getWeight_original()));

        return infoList;
    }



}
