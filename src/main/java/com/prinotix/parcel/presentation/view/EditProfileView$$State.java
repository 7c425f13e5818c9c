/*
 * Sits between callers and any attached EditProfileView instances. Each interface method wraps its
 * arguments in a matching ViewCommand and hands it to the shared mViewCommands queue. When views
 * are attached, the method then forwards the call to every one of them. Every command here uses
 * AddToEndStrategy, so each call stays queued in call order. A view that attaches later is brought
 * up to date by replaying the queue through each command's apply. The commands are inner classes,
 * so each one holds a reference to this state object as well as its arguments.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Calendar;

public class EditProfileView$$State extends MvpViewState<EditProfileView>
		implements EditProfileView {

	/**
	 * Every method follows one order: queue the command, stop if no view is attached, deliver to all views,
	 * then let the strategy run its after-step.
	 */
	@Override
	public void finishLoad() {
		FinishLoadCommand finishLoadCommand = new FinishLoadCommand();
		// Queuing happens before the attach check, which is what lets a call made while no view is
		// attached still reach a later view through replay; moving it below the return would drop
		// such calls.
		mViewCommands.beforeApply(finishLoadCommand);

		// With no view attached, the call is recorded but neither delivered nor passed to afterApply.
		if (hasNotView()) {
			return;
		}

		// Each attached view is called directly with the original argument; the queued command is
		// not applied here, so a current view sees the call once.
		for (EditProfileView v : mViews) {
			v.finishLoad();
		}

		// With AddToEndStrategy this step leaves the queue unchanged, so the command recorded in
		// beforeApply remains for views attached afterwards.
		mViewCommands.afterApply(finishLoadCommand);
	}

	@Override
	public void loadFail(int textR) {
		// The int is stored as is in the command, so a replayed loadFail receives exactly the
		// value given here; no check is made on it.
		LoadFailCommand loadFailCommand = new LoadFailCommand(textR);
		mViewCommands.beforeApply(loadFailCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.loadFail(textR);
		}

		mViewCommands.afterApply(loadFailCommand);
	}

	@Override
	public void setBday(String bday) {
		// The string is passed through unchanged, null or empty included, both now and on replay.
		SetBdayCommand setBdayCommand = new SetBdayCommand(bday);
		mViewCommands.beforeApply(setBdayCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.setBday(bday);
		}

		mViewCommands.afterApply(setBdayCommand);
	}

	@Override
	public void setGenderFemale() {
		SetGenderFemaleCommand setGenderFemaleCommand = new SetGenderFemaleCommand();
		mViewCommands.beforeApply(setGenderFemaleCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.setGenderFemale();
		}

		mViewCommands.afterApply(setGenderFemaleCommand);
	}

	@Override
	public void setGenderMale() {
		// Male and female commands are both kept in the queue: after setGenderMale then
		// setGenderFemale, a view attaching later receives setGenderMale first and setGenderFemale
		// second.
		SetGenderMaleCommand setGenderMaleCommand = new SetGenderMaleCommand();
		mViewCommands.beforeApply(setGenderMaleCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.setGenderMale();
		}

		mViewCommands.afterApply(setGenderMaleCommand);
	}

	@Override
	public void setLastName(String lastName) {
		SetLastNameCommand setLastNameCommand = new SetLastNameCommand(lastName);
		mViewCommands.beforeApply(setLastNameCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.setLastName(lastName);
		}

		mViewCommands.afterApply(setLastNameCommand);
	}

	@Override
	public void setName(String name) {
		SetNameCommand setNameCommand = new SetNameCommand(name);
		mViewCommands.beforeApply(setNameCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.setName(name);
		}

		mViewCommands.afterApply(setNameCommand);
	}

	@Override
	public void setupDialog(Calendar cal) {
		// The Calendar reference itself is stored, not a copy, so changes made to that object
		// after this call are what a later replay passes to setupDialog.
		SetupDialogCommand setupDialogCommand = new SetupDialogCommand(cal);
		mViewCommands.beforeApply(setupDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.setupDialog(cal);
		}

		mViewCommands.afterApply(setupDialogCommand);
	}

	@Override
	public void setupWatcher() {
		SetupWatcherCommand setupWatcherCommand = new SetupWatcherCommand();
		mViewCommands.beforeApply(setupWatcherCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.setupWatcher();
		}

		mViewCommands.afterApply(setupWatcherCommand);
	}

	@Override
	public void startLoad() {
		// startLoad and finishLoad are separate queued entries: a view attaching after both calls
		// gets startLoad then finishLoad, while one attaching between them gets only startLoad.
		StartLoadCommand startLoadCommand = new StartLoadCommand();
		mViewCommands.beforeApply(startLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.startLoad();
		}

		mViewCommands.afterApply(startLoadCommand);
	}

	@Override
	public void success() {
		SuccessCommand successCommand = new SuccessCommand();
		mViewCommands.beforeApply(successCommand);

		if (hasNotView()) {
			return;
		}

		for (EditProfileView v : mViews) {
			v.success();
		}

		mViewCommands.afterApply(successCommand);
	}

	public class SuccessCommand extends ViewCommand<EditProfileView> {
		SuccessCommand() {
			// The first argument is the command's tag and the second the strategy class the queue
			// consults in beforeApply and afterApply; every command in this class passes
			// AddToEndStrategy.
			super("success", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.success();
		}
	}

	public class FinishLoadCommand extends ViewCommand<EditProfileView> {
		FinishLoadCommand() {
			super("finishLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.finishLoad();
		}
	}

	public class StartLoadCommand extends ViewCommand<EditProfileView> {
		StartLoadCommand() {
			super("startLoad", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.startLoad();
		}
	}

	public class SetupWatcherCommand extends ViewCommand<EditProfileView> {
		SetupWatcherCommand() {
			super("setupWatcher", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.setupWatcher();
		}
	}

	public class SetGenderFemaleCommand extends ViewCommand<EditProfileView> {
		SetGenderFemaleCommand() {
			super("setGenderFemale", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.setGenderFemale();
		}
	}

	public class SetGenderMaleCommand extends ViewCommand<EditProfileView> {
		SetGenderMaleCommand() {
			super("setGenderMale", AddToEndStrategy.class);
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.setGenderMale();
		}
	}

	public class SetupDialogCommand extends ViewCommand<EditProfileView> {
		/**
		 * Public and final, so the argument is fixed once queued; apply reads it on each replay.
		 */
		public final Calendar calendar;

		SetupDialogCommand(Calendar cal) {
			super("setupDialog", AddToEndStrategy.class);
			this.calendar = cal;
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.setupDialog(calendar);
		}
	}

	public class SetBdayCommand extends ViewCommand<EditProfileView> {
		public final String bdate;

		SetBdayCommand(String bdate) {
			super("setBday", AddToEndStrategy.class);
			this.bdate = bdate;
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.setBday(bdate);
		}
	}

	public class SetLastNameCommand extends ViewCommand<EditProfileView> {
		public final String lastName;

		SetLastNameCommand(String lastName) {
			super("setLastName", AddToEndStrategy.class);
			this.lastName = lastName;
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.setLastName(lastName);
		}
	}

	public class SetNameCommand extends ViewCommand<EditProfileView> {
		public final String name;

		SetNameCommand(String name) {
			super("setName", AddToEndStrategy.class);
			this.name = name;
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.setName(name);
		}
	}

	public class LoadFailCommand extends ViewCommand<EditProfileView> {

		public final int textR;

		LoadFailCommand(int textR) {
			super("loadFail", AddToEndStrategy.class);
			this.textR = textR;
		}

		@Override
		public void apply(EditProfileView mvpView) {
			mvpView.loadFail(textR);
		}
	}
}
