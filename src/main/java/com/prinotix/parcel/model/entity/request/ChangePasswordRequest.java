/*
 * Password change request holding transformed new and old passwords plus the stored user token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;

public class ChangePasswordRequest extends BaseRequest {

    private String token;
    private String new_pas;
    private String old_pas;
    private String pas_to_send;
    private final String request_type = "reset_password";

    public ChangePasswordRequest(String newPass, String oldPass) {
        this.new_pas = Utils.md5(newPass);

        // An empty old password is sent empty rather than passed through Utils.md5.
        this.old_pas = !oldPass.equals("") ? Utils.md5(oldPass) : oldPass;
        this.token = new PrefUtils().getUserToken();
        // Replaces the whole new password with four asterisks, so pas_to_send is always "****"
        // whatever the password's length.
        this.pas_to_send = new StringBuffer(newPass).replace(0, newPass.length(), "****").toString();
    }
}
