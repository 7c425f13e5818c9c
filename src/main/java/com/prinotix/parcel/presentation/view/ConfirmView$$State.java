/*
 * Forwards the three ConfirmView success calls to attached views and queues each one with
 * AddToEndStrategy. Each method queues its command first and stops if no view is attached;
 * otherwise it calls every attached view and then runs afterApply. Because every call stays
 * queued, a view that attaches later receives all of them in call order.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class ConfirmView$$State extends MvpViewState<ConfirmView> implements ConfirmView {

    @Override
    public void setSuccessConfirm() {
        SetSuccessConfirmCommand setSuccessConfirmCommand = new SetSuccessConfirmCommand();
        // Queued before the view check, so a confirmation reported while no view is attached still
        // reaches the next view to attach.
        mViewCommands.beforeApply(setSuccessConfirmCommand);

        // Returns without calling afterApply when nothing is attached.
        if (hasNotView()) {
            return;
        }

        for (ConfirmView v : mViews) {
            v.setSuccessConfirm();
        }

        mViewCommands.afterApply(setSuccessConfirmCommand);
    }

    @Override
    public void setSuccessConfirmNewMail() {
        SetSuccessConfirmNewMailCommand setSuccessConfirmNewMailCommand = new SetSuccessConfirmNewMailCommand();
        // Each call adds another entry; calling this twice while detached replays it twice on
        // attach.
        mViewCommands.beforeApply(setSuccessConfirmNewMailCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView v : mViews) {
            v.setSuccessConfirmNewMail();
        }

        mViewCommands.afterApply(setSuccessConfirmNewMailCommand);
    }

    @Override
    public void setSuccessEmail() {
        SetSuccessEmailCommand setSuccessEmailCommand = new SetSuccessEmailCommand();
        mViewCommands.beforeApply(setSuccessEmailCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmView v : mViews) {
            v.setSuccessEmail();
        }

        mViewCommands.afterApply(setSuccessEmailCommand);
    }


    /**
     * Has no fields because setSuccessConfirm takes no arguments; its apply just repeats that
     * call.
     */
    public class SetSuccessConfirmCommand extends ViewCommand<ConfirmView> {

        SetSuccessConfirmCommand() {
            super("setSuccessConfirm", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setSuccessConfirm();
        }
    }

    public class SetSuccessConfirmNewMailCommand extends ViewCommand<ConfirmView> {

        SetSuccessConfirmNewMailCommand() {
            super("setSuccessConfirmNewMail", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setSuccessConfirmNewMail();
        }
    }

    public class SetSuccessEmailCommand extends ViewCommand<ConfirmView> {

        SetSuccessEmailCommand() {
            super("setSuccessEmail", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.setSuccessEmail();
        }
    }
}
