/*
 * Queues each FeedBackThemeView call as a command and forwards it to every attached view, keeping
 * some calls for views that attach later. Each method records its command with beforeApply and
 * returns if no view is attached. Otherwise it calls every view in mViews and then calls
 * afterApply. The loading calls and setupTheme use AddToEndStrategy, so they pile up in call order
 * for replay. openOb and openFragmentWithStack use SkipStrategy, so they reach only the views
 * attached at the moment of the call and are never replayed.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.ThemeLocal;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

public class FeedBackThemeView$$State extends MvpViewState<com.prinotix.parcel.presentation.view.FeedBackThemeView> implements com.prinotix.parcel.presentation.view.FeedBackThemeView
{
    @Override
    public void failedLoad(int error)
    {
        FailedLoadCommand failedLoadCommand = new FailedLoadCommand(error);
        // Recording happens before the no-view check, so the command is queued even if no view
        // receives it now.
        mViewCommands.beforeApply(failedLoadCommand);

        // With no view attached, calls are recorded but not forwarded. The replay delivers them, and
        // forwarding here as well would deliver them twice.
        if (hasNotView()) {
            return;
        }

        for(FeedBackThemeView view : mViews) {
            view.failedLoad(error);
        }

        mViewCommands.afterApply(failedLoadCommand);
    }

    public class FailedLoadCommand extends ViewCommand<FeedBackThemeView> {
        /**
         * The int code is stored so a replayed failedLoad passes the same value as the original
         * call.
         */
        public final int error;

        FailedLoadCommand(int error)
        {
            super("failedLoad", AddToEndStrategy.class);

            this.error = error;
        }

        @Override
        public void apply(FeedBackThemeView mvpView) {
            mvpView.failedLoad(error);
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

        for(FeedBackThemeView view : mViews) {
            view.finishLoad();
        }

        mViewCommands.afterApply(finishLoadCommand);
    }

    public class FinishLoadCommand extends ViewCommand<FeedBackThemeView> {
        FinishLoadCommand() { super("finishLoad", AddToEndStrategy.class); }

        @Override
        public void apply(FeedBackThemeView mvpView) {
            mvpView.finishLoad();
        }
    }

    @Override
    public void openFragmentWithStack(Fragment fragment, String tag)
    {
        OpenFragmentWithStackCommand openFragmentWithStackCommand = new OpenFragmentWithStackCommand(fragment, tag);
        // SkipStrategy keeps nothing in beforeApply. A call made while no view
        // is attached is dropped for good.
        mViewCommands.beforeApply(openFragmentWithStackCommand);

        if (hasNotView()) {
            return;
        }

        for(FeedBackThemeView view : mViews) {
            view.openFragmentWithStack(fragment, tag);
        }

        // SkipStrategy's afterApply also leaves the queue untouched, so an attached view sees this
        // navigation once and a view attaching later never sees it.
        mViewCommands.afterApply(openFragmentWithStackCommand);
    }

    public class OpenFragmentWithStackCommand extends ViewCommand<FeedBackThemeView> {
        public final Fragment fragment;
        public final String tag;

        OpenFragmentWithStackCommand(Fragment fragment, String tag)
        {
            super("openFragmentWithStack", SkipStrategy.class);

            // The same Fragment object is held and handed unchanged to each view, so every
            // attached view receives one shared instance rather than separate ones.
            this.fragment = fragment;
            this.tag = tag;
        }

        @Override
        public void apply(FeedBackThemeView mvpView) {
            mvpView.openFragmentWithStack(fragment, tag);
        }
    }

    @Override
    public void openOb(String type)
    {
        // openOb follows the same SkipStrategy rule as openFragmentWithStack, so a call made while
        // no view is attached, such as one made before the first attach, is lost.
        OpenObCommand openObCommand = new OpenObCommand(type);
        mViewCommands.beforeApply(openObCommand);

        if (hasNotView()) {
            return;
        }

        for(FeedBackThemeView view : mViews) {
            view.openOb(type);
        }

        mViewCommands.afterApply(openObCommand);
    }

    public class OpenObCommand extends ViewCommand<FeedBackThemeView> {
        public final String type;

        OpenObCommand(String type)
        {
            super("openOb", SkipStrategy.class);

            this.type = type;
        }

        @Override
        public void apply(FeedBackThemeView mvpView) {
            mvpView.openOb(type);
        }
    }

    @Override
    public void setupTheme(List<ThemeLocal> list)
    {
        SetupThemeCommand setupThemeCommand = new SetupThemeCommand(list);
        mViewCommands.beforeApply(setupThemeCommand);

        if (hasNotView()) {
            return;
        }

        for(FeedBackThemeView view : mViews) {
            view.setupTheme(list);
        }

        mViewCommands.afterApply(setupThemeCommand);
    }

    public class SetupThemeCommand extends ViewCommand<FeedBackThemeView> {
        public final List<ThemeLocal> list;

        SetupThemeCommand(List<ThemeLocal> list)
        {
            super("setupTheme", AddToEndStrategy.class);

            // The caller's list reference is stored, not a copy, so a replay shows the list's
            // contents as they are at replay time.
            this.list = list;
        }

        @Override
        public void apply(FeedBackThemeView mvpView) {
            mvpView.setupTheme(list);
        }
    }

    @Override
    public void startLoad()
    {
        // AddToEndStrategy appends every call, so repeated loads accumulate. Three startLoad and
        // finishLoad pairs leave six queued commands, and a later view replays all six in order.
        StartLoadCommand startLoadCommand = new StartLoadCommand();
        mViewCommands.beforeApply(startLoadCommand);

        if (hasNotView()) {
            return;
        }

        for(FeedBackThemeView view : mViews) {
            view.startLoad();
        }

        mViewCommands.afterApply(startLoadCommand);
    }

    public class StartLoadCommand extends ViewCommand<FeedBackThemeView> {
        StartLoadCommand() { super("startLoad", AddToEndStrategy.class); }

        @Override
        public void apply(FeedBackThemeView mvpView) {
            mvpView.startLoad();
        }
    }

}
