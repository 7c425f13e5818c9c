/*
 * Drives the account settings screen: it loads the user's settings, shows the email, password
 * state and linked social networks, and links or unlinks social accounts. Flipping a switch goes
 * through changeSwitcherSocial, which only asks the view to confirm removal or to start a provider
 * sign-in. createSocialInfo and deleteSocial then send the actual requests through the injected
 * ParcelService after startLoad, and each handler calls finishLoad. A successful link reloads the
 * settings, and link errors are decoded from the server's JSON body.
 */
package com.prinotix.parcel.presentation.presenter;

import android.view.View;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.AddSocialInfoRequest;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.model.entity.request.DellSocialInfoRequest;
import com.prinotix.parcel.model.entity.request.UserSettingsRequest;
import com.prinotix.parcel.model.entity.response.AddSocialInfoReponse;
import com.prinotix.parcel.model.entity.response.DellSocialInfoReponse;
import com.prinotix.parcel.model.entity.response.UserSettingsResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.SettingsView;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

@InjectViewState
public class SettingsPresenter extends BasePresenter<SettingsView> {

    @Inject
    ParcelService parcelService;
    /**
     * Status codes sent to the view together with the password label: 1 when a password exists, 2
     * when one must still be added.
     */
    private final int STATUS_CHANGE_PASSWORD = 1;
    private final int STATUS_ADD_PASSWORD = 2;

    public SettingsPresenter() {
        App.getAppComponent().inject(this);
    }

    /**
     * Calls loadUserSettings first so the switches are refreshed from the server after linking;
     * the type then reaches successAddSocial as its toString value.
     */
    private void onAddSocialSuccess(AuthenticationWithSocNetwork.SocNetworkType socialType, AddSocialInfoReponse response) throws Exception{
        loadUserSettings();
        getViewState().finishLoad();
        getViewState().successAddSocial(socialType.toString());
    }

    private void onAddSocialError(Throwable throwable) throws Exception{
        getViewState().finishLoad();
        onParseErrorAddSocial(throwable);
    }

    /**
     * Unlike linking, unlinking does not reload the settings.
     */
    private void onDeleteSocialSuccess(DellSocialInfoReponse response) throws Exception{
        getViewState().finishLoad();
        getViewState().successDellSocial();
    }

    /**
     * Every delete failure shows the same message, and the error body is not read.
     */
    private void onDeleteSocialError(Throwable throwable) throws Exception{
        getViewState().finishLoad();
        getViewState().errorMessage(R.string.msg_error_social_dell);
    }


    private void onLoadUserSettingsSuccess(UserSettingsResponse response) throws Exception{
        getViewState().finishLoad();
        parseResponse(response);
    }

    /**
     * Load failures only end the loading state; no message is shown.
     */
    private void onLoadUserSettingsError(Throwable throwable) throws Exception{
        getViewState().finishLoad();
    }

    /**
     * A non-HTTP error, an unreadable body, or a body without errorReason shows
     * error_server_request; any exception while reading or parsing falls to the catch and shows
     * the same message.
     */
    private void onParseErrorAddSocial(Throwable throwable){
        try {
            if (throwable instanceof HttpException) {
                String response_body = ((HttpException) throwable).response().errorBody().string();
                AddSocialInfoReponse response = new Gson().fromJson(response_body, AddSocialInfoReponse.class);
                if (response.getErrorReason() == null) {
                    getViewState().errorMessage(R.string.error_server_request);
                } else {
                    // Reason strings map to codes that are not in listed order. For example
                    // "provider_already_was_attached" becomes 2 and shows
                    // msg_error_social_id_not_empty, while "this_social_id_already_busy" becomes 0
                    // and shows msg_error_id_reserv. An unknown reason stays -1 and shows nothing.
                    int error_message = -1;
                    switch (response.getErrorReason()) {
                        case "provider_already_was_attached": {
                            error_message = 2;
                            break;
                        }
                        case "this_social_id_already_busy": {
                            error_message = 0;
                            break;
                        }
                        case "social_id_was_not_found": {
                            error_message = 1;
                            break;
                        }
                        case "social_is_not_enabled": {
                            error_message = 3;
                            break;
                        }
                    }
                    switch (error_message) {
                        case 0: {
                            getViewState().errorMessage(R.string.msg_error_id_reserv);
                            break;
                        }
                        case 1: {
                            getViewState().errorMessage(R.string.msg_error_id_not_fund);
                            break;
                        }
                        case 2: {
                            getViewState().errorMessage(R.string.msg_error_social_id_not_empty);
                            break;
                        }
                        case 3: {
                            getViewState().errorMessage(R.string.msg_error_social_not_found);
                            break;
                        }
                    }
                }
            } else {
                getViewState().errorMessage(R.string.error_server_request);
            }
        } catch (Exception e){
            getViewState().errorMessage(R.string.error_server_request);
        }
    }



    /**
     * Pushes every field of the response to the view. The password label and status depend on
     * isPassword. The email problem indicator is set to View.VISIBLE or View.GONE, so a problem
     * that has been cleared is hidden again. Each social switch is set from its own flag, whether
     * true or false.
     */
    private void parseResponse(UserSettingsResponse response){

        getViewState().setEmailUser(response.getEmail(), response.getMailbox_status());

        if(response.isPassword()){
            getViewState().setTextPassword(R.string.text_settings_change_password, STATUS_CHANGE_PASSWORD);
        } else {
            getViewState().setTextPassword(R.string.text_settings_add_password, STATUS_ADD_PASSWORD);
        }

        if(response.isEmailProblem()) getViewState().setEmailProblem(View.VISIBLE);
        else getViewState().setEmailProblem(View.GONE);

        getViewState().setSocialVk(response.isVk());
        getViewState().setSocialFacebook(response.isFacebook());
        getViewState().setSocialOdnoklassniki(response.isOdnoklassniki());
        getViewState().setSocialGoogle(response.isGoogle());
    }

    /**
     * Unchecking asks the view to confirm removal and passes the type and that network's label
     * resource. Checking asks the view to start that network's add flow. Neither branch sends a
     * request here.
     */
    public void changeSwitcherSocial(boolean isChecked, AuthenticationWithSocNetwork.SocNetworkType type){
        if (!isChecked) {
            switch (type) {
                case vk: {
                    getViewState().deleteSocial(type, R.string.text_settings_vk);
                    break;
                }
                case facebook: {
                    getViewState().deleteSocial(type, R.string.text_settings_fb);
                    break;
                }
                case odnoklassniki: {
                    getViewState().deleteSocial(type, R.string.text_settings_ok);
                    break;
                }
                case google: {
                    getViewState().deleteSocial(type, R.string.text_settings_gg);
                    break;
                }
            }
        } else {
            switch (type) {
                case vk: {
                    getViewState().addSocialVK();
                    break;
                }
                case facebook: {
                    getViewState().addSocialFacebook();
                    break;
                }
                case odnoklassniki: {
                    getViewState().addSocialOK();
                    break;
                }
                case google: {
                    getViewState().addSocialGoogle();
                    break;
                }
            }
        }
    }

    /**
     * Sends the network name from type.toString() together with the token; type is captured so the
     * success handler can reload the settings and report it.
     */
    public void createSocialInfo(AuthenticationWithSocNetwork.SocNetworkType type, String accessToken){

        getViewState().startLoad();

        parcelService.addSocialInfo(new AddSocialInfoRequest(type.toString(), accessToken))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(
                        response -> onAddSocialSuccess(type, response),
                        throwable -> onAddSocialError(throwable)
                );
    }

    /**
     * Sends only the network name, built from type.toString().
     */
    public void deleteSocial(AuthenticationWithSocNetwork.SocNetworkType type){

        getViewState().startLoad();

        parcelService.delSocialInfo(new DellSocialInfoRequest(type.toString()))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(
                        response -> onDeleteSocialSuccess(response),
                        throwable -> onDeleteSocialError(throwable)
                );
    }

    /**
     * Sends an empty UserSettingsRequest; also called after a social account has been linked.
     */
    public void loadUserSettings(){
        getViewState().startLoad();

        parcelService.getUserSettings(new UserSettingsRequest())
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(
                        response -> onLoadUserSettingsSuccess(response),
                        throwable -> onLoadUserSettingsError(throwable)
                );
    }

    /**
     * Without an access_token no request is sent and the sign-in error is shown.
     */
    public void parseOdnoklassnikiInfo(JSONObject jsonObject, AuthenticationWithSocNetwork.SocNetworkType type){
        try {
            createSocialInfo(type, jsonObject.getString("access_token"));
        } catch (JSONException e){
            getViewState().errorMessage(R.string.msg_auth_error_return);
        }
    }
}
