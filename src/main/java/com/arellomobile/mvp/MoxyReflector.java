/*
 * Fills three lookup tables once, in the static initializer, and moxy-x reads them at run time.
 * One maps a presenter class to the object that gives its view state, one maps an activity or
 * fragment class to the binders for its presenters, and one maps a strategy class to one shared
 * strategy instance. The JVM finishes class initialization before any of the three getters can
 * run, so every getter sees the filled maps, and nothing in the class writes to them afterwards.
 * Every lookup is by exact Class object, with no walk up the class hierarchy here, so a class
 * missing from the tables always yields null.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Written by hand in the shape the moxy-x compiler gives it: moxy-x looks up every view state
 * provider, presenter binder and strategy here. Each presenter, host and strategy in the app is
 * registered below.
 */
public final class MoxyReflector {

    /**
     * Values are typed Object and are only cast to ViewStateProvider inside getViewState. A value
     * of the wrong type would still compile, and it would fail with ClassCastException on its
     * first lookup, not when the class loads.
     */
    private static final Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    /**
     * Each value is a list, so one view class could carry several binders; every entry below holds
     * exactly one.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * One instance per strategy class is kept for the life of the process and handed to every
     * caller that asks for that class, so any state a strategy object keeps is shared by all views
     * that use it.
     */
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        // Each provider is built here, when the class loads, not on first use. The key and the
        // provider must name the same presenter: a mismatch compiles, but it hands that presenter
        // another presenter's view state. HashMap.put replaces without warning, so a duplicated
        // key keeps only the later provider. Classes are written fully qualified, so renaming,
        // moving or deleting a presenter breaks the build here rather than failing at run time.
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.AccountConfirmEmailPresenter.class, new com.prinotix.parcel.presentation.presenter.AccountConfirmEmailPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.AccountConfirmPasswordPresenter.class, new com.prinotix.parcel.presentation.presenter.AccountConfirmPasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.AccountConfirmPresenter.class, new com.prinotix.parcel.presentation.presenter.AccountConfirmPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.AddProductPresenter.class, new com.prinotix.parcel.presentation.presenter.AddProductPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.AuthPresenter.class, new com.prinotix.parcel.presentation.presenter.AuthPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.CabinetPresenter.class, new com.prinotix.parcel.presentation.presenter.CabinetPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter.class, new com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.ConfirmPresenter.class, new com.prinotix.parcel.presentation.presenter.ConfirmPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.DeletePackagePresenter.class, new com.prinotix.parcel.presentation.presenter.DeletePackagePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.EditProfilePresenter.class, new com.prinotix.parcel.presentation.presenter.EditProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.EmailChangePresenter.class, new com.prinotix.parcel.presentation.presenter.EmailChangePresenter$$ViewStateProvider());
        // FeedBackAskAPresenter and FeedBackAskPresenter are separate keys with separate
        // providers; a lookup for one never returns the other's provider.
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.FeedBackAskAPresenter.class, new com.prinotix.parcel.presentation.presenter.FeedBackAskAPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.FeedBackAskPresenter.class, new com.prinotix.parcel.presentation.presenter.FeedBackAskPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.FeedBackQuestionPresenter.class, new com.prinotix.parcel.presentation.presenter.FeedBackQuestionPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.FeedBackSelectThemePresenter.class, new com.prinotix.parcel.presentation.presenter.FeedBackSelectThemePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.FeedBackThemePresenter.class, new com.prinotix.parcel.presentation.presenter.FeedBackThemePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.ListParcelPresenter.class, new com.prinotix.parcel.presentation.presenter.ListParcelPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.LoginPresenter.class, new com.prinotix.parcel.presentation.presenter.LoginPresenter$$ViewStateProvider());
        // The alphabetical order of these lines only helps reading; HashMap ignores insertion
        // order, so a new presenter can go anywhere in this block.
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.MainPresenter.class, new com.prinotix.parcel.presentation.presenter.MainPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.ManyServicePresenter.class, new com.prinotix.parcel.presentation.presenter.ManyServicePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.NoEmailSocialPresenter.class, new com.prinotix.parcel.presentation.presenter.NoEmailSocialPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.NotFoundProductPresenter.class, new com.prinotix.parcel.presentation.presenter.NotFoundProductPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.NotificationPresenter.class, new com.prinotix.parcel.presentation.presenter.NotificationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.PackagePresenter.class, new com.prinotix.parcel.presentation.presenter.PackagePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.RateUsPresenter.class, new com.prinotix.parcel.presentation.presenter.RateUsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter.class, new com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.RegistrationPresenter.class, new com.prinotix.parcel.presentation.presenter.RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.RenamePackagePresenter.class, new com.prinotix.parcel.presentation.presenter.RenamePackagePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.SendMessagePresenter.class, new com.prinotix.parcel.presentation.presenter.SendMessagePresenter$$ViewStateProvider());
        // The lookup compares Class objects, so SettingsCofirmPresenter only has to match its own
        // class declaration as spelled there.
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.SettingsCofirmPresenter.class, new com.prinotix.parcel.presentation.presenter.SettingsCofirmPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.SettingsEditPresenter.class, new com.prinotix.parcel.presentation.presenter.SettingsEditPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.SettingsEmailNotificationPresenter.class, new com.prinotix.parcel.presentation.presenter.SettingsEmailNotificationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.SettingsPresenter.class, new com.prinotix.parcel.presentation.presenter.SettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.SettingsPushNotificationPresenter.class, new com.prinotix.parcel.presentation.presenter.SettingsPushNotificationPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.prinotix.parcel.presentation.presenter.StartPresenter.class, new com.prinotix.parcel.presentation.presenter.StartPresenter$$ViewStateProvider());

        // Each view class maps to a fixed-size list from Arrays.asList, and getPresenterBinders
        // hands out this very list. The key must be the concrete activity or fragment class the
        // delegate passes in, because a subclass is not matched here. This map and the one above
        // are independent: nothing checks that a view registered here has its presenters
        // registered above, or the reverse.
        sPresenterBinders.put(com.prinotix.parcel.ui.activity.FeedBackAskActivity.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.activity.FeedBackAskActivity$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.activity.MainActivity.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.activity.MainActivity$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.activity.SettingsCofirmActivity.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.activity.SettingsCofirmActivity$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.activity.SettingsEditActivity.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.activity.SettingsEditActivity$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.activity.StartActivity.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.activity.StartActivity$$PresentersBinder()));
        // The fragment entries follow, grouped by the package each fragment lives in. The package
        // is part of the fully qualified name, so moving a fragment to another package means
        // updating its line here, or the build fails.
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.addPackage.AddPackageFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.addPackage.AddPackageFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.addPackage.ManyServiceFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.addPackage.ManyServiceFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.addPackage.NotFoundProductFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.addPackage.NotFoundProductFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.AccountConfirmEmailFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.AccountConfirmEmailFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.AccountConfirmFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.AccountConfirmFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.AccountConfirmPasswordFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.AccountConfirmPasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.AuthFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.AuthFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.ConfirmAuthFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.ConfirmAuthFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.LoginFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.LoginFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.NoEmailSocialFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.NoEmailSocialFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.RecoveryPasswordFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.RecoveryPasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.RegistrationFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.RegistrationFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.authentication.SendMessageFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.authentication.SendMessageFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.CabinetFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.CabinetFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.NotificationFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.NotificationFragment$$PresentersBinder()));
        // A dialog fragment is registered the same way as the other screens, because the lookup
        // only compares the Class key.
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.RateUsDialogFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.RateUsDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackAskFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackAskFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackQuestionFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackQuestionFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackSelectThemeFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackSelectThemeFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackThemeFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackThemeFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.settings.ChangePasswordFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.settings.ChangePasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.settings.EditProfileFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.settings.EditProfileFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.settings.EmailChangeFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.settings.EmailChangeFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.settings.SettingsEmailNotificationFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.settings.SettingsEmailNotificationFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.settings.SettingsFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.settings.SettingsFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.cabinet.settings.SettingsPushNotificationFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.cabinet.settings.SettingsPushNotificationFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.infoPackage.InfoPackageFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.infoPackage.InfoPackageFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.listPackage.DeletePackageFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.listPackage.DeletePackageFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.listPackage.ListParcelFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.listPackage.ListParcelFragment$$PresentersBinder()));
        sPresenterBinders.put(com.prinotix.parcel.ui.fragment.listPackage.RenamePackageFragment.class, Arrays.<Object>asList(new com.prinotix.parcel.ui.fragment.listPackage.RenamePackageFragment$$PresentersBinder()));

        // Only these four strategy classes can be resolved; getStrategy returns null for any
        // other, including a strategy class written for the app but never added to this block.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    /**
     * Finds the provider registered for exactly presenterClass and returns what that provider's
     * getViewState gives. The result is typed Object because the view state type differs for each
     * presenter.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // HashMap.get returns null for an absent key and for a null argument, and casting null
        // succeeds, so the check below covers both cases.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            // Null here means no provider is registered for this exact class; a subclass of a
            // registered presenter gets null too.
            return null;
        }
        // Whether this returns a new view state on each call is up to the provider; this class
        // keeps no view state of its own.
        return viewStateProvider.getViewState();
    }

    /**
     * Null, not an empty list, for a class that holds no presenter, so moxy-x goes on to its
     * superclass.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Returns the registry's own list, not a copy. Calling add or remove on it throws
        // UnsupportedOperationException, while calling set would change what later callers get.
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        // Returns null for a strategy class not registered in the static block, and for a null
        // argument.
        return sStrategies.get(strategyClass);
    }
}
