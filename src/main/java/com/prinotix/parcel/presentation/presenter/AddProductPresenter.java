/*
 * Handles adding a tracking number. While the user types, validate controls the submit button, the
 * clear button and the error state. findPackage acts only when the number is longer than five
 * characters and the device is online; it asks ParcelService for package info, and on success
 * refreshes the package list and then opens the info screen. On failure, the HTTP error body is
 * parsed for an error reason, which selects a not-found screen, a service-choice screen or an
 * error message. The second overload also sends a service code and skips the analytics event.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;
import android.view.View;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.PackageInfoRequest;
import com.prinotix.parcel.model.entity.request.PackageRequest;
import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.entity.response.PackageInfoResponse;
import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.AddProductView;
import com.prinotix.parcel.ui.fragment.addPackage.ManyServiceFragment;
import com.prinotix.parcel.ui.fragment.addPackage.NotFoundProductFragment;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class AddProductPresenter extends BasePresenter<AddProductView> {

    public static final String PAGE = "add_track";

    @Inject
    ParcelService parcelService;
    @Inject
    INetworkStatus networkStatus;

    /**
     * Package-private so FeaturingImageTarget can pass it to the view's createFeaturing.
     */
    List<FeaturingItemModel> mFeaturingItems = new ArrayList<>();

    public AddProductPresenter() {
        App.getAppComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    public void checkFeaturing() {
    }

    @SuppressLint("CheckResult")
    public void findPackage(String track) {

        // Numbers of five characters or fewer after trimming are ignored without feedback: "AB123"
        // does nothing, "AB1234" proceeds. validate uses the same threshold to show the button.
        if (track.trim().length() > 5) {
            // When offline, no request is sent and the view shows its saved-data message instead.
            if (networkStatus.isOnline()) {

                YandexMetrica.reportEvent("parcel_track_default");

                // startLoad is matched by finishLoad on every path: in onFindError, in
                // onPackageUpdated or in onPackageUpdateError.
                getViewState().startLoad();
                // The trimmed number is sent. onPackageFound receives the raw text and trims it
                // again before the refresh.
                PackageInfoRequest request=new PackageInfoRequest(track.trim(),true);
                // Errors pass through RetryWithDelay before they reach onFindError, so only a
                // failure that outlasts its retries is reported.
                parcelService.findPackage(request)
                        .retryWhen(new RetryWithDelay(2, 100))
                        .compose(RxUtils.applyUIDefaults(this))
                        .subscribe(response -> {
                            onPackageFound(track, response);
                        }, e -> {
                            onFindError(e);
                        });

            } else {
                getViewState().showSavedDataNoNetworkMessage();
            }
        }
    }

    @SuppressLint("CheckResult")
    public void findPackage(String track, String sctCode) {

        if (track.trim().length() > 5) {
            if (networkStatus.isOnline()) {
                getViewState().startLoad();
                // Same flow as the single-argument overload, but the service code is added to the
                // request and the metrics event is not reported.
                PackageInfoRequest request=new PackageInfoRequest(track.trim(),sctCode,true);
                parcelService.findPackage(request)
                        .retryWhen(new RetryWithDelay(2, 100))
                        .compose(RxUtils.applyUIDefaults(this))
                        .subscribe(response -> {
                            onServiceListFound(track, response);
                        }, e -> {
                            onServiceListError(e);
                        });

            } else {
                getViewState().showSavedDataNoNetworkMessage();
            }
        }
    }

    /**
     * The response body is not used. Success only triggers the package-list refresh, and the info
     * screen opens once that refresh completes.
     */
    private void onPackageFound(String track, PackageInfoResponse packageInfo) throws Exception {
        updatePackageList(track.trim());
    }

    private void onServiceListFound(String track, PackageInfoResponse packageInfo) throws Exception {
        updatePackageList(track.trim());
    }

    private void onFindError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
        onParseError(throwable);
    }

    private void onServiceListError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
        onParseError(throwable);
    }

    /**
     * Only an HttpException is inspected for a reason. Non-HTTP errors, a body without
     * errorReason, and any exception while reading or parsing the body all end in the generic
     * server-request message.
     */
    private void onParseError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                // Reading the body or parsing it can throw; the catch below turns any such
                // exception into the generic message.
                String errorJson = ((HttpException) throwable).response().errorBody().string();
                PackageInfoResponse response = new Gson().fromJson(errorJson, PackageInfoResponse.class);
                if (response.getErrorReason() != null) {
                    switch (response.getErrorReason()) {
                        // incorrect_track_number and empty_track_number both open the not-found
                        // screen in "not_found" mode. Any reason not listed opens it in "error"
                        // mode.
                        case "incorrect_track_number":
                            getViewState().openFragment(NotFoundProductFragment.newInstance("not_found"), NotFoundProductFragment.TAG);
                            break;
                        case "many_post_services":
                            // The list of candidate services comes from the same error body.
                            parsePackageService(response.getServices());
                            break;
                        case "no_info":
                            getViewState().errorMessage(R.string.error_package_no_info);
                            break;
                        case "empty_track_number":
                            getViewState().openFragment(NotFoundProductFragment.newInstance("not_found"), NotFoundProductFragment.TAG);
                            break;
                        default:
                            getViewState().openFragment(NotFoundProductFragment.newInstance("error"), NotFoundProductFragment.TAG);
                            break;
                    }
                } else
                    getViewState().errorMessage(R.string.error_server_request);
            } else {
                getViewState().errorMessage(R.string.error_server_request);
            }
        } catch (Exception e) {
            getViewState().errorMessage(R.string.error_server_request);
        }
    }

    private void onPackageUpdated(String track) throws Exception {
        getViewState().finishLoad();
        getViewState().openPackageInfo(track);
    }

    /**
     * An empty service list is reported as no info instead of opening an empty chooser.
     */
    private void parsePackageService(List<PackageInfoResponse.Services> services) {
        if (services.size() > 0)
            getViewState().openFragment(ManyServiceFragment.newInstance(services), ManyServiceFragment.TAG);
        else
            getViewState().errorMessage(R.string.error_package_no_info);
    }

    private void onPackageUpdateError(Throwable throwble) throws Exception {
        getViewState().finishLoad();
        getViewState().errorMessage(R.string.error_server_request);
    }

    /**
     * Sends a default-constructed PackageRequest. The track is only carried through to
     * onPackageUpdated, which opens its info screen.
     */
    @SuppressLint("CheckResult")
    private void updatePackageList(String track) {
        parcelService
                .updatePackage(new PackageRequest())
                .compose(RxUtils.applyUIDefaultsCompletable(this))
                .subscribe(() -> {
                    onPackageUpdated(track);
                }, this::onPackageUpdateError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Trace: "ABC" hides submit, sets errors and shows clear. "ABC1234" shows submit and clears
     * errors. "   " first sets errors, then the empty check below clears them and hides both
     * buttons. The empty check must run last so that it overrides the length check.
     */
    public void validate(String track) {
        if (track.trim().length() > 5) {
            getViewState().buttonVisible(View.VISIBLE);
            getViewState().clearErrors();
        } else {
            getViewState().buttonVisible(View.GONE);
            getViewState().setErrors();
        }
        if(track.trim().equals("")){
            getViewState().clearErrors();
            getViewState().buttonVisible(View.GONE);
            getViewState().showButtonClear(View.GONE);
        }else
            getViewState().showButtonClear(View.VISIBLE);
    }
}
