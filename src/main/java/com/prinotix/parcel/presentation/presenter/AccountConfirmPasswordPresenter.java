/*
 * Backs the password step of social-account confirmation. Every action first picks the account
 * email: the one saved in preferences during the email step if present, otherwise the social
 * profile email from the AuthResponse. That email goes into the info text, into the confirm call
 * together with the hashed password, or into the recovery screen.
 */
package com.prinotix.parcel.presentation.presenter;

import android.text.Html;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.presentation.view.AccountConfirmPasswordView;
import com.prinotix.parcel.ui.fragment.authentication.RecoveryPasswordFragment;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class AccountConfirmPasswordPresenter extends BasePresenter<AccountConfirmPasswordView> {

    public AccountConfirmPasswordPresenter() {
        App.getAppComponent().inject(this);
    }

    public void actionConfirmPassword(String password, AuthResponse authResponse) {
        // Only the value from Utils.md5 is handed to the view; the plain password is not passed
        // on.
        String soc_password= Utils.md5(password);
        String email="";
        // authResponse is read only when no email was saved, so the saved address always takes
        // priority.
        if(new PrefUtils().getConfirmEmail()!=null)
            email=new PrefUtils().getConfirmEmail();
        else
            email=authResponse.getSoc_info().getEmailNotNull();
        getViewState().confirmPassword(email,soc_password);
    }

    public void actionForgotPassword(AuthResponse authResponse) {
        String email="";
        if(new PrefUtils().getConfirmEmail()!=null)
            email=new PrefUtils().getConfirmEmail();
        else
            email=authResponse.getSoc_info().getEmailNotNull();
        getViewState().openFragment(RecoveryPasswordFragment.newInstance(email),RecoveryPasswordFragment.TAG);
    }

    public void parseResponseInfo(AuthResponse authResponse) {
        // The chosen email is put into the title_put_email format string, and Html.fromHtml then
        // turns the result into plain text with any markup removed.
        String message= String.format(App.getAppComponent().getContext().getString(R.string.title_put_email),new PrefUtils().getConfirmEmail()!=null ? new PrefUtils().getConfirmEmail():authResponse.getSoc_info().getEmailNotNull());
        String text= Html.fromHtml(message).toString();
        getViewState().setTextInfoConfirmPassword(text);
    }

    public void validate(String password) {
        // Whitespace-only input counts as empty, so "   " disables the button.
        if(password.trim().length()>0)
            getViewState().setButtonEnable();
        else
            getViewState().setButtonDisable();

    }
}
