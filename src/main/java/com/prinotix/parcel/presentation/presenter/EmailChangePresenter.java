/*
 * Lets the user replace their email address. validate toggles the save button by the format check
 * in Utils.isValidEmail, and saveNewEmail sends the address through ParcelService with the loader
 * shown. Success is passed to the view; a failure clears the loader, and onParseError turns the
 * server's error body into a message.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.EmailChangeRequest;
import com.prinotix.parcel.model.entity.response.ChangeEmailResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.EmailChangeView;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class EmailChangePresenter extends BasePresenter<EmailChangeView> {
    @Inject
    ParcelService parcelService;

    public EmailChangePresenter() {
        App.getAppComponent().inject(this);
    }

    /**
     * Only the format of the address gates the button; nothing here compares it to the current
     * email.
     */
    public void validate(String email) {
        if (Utils.isValidEmail(email)) {
            getViewState().setButtonEnable();
        } else {
            getViewState().setButtonDisable();
        }
    }

    public void saveNewEmail(String email, String confEmail) {
        getViewState().startLoad();
        // Errors pass through the RetryWithDelay handler given 2 and 100 before reaching
        // onEmailChangeError. The RxUtils transformer wraps the already-retrying stream.
        parcelService.changeEmail(new EmailChangeRequest(email))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(response -> onEmailChanged(response), e -> onEmailChangeError(e));
    }

    private void onEmailChanged(ChangeEmailResponse response) throws Exception {
        getViewState().finishLoad();
        getViewState().successLoad();
    }

    private void onEmailChangeError(Throwable e) throws Exception {
        getViewState().finishLoad();
        onParseError(e);
    }

    /**
     * Non-HTTP failures, a body without errorReason, and any exception thrown while reading or
     * decoding the body all show the generic server message.
     */
    private void onParseError(Throwable e) {
        try {
            if (e instanceof HttpException) {
                // The error body is read as text and decoded into ChangeEmailResponse to get
                // errorReason.
                String json = ((HttpException)e).response().errorBody().string();
                Gson gson = new Gson();
                ChangeEmailResponse responce = gson.fromJson(json, ChangeEmailResponse.class);
                if (responce.getErrorReason() == null) {
                    getViewState().errorMessage(R.string.error_server_request);
                    return;
                }

                // Both "user_already_exist" and "no_new_email" show the already-registered
                // message. Each matched reason returns without the generic one.
                switch (responce.getErrorReason()) {
                    case "user_does_not_exist":
                        getViewState().errorMessage(R.string.msg_error_user_does_not_exist);
                        break;
                    case "user_already_exist":
                    case "no_new_email":
                        getViewState().errorMessage(R.string.msg_error_email_is_registation_in_system);
                        break;
                    case "empty_email":
                        getViewState().errorMessage(R.string.msg_error_email_is_empty);
                        break;
                    case "wrong_token":
                        getViewState().errorMessage(R.string.msg_wrong_token);
                        break;
                    case "user_blocked":
                        getViewState().errorMessage(R.string.msg_error_password_user_blocked);
                        break;
                }
                return;
            }

            getViewState().errorMessage(R.string.error_server_request);
        } catch(Exception parseException) {
            getViewState().errorMessage(R.string.error_server_request);
        }
    }
}
