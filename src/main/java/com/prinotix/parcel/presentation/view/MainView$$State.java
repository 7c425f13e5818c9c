/*
 * Relays presenter calls to every attached MainView and keeps a command queue for views attached
 * later. Each method follows the same steps: build the command, call beforeApply, return if no
 * view is attached, call each view, call afterApply. Navigation, snackbar, menu, indicator,
 * fragment and failedMessage calls use AddToEndStrategy, so they accumulate and replay in call
 * order. The social login calls, openDeepLink and openUrl use SkipStrategy and reach only the
 * views present at the moment of the call. Commands keep their argument objects, so queued
 * Intents, Fragments and strings stay referenced by the queue.
 */
package com.prinotix.parcel.presentation.view;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void openActivity(Intent intent, Class classActivity) {
        OpenActivityCommand openActivityCommand = new OpenActivityCommand(intent, classActivity);
        // The command is recorded before the view check, so an AddToEnd call made while the screen
        // is detached is still delivered once a view attaches.
        mViewCommands.beforeApply(openActivityCommand);

        // With no attached view the call stops here, and the queued command is its only trace.
        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.openActivity(intent, classActivity);
        }

        // Runs only after every attached view has received the call, giving the strategy its
        // post-delivery step.
        mViewCommands.afterApply(openActivityCommand);
    }

    /**
     * Keeps the Intent and target class for replay. A view attached later receives openActivity
     * again with these same objects, after any commands queued before it.
     */
    public class OpenActivityCommand extends ViewCommand<MainView> {
        public final Intent intent;
        public final Class activityClass;

        OpenActivityCommand(Intent intent, Class classActivity) {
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
        mViewCommands.beforeApply(showSnackbarMessageCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.showSnackbarMessage(message);
        }

        mViewCommands.afterApply(showSnackbarMessageCommand);
    }

    /**
     * Each message is appended rather than replacing the previous one. Two snackbar calls made
     * before a view attaches are replayed as two separate showSnackbarMessage calls, in order.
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
        mViewCommands.beforeApply(openPackageInfoCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.openPackageInfo(trackNumber);
        }

        mViewCommands.afterApply(openPackageInfoCommand);
    }

    /**
     * Stores the track number string unchanged. Every queued openPackageInfo is replayed, so a
     * later view opens each requested package in call order.
     */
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
        mViewCommands.beforeApply(exitAccountCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.exitAccount();
        }

        mViewCommands.afterApply(exitAccountCommand);
    }

    /**
     * exitAccount takes no arguments but is still appended on each call, and so is replayed to
     * views attached afterwards.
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
        mViewCommands.beforeApply(openMenuItemCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.openMenuItem(id);
        }

        mViewCommands.afterApply(openMenuItemCommand);
    }

    /**
     * item holds the id argument, and apply passes it back unchanged.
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
        mViewCommands.beforeApply(showIndicatorNotificationCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.showIndicatorNotification();
        }

        mViewCommands.afterApply(showIndicatorNotificationCommand);
    }

    /**
     * Show and hide indicator commands are both appended. Calling show and then hidden queues two
     * commands, and a later view runs both and ends with the indicator hidden.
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
        mViewCommands.beforeApply(hiddenIndicatorNotificationCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.hiddenIndicatorNotification();
        }

        mViewCommands.afterApply(hiddenIndicatorNotificationCommand);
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
        // SkipStrategy leaves the queue untouched. A loginVK made while no view is attached is
        // dropped, and one that was delivered is not repeated to a recreated view.
        LoginVKCommand loginVKCommand = new LoginVKCommand();
        mViewCommands.beforeApply(loginVKCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.loginVK();
        }

        mViewCommands.afterApply(loginVKCommand);
    }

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
        mViewCommands.beforeApply(loginFbCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.loginFb();
        }

        mViewCommands.afterApply(loginFbCommand);
    }

    /**
     * Same SkipStrategy handling as loginVK: the command is delivered only to views attached now
     * and is never replayed.
     */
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
        mViewCommands.beforeApply(loginOKCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.loginOK();
        }

        mViewCommands.afterApply(loginOKCommand);
    }

    /**
     * Skip-strategy command: not stored, so it reaches only currently attached views.
     */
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
        mViewCommands.beforeApply(loginGGCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.loginGG();
        }

        mViewCommands.afterApply(loginGGCommand);
    }

    /**
     * Skip-strategy command like the other login calls. A view that attaches later does not
     * receive it.
     */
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
        mViewCommands.beforeApply(openDeepLinkCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.openDeepLink(data);
        }

        mViewCommands.afterApply(openDeepLinkCommand);
    }

    /**
     * deepLink holds the data argument. Under SkipStrategy the model is not kept by the queue, so
     * a deep link sent while no view is attached is not delivered.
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
        mViewCommands.beforeApply(openUrlCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.openUrl(url);
        }

        mViewCommands.afterApply(openUrlCommand);
    }

    /**
     * value holds the url argument. SkipStrategy means the URL is opened only by views attached at
     * call time.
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
        mViewCommands.beforeApply(openFragmentCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.openFragment(fragment, string);
        }

        mViewCommands.afterApply(openFragmentCommand);
    }

    /**
     * Keeps a reference to the Fragment instance and its tag, which comes from the string
     * parameter. Replay hands the same Fragment instance to each later view, in call order.
     */
    public class OpenFragmentCommand extends ViewCommand<MainView> {
        public final Fragment fragment;
        public final String tag;

        OpenFragmentCommand(Fragment fragment, String string) {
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
        mViewCommands.beforeApply(failedMessageCommand);

        if (hasNotView()) return;

        for (MainView view : mViews) {
            view.failedMessage(failedMessage);
        }

        mViewCommands.afterApply(failedMessageCommand);
    }

    /**
     * The int message is appended on every call, so each failure reported before a view attaches
     * is shown to that view in order.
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
