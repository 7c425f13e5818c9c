/*
 * Hosts the settings-editing screen. onCreate reads the edit type, password type, email and user
 * status from the launching intent and passes them to the injected presenter. openFragment is the
 * SettingsEditView callback that swaps the chosen fragment into the content container.
 */
package com.prinotix.parcel.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.SettingsEditPresenter;
import com.prinotix.parcel.presentation.view.SettingsEditView;
import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class SettingsEditActivity extends MvpAppCompatActivity implements SettingsEditView {

  /**
   * The BUNDLE_ constants are the intent extra keys onCreate reads, so callers must put values
   * under exactly these strings.
   */
  public static final String BUNDLE_EMAIL = "SettingsEditActivity.BUNDLE_EMAIL";
  public static final String BUNDLE_PASSWORD_TYPE = "SettingsEditActivity.BUNDLE_PASSWORD_TYPE";
  public static final String BUNDLE_STATUS = "SettingsEditActivity.BUNDLE_STATUS";
  public static final String BUNDLE_TYPE = "SettingsEditActivity.BUNDLE_TYPE";
  public static final String TYPE_EMAIL = "email";
  public static final String TYPE_PASSWORD = "password";
  public static final String TYPE_PROFILE = "SettingsEditActivity.TYPE_PROFILE";

  @InjectPresenter SettingsEditPresenter settingsEditPresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings_edit);

    // The presenter is used only after super.onCreate and setContentView, so the contentContainer
    // view exists when a fragment is placed into it.
    String action = getIntent().getStringExtra(BUNDLE_TYPE);
    // A missing password type reads as 0, while missing string extras arrive as null and are
    // passed on unchanged.
    int passwordType = getIntent().getIntExtra(BUNDLE_PASSWORD_TYPE, 0);
    String email = getIntent().getStringExtra(BUNDLE_EMAIL);
    String userStatus = getIntent().getStringExtra(BUNDLE_STATUS);

    settingsEditPresenter.parseInfo(action, passwordType, email, userStatus);
  }

  @Override public void openFragment(Fragment fragment, String tag) {
    // replace removes whatever fragment is already in contentContainer, and nothing is added to
    // the back stack, so Back leaves the activity.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.contentContainer, fragment, tag)
        .commit();
  }
}
