package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Each call becomes an AddToEnd command. All calls stay queued and are replayed in order to views
 * attached later.
 */
public class NoEmailSocialView$$State extends MvpViewState<NoEmailSocialView> implements NoEmailSocialView {

    @Override
    public void sigIn(AuthenticationWithSocNetwork current) {
        SigInCommand sigInCommand = new SigInCommand(current);
        // beforeApply queues the command before the skip check, so it survives even when no view
        // receives it now.
        mViewCommands.beforeApply(sigInCommand);

        if (hasNotView()) return;

        for (NoEmailSocialView view : mViews) {
            view.sigIn(current);
        }

        mViewCommands.afterApply(sigInCommand);
    }

    /**
     * Keeps the same authentication object and replays sigIn with it to each later view, so a
     * recreated view receives the sign-in call again.
     */
    public class SigInCommand extends ViewCommand<NoEmailSocialView> {
        public final AuthenticationWithSocNetwork authentication;

        SigInCommand(AuthenticationWithSocNetwork current) {
            super("sigIn", AddToEndStrategy.class);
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
