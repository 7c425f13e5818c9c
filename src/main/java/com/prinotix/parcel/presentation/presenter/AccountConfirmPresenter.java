/*
 * Fills the account-confirmation screen from a social sign-in response. It shows the email,
 * preferring the one saved in preferences. It also picks the provider's label, color and icon.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.presentation.view.AccountConfirmView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class AccountConfirmPresenter extends BasePresenter<AccountConfirmView> {

    public AccountConfirmPresenter() {
        App.getAppComponent().inject(this);
    }

    public void parseSocial(AuthResponse response) {
        // The social profile email is always the one passed to setSocial, even when setEmail shows
        // a different, saved address.
        String email=response.getSoc_info().getEmailNotNull();
        if(new PrefUtils().getConfirmEmail()!=null)
            getViewState().setEmail(new PrefUtils().getConfirmEmail());
        else
            getViewState().setEmail(email);

        // Only the four exact lowercase provider strings match. For any other value setSocial is
        // never called, and the provider row keeps whatever state the view had.
        switch (response.getProvider()) {
            case "facebook":
                getViewState().setSocial(email, R.string.text_settings_fb, R.color.bgBtnAuthFB, R.drawable.ic_confirm_facebook);
                break;
            case "vk":
                getViewState().setSocial(email, R.string.text_settings_vk, R.color.bgBtnAuthVk, R.drawable.ic_confirm_vk);
                break;
            case "google":
                getViewState().setSocial(email, R.string.text_settings_gg, R.color.bgBtnAuthGoogle, R.drawable.ic_confirm_gg);
                break;
            case "odnoklassniki":
                getViewState().setSocial(email, R.string.text_settings_ok, R.color.bgBtnAuthOK, R.drawable.ic_confirm_ok);
                break;
        }
    }

}
