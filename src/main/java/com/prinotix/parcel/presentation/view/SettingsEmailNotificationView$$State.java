package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Passes each call on to every view in b and records it as a command. All four commands use
 * AddToEndStrategy, so they are kept and replayed to a later view in the order they were called.
 */
public class SettingsEmailNotificationView$$State extends MvpViewState<SettingsEmailNotificationView> implements SettingsEmailNotificationView {

    @Override
    public void changeInfoEmail(boolean status) {
        // The command is built before the check below so that beforeApply gets it even when no
        // view ends up being called.
        ChangeInfoEmailCommand changeInfoEmailCommand = new ChangeInfoEmailCommand(status);
        a.beforeApply(changeInfoEmailCommand);
        // When this returns true, no view is called and afterApply is skipped. The command has
        // still been through beforeApply.
        if (a()) {
            return;
        }
        // If b is empty, this loop does nothing, but afterApply still runs.
        for (SettingsEmailNotificationView view : b) {
            view.changeInfoEmail(status);
        }
        a.afterApply(changeInfoEmailCommand);
    }

    @Override
    public void changeSysEmail(boolean status) {
        ChangeSysEmailCommand changeSysEmailCommand = new ChangeSysEmailCommand(status);
        a.beforeApply(changeSysEmailCommand);
        if (a()) {
            return;
        }
        for (SettingsEmailNotificationView view : b) {
            view.changeSysEmail(status);
        }
        a.afterApply(changeSysEmailCommand);
    }

    @Override
    public void finishLoad() {
        FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
        a.beforeApply(finishLoadCommand);
        if (a()) {
            return;
        }
        for (SettingsEmailNotificationView viewCommand : b) {
            viewCommand.finishLoad();
        }
        a.afterApply(finishLoadCommand);
    }

    @Override
    public void startLoad() {
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        a.beforeApply(startLoadCommand);
        if (a()) {
            return;
        }
        for (SettingsEmailNotificationView viewCommand : b) {
            viewCommand.startLoad();
        }
        a.afterApply(startLoadCommand);
    }

    /**
     * startLoad and finishLoad are both queued, so a view attaching later replays them in order
     * and ends in the state of the last one.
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

    /**
     * status is final, so a replay delivers the value from the original call. A repeated toggle
     * adds a new command instead of replacing the old one.
     */
    public class ChangeInfoEmailCommand extends ViewCommand<SettingsEmailNotificationView> {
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
