/*
 * View contract for the email-confirmation screen, implemented by the state class that queues
 * these calls.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface AccountConfirmEmailView extends MvpView {
    void setButtonDisable();
    void setButtonEnable();
    void confirmEmail(String email);
}
