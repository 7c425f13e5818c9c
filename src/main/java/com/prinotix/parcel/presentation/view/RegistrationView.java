/*
 * Lists the calls a presenter makes on the registration screen; RegistrationView$$State implements
 * each of them to queue and forward it.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface RegistrationView extends MvpView {

    void startSignUp();

    void finishSignUp();

    void failedSignUp(int error);

    void finishRegistration();

    void setButtonDisable();

    void setButtonEnable();

    void showFormError(Integer emailErrorId, Integer passwordIErrorId);

    void hideErrorForm();

    void openUrl(String url);
}
