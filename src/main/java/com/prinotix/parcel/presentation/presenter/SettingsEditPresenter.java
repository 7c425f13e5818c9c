/*
 * Picks which settings editor fragment SettingsEditView opens. parseInfo gets the screen type
 * together with every possible argument and passes on only the ones the chosen editor needs. It
 * does this through one of three private helpers, and each asks the view to open a new fragment
 * with its TAG.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.presentation.view.SettingsEditView;
import com.prinotix.parcel.ui.activity.SettingsEditActivity;
import com.prinotix.parcel.ui.fragment.cabinet.settings.ChangePasswordFragment;
import com.prinotix.parcel.ui.fragment.cabinet.settings.EditProfileFragment;
import com.prinotix.parcel.ui.fragment.cabinet.settings.EmailChangeFragment;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class SettingsEditPresenter extends BasePresenter<SettingsEditView> {

    public SettingsEditPresenter() {
        App.getAppComponent().inject(this);
    }

    private void setEditProfile(){
        getViewState().openFragment(EditProfileFragment.newInstance(), EditProfileFragment.TAG);
    }

    private void setPassword(int passwordStatus){
        getViewState().openFragment(ChangePasswordFragment.newInstance(passwordStatus), ChangePasswordFragment.TAG);
    }

    private void setEmail(String email, String mailbox_status){
        getViewState().openFragment(EmailChangeFragment.newInstance(email, mailbox_status), EmailChangeFragment.TAG);
    }

    /**
     * A switch on a null String throws NullPointerException, and a type that matches none of the
     * three SettingsEditActivity constants opens nothing. status reaches only
     * ChangePasswordFragment, and email and mailbox_status reach only EmailChangeFragment.
     */
    public void parseInfo(String type, int status, String email, String mailbox_status){
        switch (type) {
            case SettingsEditActivity.TYPE_PROFILE: {
                setEditProfile();
                break;
                }
            case SettingsEditActivity.TYPE_PASSWORD: {
                setPassword(status);
                break;
            }
            case SettingsEditActivity.TYPE_EMAIL: {
                setEmail(email, mailbox_status);
                break;
            }
        }
    }
}
