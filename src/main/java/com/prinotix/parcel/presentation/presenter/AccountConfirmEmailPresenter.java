/*
 * Drives the email step of account confirmation. validate enables or disables the submit button as
 * the user types. actionConfirmEmail saves the email to preferences and then asks the view to
 * confirm it; the password step later reads that saved address back.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.presentation.view.AccountConfirmEmailView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class AccountConfirmEmailPresenter extends BasePresenter<AccountConfirmEmailView> {

    public AccountConfirmEmailPresenter() {
        App.getAppComponent().inject(this);
    }

    public void actionConfirmEmail(String email) {
        // The address is saved before the view is notified, so any screen the view opens next
        // already finds it through getConfirmEmail.
        new PrefUtils().setConfirmEmail(email);
        getViewState().confirmEmail(email);
    }

    public void validate(String email) {
        if (Utils.isValidEmail(email))
            getViewState().setButtonEnable();
        else
            getViewState().setButtonDisable();
    }
}
