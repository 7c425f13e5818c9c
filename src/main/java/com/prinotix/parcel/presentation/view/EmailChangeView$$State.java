/*
 * Records and forwards EmailChangeView calls. Each method queues a ViewCommand in mViewCommands
 * and returns if no view is attached. Otherwise it calls every attached view and then runs the
 * strategy's afterApply. Every command uses AddToEndStrategy, so the whole call history stays
 * queued and is replayed in order through each command's apply to views that attach later.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class EmailChangeView$$State extends MvpViewState<EmailChangeView>
		implements EmailChangeView {

	@Override
	public void errorMessage(int resource) {
		// The int reaches both the queued command and each attached view unchanged.
		ErrorMessageCommand errorMessageCommand = new ErrorMessageCommand(resource);
		mViewCommands.beforeApply(errorMessageCommand);

		// With no view attached the command is only queued, and afterApply is not reached.
		if (hasNotView()) {
			return;
		}

		for (EmailChangeView v : mViews) {
			v.errorMessage(resource);
		}

		// AddToEndStrategy does nothing here, so the error stays queued and a view attaching later
		// receives errorMessage again through replay.
		mViewCommands.afterApply(errorMessageCommand);
	}

	@Override
	public void finishLoad() {
		FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
		// Queued before the attach check, so a finishLoad issued while detached is still replayed
		// to the next view.
		mViewCommands.beforeApply(finishLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (EmailChangeView v : mViews) {
			v.finishLoad();
		}

		mViewCommands.afterApply(finishLoadCommand);
	}

	@Override
	public void setButtonDisable() {
		// Disable and enable are separate entries: after setButtonDisable then setButtonEnable, a
		// later view replays both, disable first and enable last.
		SetButtonDisableCommand setButtonDisableCommand = new SetButtonDisableCommand();
		mViewCommands.beforeApply(setButtonDisableCommand);

		if (hasNotView()) {
			return;
		}

		for (EmailChangeView v : mViews) {
			v.setButtonDisable();
		}

		mViewCommands.afterApply(setButtonDisableCommand);
	}

	@Override
	public void setButtonEnable() {
		SetButtonEnableCommand setButtonEnableCommand = new SetButtonEnableCommand();
		mViewCommands.beforeApply(setButtonEnableCommand);

		if (hasNotView()) {
			return;
		}

		for (EmailChangeView v : mViews) {
			v.setButtonEnable();
		}

		mViewCommands.afterApply(setButtonEnableCommand);
	}

	@Override
	public void startLoad() {
		StartLoadCommand startLoadCommand = new StartLoadCommand();
		mViewCommands.beforeApply(startLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (EmailChangeView v : mViews) {
			v.startLoad();
		}

		mViewCommands.afterApply(startLoadCommand);
	}

	@Override
	public void successLoad() {
		// successLoad does not remove earlier startLoad or finishLoad entries; all of them stay in
		// the queue and replay in call order.
		SuccessLoadCommand successLoadCommand = new SuccessLoadCommand();
		mViewCommands.beforeApply(successLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (EmailChangeView v : mViews) {
			v.successLoad();
		}

		mViewCommands.afterApply(successLoadCommand);
	}

	/**
	 * Commands for methods without arguments carry no fields, so apply simply repeats the call.
	 */
	public class SuccessLoadCommand extends ViewCommand<EmailChangeView> {
		SuccessLoadCommand() {
			super("successLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(EmailChangeView mvpView) {
			mvpView.successLoad();
		}
	}

	public class FinishLoadCommand extends ViewCommand<EmailChangeView> {
		FinishLoadCommand() {
			super("finishLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(EmailChangeView mvpView) {
			mvpView.finishLoad();
		}
	}

	public class StartLoadCommand extends ViewCommand<EmailChangeView> {
		StartLoadCommand() {
			super("startLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(EmailChangeView mvpView) {
			mvpView.startLoad();
		}
	}

	public class ErrorMessageCommand extends ViewCommand<EmailChangeView> {
		/**
		 * Holds the resource int given to errorMessage; replay passes the same value.
		 */
		public final int textR;

		ErrorMessageCommand(int textR) {
			super("errorMessage", AddToEndStrategy.class);
			this.textR = textR;
		}

		@Override
		public void apply(EmailChangeView mvpView) {
			mvpView.errorMessage(textR);
		}
	}

	public class SetButtonDisableCommand extends ViewCommand<EmailChangeView> {
		SetButtonDisableCommand() {
			super("setButtonDisable", AddToEndStrategy.class);
		}

		@Override
		public void apply(EmailChangeView mvpView) {
			mvpView.setButtonDisable();
		}
	}

	public class SetButtonEnableCommand extends ViewCommand<EmailChangeView> {
		SetButtonEnableCommand() {
			super("setButtonEnable", AddToEndStrategy.class);
		}

		@Override
		public void apply(EmailChangeView mvpView) {
			mvpView.setButtonEnable();
		}
	}
}
