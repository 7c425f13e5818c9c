/*
 * Routes sign-in choices and legal links to the view. loginWithSocialNetwork maps each social
 * network type to the matching view login call. openConf and openPolitics give the view a page
 * address chosen by the app's locale resource. The two static link helpers are package-visible so
 * other presenters in this package can reuse them.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.presentation.view.AuthView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class AuthPresenter extends BasePresenter<AuthView> {

    public AuthPresenter() {
        App.getAppComponent().inject(this);
    }

    public void loginWithSocialNetwork(AuthenticationWithSocNetwork.SocNetworkType socNetworkType) {
        // Enum values not listed fall to default, and no login is started.
        switch (socNetworkType) {
            case vk:
                getViewState().loginWithVk();
                break;
            case google:
               getViewState().loginWithGoogle();
                break;
            case facebook:
                getViewState().loginWithFB();
                break;
            case odnoklassniki:
                getViewState().loginWithOk();
                break;
            default:
                break;
        }
    }

    public void openConf() {
        getViewState().openUrl(confLink());
    }

    /**
     * The links depend on the app's language; the registration screen opens the same ones.
     */
    static String confLink() {
        String link;
        // Only a locale resource exactly equal to "ru" selects the Russian page. Any other value,
        // such as "en", gets the English one.
        if (App.getAppComponent().getContext().getString(R.string.locale).equals("ru"))
            link = "https://company.example/confidential";
        else
            link = "https://company.example/en/confidential";
        return link;
    }

    public void openPolitics() {
        getViewState().openUrl(politicsLink());
    }

    /**
     * Uses the same locale rule as confLink, with both variants pointing at the privacy_policy
     * anchor.
     */
    static String politicsLink() {
        String link;
        if (App.getAppComponent().getContext().getString(R.string.locale).equals("ru"))
            link = "https://company.example/usloviya#privacy_policy";
        else
            link = "https://company.example/en/usloviya#privacy_policy";
        return link;
    }
}
