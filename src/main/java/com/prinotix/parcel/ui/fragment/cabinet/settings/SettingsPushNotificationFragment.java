/*
 * Shows two push notification switches, for info and system pushes. Once the view is bound it asks
 * the presenter to load the settings, and the presenter sets the switches through changeInfoPush
 * and changeSysPush. Each user toggle is passed to the presenter's changeItem with the matching
 * notification type. Unlike the social switches in SettingsFragment, these switches keep the value
 * the user chose instead of being reverted.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.SettingsNotificationResponse;
import com.prinotix.parcel.presentation.presenter.SettingsPushNotificationPresenter;
import com.prinotix.parcel.presentation.view.SettingsPushNotificationView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingsPushNotificationFragment extends MvpAppCompatFragment implements SettingsPushNotificationView {

    public static final String TAG = "SettingsPushNotificationFragment.TAG";

    @InjectPresenter
    SettingsPushNotificationPresenter settingsPushPresenter;

    @BindView(R.id.imgBtnBack)
    ImageView imgBtnBack;
    @BindView(R.id.swipeInfo)
    SwitchButton swipeInfo;
    @BindView(R.id.swipeSys)
    SwitchButton swipeSys;

    /**
     * Pops the back stack entry that SettingsFragment added, returning to that screen.
     */
    private void goBack(View view) {

        getFragmentManager().popBackStack();
    }

    /**
     * Sends the new state with the infoPush type; the switch keeps the new position.
     */
    private void onInfoPushSwitchChanged(CompoundButton button, boolean isChecked) {
        settingsPushPresenter.changeItem(isChecked, SettingsNotificationResponse.SettingsNotificationTypes.infoPush);
    }

    /**
     * Sends the new state with the sysPush type.
     */
    private void onSysPushSwitchChanged(CompoundButton button, boolean isChecked) {
        settingsPushPresenter.changeItem(isChecked, SettingsNotificationResponse.SettingsNotificationTypes.sysPush);
    }

    public static SettingsPushNotificationFragment newInstance() {
        Bundle args = new Bundle();
        SettingsPushNotificationFragment fragment = new SettingsPushNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Setting the value without an event keeps presenter-supplied values from reaching changeItem.
     */
    @Override
    public void changeInfoPush(boolean value) {

        swipeInfo.setCheckedNoEvent(value);
    }

    @Override
    public void changeSysPush(boolean value) {

        swipeSys.setCheckedNoEvent(value);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_settings_push_notification, container, false);
    }

    /**
     * Listeners are attached after loadSettings; because presenter values arrive through
     * setCheckedNoEvent, they do not call changeItem in either order.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        settingsPushPresenter.loadSettings();

        imgBtnBack.setOnClickListener(this::goBack);

        swipeInfo.setOnCheckedChangeListener(this::onInfoPushSwitchChanged);
        swipeSys.setOnCheckedChangeListener(this::onSysPushSwitchChanged);

    }

    @Override
    public void startLoad() {
    }

    @Override
    public void finishLoad() {
    }
}
