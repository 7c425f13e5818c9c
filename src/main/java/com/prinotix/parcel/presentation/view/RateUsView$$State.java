/*
 * Queues and forwards the three RateUsView calls, all under AddToEndStrategy. Each method builds a
 * command, lets mViewCommands.beforeApply append it to the replay queue, and returns if no view is
 * attached. Otherwise it calls the same method on every view and then runs afterApply. Because
 * closeFragment and openAndroidMarket are stored too, a view that attaches later replays them in
 * the order they were first called.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class RateUsView$$State extends MvpViewState<RateUsView> implements RateUsView {

    public class CloseFragmentCommand extends ViewCommand<RateUsView> {
        CloseFragmentCommand() {
            super("closeFragment", AddToEndStrategy.class);
        }

        public void apply(RateUsView mvpView) {
            mvpView.closeFragment();
        }
    }


    /**
     * The constructor takes idTheme, nameTheme and message in that order, and apply passes them
     * back in the same order, even though the fields are declared in a different order.
     */
    public class OnSendMessageFormCommand extends ViewCommand<RateUsView> {
        public final String idTheme;
        public final String message;
        public final String nameTheme;

        OnSendMessageFormCommand(String idTheme, String nameTheme, String message) {
            super("onSendMessageForm", AddToEndStrategy.class);
            this.idTheme = idTheme;
            this.nameTheme = nameTheme;
            this.message = message;
        }

        public void apply(RateUsView mvpView) {
            mvpView.onSendMessageForm(this.idTheme, this.nameTheme, this.message);
        }
    }


    public class OpenAndroidMarketCommand extends ViewCommand<RateUsView> {
        OpenAndroidMarketCommand() {
            super("openAndroidMarket", AddToEndStrategy.class);
        }

        public void apply(RateUsView mvpView) {
            mvpView.openAndroidMarket();
        }
    }

    /**
     * A close request made while no view is attached still waits in the queue and runs when a view
     * attaches.
     */
    public void closeFragment() {
        ViewCommand command = new CloseFragmentCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RateUsView view : mViews) {
            view.closeFragment();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * All three strings are stored and forwarded as given; no check is made on them here.
     */
    public void onSendMessageForm(String idTheme, String nameTheme, String message) {
        ViewCommand command = new OnSendMessageFormCommand(idTheme, nameTheme, message);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RateUsView view : mViews) {
            view.onSendMessageForm(idTheme, nameTheme, message);
        }

        mViewCommands.afterApply(command);
    }

    public void openAndroidMarket() {
        ViewCommand command = new OpenAndroidMarketCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (RateUsView view : mViews) {
            view.openAndroidMarket();
        }

        mViewCommands.afterApply(command);
    }
}
