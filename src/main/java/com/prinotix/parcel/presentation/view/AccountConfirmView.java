/*
 * View contract for the account-confirmation screen: setting an email, or an email with three int
 * values through setSocial.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface AccountConfirmView extends MvpView {
    void setEmail(String email);
    void setSocial(String email, int textR, int colorR, int iconR);
}
