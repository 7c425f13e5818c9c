/*
 * Has no fields, so it carries nothing beyond its type.
 */
package com.prinotix.parcel.model.entity.response;

public class SetProfileResponse {
}
