/*
 * Drives a screen that either changes an existing password or adds one, chosen by a status code of
 * 1 (change) or 2 (add) that the caller passes into every public method. checkValidate toggles the
 * save button as fields are edited. onSave runs local checks and only then calls onChangePassword,
 * which sends the request through the injected ParcelService. The result comes back on
 * onPasswordChanged, which reports success with a tag naming the status, or on
 * onPasswordChangeError, which turns a server error body into a message. startLoad is paired with
 * finishLoad on both outcomes.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.ChangePasswordRequest;
import com.prinotix.parcel.model.entity.response.ChangePasswordResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.ChangePasswordView;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
    @Inject
    ParcelService parcelService;

    /**
     * Status codes used by every switch here; any other value matches no case, so those switches
     * do nothing for it.
     */
    private final int STATUS_CHANGE_PASSWORD = 1;
    private final int STATUS_ADD_PASSWORD = 2;


    /**
     * Fills parcelService through the app component; onChangePassword relies on it being set
     * before any save.
     */
    public ChangePasswordPresenter(){
        App.getAppComponent().inject(this);
    }

    /**
     * Only enables the button; length and matching are left to onSave. In change mode all three
     * fields must be non-empty, and in add mode the old one is ignored, so status 2 with new "a"
     * and repeat "b" enables it. Each checked argument must be non-null, since equals is called on
     * it.
     */
    public void checkValidate(int status, String oldPassword, String newPassword, String repeatPassword){
        switch (status) {
            case STATUS_CHANGE_PASSWORD:
                if (newPassword.equals("") || repeatPassword.equals("") || oldPassword.equals("")) {
                    getViewState().setButtonDisable();
                } else {
                    getViewState().setButtonEnable();
                }
                break;
            case STATUS_ADD_PASSWORD:
                if (newPassword.equals("") || repeatPassword.equals("")) {
                    getViewState().setButtonDisable();
                } else {
                    getViewState().setButtonEnable();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and stops: missing old
     * password (change mode only), new password under 8 characters, empty repeat, then mismatch. A
     * 7-character new password reports length even when the repeat is empty. New and repeat both
     * "abcd1234" (8 characters) pass on to the request.
     */
    public void onSave(String oldPassword, String newPassword, String repeatPassword, int status) {
        if (status == STATUS_CHANGE_PASSWORD && oldPassword.equals("")) {
            getViewState().errorMessage(R.string.text_password_error_old);
            return;
        }

        if (newPassword.length() < 8) {
            getViewState().errorMessage(R.string.text_password_error_length);
            return;
        }

        // The empty-repeat message depends on the mode, but the return applies to any status.
        if (repeatPassword.equals("")) {
            switch (status) {
                case STATUS_CHANGE_PASSWORD:
                    getViewState().errorMessage(R.string.text_password_error_empty_change);
                    break;
                case STATUS_ADD_PASSWORD:
                    getViewState().errorMessage(R.string.text_password_error_empty_add);
                    break;
            }
            return;
        }

        // Only an exact, case-sensitive match reaches the server.
        if (newPassword.equals(repeatPassword)) {
            onChangePassword(newPassword, oldPassword, status);
        } else {
            getViewState().errorMessage(R.string.text_password_error_not_match);
        }
    }

    /**
     * The loader shown here is cleared by finishLoad in either callback.
     */
    private void onChangePassword(String newPassword, String oldPassword, int status) {
        getViewState().startLoad();
        // Argument order is new password first, then old; in add mode the old value is whatever
        // the view passed.
        ChangePasswordRequest request = new ChangePasswordRequest(newPassword, oldPassword);
        // Errors pass through the RetryWithDelay handler given 2 and 100 before the error callback
        // sees them. The RxUtils transformer, given this presenter, wraps the already-retrying
        // stream.
        parcelService.changePassword(request)
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(responce -> onPasswordChanged(status, responce), e -> onPasswordChangeError(e));
    }

    private void onPasswordChanged(int status, ChangePasswordResponse responce) throws Exception {
        getViewState().finishLoad();
        parseResponse(status);
    }

    /**
     * Passes the view a tag string naming the mode that succeeded.
     */
    private void parseResponse(int status){
        switch (status){
            case STATUS_CHANGE_PASSWORD:
                getViewState().successLoad("STATUS_CHANGE_PASSWORD");
                break;
            case STATUS_ADD_PASSWORD:
                getViewState().successLoad("STATUS_ADD_PASSWORD");
                break;
        }
    }

    /**
     * Clears the loader before any message, whatever the error type.
     */
    private void onPasswordChangeError(Throwable e) throws Exception {
        getViewState().finishLoad();
        onParseError(e);
    }

    /**
     * Switches the view between its change and add modes; pass the same status to the other
     * methods so validation matches the mode shown.
     */
    public void switchType(int status) {
        switch (status) {
            case STATUS_CHANGE_PASSWORD:
                getViewState().onChangePassword();
                break;
            case STATUS_ADD_PASSWORD:
                getViewState().onAddPassword();
                break;
        }
    }

    /**
     * Non-HTTP failures, and any exception thrown while reading or decoding the error body, show
     * the generic server message.
     */
    private void onParseError(Throwable e) {
        try {
            if (e instanceof HttpException) {
                // The failed response's error body is read as text, then decoded into
                // ChangePasswordResponse to get errorReason.
                String json = ((HttpException)e).response().errorBody().string();
                Gson gson = new Gson();
                ChangePasswordResponse responce = gson.fromJson(json, ChangePasswordResponse.class);
                // A JSON body lacking errorReason falls back to the generic message.
                if (responce.getErrorReason() == null) {
                    getViewState().errorMessage(R.string.error_server_request);
                    return;
                }

                // Each known reason code picks one message, and the return after the switch skips
                // the generic one.
                switch (responce.getErrorReason()) {
                    case "no_new_pass":
                        getViewState().errorMessage(R.string.text_password_error_not_match_parent);
                        break;
                    case "wrong_old_pass":
                        getViewState().errorMessage(R.string.text_password_error_wrong_old);
                        break;
                    case "empty_password":
                        getViewState().errorMessage(R.string.text_password_error_empty);
                        break;
                    case "wrong_token":
                        getViewState().errorMessage(R.string.msg_wrong_token);
                        break;
                    case "user_blocked":
                        getViewState().errorMessage(R.string.msg_error_password_user_blocked);
                        break;
                    case "user_does_not_exist":
                        getViewState().errorMessage(R.string.msg_error_user_does_not_exist);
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
