/*
 * Declares the calls a presenter makes on the rename-package screen, from progress and keyboard
 * control to the package's name, number, status and image; RenamePackageView$$State implements
 * each one.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface RenamePackageView extends MvpView {

    void successLoad();

    void showMessage(String message);

    void hiddenProgressBar();

    void visibleProgressBar();

    void hiddenKeyBoard();

    void enableButton();

    void disableButton();

    void setPackageName(String trackName);

    void setStatusTitle(String status);

    void setPackageNumber(String trackNumber);

    void setTypeImage(int image);
}
