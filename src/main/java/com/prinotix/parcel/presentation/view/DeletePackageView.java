/*
 * Declares the error, loading start and finish, and success calls a presenter makes on this view.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface DeletePackageView extends MvpView {

    void errorMessage(int error);

    void startLoad();

    void finishLoad();

    void successLoad();
}
