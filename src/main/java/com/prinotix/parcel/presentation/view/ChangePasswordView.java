/*
 * Lists the calls a presenter makes on this view: password actions, button state, an int error,
 * and load progress with a status.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface ChangePasswordView extends MvpView {

    void onChangePassword();

    void onAddPassword();

    void setButtonEnable();

    void setButtonDisable();

    void errorMessage(int textR);

    void startLoad();

    void finishLoad();

    void successLoad(String status);
}
