/*
 * Deletes a package on the server by id and reports the outcome to its view. deletePackage shows
 * the loader and sends the request through the injected ParcelService as a Completable. Either
 * callback clears the loader before showing success or an error.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.PackageDelRequest;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.DeletePackageView;
import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

@InjectViewState
public class DeletePackagePresenter extends BasePresenter<DeletePackageView> {
    @Inject
    ParcelService parcelService;

    public DeletePackagePresenter(){
        App.getAppComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    public void deletePackage(String id) {
        PackageDelRequest request = new PackageDelRequest(id);
        getViewState().startLoad();
        // No retry is applied, so a single failure goes straight to onPackageDeleteError.
        parcelService.deletePackage(request)
                .compose(RxUtils.applyUIDefaultsCompletable(this))
                .subscribe(() -> onPackageDeleted(), e -> onPackageDeleteError(e));
    }

    private void onPackageDeleted() throws Exception {
        getViewState().finishLoad();
        getViewState(). successLoad();
    }

    /**
     * Every failure, whatever its cause, shows the same history-deletion message.
     */
    private void onPackageDeleteError(Throwable e) throws Exception {
        getViewState().finishLoad();
        getViewState().errorMessage(R.string.error_del_package_in_history);
    }
}
