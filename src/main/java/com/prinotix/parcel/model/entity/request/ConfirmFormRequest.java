/*
 * Confirmation form body for a social sign-in carrying the social profile info; it does not extend
 * BaseRequest, so only these fields are sent.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.model.entity.response.ScoInfoResponse;

public class ConfirmFormRequest {

    private String email;
    private String password;
    private String provider;
    private String user_id;
    private ScoInfoResponse soc_info;
    private String lang;
    private String webmaster_id;

    /**
     * Variant with a password; webmaster_id stays unset.
     */
    public ConfirmFormRequest(String email, String password, String provider, String user_id,
                              ScoInfoResponse soc_info) {
        this.email = email;
        this.password = password;
        this.provider = provider;
        this.user_id = user_id;
        this.soc_info = soc_info;
        // Locale comes from the same string resource BaseRequest uses.
        this.lang = App.getAppComponent().getContext().getString(R.string.locale);
    }

    /**
     * Variant without a password; it adds the UTM source as webmaster_id instead.
     */
    public ConfirmFormRequest(String email, String provider, String user_id, ScoInfoResponse soc_info) {
        this.email = email;
        this.provider = provider;
        this.user_id = user_id;
        this.soc_info = soc_info;
        this.lang = App.getAppComponent().getContext().getString(R.string.locale);
        this.webmaster_id = new PrefUtils().getUtmSource();
    }
}
