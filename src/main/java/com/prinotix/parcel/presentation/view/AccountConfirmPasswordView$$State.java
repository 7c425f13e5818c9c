/*
 * Queues and forwards calls for the password-confirmation screen. Each method builds a command
 * holding its arguments and passes it to the inherited command queue with beforeApply. It then
 * stops if no view is attached; otherwise it calls the same method on each attached view and then
 * calls afterApply. Every command here uses AddToEndStrategy, so the queue keeps the commands in
 * order and a view that attaches later receives them again. That includes openFragment, so a later
 * view is handed the same Fragment instance again.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class AccountConfirmPasswordView$$State extends MvpViewState<AccountConfirmPasswordView>
        implements AccountConfirmPasswordView {

    /**
     * email and passwordMD5 pass through unchanged; no value is checked or transformed here.
     */
    public void confirmPassword(String email, String passwordMD5) {
        ConfirmPasswordCommand confirmPasswordCommand =
                new ConfirmPasswordCommand(email, passwordMD5);
        mViewCommands.beforeApply(confirmPasswordCommand);
        // The early return comes after beforeApply, so the command stays queued for a later view,
        // but afterApply is skipped because no view saw it.
        if (this.hasNotView()) {
            return;
        }
        for (AccountConfirmPasswordView view : mViews) {
            view.confirmPassword(email, passwordMD5);
        }

        mViewCommands.afterApply(confirmPasswordCommand);
    }

    /**
     * The same Fragment object is stored in the command, so every replay hands that one instance
     * to the view.
     */
    public void openFragment(Fragment fragment, String tag) {
        OpenFragmentCommand openFragmentCommand =
                new OpenFragmentCommand(fragment, tag);
        mViewCommands.beforeApply(openFragmentCommand);
        if (this.hasNotView()) {
            return;
        }
        for (AccountConfirmPasswordView view : mViews) {
            view.openFragment(fragment, tag);
        }

        mViewCommands.afterApply(openFragmentCommand);
    }

    public void setButtonDisable() {
        SetButtonDisableCommand setButtonDisableCommand =
                new SetButtonDisableCommand();
        mViewCommands.beforeApply(setButtonDisableCommand);

        if (this.hasNotView()) {
            return;
        }
        for (AccountConfirmPasswordView view : mViews) {
            view.setButtonDisable();
        }

        mViewCommands.afterApply(setButtonDisableCommand);
    }

    public void setButtonEnable() {
        SetButtonEnableCommand setButtonEnableCommand =
                new SetButtonEnableCommand();
        mViewCommands.beforeApply(setButtonEnableCommand);

        if (this.hasNotView()) {
            return;
        }
        for (AccountConfirmPasswordView view : mViews) {
            view.setButtonEnable();
        }

        mViewCommands.afterApply(setButtonEnableCommand);
    }

    public void setTextInfoConfirmPassword(String text) {
        SetTextInfoConfirmPasswordCommand setTextInfoConfirmPasswordCommand =
                new SetTextInfoConfirmPasswordCommand(text);
        mViewCommands.beforeApply(setTextInfoConfirmPasswordCommand);

        if (this.hasNotView()) {
            return;
        }

        for (AccountConfirmPasswordView view : mViews) {
            view.setTextInfoConfirmPassword(text);
        }

        mViewCommands.afterApply(setTextInfoConfirmPasswordCommand);
    }


    public class SetButtonDisableCommand extends ViewCommand<AccountConfirmPasswordView> {

        SetButtonDisableCommand() {
            super("setButtonDisable", AddToEndStrategy.class);
        }

        public void apply(AccountConfirmPasswordView mvpView) {
            mvpView.setButtonDisable();
        }
    }

    public class SetButtonEnableCommand extends ViewCommand<AccountConfirmPasswordView> {

        SetButtonEnableCommand() {
            super("setButtonEnable", AddToEndStrategy.class);
        }

        public void apply(AccountConfirmPasswordView mvpView) {
            mvpView.setButtonEnable();
        }
    }

    public class ConfirmPasswordCommand extends ViewCommand<AccountConfirmPasswordView> {
        public final String email;
        /**
         * Stored as received and, like the other command fields, readable from outside the
         * command.
         */
        public final String passwordMD5;

        ConfirmPasswordCommand(String email, String passwordMD5) {
            super("confirmPassword", AddToEndStrategy.class);
            this.email = email;
            this.passwordMD5 = passwordMD5;
        }

        public void apply(AccountConfirmPasswordView mvpView) {
            mvpView.confirmPassword(this.email, this.passwordMD5);
        }
    }

    /**
     * Each new text is appended rather than replacing the previous one, so a replay applies every
     * text in call order and the view receives the last one last.
     */
    public class SetTextInfoConfirmPasswordCommand extends ViewCommand<AccountConfirmPasswordView> {
        public final String text;

        SetTextInfoConfirmPasswordCommand(String text) {
            super("setTextInfoConfirmPassword", AddToEndStrategy.class);
            this.text = text;
        }

        public void apply(AccountConfirmPasswordView mvpView) {
            mvpView.setTextInfoConfirmPassword(this.text);
        }
    }

    public class OpenFragmentCommand extends ViewCommand<AccountConfirmPasswordView> {
        /**
         * Held by reference, so this Fragment stays reachable for as long as the command remains
         * queued.
         */
        public final Fragment fragment;
        public final String tag;

        OpenFragmentCommand(Fragment fragment, String tag) {
            super("openFragment", AddToEndStrategy.class);
            this.fragment = fragment;
            this.tag = tag;
        }

        public void apply(AccountConfirmPasswordView mvpView) {
            mvpView.openFragment(this.fragment, this.tag);
        }
    }
}
