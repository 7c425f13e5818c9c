/*
 * Supplies the slot values for the profile and feed screens and picks the Featuring overload by
 * whether a targeting response is available. Each call clears the shared parameters and starts a
 * new ad load.
 */
package com.prinotix.parcel.common.featuring;

import com.prinotix.parcel.model.entity.response.AdfoxDataResponse;

public class FeaturingParams {
    public static void setPersonFeaturing(AdfoxDataResponse dataResponse) {
        if (dataResponse==null) Featuring.setParameters("parcel-profile", "spot49");
        else Featuring.setParameters(dataResponse,"parcel-profile", "spot49");
    }

    public  static void setProductFeaturing(AdfoxDataResponse dataResponse) {
        if (dataResponse==null) Featuring.setParameters("parcel-feed", "spot48");
        else Featuring.setParameters(dataResponse,"parcel-feed", "spot48");
    }
}
