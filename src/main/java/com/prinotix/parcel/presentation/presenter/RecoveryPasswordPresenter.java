/*
 * Runs the password recovery form. It validates the email locally, sends a recovery request with
 * retries, and maps the outcome to view calls. On success the fields are cleared and a "sent"
 * notice is shown. Every failure is reduced to one message resource, chosen from the server's
 * error reason when the error is an HTTP response with a readable JSON body.
 */
package com.prinotix.parcel.presentation.presenter;

import android.text.TextUtils;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.PasswordRecovery;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.RecoveryPasswordView;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class RecoveryPasswordPresenter extends BasePresenter<RecoveryPasswordView> {

    @Inject
    ParcelService parcelService;

    public RecoveryPasswordPresenter() {
        App.getAppComponent().inject(this);
    }

    public void recoveryPassword(String inputEmail) {
        // Clears any earlier form error first, so an old message does not stay next to the new
        // result.
        getViewState().hideFormError();
        Integer error = null;

        // Null or empty input and a malformed address give the same error, and no request is sent.
        if (TextUtils.isEmpty(inputEmail) || !Utils.isValidEmail(inputEmail)) {
            error = R.string.msg_error_email_not_currect;
        }

        if (error != null) {
            getViewState().showFormError(error);
            return;
        }

        PasswordRecovery request = new PasswordRecovery(inputEmail);

        // finishRecovery undoes startRecovery in both the success handler and the error handler.
        getViewState().startRecovery();

        parcelService.recoveryPassword(request)
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(authResponse -> onRecoverySent(authResponse),
                        throwable -> onRecoveryError(throwable));

    }

    public void validate(String inputEmail){
        // Uses the same Utils.isValidEmail check as recoveryPassword, but without the
        // TextUtils.isEmpty test.
        if (Utils.isValidEmail(inputEmail))
            getViewState().setButtonEnable();
        else
            getViewState().setButtonDisable();
    }

    private void onRecoverySent(AuthResponse response) throws Exception {
        getViewState().finishRecovery();
        getViewState().clearFields();
        getViewState().doneRecovery(R.string.msg_info_send_email);
    }

    private void onRecoveryError(Throwable throwable) throws Exception {
        getViewState().finishRecovery();
        onParseError(throwable);
    }

    /**
     * The error body is parsed into AuthResponse and its error reason is switched on.
     * "wrong_email", "unknown_email" and "timeout_error" each get their own message, and any other
     * reason gets the generic server error. Non-HTTP errors, and any exception while reading or
     * parsing (no body, bad JSON, a null reason in the switch), also end in the generic message.
     */
    private void onParseError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                HttpException ex = ((HttpException) throwable);
                String errorJson = ex.response().errorBody().string();
                AuthResponse authResponse = new Gson().fromJson(errorJson, AuthResponse.class);
                switch (authResponse.getErrorReason()){
                    case "wrong_email" :
                        getViewState().failedRecovery(R.string.msg_email_not_correct);
                        break;
                    case "unknown_email":
                        getViewState().failedRecovery(R.string.msg_email_unnown);
                        break;
                    case "timeout_error":
                        getViewState().failedRecovery(R.string.error_cashbask_sahre_timeout);
                        break;
                    default:
                        getViewState().failedRecovery(R.string.error_server_request);
                        break;
                }
            } else {
                getViewState().failedRecovery(R.string.error_server_request);
            }
        } catch (Exception e) {
            getViewState().failedRecovery(R.string.error_server_request);
        }
    }
}
