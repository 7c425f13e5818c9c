/*
 * Declares the main screen's commands. The four social login calls, openDeepLink and openUrl carry
 * SkipStrategy, so they go only to views attached at call time. The nine unannotated methods are
 * generated with AddToEndStrategy in MainView$$State and are replayed to views attached later.
 */
package com.prinotix.parcel.presentation.view;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface MainView extends MvpView {

    void openActivity(Intent intent, Class classActivity);

    void showSnackbarMessage(String message);

    void openPackageInfo(String trackNumber);

    void exitAccount();

    void openMenuItem(int id);

    void showIndicatorNotification();

    void hiddenIndicatorNotification();

    @StateStrategyType(SkipStrategy.class)
    void loginVK();

    @StateStrategyType(SkipStrategy.class)
    void loginFb();

    @StateStrategyType(SkipStrategy.class)
    void loginOK();

    @StateStrategyType(SkipStrategy.class)
    void loginGG();

    @StateStrategyType(SkipStrategy.class)
    void openDeepLink(DeepLinkInfoModel data);

    @StateStrategyType(SkipStrategy.class)
    void openUrl(String url);

    /**
     * The second parameter is named tag here and string in the state class. Only its position
     * links the two.
     */
    void openFragment(Fragment fragment, String tag);

    void failedMessage(int message);
}
