/*
 * Declares the Dagger dependency graph for the app. It combines the bindings of ContextModule and
 * ParcelModules, fills the injected members of each listed presenter when that presenter is passed
 * to the matching inject overload, and returns the Context binding directly. One component
 * instance holds the singleton-scoped objects, so presenters injected from the same instance share
 * them. A presenter has to be injected before it reads any injected field.
 */
package com.prinotix.parcel.di;

import android.content.Context;

import com.prinotix.parcel.di.modules.ContextModule;
import com.prinotix.parcel.di.modules.ParcelModules;
import com.prinotix.parcel.presentation.presenter.AccountConfirmEmailPresenter;
import com.prinotix.parcel.presentation.presenter.AccountConfirmPasswordPresenter;
import com.prinotix.parcel.presentation.presenter.AccountConfirmPresenter;
import com.prinotix.parcel.presentation.presenter.AddProductPresenter;
import com.prinotix.parcel.presentation.presenter.AuthPresenter;
import com.prinotix.parcel.presentation.presenter.CabinetPresenter;
import com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter;
import com.prinotix.parcel.presentation.presenter.ConfirmPresenter;
import com.prinotix.parcel.presentation.presenter.DeletePackagePresenter;
import com.prinotix.parcel.presentation.presenter.EditProfilePresenter;
import com.prinotix.parcel.presentation.presenter.EmailChangePresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackAskAPresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackAskPresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackQuestionPresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackSelectThemePresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackThemePresenter;
import com.prinotix.parcel.presentation.presenter.ListParcelPresenter;
import com.prinotix.parcel.presentation.presenter.LoginPresenter;
import com.prinotix.parcel.presentation.presenter.MainPresenter;
import com.prinotix.parcel.presentation.presenter.ManyServicePresenter;
import com.prinotix.parcel.presentation.presenter.NoEmailSocialPresenter;
import com.prinotix.parcel.presentation.presenter.NotFoundProductPresenter;
import com.prinotix.parcel.presentation.presenter.NotificationPresenter;
import com.prinotix.parcel.presentation.presenter.PackagePresenter;
import com.prinotix.parcel.presentation.presenter.RateUsPresenter;
import com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter;
import com.prinotix.parcel.presentation.presenter.RegistrationPresenter;
import com.prinotix.parcel.presentation.presenter.RenamePackagePresenter;
import com.prinotix.parcel.presentation.presenter.SendMessagePresenter;
import com.prinotix.parcel.presentation.presenter.SettingsCofirmPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsEditPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsEmailNotificationPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsPushNotificationPresenter;
import com.prinotix.parcel.presentation.presenter.StartPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class,
        ParcelModules.class})
public interface AppComponent {


    // Each void inject overload is a members-injection method: it does not create the presenter
    // but sets the @Inject fields and methods of the one passed in. Dagger chooses what to inject
    // from the declared parameter type, so a subclass passed here only gets the members declared
    // on StartPresenter and its supertypes.
    void inject(StartPresenter startPresenter);

    void inject(LoginPresenter loginPresenter);

    void inject(MainPresenter mainPresenter);

    void inject(PackagePresenter packagePresenter);

    void inject(SendMessagePresenter sendMessagePresenter);

    void inject(SettingsPresenter settingsPresenter);

    void inject(SettingsEmailNotificationPresenter settingsEmailNotificationPresenter);

    void inject(SettingsPushNotificationPresenter settingsPushNotificationPresenter);

    void inject(SettingsEditPresenter settingsEditPresenter);

    void inject(SettingsCofirmPresenter settingsCofirmPresenter);

    void inject(NotFoundProductPresenter notFoundProductPresenter);

    void inject(CabinetPresenter cabinetPresenter);

    void inject(EmailChangePresenter emailChangePresenter);

    void inject(NotificationPresenter notificationPresenter);

    void inject(RegistrationPresenter registrationPresenter);

    void inject(RecoveryPasswordPresenter recoveryPasswordPresenter);

    void inject(DeletePackagePresenter deletePackagePresenter);

    void inject(ConfirmPresenter confirmPresenter);

    void inject(RenamePackagePresenter renamePackagePresenter);

    void inject(RateUsPresenter rateUsPresenter);

    void inject(EditProfilePresenter editProfilePresenter);

    void inject(ListParcelPresenter listParcelPresenter);

    void inject(ManyServicePresenter manyServicePresenter);

    // A presenter missing from this list cannot be injected through the component, so a new
    // presenter needs its own overload. Each of its injected types must be bound by the modules or
    // have an injectable constructor, or Dagger rejects the graph at build time.
    void inject(AddProductPresenter addProductPresenter);

    void inject(FeedBackAskPresenter feedBackAskPresenter);

    void inject(FeedBackThemePresenter feedBackThemePresenter);

    void inject(FeedBackQuestionPresenter feedBackQuestionPresenter);

    void inject(FeedBackAskAPresenter feedBackAskAPresenter);

    void inject(FeedBackSelectThemePresenter feedBackSelectThemePresenter);

    void inject(AuthPresenter authPresenter);

    void inject(AccountConfirmEmailPresenter accountConfirmEmailPresenter);

    void inject(AccountConfirmPresenter accountConfirmPresenter);

    void inject(AccountConfirmPasswordPresenter accountConfirmPasswordPresenter);

    void inject(ChangePasswordPresenter changePasswordPresenter);

    void inject(NoEmailSocialPresenter noEmailSocialPresenter);

    // Provision method that returns the Context bound in the graph. Context has no injectable
    // constructor, so that binding has to come from one of the two listed modules. Code outside
    // the presenters gets the same instance they receive.
    Context getContext();

}
