/*
 * Declares three int setters, each queued with AddToEndStrategy by NotFoundProductView$$State.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface NotFoundProductView extends MvpView {

    void changeDesc(int textR);

    void changeTitle(int textR);

    void changeImage(int imageR);

}
