/*
 * Shows a confirmation screen whose title, message and button label SettingsCofirmPresenter
 * chooses from the BUNDLE_ITEM extra, through the three setters. Views are bound straight after
 * setContentView so they exist before parse is called. The button only closes the screen.
 */
package com.prinotix.parcel.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.SettingsCofirmPresenter;
import com.prinotix.parcel.presentation.view.SettingsCofirmView;
import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class SettingsCofirmActivity extends MvpAppCompatActivity implements SettingsCofirmView {

    public static final String BUNDLE_ITEM = "SettingsCofirmActivity.BUNDLE_ITEM";

    @BindView(R.id.buttonGo)
    Button buttonGo;

    @BindView(R.id.title_confirm)
    TextView titleConfirm;

    @BindView(R.id.titleMessage)
    TextView titleMessage;

    @InjectPresenter
    SettingsCofirmPresenter settingsCofirmPresenter;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_cofirm);
        ButterKnife.bind(this);

        buttonGo.setOnClickListener(this::onBackClick);

        // A missing extra reaches parse as null.
        String item = getIntent().getStringExtra(BUNDLE_ITEM);
        settingsCofirmPresenter.parse(item);
    }

    @Override
    public void setButtonText(int button) {
        buttonGo.setText(button);
    }

    @Override
    public void setMessageConfirm(int text) {
        titleMessage.setText(text);
    }

    @Override
    public void setTitleConfirm(int text) {
        titleConfirm.setText(text);
    }
}
