/*
 * Loads the user's notification settings from the server and sends changes back. loadSettings
 * fetches them with the stored user token and keeps the returned Data object. Each changeItem call
 * then flips one flag on that same object and posts the whole object as an update. A change made
 * before a load has succeeded is ignored, so loadSettings must complete first.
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
import com.prinotix.parcel.presentation.view.SettingsEmailNotificationView;
import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

@InjectViewState
public class SettingsEmailNotificationPresenter extends BasePresenter<SettingsEmailNotificationView> {

    @Inject
    ParcelService parcelService;
    /**
     * The settings last received from the server, changed in place by changeItem and sent whole
     * with each update; null until the first successful load.
     */
    private SettingsNotificationResponse.Data settingsNotification;

    public SettingsEmailNotificationPresenter() {
        App.getAppComponent().inject(this);
    }

    /**
     * The update response is not read; the local object already holds the change, and neither
     * handler rolls it back.
     */
    private void onUpdateSettingsSuccess(UpdateSettingsNotificationResponse response) throws Exception{
        getViewState().finishLoad();
    }

    private void onUpdateSettingsError(Throwable throwable) throws Exception{
        getViewState().finishLoad();
    }


    private void onLoadSettingsSuccess(SettingsNotificationResponse response) throws Exception{
        getViewState().finishLoad();
        parseSettingsResponse(response);
    }

    /**
     * Load failures only end the loading state; no message is shown.
     */
    private void onLoadSettingsError(Throwable throwable) throws Exception{
        getViewState().finishLoad();
    }


    /**
     * Only email flags that are true reach the view, and only as true; false flags and both push
     * flags leave the view's switches as they were.
     */
    private void parseSettingsResponse(SettingsNotificationResponse response){
        settingsNotification = response.getParams();

        if(response.getParams().isInfoEmail()) getViewState().changeInfoEmail(true);
        if(response.getParams().isSysEmail()) getViewState().changeSysEmail(true);

    }

    @SuppressLint("CheckResult")
    public void changeItem(boolean enabled, SettingsNotificationResponse.SettingsNotificationTypes settingsNotificationTypes){
        // Without a stored settings object the change is dropped and no request is sent.
        if(settingsNotification == null) return;
        switch (settingsNotificationTypes) {
            case sysPush: {
                settingsNotification.setSysPush(enabled);
                break;
            }
            case infoPush: {
                settingsNotification.setInfoPush(enabled);
                break;
            }
            case sysEmail: {
                settingsNotification.setSysEmail(enabled);
                break;
            }
            case infoEmail: {
                settingsNotification.setInfoEmail(enabled);
                break;
            }
        }

        // A new PrefUtils is created on each call to read the user token, and it is sent with the
        // full flag set, not just the changed flag.
        UpdateSettingsNotification request = new UpdateSettingsNotification(new PrefUtils().getUserToken(),settingsNotification);
        parcelService.updateSettingsNotification(request)
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(
                        response -> onUpdateSettingsSuccess(response),
                        throwable -> onUpdateSettingsError(throwable)
                );
    }

    @SuppressLint("CheckResult")
    public void loadSettings(){
        // Only the load shows the loading state; both of its handlers end it.
        getViewState().startLoad();
        SettingsNotification request = new SettingsNotification(new PrefUtils().getUserToken());
        parcelService.loadSettingsNotification(request)
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(
                        response -> onLoadSettingsSuccess(response),
                        throwable -> onLoadSettingsError(throwable)
                );
    }
}
