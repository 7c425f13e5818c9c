/*
 * Drives the email sign-in screen. validateFields toggles the submit button while the user types.
 * loginUser checks both fields again, then sends signInWithEmail through RetryWithDelay and
 * RxUtils.applyUIDefaults(this), so the subscription is tied to this presenter. On success the
 * token is stored through PrefUtils and the view is told to finish. On failure, the HTTP error
 * body is parsed into AuthResponse, and its error reason picks the message. All view calls go
 * through Moxy's view state.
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
import com.prinotix.parcel.model.entity.request.AuthenticationWithEmail;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.LoginView;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    ParcelService mParcelService;

    public LoginPresenter() {
        // The constructor injects the fields, so mParcelService is set before any method runs.
        App.getAppComponent().inject(this);
    }

    /**
     * Runs on every keystroke. The button is enabled for a valid email and a non-empty password.
     */
    public void validateFields(String email, String password) {
        if (Utils.isValidEmail(email) && !TextUtils.isEmpty(password))
            getViewState().setButtonEnable();
        else
            getViewState().setButtonDisable();
    }

    /**
     * The password is passed on as typed: AuthenticationWithEmail hashes it itself.
     */
    @SuppressLint("CheckResult")
    public void loginUser(String email, String password) {
        // Any earlier error is cleared first, so a message about corrected input does not stay on
        // screen.
        getViewState().hideFormError();

        // The email is checked before the password, so at most one field error is shown per
        // attempt. The argument that is null gets no error.
        if (TextUtils.isEmpty(email) || !Utils.isValidEmail(email)) {
            getViewState().showFormError(R.string.msg_error_email_not_currect, null);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            getViewState().showFormError(null, R.string.text_password_error_empty);
            return;
        }

        // startSignIn is paired with finishSignIn, which both the success path and the error path
        // call.
        getViewState().startSignIn();
        mParcelService.signInWithEmail(new AuthenticationWithEmail(email, password))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(this::onSignInSuccess, throwable -> onSignInError(email, throwable));
    }

    private void onSignInSuccess(AuthResponse authResponse) {
        // The token is saved before finishLogin, so the next screen can find it.
        new PrefUtils().setUserToken(authResponse.getToken());
        getViewState().finishSignIn();
        getViewState().finishLogin();
    }

    private void onSignInError(String email, Throwable throwable) {
        getViewState().finishSignIn();
        onParseError(email, throwable);
    }

    /**
     * Failures of the account or its password also offer the support link. The ticket gets the
     * server's reply and the email that was tried, never the password.
     */
    private void onParseError(String email, Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                // If the error body is missing, this line throws. The exception is caught below
                // and the generic server message is shown.
                String errorJson = ((HttpException) throwable).response().errorBody().string();
                AuthResponse authResponse = new Gson().fromJson(errorJson, AuthResponse.class);
                // A null error reason makes the String switch throw NullPointerException. It is
                // caught below, giving the generic message.
                switch (authResponse.getErrorReason()) {
                    case "wrong_email":
                        getViewState().failedSignIn(R.string.msg_email_not_correct);
                        break;
                    case "unknown_email":
                        // The three-argument form also passes the raw reply and the email that was
                        // tried. wrong_email and unknown reasons use the short form without them.
                        getViewState().failedSignIn(R.string.msg_email_unnown, errorJson, email);
                        break;
                    case "wrong_email_password":
                    case "wrong_password":
                        getViewState().failedSignIn(R.string.msg_pass_not_correct, errorJson, email);
                        break;
                    case "email_not_exist":
                        getViewState().failedSignIn(R.string.not_exist_email, errorJson, email);
                        break;
                    default:
                        getViewState().failedSignIn(R.string.error_server_request);
                        break;
                }
            } else {
                // A failure that is not an HTTP error, such as a network error after the retries,
                // gets the generic message.
                getViewState().failedSignIn(R.string.error_server_request);
            }
        } catch (Exception e) {
            getViewState().failedSignIn(R.string.error_server_request);
        }
    }
}
