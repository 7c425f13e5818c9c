/*
 * Records and forwards FeedBackAskView calls through mViewCommands using two strategies. Load,
 * result and button commands use AddToEndStrategy and stay queued for replay to views that attach
 * later. openFragmentWithStack uses SkipStrategy, whose beforeApply and afterApply leave the queue
 * untouched, so that call reaches only views attached at the moment it is made. Each method keeps
 * the same order: queue step, attach check, delivery to every view, afterApply.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class FeedBackAskView$$State extends MvpViewState<FeedBackAskView>
		implements FeedBackAskView {

	@Override
	public void failedLoad(int error) {
		FailedLoadCommand failedLoadCommand = new FailedLoadCommand(error);
		// The error code is queued, so after a failure a later view replays failedLoad with the
		// same int.
		mViewCommands.beforeApply(failedLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackAskView v : mViews) {
			v.failedLoad(error);
		}

		mViewCommands.afterApply(failedLoadCommand);
	}

	@Override
	public void finishLoad() {
		FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
		mViewCommands.beforeApply(finishLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackAskView v : mViews) {
			v.finishLoad();
		}

		mViewCommands.afterApply(finishLoadCommand);
	}

	@Override
	public void openFragmentWithStack(Fragment fragment, String tag) {
		OpenFragmentWithStackCommand openFragmentWithStackCommand = new OpenFragmentWithStackCommand(fragment, tag);
		// SkipStrategy makes this beforeApply a no-op, which is why the attach check below alone
		// decides whether the navigation happens.
		mViewCommands.beforeApply(openFragmentWithStackCommand);

		// If no view is attached the call returns here and, being unqueued, is lost entirely.
		if (hasNotView()) {
			return;
		}

		for (FeedBackAskView v : mViews) {
			v.openFragmentWithStack(fragment, tag);
		}

		// Also a no-op for SkipStrategy, so a fragment opened here is not opened again when
		// another view attaches.
		mViewCommands.afterApply(openFragmentWithStackCommand);
	}

	@Override
	public void setButtonDisable() {
		SetButtonDisableCommand setButtonDisableCommand = new SetButtonDisableCommand();
		mViewCommands.beforeApply(setButtonDisableCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackAskView v : mViews) {
			v.setButtonDisable();
		}

		mViewCommands.afterApply(setButtonDisableCommand);
	}

	@Override
	public void setButtonEnable() {
		// Enable and disable both stay queued: after setButtonEnable then setButtonDisable, a view
		// attaching later replays enable first and disable last.
		SetButtonEnableCommand setButtonEnableCommand = new SetButtonEnableCommand();
		mViewCommands.beforeApply(setButtonEnableCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackAskView v : mViews) {
			v.setButtonEnable();
		}

		mViewCommands.afterApply(setButtonEnableCommand);
	}

	@Override
	public void startLoad() {
		// Replay follows call order: startLoad, failedLoad and finishLoad queued in that order
		// reach a later view in that order.
		StartLoadCommand startLoadCommand = new StartLoadCommand();
		mViewCommands.beforeApply(startLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackAskView v : mViews) {
			v.startLoad();
		}

		mViewCommands.afterApply(startLoadCommand);
	}

	@Override
	public void successLoad() {
		SuccessLoadCommand successLoadCommand = new SuccessLoadCommand();
		mViewCommands.beforeApply(successLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackAskView v : mViews) {
			v.successLoad();
		}

		mViewCommands.afterApply(successLoadCommand);
	}

	public class SuccessLoadCommand extends ViewCommand<FeedBackAskView> {
		SuccessLoadCommand() {
			// successLoad is queued like the other load calls, so a later view receives it after
			// whatever load calls preceded it.
			super("successLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(FeedBackAskView mvpView) {
			mvpView.successLoad();
		}
	}

	public class FinishLoadCommand extends ViewCommand<FeedBackAskView> {
		FinishLoadCommand() {
			super("finishLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(FeedBackAskView mvpView) {
			mvpView.finishLoad();
		}
	}

	public class StartLoadCommand extends ViewCommand<FeedBackAskView> {
		StartLoadCommand() {
			super("startLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(FeedBackAskView mvpView) {
			mvpView.startLoad();
		}
	}

	public class OpenFragmentWithStackCommand extends ViewCommand<FeedBackAskView> {
		public final Fragment fragment;

		public final String tag;

		OpenFragmentWithStackCommand(Fragment fragment, String tag) {
			// SkipStrategy here matches the annotation on FeedBackAskView.openFragmentWithStack;
			// every other command in this class passes AddToEndStrategy.
			super("openFragmentWithStack", SkipStrategy.class);
			this.fragment = fragment;
			this.tag = tag;
		}

		@Override
		public void apply(FeedBackAskView mvpView) {
			mvpView.openFragmentWithStack(fragment, tag);
		}
	}

	public class FailedLoadCommand extends ViewCommand<FeedBackAskView> {
		/**
		 * Holds the int given to failedLoad, passed unchanged on replay.
		 */
		public final int textR;

		FailedLoadCommand(int textR) {
			super("failedLoad", AddToEndStrategy.class);
			this.textR = textR;
		}

		@Override
		public void apply(FeedBackAskView mvpView) {
			mvpView.failedLoad(textR);
		}
	}

	public class SetButtonEnableCommand extends ViewCommand<FeedBackAskView> {
		SetButtonEnableCommand() {
			super("setButtonEnable", AddToEndStrategy.class);
		}

		@Override
		public void apply(FeedBackAskView mvpView) {
			mvpView.setButtonEnable();
		}
	}

	public class SetButtonDisableCommand extends ViewCommand<FeedBackAskView> {
		SetButtonDisableCommand() {
			super("setButtonDisable", AddToEndStrategy.class);
		}

		@Override
		public void apply(FeedBackAskView mvpView) {
			mvpView.setButtonDisable();
		}
	}
}
