/*
 * Implements RecoveryPasswordView by turning each of its nine calls into a command under
 * AddToEndStrategy, appending it to mViewCommands, and forwarding it to every attached view. When
 * no view is attached, each call returns after queuing. A sequence such as startRecovery,
 * setButtonDisable, failedRecovery, setButtonEnable is therefore replayed in that order to the
 * next view. Nothing replaces an earlier command, so paired calls such as showFormError and
 * hideFormError, or setButtonEnable and setButtonDisable, all stay queued, and the one called last
 * is also applied last.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class RecoveryPasswordView$$State extends MvpViewState<RecoveryPasswordView> implements RecoveryPasswordView {

    public class ClearFieldsCommand extends ViewCommand<RecoveryPasswordView> {
        ClearFieldsCommand() {
            super("clearFields", AddToEndStrategy.class);
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.clearFields();
        }
    }


    /**
     * The int is kept as given and passed back to doneRecovery on replay; FailedRecoveryCommand
     * treats its int the same way.
     */
    public class DoneRecoveryCommand extends ViewCommand<RecoveryPasswordView> {
        public final int text;

        DoneRecoveryCommand(int text) {
            super("doneRecovery", AddToEndStrategy.class);
            this.text = text;
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.doneRecovery(this.text);
        }
    }


    public class FailedRecoveryCommand extends ViewCommand<RecoveryPasswordView> {
        public final int text;

        FailedRecoveryCommand(int text) {
            super("failedRecovery", AddToEndStrategy.class);
            this.text = text;
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.failedRecovery(this.text);
        }
    }


    public class FinishRecoveryCommand extends ViewCommand<RecoveryPasswordView> {
        FinishRecoveryCommand() {
            super("finishRecovery", AddToEndStrategy.class);
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.finishRecovery();
        }
    }


    public class HideFormErrorCommand extends ViewCommand<RecoveryPasswordView> {
        HideFormErrorCommand() {
            super("hideFormError", AddToEndStrategy.class);
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.hideFormError();
        }
    }


    public class SetButtonDisableCommand extends ViewCommand<RecoveryPasswordView> {
        SetButtonDisableCommand() {
            super("setButtonDisable", AddToEndStrategy.class);
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.setButtonDisable();
        }
    }


    public class SetButtonEnableCommand extends ViewCommand<RecoveryPasswordView> {
        SetButtonEnableCommand() {
            super("setButtonEnable", AddToEndStrategy.class);
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.setButtonEnable();
        }
    }


    /**
     * Uses the boxed Integer, so a null value is stored and forwarded unchanged.
     */
    public class ShowFormErrorCommand extends ViewCommand<RecoveryPasswordView> {
        public final Integer emailError;

        ShowFormErrorCommand(Integer emailError) {
            super("showFormError", AddToEndStrategy.class);
            this.emailError = emailError;
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.showFormError(this.emailError);
        }
    }


    public class StartRecoveryCommand extends ViewCommand<RecoveryPasswordView> {
        StartRecoveryCommand() {
            super("startRecovery", AddToEndStrategy.class);
        }

        public void apply(RecoveryPasswordView mvpView) {
            mvpView.startRecovery();
        }
    }

    /**
     * clearFields is queued like the other calls, so a replay repeats the clearing at the point in
     * the sequence where it was first called.
     */
    public void clearFields() {
        ViewCommand command = new ClearFieldsCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.clearFields();
        }

        mViewCommands.afterApply(command);
    }

    public void doneRecovery(int text) {
        ViewCommand command = new DoneRecoveryCommand(text);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.doneRecovery(text);
        }

        mViewCommands.afterApply(command);
    }

    public void failedRecovery(int text) {
        ViewCommand command = new FailedRecoveryCommand(text);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.failedRecovery(text);
        }

        mViewCommands.afterApply(command);
    }

    public void finishRecovery() {
        ViewCommand command = new FinishRecoveryCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.finishRecovery();
        }

        mViewCommands.afterApply(command);
    }

    public void hideFormError() {
        ViewCommand command = new HideFormErrorCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.hideFormError();
        }

        mViewCommands.afterApply(command);
    }

    public void setButtonDisable() {
        ViewCommand command = new SetButtonDisableCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.setButtonDisable();
        }

        mViewCommands.afterApply(command);
    }

    public void setButtonEnable() {
        ViewCommand command = new SetButtonEnableCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.setButtonEnable();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Example: showFormError(e) then hideFormError() while no view is attached leaves two entries;
     * a view that attaches later receives showFormError first and hideFormError second.
     */
    public void showFormError(Integer emailError) {
        ViewCommand command = new ShowFormErrorCommand(emailError);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.showFormError(emailError);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * An early return here still leaves the command queued by beforeApply for the next attached
     * view.
     */
    public void startRecovery() {
        ViewCommand command = new StartRecoveryCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RecoveryPasswordView view : mViews) {
            view.startRecovery();
        }

        mViewCommands.afterApply(command);
    }
}
