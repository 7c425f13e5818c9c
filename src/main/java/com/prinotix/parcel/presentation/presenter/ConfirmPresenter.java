package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.presentation.view.ConfirmView;
import com.prinotix.parcel.ui.fragment.authentication.ConfirmAuthFragment;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class ConfirmPresenter extends BasePresenter<ConfirmView> {

    public ConfirmPresenter(){
        App.getAppComponent().inject(this);
    }

    /**
     * The type is matched against ConfirmAuthFragment's type keys. Any other value, including an
     * unknown one, falls through to the generic confirmation, and a null type throws.
     */
    public void setType(String type) {
        if (type.equals(ConfirmAuthFragment.EMAIL)) {
            getViewState().setSuccessEmail();
        } else if (type.equals(ConfirmAuthFragment.AUTH_NEW_MAIL)) {
            getViewState().setSuccessConfirmNewMail();
        } else {
            getViewState().setSuccessConfirm();
        }
    }
}
