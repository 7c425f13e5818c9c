/*
 * Declares no fields or methods, so parsing any reply into it keeps no data.
 */
package com.prinotix.parcel.model.entity.response;

public class NotifyReadResponse {
}
