/*
 * Puts three remote APIs and a local package database behind one object. Most methods hand the
 * request straight to an API and return its Observable untouched, so nothing is sent until a
 * caller subscribes and no scheduling is added here. changeNamePackage, deletePackage and
 * updatePackage map each server reply through a small handler class that calls back into the
 * matching Unchecked method here; that method writes to the database and rethrows any failure
 * without declaring it, so the failure ends the stream. Local reads wrap database lookups in
 * Single.
 */
package com.prinotix.parcel.presentation;

import android.annotation.SuppressLint;

import com.prinotix.parcel.app.FeaturingApi;
import com.prinotix.parcel.app.MegabonusApi;
import com.prinotix.parcel.app.ParcelApi;
import com.prinotix.parcel.model.database.IDataBaseService;
import com.prinotix.parcel.model.entity.request.AddSocialInfoRequest;
import com.prinotix.parcel.model.entity.request.AdfoxDataRequest;
import com.prinotix.parcel.model.entity.request.AuthenticationWithEmail;
import com.prinotix.parcel.model.entity.request.AuthenticationWithGoogle;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.model.entity.request.AuthorizationRequest;
import com.prinotix.parcel.model.entity.request.ChangePasswordRequest;
import com.prinotix.parcel.model.entity.request.ConfirmFormRequest;
import com.prinotix.parcel.model.entity.request.DellSocialInfoRequest;
import com.prinotix.parcel.model.entity.request.EmailChangeRequest;
import com.prinotix.parcel.model.entity.request.FeedBackFaqRequest;
import com.prinotix.parcel.model.entity.request.GetProfileRequest;
import com.prinotix.parcel.model.entity.request.NotifListRequest;
import com.prinotix.parcel.model.entity.request.NotifyCountRequest;
import com.prinotix.parcel.model.entity.request.NotifyReadRequest;
import com.prinotix.parcel.model.entity.request.PackageDelRequest;
import com.prinotix.parcel.model.entity.request.PackageInfoRequest;
import com.prinotix.parcel.model.entity.request.PackageRequest;
import com.prinotix.parcel.model.entity.request.PasswordRecovery;
import com.prinotix.parcel.model.entity.request.RegistrationWithEmail;
import com.prinotix.parcel.model.entity.request.SaveNamePackageRequest;
import com.prinotix.parcel.model.entity.request.SendSupportMessageRequest;
import com.prinotix.parcel.model.entity.request.SetProfileRequest;
import com.prinotix.parcel.model.entity.request.SettingsNotification;
import com.prinotix.parcel.model.entity.request.SupportTitleRequest;
import com.prinotix.parcel.model.entity.request.UpdateSettingsNotification;
import com.prinotix.parcel.model.entity.request.UserSettingsRequest;
import com.prinotix.parcel.model.entity.response.AddSocialInfoReponse;
import com.prinotix.parcel.model.entity.response.AdfoxDataResponse;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.model.entity.response.ChangeEmailResponse;
import com.prinotix.parcel.model.entity.response.ChangePasswordResponse;
import com.prinotix.parcel.model.entity.response.ConfirmPasswordResponse;
import com.prinotix.parcel.model.entity.response.DellSocialInfoReponse;
import com.prinotix.parcel.model.entity.response.GetProfileResponse;
import com.prinotix.parcel.model.entity.response.ModelQuestionResponse;
import com.prinotix.parcel.model.entity.response.NotifListResponse;
import com.prinotix.parcel.model.entity.response.NotifyCountResponse;
import com.prinotix.parcel.model.entity.response.NotifyReadResponse;
import com.prinotix.parcel.model.entity.response.Package;
import com.prinotix.parcel.model.entity.response.PackageDelResponse;
import com.prinotix.parcel.model.entity.response.PackageInfoResponse;
import com.prinotix.parcel.model.entity.response.PackagesResponse;
import com.prinotix.parcel.model.entity.response.SavePackageResponse;
import com.prinotix.parcel.model.entity.response.SetProfileResponse;
import com.prinotix.parcel.model.entity.response.SettingsNotificationResponse;
import com.prinotix.parcel.model.entity.response.SupportResponse;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;
import com.prinotix.parcel.model.entity.response.UpdateSettingsNotificationResponse;
import com.prinotix.parcel.model.entity.response.UserSettingsResponse;
import com.prinotix.parcel.model.entity.response.UserStatisticResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.RealmResults;

public class ParcelService {
    /**
     * Serves the account, support, notification, settings and profile requests below.
     */
    private final MegabonusApi mMegabonusApi;
    /**
     * Serves package lookup, rename, delete and list requests.
     */
    private final ParcelApi mParcelApi;
    /**
     * Used only by loadAdfoxData.
     */
    private final FeaturingApi mFeaturingApi;

    /**
     * Backs the local package reads and the writes made after rename, delete and update replies.
     */
    private final IDataBaseService databaseService;

    /**
     * Argument order differs from field order: the database comes second and the parcel API last,
     * so callers must pass them in that order.
     */
    public ParcelService(MegabonusApi megabonusApi, IDataBaseService dataBaseService, FeaturingApi featuringApi, ParcelApi parcelApi) {
        mMegabonusApi = megabonusApi;
        databaseService = dataBaseService;
        mFeaturingApi = featuringApi;
        mParcelApi = parcelApi;
    }

    /**
     * Like every plain delegating method below, returns the API's Observable as is; errors and
     * threading are whatever that Observable and the subscriber bring.
     */
    public Observable<AuthResponse> signInWithSocial(AuthenticationWithSocNetwork authenticationWithSocNetwork) {
        return mMegabonusApi.signInWithSocial(authenticationWithSocNetwork);
    }

    public Observable<SupportTitleListResponse> getSupportTheme(SupportTitleRequest request) {
        return mMegabonusApi.getSupportTheme(request);
    }

    public Observable<SettingsNotificationResponse> loadSettingsNotification(SettingsNotification notification) {
        return mMegabonusApi.loadSettingsNotification(notification);
    }

    public Observable<ModelQuestionResponse[]> getSupportQuestion(FeedBackFaqRequest request) {
        return mMegabonusApi.getSupportQuestion(request);
    }

    public Observable<SupportResponse> sendMessageOTRS(SendSupportMessageRequest request) {
        return mMegabonusApi.sendMessageOTRS(request);
    }

    public Observable<UpdateSettingsNotificationResponse> updateSettingsNotification(UpdateSettingsNotification updateNotification) {
        return mMegabonusApi.updateSettingsNotification(updateNotification);
    }

    public Observable<AuthResponse> signInWithEmail(AuthenticationWithEmail authenticationWithEmail) {
        return mMegabonusApi.signInWithEmail(authenticationWithEmail);
    }

    public Observable<AuthResponse> getTokenGoogleWithCode(AuthenticationWithGoogle authenticationWithGoogle) {
        return mMegabonusApi.getTokenGoogleWithCode(authenticationWithGoogle);
    }

    public Observable<AuthResponse> signUp(RegistrationWithEmail registrationWithEmail) {
        return mMegabonusApi.signUp(registrationWithEmail);
    }

    public Observable<AuthResponse> recoveryPassword(PasswordRecovery passwordRecovery) {
        return mMegabonusApi.recoveryPassword(passwordRecovery);
    }

    public Observable<UserStatisticResponse> userStatistic(AuthorizationRequest authorizationRequest) {
        return mMegabonusApi.userStatistic(authorizationRequest);
    }

    public Observable<UserSettingsResponse> getUserSettings(UserSettingsRequest userSettingsRequest) {
        return mMegabonusApi.getUserSettings(userSettingsRequest);
    }

    /**
     * The only call routed to the featuring API.
     */
    public Observable<AdfoxDataResponse> loadAdfoxData(AdfoxDataRequest adfoxDataRequest) {
        return mFeaturingApi.loadAdfoxData(adfoxDataRequest);
    }

    public Observable<NotifyCountResponse> notifyCount(NotifyCountRequest request) {
        return mMegabonusApi.notifyCount(request);
    }

    public Observable<NotifyReadResponse> notifyRead(NotifyReadRequest request) {
        return mMegabonusApi.notifyRead(request);
    }

    public Observable<NotifListResponse> loadNotification(NotifListRequest request) {
        return mMegabonusApi.loadNotification(request);
    }

    public Observable<GetProfileResponse> loadProfile(GetProfileRequest request) {
        return mMegabonusApi.loadProfile(request);
    }

    public Observable<SetProfileResponse> changeProfile(SetProfileRequest request) {
        return mMegabonusApi.changeProfile(request);
    }

    public Observable<ChangeEmailResponse> changeEmail(EmailChangeRequest request) {
        return mMegabonusApi.changeEmail(request);
    }

    public Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest request) {
        return mMegabonusApi.changePassword(request);
    }

    public Observable<ConfirmPasswordResponse> confirmPassword(ConfirmFormRequest request) {
        return mMegabonusApi.confirmPassword(request);
    }

    public Observable<ConfirmPasswordResponse> confirmEmail(ConfirmFormRequest request) {
        return mMegabonusApi.confirmEmail(request);
    }

    public Observable<AddSocialInfoReponse> addSocialInfo(AddSocialInfoRequest request) {
        return mMegabonusApi.addSocialInfo(request);
    }

    public Observable<DellSocialInfoReponse> delSocialInfo(DellSocialInfoRequest request) {
        return mMegabonusApi.delSocialInfo(request);
    }

    /**
     * getPackageLocation makes this same call with the same request; the two differ only in name.
     */
    public Observable<PackageInfoResponse> findPackage(PackageInfoRequest request) {
        return mParcelApi.findPackage(request);
    }

    /**
     * Runs synchronously on the calling thread, unlike the Rx methods around it.
     */
    public void clearDataBase() {
        databaseService.clearDataBase();
    }

    public Observable<PackageInfoResponse> getPackageLocation(PackageInfoRequest request) {
        return mParcelApi.findPackage(request);
    }



    //DATABASE METHODS
    @SuppressLint("CheckResult")
    public Single<RealmResults<Package>> getAllPackages() {
        // Single.just reads the database now, at call time and on this thread, not at
        // subscription; every subscriber then gets that same result object.
        return Single.just(databaseService.getPackages());
    }

    @SuppressLint("CheckResult")
    public Single<Package> getPackage(String packageId) {
        // Runs on subscription, on the calling thread. A missing package reaches the subscriber's
        // error handler.
        return Single.fromCallable(() -> databaseService.getPackage(packageId));
    }

    public Single<Package> getPackageByTrackNumber(String trackCode) {
        // Same lookup and null behaviour as getPackage.
        return Single.fromCallable(() -> databaseService.getPackageByTrackNumber(trackCode));
    }

    @SuppressLint("CheckResult")
    public Completable changeNamePackage(SaveNamePackageRequest request) {
        // The name is written locally only inside map, after the server replies; if the request
        // fails the handler never runs and the database keeps the old name. ignoreElement drops
        // the reply, so callers see only completion or error.
        return mParcelApi
                .changeNamePackage(request)
                .map(new SaveNamePackageHandler(this, request))
                .ignoreElement();
    }

    /**
     * Declares a checked exception, which the handler's apply cannot throw; hence the Unchecked
     * wrapper below.
     */
    private SavePackageResponse storeNamePackage(SaveNamePackageRequest request,
                                         SavePackageResponse response) throws Exception {
        databaseService.updateNamePackage(request);
        return response;
    }

    /**
     * Entry point for SaveNamePackageHandler. Any throwable from the update is rethrown as the
     * same object, undeclared, so map turns it into the stream's error.
     */
    public SavePackageResponse storeNamePackageUnchecked(SaveNamePackageRequest request,
                                                         SavePackageResponse response) {
        try {
            storeNamePackage(request, response);
            return response;
        } catch (Throwable e) {
            // Rethrows the original object, so subscribers see its real type and stack trace
            // rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    public Completable deletePackage(PackageDelRequest request) {
        // Same shape as changeNamePackage: the local copy is removed only after the server replies
        // to the delete.
        return mParcelApi
                .deletePackage(request)
                .map(new PackageDeleteHandler(this, request))
                .ignoreElement();
    }

    private PackageDelResponse deleteLocalPackage(PackageDelRequest request,
                                          PackageDelResponse response) throws Exception {
        // The local row is found by the request's track id.
        databaseService.deletePackage(request.getTrack_id());
        return response;
    }

    public PackageDelResponse deleteLocalPackageUnchecked(PackageDelRequest request,
                                                          PackageDelResponse response) {
        try {
            deleteLocalPackage(request, response);
            return response;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressLint("CheckResult")
    public Completable updatePackage(PackageRequest packageRequest) {
        return mParcelApi
                .loadAllPackages(packageRequest)
                .map(new PackagesUpdater(this))
                .ignoreElements();
    }

    private PackagesResponse storeLocalPackages(PackagesResponse response) throws Exception {
        // Only the data list is stored; the full response is returned untouched.
        databaseService.insertOrUpdatePackages(response.getData());
        return response;
    }

    /**
     * Entry point for PackagesUpdater; same rethrow rule as storeNamePackageUnchecked.
     */
    public PackagesResponse storeLocalPackagesUnchecked(PackagesResponse response) {
        try {
            storeLocalPackages(response);
            return response;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause, yet the cast is erased and the original throwable, checked or not, is thrown.
        // The RuntimeException return type never returns; it lets callers write throw
        // sneakyThrow(e) so the compiler sees that branch end.
        throw (T) thrown;
    }

}
