/*
 * Loads the user's profile into an editing form and saves the edited form back. Loading starts in
 * the constructor; on success parseInfo fills the view and seeds profileRequest with the loaded
 * values. The set methods then overwrite single fields of that same profileRequest as the user
 * edits. saveForm sends it whole through ParcelService, so the save carries the loaded values for
 * any field left untouched.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;
import android.widget.DatePicker;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.GetProfileRequest;
import com.prinotix.parcel.model.entity.request.SetProfileRequest;
import com.prinotix.parcel.model.entity.response.GetProfileResponse;
import com.prinotix.parcel.model.entity.response.SetProfileResponse;
import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.EditProfileView;
import com.arellomobile.mvp.InjectViewState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

@InjectViewState
public class EditProfilePresenter extends BasePresenter<EditProfileView> {
    @Inject
    ParcelService parcelService;
    @Inject
    INetworkStatus networkStatus;
    /**
     * Shared by the loaded data and the edits; saveForm sends whatever it holds at that moment,
     * including before the load has finished.
     */
    private SetProfileRequest profileRequest = new SetProfileRequest();

    /**
     * Injection must come before loadProfile, which reads networkStatus and parcelService as soon
     * as it runs.
     */
    public EditProfilePresenter() {
        App.getAppComponent().inject(this);
        loadProfile();
    }

    @SuppressLint("CheckResult")
    private void loadProfile() {
        // When offline, no request is made and the view gets the no-network failure. This load
        // shows no loader, unlike saveForm.
        if (networkStatus.isOnline()) {
            parcelService.loadProfile(new GetProfileRequest())
                    .retryWhen(new RetryWithDelay(2, 100))
                    .compose(RxUtils.applyUIDefaults(this))
                    .subscribe(response -> onProfileLoaded(response), e -> onProfileLoadError(e));
        } else {
            getViewState().loadFail(R.string.error_data_load_no_network);
        }
    }

    private void onProfileLoaded(GetProfileResponse response) throws Exception {
        parseInfo(response);
    }

    private void onProfileLoadError(Throwable e) throws Exception {
        getViewState().loadFail(R.string.error_data_load_message);
    }

    @SuppressLint("CheckResult")
    public void saveForm() {
        getViewState().startLoad();
        // No retry here, so one failure reaches onProfileSaveError; the loader is cleared on both
        // outcomes.
        parcelService.changeProfile(profileRequest)
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(responce -> onProfileSaved(responce), e -> onProfileSaveError(e));
    }

    private void onProfileSaved(SetProfileResponse responce) throws Exception {
        getViewState().success();
        getViewState().finishLoad();
    }

    private void onProfileSaveError(Throwable e) throws Exception {
        getViewState().finishLoad();
        getViewState().loadFail(R.string.error_data_load_message);
    }

    public void setName(String n) { profileRequest.setFirst_name(n); }

    public void setLastName(String n) { profileRequest.setLast_name(n); }

    public void setGender(String n) { profileRequest.setGender(n); }

    /**
     * Shows the picked date as dd.MM.yyyy but stores it in the request as yyyy-MM-dd. For example,
     * day 5, month index 2 and year 1990 give "05.03.1990" on screen and "1990-03-05" to send.
     */
    public void setBday(DatePicker datePicker) {
        Date bdate = getDateFromDatePicker(datePicker);
        SimpleDateFormat viewSdf = new SimpleDateFormat("dd.MM.yyyy");
        getViewState().setBday(viewSdf.format(bdate));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        profileRequest.setBdate(sdf.format(bdate));
    }

    /**
     * Gender strings other than "male" and "female" set no gender choice. The date shown and
     * parsed for the dialog comes from getBdate with pattern dd.MM.yyyy, while the request takes
     * getBdateClear. The watcher is set up only after the fields are filled.
     */
    private void parseInfo(GetProfileResponse response) {
        getViewState().setName(response.getGetUserProfileData().getName());
        getViewState().setLastName(response.getGetUserProfileData().getLastName());
        getViewState().setBday(response.getGetUserProfileData().getBdate());
        switch (response.getGetUserProfileData().getGender()) {
            case "male":
                getViewState().setGenderMale();
                break;
            case "female":
                getViewState().setGenderFemale();
                break;
        }

        getViewState().setupDialog(Utils.getCalendarWithDate(response.getGetUserProfileData().getBdate(), "dd.MM.yyyy"));
        getViewState().setupWatcher();

        profileRequest.setFirst_name(response.getGetUserProfileData().getName());
        profileRequest.setLast_name(response.getGetUserProfileData().getLastName());
        profileRequest.setBdate(response.getGetUserProfileData().getBdateClear());
        profileRequest.setGender(response.getGetUserProfileData().getGender());
        profileRequest.setEmail(response.getGetUserProfileData().getEmail());
    }

    /**
     * DatePicker months are zero-based, as Calendar.set expects, so no adjustment is needed. The
     * current time of day stays in the result and is dropped by the formats in setBday.
     */
    private Date getDateFromDatePicker(DatePicker datePicker){
        int day = datePicker.getDayOfMonth();
        int month = datePicker.getMonth();
        int year = datePicker.getYear();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        return calendar.getTime();
    }
}
