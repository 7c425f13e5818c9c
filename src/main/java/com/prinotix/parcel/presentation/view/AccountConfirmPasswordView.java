/*
 * View contract for the password-confirmation screen: button state, confirmation with email and
 * passwordMD5, an info text, and opening a tagged Fragment.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpView;

public interface AccountConfirmPasswordView extends MvpView {
    void setButtonDisable();
    void setButtonEnable();
    void confirmPassword(String email, String passwordMD5);
    void setTextInfoConfirmPassword(String text);
    void openFragment(Fragment fragment, String tag);
}
