/*
 * Retrofit declaration of the account, profile, support and notification calls. Each method POSTs
 * its request object as the request body to a path relative to the client's base URL. It returns
 * an RxJava Observable that emits the converted reply when the call succeeds and signals an error
 * when it fails. No request is sent until something subscribes, and each new subscription performs
 * a new HTTP call.
 */
package com.prinotix.parcel.app;

import com.prinotix.parcel.model.entity.request.AddSocialInfoRequest;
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
import com.prinotix.parcel.model.entity.request.PasswordRecovery;
import com.prinotix.parcel.model.entity.request.RegistrationWithEmail;
import com.prinotix.parcel.model.entity.request.SendSupportMessageRequest;
import com.prinotix.parcel.model.entity.request.SetProfileRequest;
import com.prinotix.parcel.model.entity.request.SettingsNotification;
import com.prinotix.parcel.model.entity.request.SupportTitleRequest;
import com.prinotix.parcel.model.entity.request.UpdateSettingsNotification;
import com.prinotix.parcel.model.entity.request.UserSettingsRequest;
import com.prinotix.parcel.model.entity.response.AddSocialInfoReponse;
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
import com.prinotix.parcel.model.entity.response.SetProfileResponse;
import com.prinotix.parcel.model.entity.response.SettingsNotificationResponse;
import com.prinotix.parcel.model.entity.response.SupportResponse;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;
import com.prinotix.parcel.model.entity.response.UpdateSettingsNotificationResponse;
import com.prinotix.parcel.model.entity.response.UserSettingsResponse;
import com.prinotix.parcel.model.entity.response.UserStatisticResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MegabonusApi {

    /**
     * The three sign-in methods share the authen path and the AuthResponse reply. Only the request
     * body class differs, so on the wire only the body's fields tell email, social-network and
     * Google sign-in apart.
     */
    @POST("authen")
    Observable<AuthResponse> signInWithEmail(@Body AuthenticationWithEmail body);

    @POST("authen")
    Observable<AuthResponse> signInWithSocial(@Body AuthenticationWithSocNetwork body);

    @POST("authen")
    Observable<AuthResponse> getTokenGoogleWithCode(@Body AuthenticationWithGoogle authenticationWithGoogle);

    /**
     * Registration and password recovery also reply with AuthResponse, so callers read them with
     * the same model as sign-in.
     */
    @POST("reg")
    Observable<AuthResponse> signUp(@Body RegistrationWithEmail body);

    @POST("passrec")
    Observable<AuthResponse> recoveryPassword(@Body PasswordRecovery body);

    @POST("support_message_new")
    Observable<SupportResponse> sendMessageOTRS(@Body SendSupportMessageRequest body);

    /**
     * This is the only call whose reply is converted to an array, of ModelQuestionResponse, rather
     * than to a single object.
     */
    @POST("get_faq_info")
    Observable<ModelQuestionResponse[]> getSupportQuestion(@Body FeedBackFaqRequest body);

    @POST("support_subjects_list")
    Observable<SupportTitleListResponse> getSupportTheme(@Body SupportTitleRequest body);

    /**
     * Profile writes and reads use separate paths, bodies and reply models.
     */
    @POST("set_user_profile_data")
    Observable<SetProfileResponse> changeProfile(@Body SetProfileRequest profileRequest);

    @POST("get_user_profile_data")
    Observable<GetProfileResponse> loadProfile(@Body GetProfileRequest profileRequest);

    /**
     * The change calls go to the reset_password and reset_email paths, while the matching confirm
     * calls further down post to separate form paths.
     */
    @POST("reset_password")
    Observable<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest passwordRequest);

    /**
     * Deleting and adding a social-network binding each have their own body and reply types.
     */
    @POST("delete_binding_to_the_social_network")
    Observable<DellSocialInfoReponse> delSocialInfo(@Body DellSocialInfoRequest dellSocialInfoRequest);

    @POST("add_binding_to_the_social_network")
    Observable<AddSocialInfoReponse> addSocialInfo(@Body AddSocialInfoRequest addSocialInfoRequest);

    /**
     * confirmPassword and confirmEmail share the ConfirmFormRequest body and the
     * ConfirmPasswordResponse reply, but they go to different paths.
     */
    @POST("pass_confirm_form")
    Observable<ConfirmPasswordResponse> confirmPassword(@Body ConfirmFormRequest confirmFormRequest);

    @POST("reset_email")
    Observable<ChangeEmailResponse> changeEmail(@Body EmailChangeRequest changeEmailRequest);

    @POST("email_confirm_form")
    Observable<ConfirmPasswordResponse> confirmEmail(@Body ConfirmFormRequest confirmFormRequest);

    /**
     * The method name does not echo its path, author, so look calls up by path as well as by name.
     */
    @POST("author")
    Observable<UserStatisticResponse> userStatistic(@Body AuthorizationRequest userInfoRequest);

    /**
     * Notification settings are read with one body type and written with another, and each has its
     * own reply model.
     */
    @POST("get_notification_settings")
    Observable<SettingsNotificationResponse> loadSettingsNotification(@Body SettingsNotification notificationRequest);

    @POST("set_notification_settings")
    Observable<UpdateSettingsNotificationResponse> updateSettingsNotification(@Body UpdateSettingsNotification updateSettNotif);

    /**
     * The list, the count and mark-as-read each use their own path and request type.
     */
    @POST("get_notify")
    Observable<NotifListResponse> loadNotification(@Body NotifListRequest notifListRequest);

    @POST("get_notify_count")
    Observable<NotifyCountResponse> notifyCount(@Body NotifyCountRequest notifyCountRequest);

    /**
     * User settings are read through a path separate from the notification settings above.
     */
    @POST("get_user_settings")
    Observable<UserSettingsResponse> getUserSettings(@Body UserSettingsRequest settingsRequest);

    @POST("mark_as_read_notify")
    Observable<NotifyReadResponse> notifyRead(@Body NotifyReadRequest readRequest);
}
