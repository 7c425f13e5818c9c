/*
 * Records and forwards FeedBackQuestionView calls through the shared mViewCommands queue.
 * startLoad, finishLoad, failedLoad and setupQuestion use AddToEndStrategy and are replayed in
 * call order to views that attach later. openFragmentWithStack and openActivityAsk use
 * SkipStrategy, so they act only on views attached when called. Every method queues first, returns
 * if no view is attached, calls every attached view, then runs afterApply.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.QuestionLocal;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

public class FeedBackQuestionView$$State
		extends MvpViewState<FeedBackQuestionView>
		implements FeedBackQuestionView {

	@Override
	public void failedLoad(int error) {
		// The error int is queued as is; a later view replays failedLoad with it, after any
		// startLoad queued earlier.
		FailedLoadCommand failedLoadCommand = new FailedLoadCommand(error);
		mViewCommands.beforeApply(failedLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackQuestionView v : mViews) {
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

		for (FeedBackQuestionView v : mViews) {
			v.finishLoad();
		}

		mViewCommands.afterApply(finishLoadCommand);
	}

	@Override
	public void openActivityAsk(String themeId, String themeName) {
		// Not queued, so a call made with no view attached opens nothing.
		OpenActivityAskCommand openActivityAskCommand = new OpenActivityAskCommand(themeId, themeName);
		// A no-op under SkipStrategy, so the attach check below alone decides whether the request
		// is delivered.
		mViewCommands.beforeApply(openActivityAskCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackQuestionView v : mViews) {
			v.openActivityAsk(themeId, themeName);
		}

		// Also a no-op for SkipStrategy: nothing is left queued, so attaching another view later
		// does not repeat openActivityAsk.
		mViewCommands.afterApply(openActivityAskCommand);
	}

	@Override
	public void openFragmentWithStack(Fragment fragment, String tag) {
		OpenFragmentWithStackCommand openFragmentWithStackCommand = new OpenFragmentWithStackCommand(fragment, tag);
		// As with openActivityAsk, SkipStrategy leaves no entry, so the fragment is opened only on
		// views present now.
		mViewCommands.beforeApply(openFragmentWithStackCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackQuestionView v : mViews) {
			v.openFragmentWithStack(fragment, tag);
		}

		mViewCommands.afterApply(openFragmentWithStackCommand);
	}

	@Override
	public void setupQuestion(List<QuestionLocal> questionList) {
		// The list reference itself goes into the command, so items added to or removed from that
		// list after this call are what a replay passes to setupQuestion.
		SetupQuestionCommand setupQuestionCommand = new SetupQuestionCommand(questionList);
		mViewCommands.beforeApply(setupQuestionCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackQuestionView v : mViews) {
			v.setupQuestion(questionList);
		}

		// Each setupQuestion call adds its own entry; after two calls a later view replays both
		// lists, the older one first.
		mViewCommands.afterApply(setupQuestionCommand);
	}

	@Override
	public void startLoad() {
		StartLoadCommand startLoadCommand = new StartLoadCommand();
		mViewCommands.beforeApply(startLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackQuestionView v : mViews) {
			v.startLoad();
		}

		mViewCommands.afterApply(startLoadCommand);
	}

	public class StartLoadCommand extends ViewCommand<FeedBackQuestionView> {
		StartLoadCommand() {
			super("startLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(FeedBackQuestionView mvpView) {
			mvpView.startLoad();
		}
	}

	public class OpenFragmentWithStackCommand extends ViewCommand<FeedBackQuestionView> {
		public final Fragment fragment;

		public final String tag;

		OpenFragmentWithStackCommand(Fragment fragment, String tag) {
			super("openFragmentWithStack", SkipStrategy.class);
			this.fragment = fragment;
			this.tag = tag;
		}

		@Override
		public void apply(FeedBackQuestionView mvpView) {
			mvpView.openFragmentWithStack(fragment, tag);
		}
	}

	public class OpenActivityAskCommand extends ViewCommand<FeedBackQuestionView> {
		public final String themeId;

		public final String themeName;

		OpenActivityAskCommand(String themeId, String themeName) {
			// SkipStrategy mirrors the annotation on FeedBackQuestionView.openActivityAsk.
			super("openActivityAsk", SkipStrategy.class);
			this.themeId = themeId;
			this.themeName = themeName;
		}

		@Override
		public void apply(FeedBackQuestionView mvpView) {
			mvpView.openActivityAsk(themeId, themeName);
		}
	}

	public class SetupQuestionCommand extends ViewCommand<FeedBackQuestionView> {
		/**
		 * Not copied from the caller's list; apply passes this same reference on every replay.
		 */
		public final List<QuestionLocal> list;

		SetupQuestionCommand(List<QuestionLocal> list) {
			super("setupQuestion", AddToEndStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(FeedBackQuestionView mvpView) {
			mvpView.setupQuestion(list);
		}
	}

	public class FailedLoadCommand extends ViewCommand<FeedBackQuestionView> {
		public final int textR;

		FailedLoadCommand(int textR) {
			// Holds the int given to failedLoad; the field name differs from the parameter name,
			// but the value is unchanged.
			super("failedLoad", AddToEndStrategy.class);
			this.textR = textR;
		}

		@Override
		public void apply(FeedBackQuestionView mvpView) {
			mvpView.failedLoad(textR);
		}
	}

	public class FinishLoadCommand extends ViewCommand<FeedBackQuestionView> {
		FinishLoadCommand() {
			super("finishLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(FeedBackQuestionView mvpView) {
			mvpView.finishLoad();
		}
	}
}
