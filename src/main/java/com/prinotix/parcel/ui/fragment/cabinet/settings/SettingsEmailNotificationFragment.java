/*
 * Screen with two switches that turn email notifications on or off by type. When the view is
 * created, it asks the presenter to load the saved settings and wires each switch to changeItem
 * with its own notification type. The presenter reports stored values back through changeInfoEmail
 * and changeSysEmail. Those methods use setCheckedNoEvent, so showing a loaded value does not fire
 * the listener and send the value straight back as a user change.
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
import com.prinotix.parcel.presentation.presenter.SettingsEmailNotificationPresenter;
import com.prinotix.parcel.presentation.view.SettingsEmailNotificationView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingsEmailNotificationFragment extends MvpAppCompatFragment implements SettingsEmailNotificationView {
    public static final String TAG = "SettingsEmailNotificationFragment.TAG";

    @InjectPresenter
    SettingsEmailNotificationPresenter settingsEmailNotificationPresenter;

    @BindView(R.id.imgBtnBack) ImageView imgBtnBack;
    @BindView(R.id.swipeInfo) SwitchButton swipeInfo;
    @BindView(R.id.swipeSys) SwitchButton swipeSys;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_email_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


        // The load is requested before the switch listeners exist, so any value applied during
        // this call cannot trigger changeItem.
        settingsEmailNotificationPresenter.loadSettings();

        imgBtnBack.setOnClickListener(this::onBackClicked);
        swipeInfo.setOnCheckedChangeListener((buttonView, isChecked) -> onInfoEmailToggled(buttonView, isChecked));
        swipeSys.setOnCheckedChangeListener((buttonView, isChecked) -> onSysEmailToggled(buttonView, isChecked));
    }

    /**
     * Each handler maps one switch to its type constant and forwards the new state the user chose.
     */
    private void onInfoEmailToggled(CompoundButton buttonView, boolean isChecked) {
        settingsEmailNotificationPresenter.changeItem(isChecked, SettingsNotificationResponse.SettingsNotificationTypes.infoEmail);
    }

    private void onSysEmailToggled(CompoundButton buttonView, boolean isChecked) {
        settingsEmailNotificationPresenter.changeItem(isChecked, SettingsNotificationResponse.SettingsNotificationTypes.sysEmail);
    }


    /**
     * Pops this screen from the fragment back stack instead of finishing the host activity.
     */
    private void onBackClicked(View view) {
        getFragmentManager().popBackStack();
    }


    /**
     * Called by the presenter with a stored value; the switch moves without calling changeItem.
     */
    @Override
    public void changeInfoEmail(boolean isChecked) {
        swipeInfo.setCheckedNoEvent(isChecked);
    }

    @Override
    public void changeSysEmail(boolean isChecked) {
        swipeSys.setCheckedNoEvent(isChecked);
    }

    /**
     * The loading callbacks show nothing on this screen.
     */
    @Override
    public void startLoad() {

    }

    @Override
    public void finishLoad() {

    }

    /**
     * The arguments bundle is empty; no state is passed in.
     */
    public static SettingsEmailNotificationFragment newInstance() {
        Bundle args = new Bundle();
        SettingsEmailNotificationFragment fragment = new SettingsEmailNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
