package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * sigIn is a OneExecution command, applied once. The button calls become AddToEnd commands: they
 * stay queued and are replayed in order to views attached later.
 */
public class NoEmailSocialView$$State extends MvpViewState<NoEmailSocialView> implements NoEmailSocialView {

    @Override
    public void sigIn(AuthenticationWithSocNetwork current) {
        SigInCommand sigInCommand = new SigInCommand(current);
        // beforeApply queues the command before the skip check, so it waits when no view receives
        // it now.
        mViewCommands.beforeApply(sigInCommand);

        if (hasNotView()) return;

        for (NoEmailSocialView view : mViews) {
            view.sigIn(current);
        }

        mViewCommands.afterApply(sigInCommand);
    }

    /**
     * Keeps the authentication object for the one view that receives sigIn; once applied, the
     * command leaves the queue, so a recreated view does not sign in again.
     */
    public class SigInCommand extends ViewCommand<NoEmailSocialView> {
        public final AuthenticationWithSocNetwork authentication;

        SigInCommand(AuthenticationWithSocNetwork current) {
            super("sigIn", OneExecutionStateStrategy.class);
            this.authentication = current;
        }

        public void apply(NoEmailSocialView mvpView) {
            mvpView.sigIn(authentication);
        }
    }

    /**
     * Disable and enable commands both stay queued. On replay they run in call order, so the last
     * call decides the button state.
     */
    @Override
    public void setDisableButton() {
        SetDisableButtonCommand setDisableButtonCommand = new SetDisableButtonCommand();
        mViewCommands.beforeApply(setDisableButtonCommand);

        if (hasNotView()) return;

        for (NoEmailSocialView view : mViews) {
            view.setDisableButton();
        }

        mViewCommands.afterApply(setDisableButtonCommand);
    }

    public class SetDisableButtonCommand extends ViewCommand<NoEmailSocialView> {
        SetDisableButtonCommand() {
            super("setDisableButton", AddToEndStrategy.class);
        }

        public void apply(NoEmailSocialView mvpView) {
            mvpView.setDisableButton();
        }
    }

    @Override
    public void setEnableButton() {
        SetEnableButtonCommand setEnableButtonCommand = new SetEnableButtonCommand();
        mViewCommands.beforeApply(setEnableButtonCommand);

        if (hasNotView()) return;

        for (NoEmailSocialView view : mViews) {
            view.setEnableButton();
        }

        mViewCommands.afterApply(setEnableButtonCommand);
    }

    public class SetEnableButtonCommand extends ViewCommand<NoEmailSocialView> {
        SetEnableButtonCommand() {
            super("setEnableButton", AddToEndStrategy.class);
        }

        public void apply(NoEmailSocialView mvpView) {
            mvpView.setEnableButton();
        }
    }
}
