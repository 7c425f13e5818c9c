/*
 * Stands between a presenter and the LoginView instances attached to it. Each interface method
 * wraps its arguments in a ViewCommand, lets that command's strategy update the shared
 * mViewCommands queue, forwards the call to every view in mViews, and then gives the strategy its
 * after-delivery step. The queue is what a view attached later is brought up to date from.
 * AddToEndStrategy commands are therefore replayed to it in call order, while the two SkipStrategy
 * failedSignIn commands are never stored. Each nested command class holds the arguments needed to
 * repeat its one call through apply.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

    @Override
    public void failedSignIn(int errorText) {
        FailedSignInCommand failedSignInCommand = new FailedSignInCommand(errorText);
        // beforeApply runs before the view check, so the strategy sees the command even when no
        // view is attached. SkipStrategy leaves the queue unchanged, so an error reported while no
        // view is attached is lost.
        mViewCommands.beforeApply(failedSignInCommand);

        // With no attached view, the loop and afterApply are skipped. The command survives only if
        // its strategy stored it in beforeApply.
        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.failedSignIn(errorText);
        }

        // afterApply is reached only after every attached view has been called, so the strategy
        // acts on a command that was actually delivered.
        mViewCommands.afterApply(failedSignInCommand);
    }

    /**
     * Carries the single int argument as text. Its strategy is SkipStrategy, so it is never kept
     * in the queue for views attached later.
     */
    public class FailedSignInCommand extends ViewCommand<LoginView> {
        public final int text;

        FailedSignInCommand(int errorText) {
            super("failedSignIn", SkipStrategy.class);
            this.text = errorText;
        }

        public void apply(LoginView mvpView) {
            mvpView.failedSignIn(text);
        }
    }

    @Override
    public void failedSignIn(int errorText, String title, String description) {
        FailedSignIn1Command failedSignIn1Command = new FailedSignIn1Command(errorText, title, description);
        mViewCommands.beforeApply(failedSignIn1Command);

        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.failedSignIn(errorText, title, description);
        }

        mViewCommands.afterApply(failedSignIn1Command);
    }

    /**
     * Holds the arguments of the three-argument overload: json keeps the title and request keeps
     * the description. apply passes them back as text, title, description in that order. It shares
     * the "failedSignIn" tag with the one-argument command and, like it, is not queued.
     */
    public class FailedSignIn1Command extends ViewCommand<LoginView> {
        public final int text;
        public final String json;
        public final String request;

        FailedSignIn1Command(int errorText, String title, String description) {
            super("failedSignIn", SkipStrategy.class);
            this.text = errorText;
            this.json = title;
            this.request = description;
        }

        public void apply(LoginView mvpView) {
            mvpView.failedSignIn(text, json, request);
        }
    }

    @Override
    public void finishSignIn() {
        FinishSignInCommand finishSignInCommand = new FinishSignInCommand();
        mViewCommands.beforeApply(finishSignInCommand);

        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.finishSignIn();
        }

        mViewCommands.afterApply(finishSignInCommand);
    }

    /**
     * AddToEndStrategy appends every finishSignIn call to the queue, so a view attached later
     * receives it again in its original position among the other queued calls.
     */
    public class FinishSignInCommand extends ViewCommand<LoginView> {
        FinishSignInCommand() {
            super("finishSignIn", AddToEndStrategy.class);
        }

        public void apply(LoginView mvpView) {
            mvpView.finishSignIn();
        }
    }

    /**
     * Disable and enable commands are both kept, not merged. Calling setButtonDisable and then
     * setButtonEnable with no view attached queues two commands. A view attached later runs them
     * in that order and ends with the button enabled.
     */
    @Override
    public void setButtonDisable() {
        SetButtonDisableCommand setButtonDisableCommand = new SetButtonDisableCommand();
        mViewCommands.beforeApply(setButtonDisableCommand);

        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.setButtonDisable();
        }

        mViewCommands.afterApply(setButtonDisableCommand);
    }

    public class SetButtonDisableCommand extends ViewCommand<LoginView> {
        SetButtonDisableCommand() {
            super("setButtonDisable", AddToEndStrategy.class);
        }

        public void apply(LoginView mvpView) {
            mvpView.setButtonDisable();
        }
    }

    @Override
    public void setButtonEnable() {
        SetButtonEnableCommand setButtonEnableCommand = new SetButtonEnableCommand();
        mViewCommands.beforeApply(setButtonEnableCommand);

        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.setButtonEnable();
        }

        mViewCommands.afterApply(setButtonEnableCommand);
    }

    public class SetButtonEnableCommand extends ViewCommand<LoginView> {
        SetButtonEnableCommand() {
            super("setButtonEnable", AddToEndStrategy.class);
        }

        public void apply(LoginView mvpView) {
            mvpView.setButtonEnable();
        }
    }

    /**
     * Queued with AddToEndStrategy like the other state calls. A startSignIn followed by
     * finishSignIn is replayed as that same pair, in that order, to a re-attached view.
     */
    @Override
    public void startSignIn() {
        StartSignInCommand startSignInCommand = new StartSignInCommand();
        mViewCommands.beforeApply(startSignInCommand);

        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.startSignIn();
        }

        mViewCommands.afterApply(startSignInCommand);
    }

    public class StartSignInCommand extends ViewCommand<LoginView> {
        StartSignInCommand() {
            super("startSignIn", AddToEndStrategy.class);
        }

        public void apply(LoginView mvpView) {
            mvpView.startSignIn();
        }
    }

    @Override
    public void showFormError(Integer emailError, Integer passwordError) {
        // The two Integer arguments go into the command as given. The same objects reach each live
        // view now and any replayed view later.
        ShowFormErrorCommand showFormErrorCommand = new ShowFormErrorCommand(emailError, passwordError);
        mViewCommands.beforeApply(showFormErrorCommand);

        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.showFormError(emailError, passwordError);
        }

        mViewCommands.afterApply(showFormErrorCommand);
    }

    /**
     * Both are Integer and are passed on unchecked, null included.
     */
    public class ShowFormErrorCommand extends ViewCommand<LoginView> {
        public final Integer emailError;
        public final Integer passwordError;

        ShowFormErrorCommand(Integer emailError, Integer passwordError) {
            super("showFormError", AddToEndStrategy.class);
            this.emailError = emailError;
            this.passwordError = passwordError;
        }

        public void apply(LoginView mvpView) {
            mvpView.showFormError(emailError, passwordError);
        }
    }

    @Override
    public void finishLogin() {
        FinishLoginCommand finishLoginCommand = new FinishLoginCommand();
        mViewCommands.beforeApply(finishLoginCommand);

        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.finishLogin();
        }

        mViewCommands.afterApply(finishLoginCommand);
    }

    /**
     * Appended to the queue on every call. Two finishLogin calls mean two replays to a view
     * attached afterwards.
     */
    public class FinishLoginCommand extends ViewCommand<LoginView> {
        FinishLoginCommand() {
            super("finishLogin", AddToEndStrategy.class);
        }

        public void apply(LoginView mvpView) {
            mvpView.finishLogin();
        }
    }

    /**
     * hideFormError is queued alongside showFormError. A form error shown and then hidden is
     * replayed as show then hide, so the later view also ends with no error visible.
     */
    @Override
    public void hideFormError() {
        HideFormErrorCommand hideFormErrorCommand = new HideFormErrorCommand();
        mViewCommands.beforeApply(hideFormErrorCommand);

        if (hasNotView()) return;

        for (LoginView view : mViews) {
            view.hideFormError();
        }

        mViewCommands.afterApply(hideFormErrorCommand);
    }

    public class HideFormErrorCommand extends ViewCommand<LoginView> {
        HideFormErrorCommand() {
            super("hideFormError", AddToEndStrategy.class);
        }

        public void apply(LoginView mvpView) {
            mvpView.hideFormError();
        }
    }
}
