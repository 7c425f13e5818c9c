/*
 * Drives the user cabinet screen. loadUserInfo starts two independent requests, user statistics
 * and the notification count. Their results set the user name, the avatar and the new-notification
 * count. Errors from either request are only logged to Firebase Crashlytics and are never shown.
 * checkFeaturing loads featuring data for the stored user token into FeaturingParams. The open
 * methods push the help, notifications and settings screens onto the back stack, or show the
 * rate-us dialog.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.featuring.FeaturingParams;
import com.prinotix.parcel.model.entity.request.AdfoxDataRequest;
import com.prinotix.parcel.model.entity.request.AuthorizationRequest;
import com.prinotix.parcel.model.entity.request.NotifyCountRequest;
import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.entity.response.NotifyCountResponse;
import com.prinotix.parcel.model.entity.response.UserStatisticResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.CabinetView;
import com.prinotix.parcel.ui.fragment.cabinet.NotificationFragment;
import com.prinotix.parcel.ui.fragment.cabinet.RateUsDialogFragment;
import com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackThemeFragment;
import com.prinotix.parcel.ui.fragment.cabinet.settings.SettingsFragment;
import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class CabinetPresenter extends BasePresenter<CabinetView> {

    private static final String PAGE = "user";
    private List<FeaturingItemModel> mFeaturingItems = new ArrayList<>();
    @Inject
    ParcelService parcelService;

    public CabinetPresenter() {
        App.getAppComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    public void checkFeaturing() {
        // The request carries the stored user token. A failure that outlasts the retries passes
        // null to setPersonFeaturing, so both outcomes write FeaturingParams.
        parcelService.loadAdfoxData(new AdfoxDataRequest(new PrefUtils().getUserToken()))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(response -> {
                    Log.d("my","Load adfox");
                    FeaturingParams.setPersonFeaturing(response);
                }, e -> {
                    Log.d("my","Error load adfox");
                    FeaturingParams.setPersonFeaturing(null);
                });

    }

    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        // The two requests are subscribed one after the other without chaining. Neither waits for
        // the other, and one failing does not stop the other.
        parcelService.userStatistic(new AuthorizationRequest())
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(response -> {
                    onUserStatisticLoaded(response);
                }, e -> {
                    onUserStatisticError(e);
                });
        // Retries are configured separately, so a retry of one request does not repeat the other.
        parcelService.notifyCount(new NotifyCountRequest())
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(response -> {
                    onNotifyCountLoaded(response);
                }, e -> {
                    onNotifyCountError(e);
                });
    }

    private void onUserStatisticLoaded(UserStatisticResponse response) throws Exception {
        parseInfo(response);
    }

    private void onUserStatisticError(Throwable throwable) throws Exception {
        onParseError(throwable);
    }

    private void onNotifyCountLoaded(NotifyCountResponse response) throws Exception {
        // Only the new-notification figure from the data block is passed to the view.
        getViewState().setCountReadNotification(response.getData().getNewNotif());
    }

    private void onNotifyCountError(Throwable throwable) throws Exception {
        onParseError(throwable);
    }

    /**
     * For HTTP errors, the raw error body is logged. For other errors, or when reading the body
     * fails, the exception's localized message is logged. The view gets no error command.
     */
    private void onParseError(Throwable throwable) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        try {
            if (throwable instanceof HttpException) {
                String errorJson = ((HttpException) throwable).response().errorBody().string();
                crashlytics.log(errorJson);
            } else {
                crashlytics.log(throwable.getLocalizedMessage());
            }
        } catch (Exception e) {
            crashlytics.log(throwable.getLocalizedMessage());
        }
    }

    private void parseInfo(UserStatisticResponse response) {
        getViewState().setUserName(response.getLogin());
        // The avatar is loaded only for a non-empty photo URL that does not contain ".svg". For
        // example, "a.png" loads, while "a.svg" or "" skip loadUserPic.
        if (!response.getPhoto().equals("") && !response.getPhoto().contains(".svg"))
            getViewState().loadUserPic(response.getPhoto());
    }

    /**
     * Help, notifications and settings go through openFragmentWithStack, so Back returns to the
     * cabinet. Rate-us is shown as a dialog instead.
     */
    public void openHelp() {
        getViewState().openFragmentWithStack(FeedBackThemeFragment.newInstance(), FeedBackThemeFragment.TAG);
    }

    public void openRateUs() {
        getViewState().openDialogFragment(RateUsDialogFragment.newInstance(), RateUsDialogFragment.TAG);
    }

    public void openUserNotifications() {
        getViewState().openFragmentWithStack(NotificationFragment.newInstance(), NotificationFragment.TAG);
    }

    public void openUserSettings() {
        getViewState().openFragmentWithStack(SettingsFragment.newInstance(), SettingsFragment.TAG);
    }

    @SuppressLint("CheckResult")
    public void deepLink(FeaturingItemModel featuring) {
    }
}
