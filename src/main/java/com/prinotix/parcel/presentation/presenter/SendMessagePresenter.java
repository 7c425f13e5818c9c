/*
 * Checks a support message form, sends it to the server and reports the result to SendMessageView.
 * validate toggles the send button as the fields change. sendMessage checks the email and sender
 * again, joins the sender, device info and SMS result into one text, and sends it through the
 * injected ParcelService. A success opens a confirmation fragment for the email. A failure is
 * decoded from the server's JSON error body into a string resource.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.SendSupportMessageRequest;
import com.prinotix.parcel.model.entity.response.SupportResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.SendMessageView;
import com.prinotix.parcel.ui.fragment.authentication.ConfirmAuthFragment;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class SendMessagePresenter extends BasePresenter<SendMessageView> {

    @Inject
    ParcelService parcelService;

    public SendMessagePresenter() {
        // Fills the @Inject parcelService field; sendMessage dereferences it, so this must run
        // first.
        App.getAppComponent().inject(this);
    }

    public void sendMessage(String email, String from, String mResultSMS, String mDeviceInfo){
        // Holds a string resource id, or stays null while every check passes; when both checks
        // fail, the later one wins.
        Integer errorMessage = null;

        if (!Utils.isValidEmail(email)) {
            errorMessage = R.string.msg_error_email_not_currect;
        }
        // This check runs after the email check, so an invalid email together with an empty sender
        // shows error_from_empty; a null from throws here instead of being reported.
        if(from.equals("")){
            errorMessage = R.string.error_from_empty;
        }

        if (errorMessage != null) {
            getViewState().failedLoad(errorMessage);
            return;
        }

        // Example: from "me", device info "D" and result "R" give the text "me User send - DServer
        // response - R".
        String text = from + " User send - " + mDeviceInfo + "Server response - " + mResultSMS;

        SendSupportMessageRequest request = new SendSupportMessageRequest(email,
               text);

        // Called before subscribing so the loading state also covers the retries; onSendSuccess
        // and onSendError both end it with finishLoad.
        getViewState().startLoad();

        parcelService.sendMessageOTRS(request)
                .retryWhen(new RetryWithDelay(3, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(
                        response -> onSendSuccess(email, response),
                        throwable -> onSendError(throwable)
                );
    }

    /**
     * Enables the button only if the subject still has characters after trimming and the email
     * passes Utils.isValidEmail; a subject of "  " disables it whatever the email.
     */
    public void validate(String subject, String email){

        if (subject.trim().length() > 0 && Utils.isValidEmail(email)) {
            getViewState().setButtonEnable();
        } else {
            getViewState().setButtonDisable();
        }
    }

    /**
     * Ends loading and gives the view a ConfirmAuthFragment built for the submitted email in EMAIL
     * mode, along with its TAG.
     */
    private void onSendSuccess(String mEmail, SupportResponse supportResponse) throws Exception{
        getViewState().finishLoad();
        getViewState().successLoad(ConfirmAuthFragment.newInstance(mEmail, ConfirmAuthFragment.EMAIL), ConfirmAuthFragment.TAG);
    }

    private void onSendError(Throwable throwable) throws Exception{
        getViewState().finishLoad();
        onParseError(throwable);
    }

    private void onParseError(Throwable throwable){
        try {
            if (throwable instanceof HttpException) {
                // Reads the HTTP error body and parses it as a SupportResponse. Any exception
                // while reading or parsing is caught below and shown as error_server_request.
                String response_body = ((HttpException) throwable).response().errorBody().string();
                SupportResponse supportResponse = new Gson().fromJson(response_body, SupportResponse.class);
                if (supportResponse.getErrorReason() == null) {
                    getViewState().failedLoad(R.string.error_server_request);
                } else {
                    // Works in two steps: the reason string becomes a code from 0 to 4, then the
                    // code picks the resource. For example "wrong_user" gives 4 and, like
                    // "ticket_not_sent", shows msg_error_create_ticket. An unlisted reason leaves
                    // -1, which matches no case, so no failedLoad is sent.
                    int error_message = -1;
                    switch (supportResponse.getErrorReason()) {
                        case "wrong_token": {
                            error_message = 0;
                            break;
                        }
                        case "empty_subject": {
                            error_message = 1;
                            break;
                        }
                        case "empty_message": {
                            error_message = 2;
                            break;
                        }
                        case "ticket_not_sent": {
                            error_message = 3;
                            break;
                        }
                        case "wrong_user": {
                            error_message = 4;
                            break;
                        }
                    }
                    switch (error_message) {
                        case 0: {
                            getViewState().failedLoad(R.string.msg_wrong_token);
                            break;
                        }
                        case 1: {
                            getViewState().failedLoad(R.string.msg_empty_subject);
                            break;
                        }
                        case 2: {
                            getViewState().failedLoad(R.string.msg_empty_message);
                            break;
                        }
                        case 3: {
                            getViewState().failedLoad(R.string.msg_error_create_ticket);
                            break;
                        }
                        case 4: {
                            getViewState().failedLoad(R.string.msg_error_create_ticket);
                            break;
                        }
                    }
                }
            } else {
                getViewState().failedLoad(R.string.error_server_request);
            }
        } catch (Exception e){
            getViewState().failedLoad(R.string.error_server_request);
        }
    }


}
