/*
 * Sends a support message for the stored user and reports the outcome to a FeedBackAskView.
 * sendMessage starts loading and routes the result to onMessageSent or onMessageError, and both of
 * these end loading first. Errors then pass through onParseError, which maps a server error reason
 * to a message resource.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.SendSupportMessageRequest;
import com.prinotix.parcel.model.entity.response.SupportResponse;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.FeedBackAskView;
import com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackSelectThemeFragment;
import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import javax.inject.Inject;

import retrofit2.HttpException;

@InjectViewState
public class FeedBackAskPresenter extends BasePresenter<FeedBackAskView> {

    /**
     * Set by the app component's inject call in the constructor, which must run before sendMessage
     * uses it.
     */
    @Inject
    ParcelService parcelService;

    public FeedBackAskPresenter() {
        App.getAppComponent().inject(this);
    }

    public void openTheme() {
        getViewState().openFragmentWithStack(FeedBackSelectThemeFragment.newInstance(), FeedBackSelectThemeFragment.TAG);
    }

    private void onMessageSent(SupportResponse supportResponse) throws Exception {
        getViewState().finishLoad();
        getViewState().successLoad();
    }

    private void onMessageError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
        onParseError(throwable);
    }

    /**
     * Any failure here ends in the generic error_server_request message: a non-HTTP error, a
     * missing error body, unparseable JSON or a null parse result, because the catch takes every
     * exception.
     */
    private void onParseError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                String msgError = ((HttpException) throwable).response().errorBody().string();
                SupportResponse errorResponse = new Gson().fromJson(msgError, SupportResponse.class);

                // A body that parses but has no reason still gets the generic message.
                if (errorResponse.getErrorReason() == null) {
                    getViewState().failedLoad(R.string.error_server_request);
                } else {
                    String errorReason = errorResponse.getErrorReason();
                    errorCaseFeedBack(errorReason);
                }
            } else {
                getViewState().failedLoad(R.string.error_server_request);
            }
        } catch (Exception e) {
            getViewState().failedLoad(R.string.error_server_request);
        }
    }

    private void errorCaseFeedBack(String errorReason) {
        // Reasons not listed fall to default and call no failedLoad, so the view has left loading
        // with no message; ticket_not_sent and wrong_user share one message.
        switch (errorReason) {
            case "empty_subject":
                getViewState().failedLoad(R.string.msg_empty_subject);
                break;
            case "empty_message":
                getViewState().failedLoad(R.string.msg_empty_message);
                break;
            case "wrong_token":
                getViewState().failedLoad(R.string.msg_wrong_token);
                break;
            case "ticket_not_sent":
                getViewState().failedLoad(R.string.msg_error_create_ticket);
                break;
            case "wrong_user":
                getViewState().failedLoad(R.string.msg_error_create_ticket);
                break;
            default:
                break;
        }
    }

    public void sendMessage(String idFeedBack, String message) {
        getViewState().startLoad();
        // The token is read from PrefUtils at call time; retryWhen with RetryWithDelay sits before
        // applyUIDefaults, so only an error that remains after its retries reaches onMessageError.
        parcelService.sendMessageOTRS(new SendSupportMessageRequest(
                new PrefUtils().getUserToken(),
                idFeedBack,
                message))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(supportResponse -> onMessageSent(supportResponse),
                        throwable -> onMessageError(throwable));
    }

    /**
     * Whitespace-only text counts as empty: "  " trims to length 0 and disables the button, while
     * " a " trims to "a" and enables it; a null msg throws.
     */
    public void validate(String msg) {
        if (msg.trim().length() > 0) {
            getViewState().setButtonEnable();
        } else {
            getViewState().setButtonDisable();
        }
    }
}
