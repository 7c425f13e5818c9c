/*
 * Holds one email field that this class never assigns; only getEmail reads it.
 */
package com.prinotix.parcel.model.local;

public class OdnoklassnikiModel {

    private String email;

    public String getEmail() {
        return email;
    }
}
