/*
 * Relays init to every attached ManyServiceView and records it with AddToEndStrategy in the shared
 * queue. Each init call is therefore replayed, in order, to views attached later. When no view is
 * attached the call is only queued.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class ManyServiceView$$State extends MvpViewState<ManyServiceView> implements ManyServiceView {

    @Override
    public void init() {
        InitCommand initCommand = new InitCommand();
        mViewCommands.beforeApply(initCommand);

        if (hasNotView()) return;

        for (ManyServiceView view : mViews) {
            view.init();
        }

        mViewCommands.afterApply(initCommand);
    }

    public class InitCommand extends ViewCommand<ManyServiceView> {
        InitCommand() {
            super("init", AddToEndStrategy.class);
        }

        public void apply(ManyServiceView mvpView) {
            mvpView.init();
        }
    }
}
