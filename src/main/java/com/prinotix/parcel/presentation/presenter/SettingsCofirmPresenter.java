/*
 * Chooses the title, message and sometimes the button text of a confirmation screen from a type
 * string. parse compares the string with the four social network type names and three fixed status
 * strings. It pushes the matching string resources to SettingsCofirmView and keeps no state of its
 * own.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.presentation.view.SettingsCofirmView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class SettingsCofirmPresenter extends BasePresenter<SettingsCofirmView> {

    public SettingsCofirmPresenter() {
        App.getAppComponent().inject(this);
    }

    /**
     * Each check is a separate if, so an unknown type sets nothing on the view; a null type throws
     * at the first equals call.
     */
    public void parse(String type){
        if(type.equals(AuthenticationWithSocNetwork.SocNetworkType.vk.toString())){
            getViewState().setTitleConfirm(R.string.title_vk_add);
            getViewState().setMessageConfirm(R.string.text_vk_add);
        }
        if(type.equals(AuthenticationWithSocNetwork.SocNetworkType.facebook.toString())){
            getViewState().setTitleConfirm(R.string.title_fb_add);
            getViewState().setMessageConfirm(R.string.text_fb_add);
        }
        if(type.equals(AuthenticationWithSocNetwork.SocNetworkType.odnoklassniki.toString())){
            getViewState().setTitleConfirm(R.string.title_ok_add);
            getViewState().setMessageConfirm(R.string.text_ok_add);
        }
        if(type.equals(AuthenticationWithSocNetwork.SocNetworkType.google.toString())){
            getViewState().setTitleConfirm(R.string.title_gg_add);
            getViewState().setMessageConfirm(R.string.text_gg_add);
        }
        // Only the password and email cases set the button text, all to
        // btn_dialog_delete_requisites; the social cases leave the button text as the view already
        // has it.
        if(type.equals("STATUS_ADD_PASSWORD")){
            getViewState().setTitleConfirm(R.string.title_add_password);
            getViewState().setMessageConfirm(R.string.text_add_password);
            getViewState().setButtonText(R.string.btn_dialog_delete_requisites);
        }
        if(type.equals("STATUS_CHANGE_PASSWORD")){
            getViewState().setTitleConfirm(R.string.title_change_password);
            getViewState().setMessageConfirm(R.string.text_change_password);
            getViewState().setButtonText(R.string.btn_dialog_delete_requisites);
        }
        if(type.equals("EMAIL")){
            getViewState().setTitleConfirm(R.string.title_check_your_email);
            getViewState().setMessageConfirm(R.string.text_check_your_email);
            getViewState().setButtonText(R.string.btn_dialog_delete_requisites);
        }
    }
}
