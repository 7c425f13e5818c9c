package com.prinotix.parcel.presentation.view;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Each call becomes a command. AddToEnd commands stay queued and are replayed in order to views
 * attached later. Skip commands reach only the current views.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void openActivity(Intent intent, Class classActivity) {
        OpenActivityCommand openActivityCommand = new OpenActivityCommand(intent, classActivity);
        // Queue first, then deliver. Swapping these steps would lose AddToEnd commands issued
        // while no view is attached.
        viewCommands.beforeApply(openActivityCommand);

        // Returning here also bypasses afterApply. Skip commands issued now are lost rather than
        // deferred.
        if (shouldSkip()) return;

        for (MainView view : views) {
            view.openActivity(intent, classActivity);
        }

        viewCommands.afterApply(openActivityCommand);
    }

    /**
     * Keeps the same Intent instance and passes it again to every later view.
     */
    public class OpenActivityCommand extends ViewCommand<MainView> {
        public final Intent intent;
        public final Class activityClass;

        OpenActivityCommand(Intent intent, Class classActivity) {
            // AddToEnd: every openActivity call is replayed to a newly attached view, so the
            // activity can be opened again after recreation.
            super("openActivity", AddToEndStrategy.class);
            this.intent = intent;
            this.activityClass = classActivity;
        }

        public void apply(MainView mvpView) {
            mvpView.openActivity(intent, activityClass);
        }
    }

    @Override
    public void showSnackbarMessage(String message) {
        ShowSnackbarMessageCommand showSnackbarMessageCommand = new ShowSnackbarMessageCommand(message);
        viewCommands.beforeApply(showSnackbarMessageCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.showSnackbarMessage(message);
        }

        viewCommands.afterApply(showSnackbarMessageCommand);
    }

    /**
     * Messages accumulate in the queue, so a recreated view shows every earlier message again,
     * oldest first.
     */
    public class ShowSnackbarMessageCommand extends ViewCommand<MainView> {
        public final String text;

        ShowSnackbarMessageCommand(String text) {
            super("showSnackbarMessage", AddToEndStrategy.class);
            this.text = text;
        }

        public void apply(MainView mvpView) {
            mvpView.showSnackbarMessage(text);
        }
    }

    @Override
    public void openPackageInfo(String trackNumber) {
        OpenPackageInfoCommand openPackageInfoCommand = new OpenPackageInfoCommand(trackNumber);
        viewCommands.beforeApply(openPackageInfoCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.openPackageInfo(trackNumber);
        }

        viewCommands.afterApply(openPackageInfoCommand);
    }

    public class OpenPackageInfoCommand extends ViewCommand<MainView> {
        public final String trackNumber;

        OpenPackageInfoCommand(String trackNumber) {
            super("openPackageInfo", AddToEndStrategy.class);
            this.trackNumber = trackNumber;
        }

        public void apply(MainView mvpView) {
            mvpView.openPackageInfo(trackNumber);
        }
    }

    @Override
    public void exitAccount() {
        ExitAccountCommand exitAccountCommand = new ExitAccountCommand();
        viewCommands.beforeApply(exitAccountCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.exitAccount();
        }

        viewCommands.afterApply(exitAccountCommand);
    }

    /**
     * exitAccount stays queued after delivery, so a later attached view runs it again.
     */
    public class ExitAccountCommand extends ViewCommand<MainView> {
        ExitAccountCommand() {
            super("exitAccount", AddToEndStrategy.class);
        }

        public void apply(MainView mvpView) {
            mvpView.exitAccount();
        }
    }

    @Override
    public void openMenuItem(int id) {
        OpenMenuItemCommand openMenuItemCommand = new OpenMenuItemCommand(id);
        viewCommands.beforeApply(openMenuItemCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.openMenuItem(id);
        }

        viewCommands.afterApply(openMenuItemCommand);
    }

    /**
     * item holds the id passed to openMenuItem, and apply() hands it back unchanged.
     */
    public class OpenMenuItemCommand extends ViewCommand<MainView> {
        public final int item;

        OpenMenuItemCommand(int id) {
            super("openMenuItem", AddToEndStrategy.class);
            this.item = id;
        }

        public void apply(MainView mvpView) {
            mvpView.openMenuItem(item);
        }
    }

    @Override
    public void showIndicatorNotification() {
        ShowIndicatorNotificationCommand showIndicatorNotificationCommand = new ShowIndicatorNotificationCommand();
        viewCommands.beforeApply(showIndicatorNotificationCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.showIndicatorNotification();
        }

        viewCommands.afterApply(showIndicatorNotificationCommand);
    }

    /**
     * Show and hide indicator commands are both queued. On replay, the last one called decides
     * whether the indicator is visible.
     */
    public class ShowIndicatorNotificationCommand extends ViewCommand<MainView> {
        ShowIndicatorNotificationCommand() {
            super("showIndicatorNotification", AddToEndStrategy.class);
        }

        public void apply(MainView mvpView) {
            mvpView.showIndicatorNotification();
        }
    }

    @Override
    public void hiddenIndicatorNotification() {
        HiddenIndicatorNotificationCommand hiddenIndicatorNotificationCommand = new HiddenIndicatorNotificationCommand();
        viewCommands.beforeApply(hiddenIndicatorNotificationCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.hiddenIndicatorNotification();
        }

        viewCommands.afterApply(hiddenIndicatorNotificationCommand);
    }

    public class HiddenIndicatorNotificationCommand extends ViewCommand<MainView> {
        HiddenIndicatorNotificationCommand() {
            super("hiddenIndicatorNotification", AddToEndStrategy.class);
        }

        public void apply(MainView mvpView) {
            mvpView.hiddenIndicatorNotification();
        }
    }

    @Override
    public void loginVK() {
        LoginVKCommand loginVKCommand = new LoginVKCommand();
        viewCommands.beforeApply(loginVKCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.loginVK();
        }

        viewCommands.afterApply(loginVKCommand);
    }

    /**
     * SkipStrategy: a loginVK call made while no view is attached is dropped and not retried. The
     * same holds for loginFb, loginOK and loginGG.
     */
    public class LoginVKCommand extends ViewCommand<MainView> {
        LoginVKCommand() {
            super("loginVK", SkipStrategy.class);
        }

        public void apply(MainView mvpView) {
            mvpView.loginVK();
        }
    }

    @Override
    public void loginFb() {
        LoginFbCommand loginFbCommand = new LoginFbCommand();
        viewCommands.beforeApply(loginFbCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.loginFb();
        }

        viewCommands.afterApply(loginFbCommand);
    }

    public class LoginFbCommand extends ViewCommand<MainView> {
        LoginFbCommand() {
            super("loginFb", SkipStrategy.class);
        }

        public void apply(MainView mvpView) {
            mvpView.loginFb();
        }
    }

    @Override
    public void loginOK() {
        LoginOKCommand loginOKCommand = new LoginOKCommand();
        viewCommands.beforeApply(loginOKCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.loginOK();
        }

        viewCommands.afterApply(loginOKCommand);
    }

    public class LoginOKCommand extends ViewCommand<MainView> {
        LoginOKCommand() {
            super("loginOK", SkipStrategy.class);
        }

        public void apply(MainView mvpView) {
            mvpView.loginOK();
        }
    }

    @Override
    public void loginGG() {
        LoginGGCommand loginGGCommand = new LoginGGCommand();
        viewCommands.beforeApply(loginGGCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.loginGG();
        }

        viewCommands.afterApply(loginGGCommand);
    }

    public class LoginGGCommand extends ViewCommand<MainView> {
        LoginGGCommand() {
            super("loginGG", SkipStrategy.class);
        }

        public void apply(MainView mvpView) {
            mvpView.loginGG();
        }
    }

    @Override
    public void openDeepLink(DeepLinkInfoModel data) {
        OpenDeepLinkCommand openDeepLinkCommand = new OpenDeepLinkCommand(data);
        viewCommands.beforeApply(openDeepLinkCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.openDeepLink(data);
        }

        viewCommands.afterApply(openDeepLinkCommand);
    }

    /**
     * The deep link model is held only for this delivery, because SkipStrategy never queues the
     * command.
     */
    public class OpenDeepLinkCommand extends ViewCommand<MainView> {
        public final DeepLinkInfoModel deepLink;

        OpenDeepLinkCommand(DeepLinkInfoModel data) {
            super("openDeepLink", SkipStrategy.class);
            this.deepLink = data;
        }

        public void apply(MainView mvpView) {
            mvpView.openDeepLink(deepLink);
        }
    }

    @Override
    public void openUrl(String url) {
        OpenUrlCommand openUrlCommand = new OpenUrlCommand(url);
        viewCommands.beforeApply(openUrlCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.openUrl(url);
        }

        viewCommands.afterApply(openUrlCommand);
    }

    /**
     * value holds the url given to openUrl. Like the other Skip commands, it is never replayed.
     */
    public class OpenUrlCommand extends ViewCommand<MainView> {
        public final String value;

        OpenUrlCommand(String url) {
            super("openUrl", SkipStrategy.class);
            this.value = url;
        }

        public void apply(MainView mvpView) {
            mvpView.openUrl(value);
        }
    }

    @Override
    public void openFragment(Fragment fragment, String string) {
        OpenFragmentCommand openFragmentCommand = new OpenFragmentCommand(fragment, string);
        viewCommands.beforeApply(openFragmentCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.openFragment(fragment, string);
        }

        viewCommands.afterApply(openFragmentCommand);
    }

    /**
     * Keeps the same Fragment instance, so every view attached later is handed that one object
     * again.
     */
    public class OpenFragmentCommand extends ViewCommand<MainView> {
        public final Fragment fragment;
        public final String tag;

        OpenFragmentCommand(Fragment fragment, String string) {
            // The string parameter becomes tag, and apply() passes it back as the fragment tag.
            super("openFragment", AddToEndStrategy.class);
            this.fragment = fragment;
            this.tag = string;
        }

        public void apply(MainView mvpView) {
            mvpView.openFragment(fragment, tag);
        }
    }

    @Override
    public void failedMessage(int failedMessage) {
        FailedMessageCommand failedMessageCommand = new FailedMessageCommand(failedMessage);
        viewCommands.beforeApply(failedMessageCommand);

        if (shouldSkip()) return;

        for (MainView view : views) {
            view.failedMessage(failedMessage);
        }

        viewCommands.afterApply(failedMessageCommand);
    }

    /**
     * Queued with AddToEnd, so each failure message is shown again on every later attach.
     */
    public class FailedMessageCommand extends ViewCommand<MainView> {
        public final int message;

        FailedMessageCommand(int failedMessage) {
            super("failedMessage", AddToEndStrategy.class);
            this.message = failedMessage;
        }

        public void apply(MainView mvpView) {
            mvpView.failedMessage(message);
        }
    }
}
