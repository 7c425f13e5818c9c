/*
 * Declares the single init command, whose strategy defaults to AddToEndStrategy.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface ManyServiceView extends MvpView {

    void init();
}
