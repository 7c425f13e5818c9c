/*
 * Backs the rename screen. It loads a package by id and shows its icon, number, status and current
 * name. It enables saving only when the typed name differs from the stored one, then sends the new
 * name with the package's track number. mPackage is set by loadPackage and read by changeName and
 * checkTrackName, so the load must finish before a save.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.SaveNamePackageRequest;
import com.prinotix.parcel.model.entity.response.Package;
import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.RenamePackageView;
import com.arellomobile.mvp.InjectViewState;
import com.yandex.metrica.YandexMetrica;

import javax.inject.Inject;

@InjectViewState
public class RenamePackagePresenter extends BasePresenter<RenamePackageView> {

    @Inject
    ParcelService parcelService;

    @Inject
    INetworkStatus networkStatus;

    private Package mPackage;

    public RenamePackagePresenter(){
        App.getAppComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    public void changeName(String name){

        // The analytics event is sent before the request, so it counts save attempts, not
        // successful saves.
        YandexMetrica.reportEvent("parcel_rename_save");

        // The request is keyed by the track number, not by the id used in loadPackage, and
        // mPackage must already be set.
        SaveNamePackageRequest request = new SaveNamePackageRequest(name, mPackage.getTrackNumber());
        getViewState().visibleProgressBar();
        getViewState().hiddenKeyBoard();

        parcelService.changeNamePackage(request)
                .compose(RxUtils.applyUIDefaultsCompletable(this))
                .subscribe(() -> onRenameSaved(), e -> onRenameError(e));
    }

    private void onRenameSaved() throws Exception {
        getViewState().hiddenProgressBar();
        getViewState().successLoad();
    }

    private void onRenameError(Throwable e) throws Exception {
        // The progress bar is hidden on both paths; the throwable is not shown, only a fixed
        // rename-failed text.
        getViewState().hiddenProgressBar();
        getViewState().showMessage(App.getAppComponent().getContext().getString( R.string.title_error_rename_package));
    }

    public void checkTrackName(String value){
        // Nothing changes until a package is loaded. With a stored name, any different value
        // enables saving, so clearing "Gift" to "" enables it. With no stored name, any non-empty
        // value enables it. An unchanged name, or empty input for an unnamed package, disables it.
        if (mPackage != null){
            if (mPackage.getTrack_name() != null && !mPackage.getTrack_name().equals(value)){
                getViewState().enableButton();
            }else if(mPackage.getTrack_name() == null && !value.isEmpty()){
                getViewState().enableButton();
            }else{
                getViewState().disableButton();
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadPackage(String packageId) {

        // Unlike the other calls here, no RxUtils transformer is applied to this subscription.
        parcelService.getPackage(packageId)
                .subscribe(pack -> onPackageLoaded(pack), e -> onPackageLoadError(e));
    }

    private void onPackageLoaded(Package pack) throws Exception {
        mPackage = pack;
        loadInfo();
    }

    private void loadInfo(){
        // Only "delivered" gets the done icon; "in_transit" and any other status get the in-way
        // icon. A null class_status throws NullPointerException in the switch.
        switch (mPackage.getClass_status()){
            case "in_transit":
                getViewState().setTypeImage(R.drawable.ic_shipped_type_in_way);
                break;
            case "delivered":
                getViewState().setTypeImage(R.drawable.ic_shipped_type_done);
                break;
            default:
                getViewState().setTypeImage(R.drawable.ic_shipped_type_in_way);
                break;
        }

        getViewState().setPackageNumber(mPackage.getTrackNumber());
        getViewState().setStatusTitle(mPackage.getStatus());
        // A null or empty name leaves the name field unchanged.
        if (mPackage.getTrack_name() != null && !mPackage.getTrack_name().equals(""))
            getViewState().setPackageName(mPackage.getTrack_name());
    }

    private void onPackageLoadError(Throwable e) throws Exception {
        getViewState().showMessage(App.getAppComponent().getContext().getString(R.string.erro_not_found_product));
    }
}
