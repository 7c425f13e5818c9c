/*
 * Queues each openFragment call with AddToEndStrategy and forwards it to every attached
 * FeedBackAskAView, so a view attaching later replays every earlier openFragment in order.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class FeedBackAskAView$$State extends MvpViewState<FeedBackAskAView>
		implements FeedBackAskAView {

	@Override
	public void openFragment(String tag, Fragment fragment) {
		// The command keeps the same Fragment instance, not a copy, so each replay hands that one
		// object, with its tag, to the newly attached view.
		OpenFragmentCommand openFragmentCommand = new OpenFragmentCommand(tag, fragment);
		mViewCommands.beforeApply(openFragmentCommand);

		if (hasNotView()) {
			return;
		}

		for (FeedBackAskAView v : mViews) {
			v.openFragment(tag, fragment);
		}

		mViewCommands.afterApply(openFragmentCommand);
	}

	public class OpenFragmentCommand extends ViewCommand<FeedBackAskAView> {
		public final String tag;

		public final Fragment fragment;

		OpenFragmentCommand(String tag, Fragment fragment) {
			super("openFragment", AddToEndStrategy.class);
			this.tag = tag;
			this.fragment = fragment;
		}

		@Override
		public void apply(FeedBackAskAView mvpView) {
			mvpView.openFragment(tag, fragment);
		}
	}
}
