package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface AccountConfirmView extends MvpView {
    void setEmail(String email);
    /**
     * Argument order is token, typeToken, color, icon. The state class relies on position only.
     */
    void setSocial(String token, int typeToken, int color, int icon);
}
