/*
 * Declares the loading, result and button calls a presenter makes on the send-message screen;
 * SendMessageView$$State queues and forwards them.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpView;

public interface SendMessageView extends MvpView {

    void startLoad();

    void finishLoad();

    void successLoad(Fragment fragment, String title);

    void failedLoad(Integer error);

    void setButtonDisable();

    void setButtonEnable();
}
