/*
 * Records each call a presenter makes on RegistrationView as a command object and forwards it to
 * the attached views, so the registration screen can be brought back to its state after a view
 * reattaches. Each override builds its command and passes it to mViewCommands.beforeApply. It
 * stops there if hasNotView() holds; otherwise it calls the same method on every view in mViews
 * and then calls afterApply. Every command uses AddToEndStrategy, which appends it to the saved
 * queue, so calls are kept in call order and replayed through each command's apply to a view that
 * attaches later. The inner command classes only carry one call's arguments.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Implements RegistrationView itself, so a presenter can call this object just as it would call a
 * screen; mViews and mViewCommands are inherited from MvpViewState.
 */
public class RegistrationView$$State extends MvpViewState<com.prinotix.parcel.presentation.view.RegistrationView> implements com.prinotix.parcel.presentation.view.RegistrationView {

    @Override
    public void startSignUp() {
        // A fresh command is built on each call, so two calls give two separate queue entries
        // rather than one updated entry.
        StartSignUpCommand startSignUpCommand = new StartSignUpCommand();
        // beforeApply runs before the view check, so the call is queued even while no view is
        // attached; with AddToEndStrategy it goes to the end of the queue.
        mViewCommands.beforeApply(startSignUpCommand);

        // hasNotView() holds when no view is attached; returning here skips the direct calls, and
        // the queued command then reaches a view only by replay when one attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call in mViews order, so with two views attached startSignUp
        // runs twice, once on each.
        for (RegistrationView $$view : mViews) {
            $$view.startSignUp();
        }

        // afterApply gets the same command object that beforeApply got, and only after every view
        // in mViews has been called.
        mViewCommands.afterApply(startSignUpCommand);
    }

    @Override
    public void finishSignUp() {
        // Example: startSignUp followed by finishSignUp leaves two entries in the queue, so a view
        // that attaches afterwards gets startSignUp first and finishSignUp second from replay.
        FinishSignUpCommand finishSignUpCommand = new FinishSignUpCommand();
        mViewCommands.beforeApply(finishSignUpCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView $$view : mViews) {
            $$view.finishSignUp();
        }

        mViewCommands.afterApply(finishSignUpCommand);
    }

    @Override
    public void failedSignUp(int error) {
        // The error code is stored in the command before the view check, so a view that attaches
        // after a failed sign-up still receives failedSignUp with the same value.
        FailedSignUpCommand failedSignUpCommand = new FailedSignUpCommand(error);
        mViewCommands.beforeApply(failedSignUpCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView $$view : mViews) {
            $$view.failedSignUp(error);
        }

        mViewCommands.afterApply(failedSignUpCommand);
    }

    @Override
    public void finishRegistration() {
        FinishRegistrationCommand finishRegistrationCommand = new FinishRegistrationCommand();
        mViewCommands.beforeApply(finishRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView $$view : mViews) {
            $$view.finishRegistration();
        }

        mViewCommands.afterApply(finishRegistrationCommand);
    }

    @Override
    public void setButtonDisable() {
        // Disable and enable both append rather than replace; after setButtonDisable then
        // setButtonEnable, replay calls both in that order and setButtonEnable is the last call
        // the view sees.
        SetButtonDisableCommand setButtonDisableCommand = new SetButtonDisableCommand();
        mViewCommands.beforeApply(setButtonDisableCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView $$view : mViews) {
            $$view.setButtonDisable();
        }

        mViewCommands.afterApply(setButtonDisableCommand);
    }

    @Override
    public void setButtonEnable() {
        SetButtonEnableCommand setButtonEnableCommand = new SetButtonEnableCommand();
        mViewCommands.beforeApply(setButtonEnableCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView $$view : mViews) {
            $$view.setButtonEnable();
        }

        mViewCommands.afterApply(setButtonEnableCommand);
    }

    @Override
    public void showFormError(Integer emailErrorId, Integer passwordIErrorId) {
        // Both arguments are boxed Integers and either may be null; they are stored and forwarded
        // unchanged, with no check here.
        ShowFormErrorCommand showFormErrorCommand = new ShowFormErrorCommand(emailErrorId, passwordIErrorId);
        mViewCommands.beforeApply(showFormErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView $$view : mViews) {
            $$view.showFormError(emailErrorId, passwordIErrorId);
        }

        mViewCommands.afterApply(showFormErrorCommand);
    }

    @Override
    public void hideErrorForm() {
        // hideErrorForm does not remove an earlier ShowFormErrorCommand from the queue; if
        // showFormError came first, replay calls showFormError and then hideErrorForm.
        HideErrorFormCommand hideErrorFormCommand = new HideErrorFormCommand();
        mViewCommands.beforeApply(hideErrorFormCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView $$view : mViews) {
            $$view.hideErrorForm();
        }

        mViewCommands.afterApply(hideErrorFormCommand);
    }

    @Override
    public void openUrl(String url) {
        // The url is kept in the command, so every replay hands the same url to the newly attached
        // view and openUrl runs again on it.
        OpenUrlCommand openUrlCommand = new OpenUrlCommand(url);
        mViewCommands.beforeApply(openUrlCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView $$view : mViews) {
            $$view.openUrl(url);
        }

        mViewCommands.afterApply(openUrlCommand);
    }

    /**
     * Each inner command holds only the arguments of one call; apply repeats that call on a single
     * view during replay.
     */
    public class StartSignUpCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        StartSignUpCommand() {
            // The first argument names the command, and the strategy class decides how beforeApply
            // and afterApply place it in the queue.
            super("startSignUp", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.startSignUp();
        }
    }

    public class FinishSignUpCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        FinishSignUpCommand() {
            super("finishSignUp", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.finishSignUp();
        }
    }

    public class FailedSignUpCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        /**
         * Holds the int passed as error to failedSignUp, under the name text.
         */
        public final int text;

        FailedSignUpCommand(int text) {
            super("failedSignUp", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.failedSignUp(text);
        }
    }

    public class FinishRegistrationCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        FinishRegistrationCommand() {
            super("finishRegistration", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.finishRegistration();
        }
    }

    public class SetButtonDisableCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        SetButtonDisableCommand() {
            super("setButtonDisable", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.setButtonDisable();
        }
    }

    public class SetButtonEnableCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        SetButtonEnableCommand() {
            super("setButtonEnable", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.setButtonEnable();
        }
    }

    /**
     * Either field may hold null, since showFormError takes boxed Integers.
     */
    public class ShowFormErrorCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        public final Integer emailError;
        public final Integer passwordError;

        ShowFormErrorCommand(Integer emailError, Integer passwordError) {
            super("showFormError", AddToEndStrategy.class);
            this.emailError = emailError;
            this.passwordError = passwordError;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.showFormError(emailError, passwordError);
        }
    }

    public class HideErrorFormCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        HideErrorFormCommand() {
            super("hideErrorForm", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.hideErrorForm();
        }
    }

    public class OpenUrlCommand extends ViewCommand<com.prinotix.parcel.presentation.view.RegistrationView> {
        /**
         * The same String given to openUrl, kept so replay can pass it again.
         */
        public final String url;

        OpenUrlCommand(String url) {
            super("openUrl", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.RegistrationView mvpView) {
            mvpView.openUrl(url);
        }
    }
}
