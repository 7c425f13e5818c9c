/*
 * Drives email registration. validate toggles the button as the user types. registrationUser
 * rechecks the email, applies the password rule, and calls signUp through RetryWithDelay and
 * RxUtils.applyUIDefaults(this). On success the token is saved and the view finishes. On failure,
 * the HTTP error body's reason picks one of three messages. openConf and openPolitics open links
 * taken from AuthPresenter.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.RegistrationWithEmail;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.RegistrationView;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    @Inject
    ParcelService parcelService;

    public RegistrationPresenter() {
        // The constructor injects parcelService before any call arrives from the view.
        App.getAppComponent().inject(this);
    }

    /**
     * The button is enabled for a valid email and a non-empty password. The password length is
     * checked on submit.
     */
    public void validate(String email, String password) {
        if (Utils.isValidEmail(email) && !TextUtils.isEmpty(password))
            getViewState().setButtonEnable();
        else
            getViewState().setButtonDisable();
    }

    /**
     * The password is passed on as typed: RegistrationWithEmail hashes it itself.
     */
    @SuppressLint("CheckResult")
    public void registrationUser(String email, String password) {
        // Clears any earlier form error before validating again.
        getViewState().hideErrorForm();

        if (TextUtils.isEmpty(email) || !Utils.isValidEmail(email)) {
            getViewState().showFormError(R.string.msg_error_email_not_currect, null);
            return;
        }
        // Any password that fails Utils.passwordValidation is reported with the length message.
        if (!Utils.passwordValidation(password)) {
            getViewState().showFormError(null, R.string.text_password_error_length);
            return;
        }

        // Paired with finishSignUp, which each outcome calls first.
        getViewState().startSignUp();
        parcelService.signUp(new RegistrationWithEmail(email, password))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(this::onSignUpSuccess, this::onSignUpError);
    }

    private void onSignUpSuccess(AuthResponse authResponse) {
        // The token is stored before finishRegistration, so the next screen can use it.
        new PrefUtils().setUserToken(authResponse.getToken());
        getViewState().finishSignUp();
        getViewState().finishRegistration();
    }

    private void onSignUpError(Throwable throwable) {
        getViewState().finishSignUp();
        try {
            if (throwable instanceof HttpException) {
                // A missing error body throws here and ends in the catch, which shows the generic
                // message.
                String errorJson = ((HttpException) throwable).response().errorBody().string();
                AuthResponse authResponse = new Gson().fromJson(errorJson, AuthResponse.class);
                // A null reason throws NullPointerException in this switch. The catch turns it
                // into the generic message.
                switch (authResponse.getErrorReason()) {
                    // Both server reasons mean that the email is already registered.
                    case "email_exist":
                    case "user_already_exist":
                        getViewState().failedSignUp(R.string.msg_error_email_is_registation_in_system);
                        break;
                    case "wrong_email":
                        getViewState().failedSignUp(R.string.msg_email_not_correct);
                        break;
                    default:
                        getViewState().failedSignUp(R.string.error_server_request);
                        break;
                }
            } else {
                // Failures that are not HTTP errors, such as network errors after the retries, get
                // the generic message.
                getViewState().failedSignUp(R.string.error_server_request);
            }
        } catch (Exception e) {
            getViewState().failedSignUp(R.string.error_server_request);
        }
    }

    public void openConf() {
        // The link comes from AuthPresenter's static helper, so it matches the auth screen.
        getViewState().openUrl(AuthPresenter.confLink());
    }

    public void openPolitics() {
        getViewState().openUrl(AuthPresenter.politicsLink());
    }
}
