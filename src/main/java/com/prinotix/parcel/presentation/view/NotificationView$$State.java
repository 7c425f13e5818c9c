/*
 * Records each NotificationView call as a command and forwards it to every attached view, so the
 * caller can use this object even while no view is attached. Each public method builds its command
 * and hands it to mViewCommands.beforeApply. All four commands use AddToEndStrategy, so
 * beforeApply appends the command to the stored queue. The method then returns early if
 * hasNotView() is true; otherwise it repeats the call on each view and runs afterApply. Stored
 * commands are replayed in their original order when a view attaches.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.local.NotifListModel;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

public class NotificationView$$State extends MvpViewState<NotificationView> implements NotificationView {

    /**
     * With AddToEndStrategy, every finishLoad call adds another entry to the queue rather than
     * replacing the earlier one.
     */
    public class FinishLoadCommand extends ViewCommand<NotificationView> {
        FinishLoadCommand() {
            super("finishLoad", AddToEndStrategy.class);
        }

        public void apply(NotificationView mvpView) {
            mvpView.finishLoad();
        }
    }


    public class HiddenNotificationIndicatorCommand extends ViewCommand<NotificationView> {
        HiddenNotificationIndicatorCommand() {
            super("hiddenNotificationIndicator", AddToEndStrategy.class);
        }

        public void apply(NotificationView mvpView) {
            mvpView.hiddenNotificationIndicator();
        }
    }


    public class LoadNotifListCommand extends ViewCommand<NotificationView> {
        /**
         * Keeps the caller's list reference as passed, so changes made to that list after the call
         * are what a later replay delivers.
         */
        public final List<NotifListModel> listNotif;

        LoadNotifListCommand(List<NotifListModel> listNotif) {
            super("loadNotifList", AddToEndStrategy.class);
            this.listNotif = listNotif;
        }

        public void apply(NotificationView mvpView) {
            mvpView.loadNotifList(this.listNotif);
        }
    }


    public class StartLoadCommand extends ViewCommand<NotificationView> {
        StartLoadCommand() {
            super("startLoad", AddToEndStrategy.class);
        }

        public void apply(NotificationView mvpView) {
            mvpView.startLoad();
        }
    }

    /**
     * Example: startLoad() then finishLoad() with no view attached leaves two commands queued; a
     * view that attaches later receives them in that order.
     */
    public void finishLoad() {
        ViewCommand command = new FinishLoadCommand();
        mViewCommands.beforeApply(command);
        // Returning here skips afterApply, but beforeApply has already queued the command, so it
        // still reaches views when they next attach.
        if (hasNotView()) {
            return;
        }

        for (NotificationView view : mViews) {
            view.finishLoad();
        }

        mViewCommands.afterApply(command);
    }

    public void hiddenNotificationIndicator() {
        ViewCommand command = new HiddenNotificationIndicatorCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (NotificationView view : mViews) {
            view.hiddenNotificationIndicator();
        }

        mViewCommands.afterApply(command);
    }

    public void loadNotifList(List<NotifListModel> listNotif) {
        // The command is built before the view check, so the list is stored even when no view is
        // attached to show it yet.
        ViewCommand command = new LoadNotifListCommand(listNotif);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (NotificationView view : mViews) {
            view.loadNotifList(listNotif);
        }

        mViewCommands.afterApply(command);
    }

    public void startLoad() {
        ViewCommand command = new StartLoadCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (NotificationView view : mViews) {
            view.startLoad();
        }

        mViewCommands.afterApply(command);
    }
}
