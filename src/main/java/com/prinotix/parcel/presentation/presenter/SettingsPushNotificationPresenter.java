/*
 * Loads the user's notification settings from ParcelService, shows the push flags on the view, and
 * sends each toggle back to the server. loadSettings must succeed first, because changeItem edits
 * the cached data object in place and ignores calls until that object exists. Every request
 * carries the user token from PrefUtils. Success and error handlers both just end the loading
 * state.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.SettingsNotification;
import com.prinotix.parcel.model.entity.request.UpdateSettingsNotification;
import com.prinotix.parcel.model.entity.response.SettingsNotificationResponse;
import com.prinotix.parcel.model.entity.response.UpdateSettingsNotificationResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.SettingsPushNotificationView;
import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

@InjectViewState
public class SettingsPushNotificationPresenter extends BasePresenter<SettingsPushNotificationView> {

    @Inject
    ParcelService mParcelService;

    /**
     * Null until the first successful load. The same object is sent back on every update, so edits
     * add up across calls.
     */
    private SettingsNotificationResponse.Data settingsNotification;

    @SuppressLint("CheckResult")
    public void changeItem(boolean isChacked, SettingsNotificationResponse.SettingsNotificationTypes type) {
        // A toggle that comes before the settings arrive is dropped, not queued.
        if (settingsNotification == null) {
            return;
        }

        // A type with no case here leaves the object unchanged, but the full settings are still
        // sent.
        switch (type) {

            case sysPush:
                settingsNotification.setSysPush(isChacked);
                break;
            case infoPush:
                settingsNotification.setInfoPush(isChacked);
                break;
            case sysEmail:
                settingsNotification.setSysEmail(isChacked);
                break;
            case infoEmail:
                settingsNotification.setInfoEmail(isChacked);
                break;

        }

        // The whole settings object goes out, not just the changed flag. For example, turning
        // infoEmail off also resends the current sysPush, infoPush and sysEmail values.
        UpdateSettingsNotification updateSettingsNotification = new UpdateSettingsNotification(new PrefUtils().getUserToken(), settingsNotification);
        mParcelService.updateSettingsNotification(updateSettingsNotification)
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(this::onSettingsUpdated, this::onSettingsUpdateError);

    }

    @SuppressLint("CheckResult")
    public void loadSettings(){
        // Starts the loading state, which both load callbacks end with finishLoad.
        getViewState().startLoad();
        SettingsNotification settingsNotification = new SettingsNotification(new PrefUtils().getUserToken());
        mParcelService.loadSettingsNotification(settingsNotification)
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(this::onSettingsLoaded, this::onSettingsLoadError);
    }

    private void onSettingsUpdated(UpdateSettingsNotificationResponse settingsNotificationResponse) throws Exception {
        getViewState().finishLoad();
    }

    private void onSettingsUpdateError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
    }

    private void onSettingsLoaded(SettingsNotificationResponse settingsNotificationResponse) throws Exception {
        getViewState().finishLoad();
        parseSettingsResponse(settingsNotificationResponse);
    }

    private void onSettingsLoadError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
    }

    private void parseSettingsResponse(SettingsNotificationResponse settingsResponse) {
        // Caches the data for changeItem before any view update.
        settingsNotification = settingsResponse.getParams();

        // Only flags that are true reach the view. The two email flags are stored but not shown
        // from here.
        if (settingsResponse.getParams().isInfoPush()) {
            getViewState().changeInfoPush(true);
        }
        if (settingsResponse.getParams().isSysPush()) {
            getViewState().changeSysPush(true);
        }

    }

    public SettingsPushNotificationPresenter() {
        // Fills mParcelService at construction, before any load or toggle can use it.
        App.getAppComponent().inject(this);
    }
}
