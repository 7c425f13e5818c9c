/*
 * Lists the actions a presenter can ask of this view: opening the main activity with or without
 * deep-link data, starting, finishing and failing sign-in, hiding a dialog and three ways of
 * showing a fragment; StartView$$State implements it to queue and forward each one.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.MvpView;

public interface StartView extends MvpView {
    void openMainActivity(DeepLinkInfoModel data);

    void openMainActivity();

    void finishSignIn();

    void startSignIn();

    void failedSignIn(int text);

    void hideDialog();

    void openFragmentWithStack(Fragment fragment, String TAG);

    void openFragmentWithBackStack(Fragment fragment, String TAG, String TAGDefault);

    void openFragment(Fragment fragment, String TAG);

    void noEmailSigInAction(AuthenticationWithSocNetwork authenticationWithSocNetwork);

    void checkConfirmFragment();
}
