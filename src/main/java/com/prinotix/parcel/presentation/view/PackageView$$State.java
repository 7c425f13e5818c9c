/*
 * Stands in for PackageView: each of its fifteen methods wraps the call in a command, passes it
 * through mViewCommands.beforeApply, forwards it to every attached view, then runs afterApply.
 * Twelve commands use AddToEndStrategy and are appended to the queue that is replayed, in order,
 * to views that attach later. The other three, openFragment and the two setAdapterWith calls, use
 * SkipStrategy, so they are not stored and reach only the views attached at the moment of the
 * call. Every method returns before its loop when hasNotView() is true, so for the three skipped
 * calls, calling while no view is attached has no effect.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.entity.response.PackageInfoResponse;
import com.prinotix.parcel.model.local.KeyValueModel;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

public class PackageView$$State extends MvpViewState<PackageView> implements PackageView {

    /**
     * Queued after any earlier showMessage commands, so replay keeps the call order:
     * showMessage("a"), showMessage("b"), clearMessages() replays all three, with clearMessages
     * last.
     */
    public class ClearMessagesCommand extends ViewCommand<PackageView> {
        ClearMessagesCommand() {
            super("clearMessages", AddToEndStrategy.class);
        }

        public void apply(PackageView mvpView) {
            mvpView.clearMessages();
        }
    }


    public class EnableEditTitleButtonCommand extends ViewCommand<PackageView> {
        EnableEditTitleButtonCommand() {
            super("enableEditTitleButton", AddToEndStrategy.class);
        }

        public void apply(PackageView mvpView) {
            mvpView.enableEditTitleButton();
        }
    }


    public class FinishLoadCommand extends ViewCommand<PackageView> {
        FinishLoadCommand() {
            super("finishLoad", AddToEndStrategy.class);
        }

        public void apply(PackageView mvpView) {
            mvpView.finishLoad();
        }
    }


    /**
     * init is kept like any other AddToEnd command, so each init call is queued and applied again
     * on every replay.
     */
    public class InitCommand extends ViewCommand<PackageView> {
        InitCommand() {
            super("init", AddToEndStrategy.class);
        }

        public void apply(PackageView mvpView) {
            mvpView.init();
        }
    }


    /**
     * Holds the fragment instance and tag for immediate delivery only; SkipStrategy keeps it out
     * of the stored queue, so a view that attaches later never receives it.
     */
    public class OpenFragmentCommand extends ViewCommand<PackageView> {
        public final MvpAppCompatFragment fragment;
        public final String tag;

        OpenFragmentCommand(MvpAppCompatFragment fragment, String tag) {
            super("openFragment", SkipStrategy.class);
            this.fragment = fragment;
            this.tag = tag;
        }

        public void apply(PackageView mvpView) {
            mvpView.openFragment(this.fragment, this.tag);
        }
    }


    /**
     * Left out of the stored state like openFragment; a view that attaches later gets this list
     * only if setAdapterWithPackageInfo is called again.
     */
    public class SetAdapterWithPackageInfoCommand extends ViewCommand<PackageView> {
        public final List<KeyValueModel> packageInfo;

        SetAdapterWithPackageInfoCommand(List<KeyValueModel> packageInfo) {
            super("setAdapterWithPackageInfo", SkipStrategy.class);
            this.packageInfo = packageInfo;
        }

        public void apply(PackageView mvpView) {
            mvpView.setAdapterWithPackageInfo(this.packageInfo);
        }
    }


    /**
     * The boolean status is passed to the view unchanged, as the second argument of
     * setAdapterWithPackageLocation after the locations list.
     */
    public class SetAdapterWithPackageLocationCommand extends ViewCommand<PackageView> {
        public final List<PackageInfoResponse.Status> locations;
        public final boolean status;

        SetAdapterWithPackageLocationCommand(List<PackageInfoResponse.Status> locations, boolean status) {
            super("setAdapterWithPackageLocation", SkipStrategy.class);
            this.locations = locations;
            this.status = status;
        }

        public void apply(PackageView mvpView) {
            mvpView.setAdapterWithPackageLocation(this.locations, this.status);
        }
    }


    /**
     * Every setLastUpdate call is appended, so after three calls the queue holds three entries,
     * and a replay applies all three in order, ending with the most recent value.
     */
    public class SetLastUpdateCommand extends ViewCommand<PackageView> {
        public final String last_track_date;

        SetLastUpdateCommand(String last_track_date) {
            super("setLastUpdate", AddToEndStrategy.class);
            this.last_track_date = last_track_date;
        }

        public void apply(PackageView mvpView) {
            mvpView.setLastUpdate(this.last_track_date);
        }
    }


    public class SetPackageNameCommand extends ViewCommand<PackageView> {
        public final String track_name;

        SetPackageNameCommand(String track_name) {
            super("setPackageName", AddToEndStrategy.class);
            this.track_name = track_name;
        }

        public void apply(PackageView mvpView) {
            mvpView.setPackageName(this.track_name);
        }
    }


    /**
     * The int is stored as given and passed back unchanged; nothing here checks its value.
     */
    public class SetStatusIconCommand extends ViewCommand<PackageView> {
        public final int ic_shipped_type_done;

        SetStatusIconCommand(int ic_shipped_type_done) {
            super("setStatusIcon", AddToEndStrategy.class);
            this.ic_shipped_type_done = ic_shipped_type_done;
        }

        public void apply(PackageView mvpView) {
            mvpView.setStatusIcon(this.ic_shipped_type_done);
        }
    }


    public class SetTitleStatusCommand extends ViewCommand<PackageView> {
        public final String status;

        SetTitleStatusCommand(String status) {
            super("setTitleStatus", AddToEndStrategy.class);
            this.status = status;
        }

        public void apply(PackageView mvpView) {
            mvpView.setTitleStatus(this.status);
        }
    }


    public class SetTrackNumberCommand extends ViewCommand<PackageView> {
        public final String trackNumber;

        SetTrackNumberCommand(String trackNumber) {
            super("setTrackNumber", AddToEndStrategy.class);
            this.trackNumber = trackNumber;
        }

        public void apply(PackageView mvpView) {
            mvpView.setTrackNumber(this.trackNumber);
        }
    }


    /**
     * Like the status icon, the int is forwarded unchanged; each call adds its own entry to the
     * queue.
     */
    public class SetVisibleNotifyCommand extends ViewCommand<PackageView> {
        public final int visible;

        SetVisibleNotifyCommand(int visible) {
            super("setVisibleNotify", AddToEndStrategy.class);
            this.visible = visible;
        }

        public void apply(PackageView mvpView) {
            mvpView.setVisibleNotify(this.visible);
        }
    }


    public class ShowMessageCommand extends ViewCommand<PackageView> {
        public final String title;

        ShowMessageCommand(String title) {
            super("showMessage", AddToEndStrategy.class);
            this.title = title;
        }

        public void apply(PackageView mvpView) {
            mvpView.showMessage(this.title);
        }
    }


    public class StartLoadCommand extends ViewCommand<PackageView> {
        StartLoadCommand() {
            super("startLoad", AddToEndStrategy.class);
        }

        public void apply(PackageView mvpView) {
            mvpView.startLoad();
        }
    }

    public void clearMessages() {
        ViewCommand command = new ClearMessagesCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.clearMessages();
        }

        mViewCommands.afterApply(command);
    }

    public void enableEditTitleButton() {
        ViewCommand command = new EnableEditTitleButtonCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.enableEditTitleButton();
        }

        mViewCommands.afterApply(command);
    }

    public void finishLoad() {
        ViewCommand command = new FinishLoadCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.finishLoad();
        }

        mViewCommands.afterApply(command);
    }

    public void init() {
        ViewCommand command = new InitCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.init();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * With no view attached this returns right after beforeApply, and because SkipStrategy stored
     * nothing, this openFragment call reaches no view.
     */
    public void openFragment(MvpAppCompatFragment fragment, String tag) {
        ViewCommand command = new OpenFragmentCommand(fragment, tag);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.openFragment(fragment, tag);
        }

        mViewCommands.afterApply(command);
    }

    public void setAdapterWithPackageInfo(List<KeyValueModel> packageInfo) {
        ViewCommand command = new SetAdapterWithPackageInfoCommand(packageInfo);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.setAdapterWithPackageInfo(packageInfo);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Both arguments reach each attached view in the order given; the command is skipped from the
     * stored state, so views that attach later do not receive it.
     */
    public void setAdapterWithPackageLocation(List<PackageInfoResponse.Status> locations, boolean status) {
        ViewCommand command = new SetAdapterWithPackageLocationCommand(locations, status);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.setAdapterWithPackageLocation(locations, status);
        }

        mViewCommands.afterApply(command);
    }

    public void setLastUpdate(String last_track_date) {
        ViewCommand command = new SetLastUpdateCommand(last_track_date);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.setLastUpdate(last_track_date);
        }

        mViewCommands.afterApply(command);
    }

    public void setPackageName(String track_name) {
        ViewCommand command = new SetPackageNameCommand(track_name);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.setPackageName(track_name);
        }

        mViewCommands.afterApply(command);
    }

    public void setStatusIcon(int ic_shipped_type_done) {
        ViewCommand command = new SetStatusIconCommand(ic_shipped_type_done);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.setStatusIcon(ic_shipped_type_done);
        }

        mViewCommands.afterApply(command);
    }

    public void setTitleStatus(String status) {
        ViewCommand command = new SetTitleStatusCommand(status);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.setTitleStatus(status);
        }

        mViewCommands.afterApply(command);
    }

    public void setTrackNumber(String trackNumber) {
        ViewCommand command = new SetTrackNumberCommand(trackNumber);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.setTrackNumber(trackNumber);
        }

        mViewCommands.afterApply(command);
    }

    public void setVisibleNotify(int visible) {
        ViewCommand command = new SetVisibleNotifyCommand(visible);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.setVisibleNotify(visible);
        }

        mViewCommands.afterApply(command);
    }

    public void showMessage(String title) {
        ViewCommand command = new ShowMessageCommand(title);
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.showMessage(title);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * startLoad and finishLoad are separate queued entries, so after a replay the one called last
     * is also the one applied last.
     */
    public void startLoad() {
        ViewCommand command = new StartLoadCommand();
        mViewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (PackageView view : mViews) {
            view.startLoad();
        }

        mViewCommands.afterApply(command);
    }
}
