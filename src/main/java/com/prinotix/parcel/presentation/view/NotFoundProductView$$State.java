/*
 * Relays three int setters for description, title and image to every attached NotFoundProductView
 * and queues each call with AddToEndStrategy. Because the queue only appends, a view attached
 * later replays every call in order, so the last value set wins. For example, changeTitle(a) then
 * changeTitle(b) applies a and then b, leaving b.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class NotFoundProductView$$State extends MvpViewState<NotFoundProductView> implements NotFoundProductView {

    @Override
    public void changeDesc(int textR) {
        ChangeDescCommand changeDescCommand = new ChangeDescCommand(textR);
        mViewCommands.beforeApply(changeDescCommand);

        // If no view is attached the call stays only in the queue and reaches the next view that
        // attaches.
        if (hasNotView()) return;

        for (NotFoundProductView view : mViews) {
            view.changeDesc(textR);
        }

        mViewCommands.afterApply(changeDescCommand);
    }

    public class ChangeDescCommand extends ViewCommand<NotFoundProductView> {
        /**
         * The int is stored exactly as passed. The command does no lookup or check of it before
         * apply hands it back.
         */
        public final int textR;

        ChangeDescCommand(int textR) {
            super("changeDesc", AddToEndStrategy.class);
            this.textR = textR;
        }

        public void apply(NotFoundProductView mvpView) {
            mvpView.changeDesc(textR);
        }
    }

    @Override
    public void changeTitle(int textR) {
        ChangeTitleCommand changeTitleCommand = new ChangeTitleCommand(textR);
        mViewCommands.beforeApply(changeTitleCommand);

        if (hasNotView()) return;

        for (NotFoundProductView view : mViews) {
            view.changeTitle(textR);
        }

        mViewCommands.afterApply(changeTitleCommand);
    }

    /**
     * Title commands are appended independently of description and image commands. Replay keeps
     * the original interleaving of all three.
     */
    public class ChangeTitleCommand extends ViewCommand<NotFoundProductView> {
        public final int textR;

        ChangeTitleCommand(int textR) {
            super("changeTitle", AddToEndStrategy.class);
            this.textR = textR;
        }

        public void apply(NotFoundProductView mvpView) {
            mvpView.changeTitle(textR);
        }
    }

    @Override
    public void changeImage(int imageR) {
        ChangeImageCommand changeImageCommand = new ChangeImageCommand(imageR);
        mViewCommands.beforeApply(changeImageCommand);

        if (hasNotView()) return;

        for (NotFoundProductView view : mViews) {
            view.changeImage(imageR);
        }

        mViewCommands.afterApply(changeImageCommand);
    }

    /**
     * imageR holds the int passed to changeImage. Every change is kept, not only the latest.
     */
    public class ChangeImageCommand extends ViewCommand<NotFoundProductView> {
        public final int imageR;

        ChangeImageCommand(int imageR) {
            super("changeImage", AddToEndStrategy.class);
            this.imageR = imageR;
        }

        public void apply(NotFoundProductView mvpView) {
            mvpView.changeImage(imageR);
        }
    }
}
