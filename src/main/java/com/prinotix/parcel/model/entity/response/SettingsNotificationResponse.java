/*
 * Notification settings under the JSON "params" object. The four flags arrive as integers, and
 * Data turns them into booleans with BooleanUtils on read and back into 1 or 0 on write.
 * SettingsNotificationTypes names the same four flags.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.BooleanUtils;

public class SettingsNotificationResponse {
    @SerializedName("params")
    @Expose
    private Data params;

    public Data getParams() {
        return params;
    }

    /**
     * The flags are stored as ints because the JSON sends numbers, and only the accessors use
     * booleans.
     */
    public class Data {
        @SerializedName("need_info_push_notif")
        @Expose
        private int infoPush;

        @SerializedName("need_sys_push_notif")
        @Expose
        private int sysPush;

        @SerializedName("need_info_email_notif")
        @Expose
        private int infoEmail;

        @SerializedName("need_sys_email_notif")
        @Expose
        private int sysEmail;

        /**
         * BooleanUtils.toBoolean treats 0 as false and any other int as true, so 2 or -1 both read
         * as enabled.
         */
        public boolean isInfoPush() {
            return BooleanUtils.toBoolean(infoPush);
        }

        public boolean isInfoEmail() {
            return BooleanUtils.toBoolean(infoEmail);
        }

        public boolean isSysPush() {
            return BooleanUtils.toBoolean(sysPush);
        }

        public boolean isSysEmail() {
            return BooleanUtils.toBoolean(sysEmail);
        }

        /**
         * The setters always store 1 or 0, so a received value of 2 read as true and set back
         * becomes 1.
         */
        public void setInfoPush(boolean infoPush) {
            this.infoPush = BooleanUtils.toInteger(infoPush);
        }

        public void setInfoEmail(boolean infoEmail) {
            this.infoEmail = BooleanUtils.toInteger(infoEmail);
        }

        public void setSysPush(boolean sysPush) {
            this.sysPush = BooleanUtils.toInteger(sysPush);
        }

        public void setSysEmail(boolean sysEmail) {
            this.sysEmail = BooleanUtils.toInteger(sysEmail);
        }
    }

    /**
     * The constants are spelled the same as the Data fields and follow the same order.
     */
    public enum SettingsNotificationTypes {
        infoPush,
        sysPush,
        infoEmail,
        sysEmail
    }
}
