/*
 * Stands between a presenter and any attached ChangePasswordView, forwarding each of the eight
 * calls and keeping a record of it. Every method builds a ViewCommand and queues it. It returns
 * early when no view is attached; otherwise it calls the same method on each attached view and
 * then notifies the queue. All commands use AddToEndStrategy, so every call is kept and replayed
 * in call order to a view that attaches later, including loading, button and error calls that
 * later calls have superseded.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {

    @Override
    public void onChangePassword() {
        OnChangePasswordCommand onChangePasswordCommand = new OnChangePasswordCommand();
        // Queueing happens before the view check, so the call is recorded even when no view is
        // attached and will reach the next view on attach.
        mViewCommands.beforeApply(onChangePasswordCommand);

        // No view attached: nothing is shown now and afterApply is skipped, but the queued command
        // remains.
        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView v : mViews) {
            v.onChangePassword();
        }

        // Called only after the call has reached the attached views.
        mViewCommands.afterApply(onChangePasswordCommand);
    }

    @Override
    public void onAddPassword() {
        OnAddPasswordCommand onAddPasswordCommand = new OnAddPasswordCommand();
        mViewCommands.beforeApply(onAddPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView v : mViews) {
            v.onAddPassword();
        }

        mViewCommands.afterApply(onAddPasswordCommand);
    }

    @Override
    public void setButtonEnable() {
        SetButtonEnableCommand setButtonEnableCommand = new SetButtonEnableCommand();
        // Enable and disable are separate commands that never replace each other in the queue, so
        // the last one queued decides the button's state after replay.
        mViewCommands.beforeApply(setButtonEnableCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView v : mViews) {
            v.setButtonEnable();
        }

        mViewCommands.afterApply(setButtonEnableCommand);
    }

    @Override
    public void setButtonDisable() {
        SetButtonDisableCommand setButtonDisableCommand = new SetButtonDisableCommand();
        // Example: enable then disable while detached queues both; on attach the view is enabled
        // and then disabled, ending disabled.
        mViewCommands.beforeApply(setButtonDisableCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView v : mViews) {
            v.setButtonDisable();
        }

        mViewCommands.afterApply(setButtonDisableCommand);
    }

    @Override
    public void errorMessage(int textR) {
        ErrorMessageCommand errorMessageCommand = new ErrorMessageCommand(textR);
        // textR is passed through as an int; the queued command carries that same value on replay.
        mViewCommands.beforeApply(errorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView v : mViews) {
            v.errorMessage(textR);
        }

        mViewCommands.afterApply(errorMessageCommand);
    }

    @Override
    public void startLoad() {
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        // A startLoad and its finishLoad both stay queued, so a view attaching after the load
        // ended sees the load start and then stop.
        mViewCommands.beforeApply(startLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView v : mViews) {
            v.startLoad();
        }

        mViewCommands.afterApply(startLoadCommand);
    }

    @Override
    public void finishLoad() {
        FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
        mViewCommands.beforeApply(finishLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView v : mViews) {
            v.finishLoad();
        }

        mViewCommands.afterApply(finishLoadCommand);
    }

    @Override
    public void successLoad(String status) {
        // The status string is kept in the command and handed unchanged to each view, both now and
        // on replay.
        SuccessLoadCommand successLoadCommand = new SuccessLoadCommand(status);
        mViewCommands.beforeApply(successLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView v : mViews) {
            v.successLoad(status);
        }

        mViewCommands.afterApply(successLoadCommand);
    }


    /**
     * Carries no arguments; its apply only repeats onChangePassword on the given view.
     */
    public class OnChangePasswordCommand extends ViewCommand<ChangePasswordView> {

        OnChangePasswordCommand() {
            super("onChangePassword", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.onChangePassword();
        }
    }

    public class OnAddPasswordCommand extends ViewCommand<ChangePasswordView> {

        OnAddPasswordCommand() {
            super("onAddPassword", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.onAddPassword();
        }
    }

    public class SetButtonEnableCommand extends ViewCommand<ChangePasswordView> {

        SetButtonEnableCommand() {
            super("setButtonEnable", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.setButtonEnable();
        }
    }

    public class SetButtonDisableCommand extends ViewCommand<ChangePasswordView> {

        SetButtonDisableCommand() {
            super("setButtonDisable", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.setButtonDisable();
        }
    }

    public class ErrorMessageCommand extends ViewCommand<ChangePasswordView> {
        /**
         * The int given to errorMessage, replayed as is.
         */
        public final int textR;

        ErrorMessageCommand(int textR) {
            super("errorMessage", AddToEndStrategy.class);
            this.textR = textR;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.errorMessage(textR);
        }
    }

    public class StartLoadCommand extends ViewCommand<ChangePasswordView> {

        StartLoadCommand() {
            super("startLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.startLoad();
        }
    }

    public class FinishLoadCommand extends ViewCommand<ChangePasswordView> {

        FinishLoadCommand() {
            super("finishLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.finishLoad();
        }
    }

    public class SuccessLoadCommand extends ViewCommand<ChangePasswordView> {
        public final String status;

        SuccessLoadCommand(String status) {
            super("successLoad", AddToEndStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(ChangePasswordView mvpView) {
            mvpView.successLoad(status);
        }
    }
}
