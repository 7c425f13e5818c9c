/*
 * Wraps each SettingsPushNotificationView call in a ViewCommand for Moxy's view state. The call is
 * handed to mViewCommands.beforeApply, sent to each attached view in mViews, then passed to
 * afterApply. The nested commands keep the boolean argument where there is one and repeat the call
 * in apply, so a view that attaches later can be brought up to date by replaying them.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Same pattern as the email State: each call goes to the views in mViews and is kept with
 * AddToEndStrategy for replay in call order.
 */
public class SettingsPushNotificationView$$State extends MvpViewState<SettingsPushNotificationView> implements SettingsPushNotificationView {
    @Override
    public void changeInfoPush(boolean status) {
        // Creating and registering the command first means beforeApply sees it whether or not a
        // view is attached; under AddToEndStrategy that keeps it queued for later replay.
        ChangeInfoPushCommand changeInfoPushCommand = new ChangeInfoPushCommand(status);
        mViewCommands.beforeApply(changeInfoPushCommand);
        // While hasNotView() is true the method stops here, so both the views loop and afterApply
        // are skipped.
        if (hasNotView()) {
            return;
        }
        // With no views in mViews, nothing is called, yet afterApply still records the command.
        for (SettingsPushNotificationView view : mViews) {
            view.changeInfoPush(status);
        }
        mViewCommands.afterApply(changeInfoPushCommand);
    }

    @Override
    public void changeSysPush(boolean status) {
        // Each call adds a new command rather than replacing an earlier one, so
        // changeSysPush(true) followed by changeSysPush(false) is replayed as both calls, in that
        // order, ending on false.
        ChangeSysPushCommand changeSysPushCommand = new ChangeSysPushCommand(status);
        mViewCommands.beforeApply(changeSysPushCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsPushNotificationView view : mViews) {
            view.changeSysPush(status);
        }
        mViewCommands.afterApply(changeSysPushCommand);
    }

    @Override
    public void finishLoad() {
        FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
        mViewCommands.beforeApply(finishLoadCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsPushNotificationView viewCommand : mViews) {
            viewCommand.finishLoad();
        }
        mViewCommands.afterApply(finishLoadCommand);
    }

    @Override
    public void startLoad() {
        // Follows the same record, deliver, afterApply order as the change methods, with no
        // argument to store.
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        mViewCommands.beforeApply(startLoadCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsPushNotificationView viewCommand : mViews) {
            viewCommand.startLoad();
        }
        mViewCommands.afterApply(startLoadCommand);
    }

    public class StartLoadCommand extends ViewCommand<SettingsPushNotificationView> {
        StartLoadCommand() {
            super("startLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsPushNotificationView mvpView) {
            mvpView.startLoad();
        }
    }

    public class FinishLoadCommand extends ViewCommand<SettingsPushNotificationView> {
        FinishLoadCommand() {
            super("finishLoad", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsPushNotificationView mvpView) {
            mvpView.finishLoad();
        }
    }

    public class ChangeInfoPushCommand extends ViewCommand<SettingsPushNotificationView> {
        /**
         * Fixed when the command is built; apply replays this saved value.
         */
        public final boolean status;

        ChangeInfoPushCommand(boolean status) {
            super("changeInfoPush", AddToEndStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SettingsPushNotificationView mvpView) {
            mvpView.changeInfoPush(status);
        }
    }

    /**
     * apply is what replay invokes, and it calls changeSysPush with the stored status, not the
     * status of any later call.
     */
    public class ChangeSysPushCommand extends ViewCommand<SettingsPushNotificationView> {
        public final boolean status;

        ChangeSysPushCommand(boolean status) {
            super("changeSysPush", AddToEndStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SettingsPushNotificationView mvpView) {
            mvpView.changeSysPush(status);
        }
    }
}
