/*
 * Records and forwards calls for the email-confirmation screen. Each method wraps its arguments in
 * a command, gives that command to the command queue inherited from MvpViewState, and then calls
 * the same method on every attached view. All three commands use AddToEndStrategy, so the queue
 * keeps them in call order and can replay them to a view that attaches later. Because beforeApply
 * runs before the view check, a call made while no view is attached is still queued.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class AccountConfirmEmailView$$State extends MvpViewState<AccountConfirmEmailView> implements AccountConfirmEmailView {
    @Override
    public void confirmEmail(String email) {
        ConfirmEmailCommand confirmEmailCommand = new ConfirmEmailCommand(email);
        // The command is queued first so the call survives when no view is attached; afterApply is
        // reached only if the loop ran.
        mViewCommands.beforeApply(confirmEmailCommand);
        if (!hasNotView()) {
            for (AccountConfirmEmailView view : mViews) {
                view.confirmEmail(email);
            }
            mViewCommands.afterApply(confirmEmailCommand);
        }
    }

    @Override
    public void setButtonDisable() {
        SetButtonDisableCommand setButtonDisableCommand = new SetButtonDisableCommand();
        mViewCommands.beforeApply(setButtonDisableCommand);
        if (!hasNotView()) {
            for (AccountConfirmEmailView view : mViews) {
                view.setButtonDisable();
            }
            mViewCommands.afterApply(setButtonDisableCommand);
        }
    }

    @Override
    public void setButtonEnable() {
        SetButtonEnableCommand setButtonEnableCommand = new SetButtonEnableCommand();
        mViewCommands.beforeApply(setButtonEnableCommand);
        if (!hasNotView()) {
            for (AccountConfirmEmailView view : mViews) {
                view.setButtonEnable();
            }
            mViewCommands.afterApply(setButtonEnableCommand);
        }
    }

    /**
     * Has no fields; it exists only to route setButtonDisable through the queue under
     * AddToEndStrategy.
     */
    public class SetButtonDisableCommand extends ViewCommand<AccountConfirmEmailView> {
        SetButtonDisableCommand() {
            super("setButtonDisable", AddToEndStrategy.class);
        }

        public void apply(AccountConfirmEmailView mvpView) {
            mvpView.setButtonDisable();
        }
    }

    public class SetButtonEnableCommand extends ViewCommand<AccountConfirmEmailView> {
        SetButtonEnableCommand() {
            super("setButtonEnable", AddToEndStrategy.class);
        }

        public void apply(AccountConfirmEmailView mvpView) {
            mvpView.setButtonEnable();
        }
    }

    public class ConfirmEmailCommand extends ViewCommand<AccountConfirmEmailView> {
        /**
         * Final, so a replay passes the same email string that was given to the original call.
         */
        public final String email;

        ConfirmEmailCommand(String email) {
            super("confirmEmail", AddToEndStrategy.class);
            this.email = email;
        }

        public void apply(AccountConfirmEmailView mvpView) {
            mvpView.confirmEmail(this.email);
        }
    }
}
