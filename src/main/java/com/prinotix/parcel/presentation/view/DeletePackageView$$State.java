/*
 * Relays the four DeletePackageView calls from a presenter to attached views while keeping each
 * call in a queue under AddToEndStrategy. A method creates its command and queues it. It returns
 * early when no view is attached; otherwise it calls every attached view before running
 * afterApply. A view attaching later has every queued call replayed in order, so it sees the
 * error, loading and success calls it missed.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class DeletePackageView$$State extends MvpViewState<DeletePackageView> implements DeletePackageView {

    @Override
    public void errorMessage(int error) {
        ErrorMessageCommand errorMessageCommand = new ErrorMessageCommand(error);
        // The error int is captured in the command before delivery so it can be replayed
        // unchanged.
        mViewCommands.beforeApply(errorMessageCommand);

        // With no view the command stays queued and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (DeletePackageView v : mViews) {
            v.errorMessage(error);
        }

        mViewCommands.afterApply(errorMessageCommand);
    }

    @Override
    public void startLoad() {
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        // startLoad and finishLoad are separate commands; a detached sequence of start, finish,
        // success replays in that order, leaving the view in the state set by successLoad.
        mViewCommands.beforeApply(startLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (DeletePackageView v : mViews) {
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

        for (DeletePackageView v : mViews) {
            v.finishLoad();
        }

        mViewCommands.afterApply(finishLoadCommand);
    }

    @Override
    public void successLoad() {
        SuccessLoadCommand successLoadCommand = new SuccessLoadCommand();
        mViewCommands.beforeApply(successLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (DeletePackageView v : mViews) {
            v.successLoad();
        }

        mViewCommands.afterApply(successLoadCommand);
    }


    /**
     * Nested in this class, so it is a different type from the same-named command in
     * ChangePasswordView$$State, even though both carry an int.
     */
    public class ErrorMessageCommand extends ViewCommand<DeletePackageView> {
        public final int error;

        ErrorMessageCommand(int error) {
            super("errorMessage", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(DeletePackageView mvpView) {
            mvpView.errorMessage(error);
        }
    }

    public class StartLoadCommand extends ViewCommand<DeletePackageView> {

        StartLoadCommand() {
            super("startLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(DeletePackageView mvpView) {
            mvpView.startLoad();
        }
    }

    public class FinishLoadCommand extends ViewCommand<DeletePackageView> {

        FinishLoadCommand() {
            super("finishLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(DeletePackageView mvpView) {
            mvpView.finishLoad();
        }
    }

    public class SuccessLoadCommand extends ViewCommand<DeletePackageView> {

        SuccessLoadCommand() {
            super("successLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(DeletePackageView mvpView) {
            mvpView.successLoad();
        }
    }
}
