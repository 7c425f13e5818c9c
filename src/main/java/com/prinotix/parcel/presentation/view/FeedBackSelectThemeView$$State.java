/*
 * Records each call a presenter makes on FeedBackSelectThemeView as a command and forwards it to
 * every attached view, so a view that attaches later can be brought up to date by replaying the
 * recorded commands. Each method builds its command and passes it to mViewCommands.beforeApply. It
 * returns early when no view is attached; otherwise it calls the same method on each view in
 * mViews and then calls afterApply. All four commands use AddToEndStrategy, so every call is
 * appended in call order and none replaces an earlier one. A view attaching after startLoad,
 * finishLoad and loadThemes replays all three in that order.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.local.ThemeLocal;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

/**
 * MvpViewState supplies mViews and mViewCommands, and implementing the view interface lets the
 * presenter call this object in place of a real view.
 */
public class FeedBackSelectThemeView$$State extends MvpViewState<com.prinotix.parcel.presentation.view.FeedBackSelectThemeView> implements com.prinotix.parcel.presentation.view.FeedBackSelectThemeView
{
    @Override
    public void startLoad()
    {
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        // beforeApply comes before the no-view check, so the call is recorded even when it is not
        // delivered right now.
        mViewCommands.beforeApply(startLoadCommand);

        // With no view attached, calls are only recorded. Views get them through the
        // replay, so forwarding here would deliver them twice.
        if (hasNotView()) {
            return;
        }

        // Views already attached get the call directly here, while the queued command serves views
        // that attach later.
        for(FeedBackSelectThemeView view : mViews) {
            view.startLoad();
        }

        // Only reached after every attached view has handled the call. The no-view path returns
        // before this and never calls afterApply.
        mViewCommands.afterApply(startLoadCommand);
    }

    /**
     * StartLoadCommand holds no data because startLoad takes no arguments, so apply only repeats
     * the call on the view being restored.
     */
    public class StartLoadCommand extends ViewCommand<FeedBackSelectThemeView> {
        StartLoadCommand() { super("startLoad", AddToEndStrategy.class); }

        @Override
        public void apply(FeedBackSelectThemeView mvpView) {
            mvpView.startLoad();
        }
    }

    @Override
    public void finishLoad()
    {
        FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
        mViewCommands.beforeApply(finishLoadCommand);

        if (hasNotView()) {
            return;
        }

        for(FeedBackSelectThemeView view : mViews) {
            view.finishLoad();
        }

        mViewCommands.afterApply(finishLoadCommand);
    }

    public class FinishLoadCommand extends ViewCommand<FeedBackSelectThemeView> {
        FinishLoadCommand() { super("finishLoad", AddToEndStrategy.class); }

        @Override
        public void apply(FeedBackSelectThemeView mvpView) {
            mvpView.finishLoad();
        }
    }

    @Override
    public void failedLoad(int textR)
    {
        FailedLoadCommand failedLoadCommand = new FailedLoadCommand(textR);
        mViewCommands.beforeApply(failedLoadCommand);

        if (hasNotView()) {
            return;
        }

        for(FeedBackSelectThemeView view : mViews) {
            view.failedLoad(textR);
        }

        mViewCommands.afterApply(failedLoadCommand);
    }

    public class FailedLoadCommand extends ViewCommand<FeedBackSelectThemeView> {
        /**
         * The int is kept in the command so a replay passes the same value as the original call,
         * for example failedLoad(5) made while detached is replayed as failedLoad(5).
         */
        public final int textR;

        FailedLoadCommand(int textR)
        {
            super("failedLoad", AddToEndStrategy.class);

            this.textR = textR;
        }

        @Override
        public void apply(FeedBackSelectThemeView mvpView) {
            mvpView.failedLoad(textR);
        }
    }

    @Override
    public void loadThemes(List<ThemeLocal> subjects)
    {
        LoadThemesCommand loadThemesCommand = new LoadThemesCommand(subjects);
        mViewCommands.beforeApply(loadThemesCommand);

        if (hasNotView()) {
            return;
        }

        for(FeedBackSelectThemeView view : mViews) {
            view.loadThemes(subjects);
        }

        mViewCommands.afterApply(loadThemesCommand);
    }

    public class LoadThemesCommand extends ViewCommand<FeedBackSelectThemeView> {
        public final List<ThemeLocal> subjects;

        LoadThemesCommand(List<ThemeLocal> subjects)
        {
            super("loadThemes", AddToEndStrategy.class);

            // Only the list reference is stored, not a copy, so a replay shows the list's contents
            // at replay time, and changes made to it after the call reach later views.
            this.subjects = subjects;
        }

        @Override
        public void apply(FeedBackSelectThemeView mvpView) {
            mvpView.loadThemes(subjects);
        }
    }

}
