/*
 * Mirrors every SettingsEmailNotificationView call into a ViewCommand so that Moxy's view state
 * can both deliver it now and replay it later. Each public method builds its command and hands it
 * to mViewCommands.beforeApply. If views are attached, it then calls the same method on each view
 * in mViews and finishes with afterApply. The nested command classes hold the call's arguments and
 * reissue the call in apply, which is the path replay uses.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Passes each call on to every view in mViews and records it as a command. All four commands use
 * AddToEndStrategy, so they are kept and replayed to a later view in the order they were called.
 */
public class SettingsEmailNotificationView$$State extends MvpViewState<SettingsEmailNotificationView> implements SettingsEmailNotificationView {

    @Override
    public void changeInfoEmail(boolean status) {
        // The command is built and registered before the view check, so beforeApply sees it even
        // when no view is attached; under AddToEndStrategy that is how a call made while detached
        // can still reach a view later.
        ChangeInfoEmailCommand changeInfoEmailCommand = new ChangeInfoEmailCommand(status);
        mViewCommands.beforeApply(changeInfoEmailCommand);
        // Returning here skips both the loop and afterApply, so while hasNotView() is true nothing
        // runs after beforeApply.
        if (hasNotView()) {
            return;
        }
        // If mViews is empty, this loop does nothing, but afterApply still runs.
        for (SettingsEmailNotificationView view : mViews) {
            view.changeInfoEmail(status);
        }
        mViewCommands.afterApply(changeInfoEmailCommand);
    }

    @Override
    public void changeSysEmail(boolean status) {
        // Same order as changeInfoEmail: record, then deliver, then afterApply. Two calls with
        // different values are both kept, so changeSysEmail(true) followed by
        // changeSysEmail(false) is replayed as true and then false.
        ChangeSysEmailCommand changeSysEmailCommand = new ChangeSysEmailCommand(status);
        mViewCommands.beforeApply(changeSysEmailCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsEmailNotificationView view : mViews) {
            view.changeSysEmail(status);
        }
        mViewCommands.afterApply(changeSysEmailCommand);
    }

    @Override
    public void finishLoad() {
        FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
        mViewCommands.beforeApply(finishLoadCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsEmailNotificationView viewCommand : mViews) {
            viewCommand.finishLoad();
        }
        mViewCommands.afterApply(finishLoadCommand);
    }

    @Override
    public void startLoad() {
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        mViewCommands.beforeApply(startLoadCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsEmailNotificationView viewCommand : mViews) {
            viewCommand.startLoad();
        }
        mViewCommands.afterApply(startLoadCommand);
    }

    /**
     * StartLoadCommand and FinishLoadCommand carry no arguments, and replay runs them in recorded
     * order, so a startLoad then finishLoad pair reaches a new view as that same pair.
     */
    public class StartLoadCommand extends ViewCommand<SettingsEmailNotificationView> {
        StartLoadCommand() {
            super("startLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsEmailNotificationView mvpView) {
            mvpView.startLoad();
        }
    }

    public class FinishLoadCommand extends ViewCommand<SettingsEmailNotificationView> {
        FinishLoadCommand() {
            super("finishLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsEmailNotificationView mvpView) {
            mvpView.finishLoad();
        }
    }

    public class ChangeInfoEmailCommand extends ViewCommand<SettingsEmailNotificationView> {
        /**
         * Captured when the command is built; apply passes this stored value, so replay shows each
         * value as it was originally sent.
         */
        public final boolean status;

        ChangeInfoEmailCommand(boolean status) {
            super("changeInfoEmail", AddToEndStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SettingsEmailNotificationView mvpView) {
            mvpView.changeInfoEmail(status);
        }
    }

    public class ChangeSysEmailCommand extends ViewCommand<SettingsEmailNotificationView> {
        public final boolean status;

        ChangeSysEmailCommand(boolean status) {
            super("changeSysEmail", AddToEndStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SettingsEmailNotificationView mvpView) {
            mvpView.changeSysEmail(status);
        }
    }
}
