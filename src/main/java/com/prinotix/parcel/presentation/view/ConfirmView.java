/*
 * Declares three argument-free success calls that a presenter makes on this view.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface ConfirmView extends MvpView {

    void setSuccessConfirm();

    void setSuccessConfirmNewMail();

    void setSuccessEmail();
}
