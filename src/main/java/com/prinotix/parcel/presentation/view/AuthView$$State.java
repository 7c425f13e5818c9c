/*
 * Forwards the login screen's calls to attached views without keeping any for later. Each method
 * builds a command and offers it to the inherited queue. If a view is attached, it calls the same
 * method on every view and then afterApply. Every command uses SkipStrategy, matching the
 * interface-level annotation, so a call made while no view is attached is lost rather than
 * replayed when one attaches.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class AuthView$$State extends MvpViewState<AuthView> implements AuthView {
    @Override
    public void openUrl(String url) {
        OpenUrlCommand openUrlCommand = new OpenUrlCommand(url);
        // Under SkipStrategy this call neither queues nor removes anything, but it keeps every
        // method on the same strategy-driven path.
        mViewCommands.beforeApply(openUrlCommand);
        // If no view is attached the URL is dropped, and nothing remains to open it later.
        if (!hasNotView()) {
            for (AuthView view : mViews) {
                view.openUrl(url);
            }
            mViewCommands.afterApply(openUrlCommand);
        }
    }

    @Override
    public void loginWithFB() {
        // Takes no arguments, so the command only names the method; the four login methods differ
        // only in which view method apply calls.
        LoginWithFBCommand loginWithFBCommand = new LoginWithFBCommand();
        mViewCommands.beforeApply(loginWithFBCommand);
        if (!hasNotView()) {
            for (AuthView view : mViews) {
                view.loginWithFB();
            }
            mViewCommands.afterApply(loginWithFBCommand);
        }
    }

    @Override
    public void loginWithGoogle() {
        LoginWithGoogleCommand loginWithGoogleCommand = new LoginWithGoogleCommand();
        mViewCommands.beforeApply(loginWithGoogleCommand);
        if (!hasNotView()) {
            for (AuthView view : mViews) {
                view.loginWithGoogle();
            }
            mViewCommands.afterApply(loginWithGoogleCommand);
        }
    }

    @Override
    public void loginWithOk() {
        LoginWithOkCommand loginWithOkCommand = new LoginWithOkCommand();
        mViewCommands.beforeApply(loginWithOkCommand);
        if (!hasNotView()) {
            for (AuthView view : mViews) {
                view.loginWithOk();
            }
            mViewCommands.afterApply(loginWithOkCommand);
        }
    }

    @Override
    public void loginWithVk() {
        LoginWithVkCommand loginWithVkCommand = new LoginWithVkCommand();
        mViewCommands.beforeApply(loginWithVkCommand);
        if (!hasNotView()) {
            for (AuthView view : mViews) {
                view.loginWithVk();
            }
            mViewCommands.afterApply(loginWithVkCommand);
        }
    }

    /**
     * The strategy passed to super decides queueing here; the interface annotation does not alter
     * what this class does at run time.
     */
    public class LoginWithFBCommand extends ViewCommand<AuthView> {
        LoginWithFBCommand() {
            super("loginWithFB", SkipStrategy.class);
        }

        public void apply(AuthView mvpView) {
            mvpView.loginWithFB();
        }
    }

    public class LoginWithGoogleCommand extends ViewCommand<AuthView> {
        LoginWithGoogleCommand() {
            super("loginWithGoogle", SkipStrategy.class);
        }

        public void apply(AuthView mvpView) {
            mvpView.loginWithGoogle();
        }
    }

    public class LoginWithOkCommand extends ViewCommand<AuthView> {
        LoginWithOkCommand() {
            super("loginWithOk", SkipStrategy.class);
        }

        public void apply(AuthView mvpView) {
            mvpView.loginWithOk();
        }
    }

    public class LoginWithVkCommand extends ViewCommand<AuthView> {
        LoginWithVkCommand() {
            super("loginWithVk", SkipStrategy.class);
        }

        public void apply(AuthView mvpView) {
            mvpView.loginWithVk();
        }
    }

    public class OpenUrlCommand extends ViewCommand<AuthView> {
        /**
         * The URL string is stored as given; nothing here validates it.
         */
        public final String url;

        OpenUrlCommand(String url) {
            super("openUrl", SkipStrategy.class);
            this.url = url;
        }

        public void apply(AuthView mvpView) {
            mvpView.openUrl(this.url);
        }
    }
}
