/*
 * Queues and forwards the SendMessageView calls: start and finish of a load, a successful load
 * with a Fragment and a tag, a failed load with an error, and the button's enabled state. Every
 * command uses AddToEndStrategy, so each call is appended to the saved queue. The queue is
 * replayed in order, through each command's apply, to a view that attaches later.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Each method hands its command to beforeApply before the early-return check. It then calls every
 * view in mViews with the same arguments and ends with afterApply.
 */
public class SendMessageView$$State extends MvpViewState<com.prinotix.parcel.presentation.view.SendMessageView> implements com.prinotix.parcel.presentation.view.SendMessageView {

    @Override
    public void startLoad() {
        // Example: startLoad then finishLoad leaves both commands queued, so a view that attaches
        // later sees startLoad first and finishLoad second.
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        mViewCommands.beforeApply(startLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (SendMessageView $$view : mViews) {
            $$view.startLoad();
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

        for (SendMessageView $$view : mViews) {
            $$view.finishLoad();
        }

        mViewCommands.afterApply(finishLoadCommand);
    }

    @Override
    public void successLoad(Fragment fragment, String tag) {
        // The command keeps the Fragment instance itself, so replay hands that same object, not a
        // new one, to a view that attaches later.
        SuccessLoadCommand successLoadCommand = new SuccessLoadCommand(fragment, tag);
        mViewCommands.beforeApply(successLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (SendMessageView $$view : mViews) {
            $$view.successLoad(fragment, tag);
        }

        mViewCommands.afterApply(successLoadCommand);
    }

    @Override
    public void failedLoad(Integer error) {
        // error is a boxed Integer; a null value is stored and forwarded unchanged.
        FailedLoadCommand failedLoadCommand = new FailedLoadCommand(error);
        mViewCommands.beforeApply(failedLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (SendMessageView $$view : mViews) {
            $$view.failedLoad(error);
        }

        mViewCommands.afterApply(failedLoadCommand);
    }

    @Override
    public void setButtonDisable() {
        // Disable and enable both append; replay applies them in call order, so the one called
        // last also comes last on a reattached view.
        SetButtonDisableCommand setButtonDisableCommand = new SetButtonDisableCommand();
        mViewCommands.beforeApply(setButtonDisableCommand);

        if (hasNotView()) {
            return;
        }

        for (SendMessageView $$view : mViews) {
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

        for (SendMessageView $$view : mViews) {
            $$view.setButtonEnable();
        }

        mViewCommands.afterApply(setButtonEnableCommand);
    }

    public class StartLoadCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SendMessageView> {
        StartLoadCommand() {
            super("startLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SendMessageView mvpView) {
            mvpView.startLoad();
        }
    }

    public class FinishLoadCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SendMessageView> {
        FinishLoadCommand() {
            super("finishLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SendMessageView mvpView) {
            mvpView.finishLoad();
        }
    }

    public class SuccessLoadCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SendMessageView> {
        /**
         * Reference to the Fragment passed to successLoad, held for as long as this command stays
         * in the queue.
         */
        public final Fragment fragment;
        public final String tag;

        SuccessLoadCommand(Fragment fragment, String tag) {
            super("successLoad", AddToEndStrategy.class);
            this.fragment = fragment;
            this.tag = tag;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SendMessageView mvpView) {
            mvpView.successLoad(fragment, tag);
        }
    }

    public class FailedLoadCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SendMessageView> {
        /**
         * Boxed error code from failedLoad; may be null.
         */
        public final Integer error;

        FailedLoadCommand(Integer error) {
            super("failedLoad", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SendMessageView mvpView) {
            mvpView.failedLoad(error);
        }
    }

    public class SetButtonDisableCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SendMessageView> {
        SetButtonDisableCommand() {
            super("setButtonDisable", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SendMessageView mvpView) {
            mvpView.setButtonDisable();
        }
    }

    public class SetButtonEnableCommand extends ViewCommand<com.prinotix.parcel.presentation.view.SendMessageView> {
        SetButtonEnableCommand() {
            super("setButtonEnable", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.prinotix.parcel.presentation.view.SendMessageView mvpView) {
            mvpView.setButtonEnable();
        }
    }
}
