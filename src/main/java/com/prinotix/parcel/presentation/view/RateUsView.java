/*
 * Declares three actions a rate-us screen takes: closing itself, opening the market and sending a
 * message form.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface RateUsView extends MvpView {

    void closeFragment();

    void openAndroidMarket();

    void onSendMessageForm(String idTheme, String nameTheme, String message);
}
