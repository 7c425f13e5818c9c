/*
 * Declares the calls a password recovery screen accepts: start and finish markers, success and
 * failure results carrying an int, field clearing, showing or hiding a form error, and enabling or
 * disabling its button.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface RecoveryPasswordView extends MvpView {

    void finishRecovery();

    void startRecovery();

    void doneRecovery(int title);

    void failedRecovery(int title);

    void clearFields();

    void showFormError(Integer errorCode);

    void hideFormError();

    void setButtonEnable();

    void setButtonDisable();

}
