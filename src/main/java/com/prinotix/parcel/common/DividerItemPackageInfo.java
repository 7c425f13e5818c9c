package com.prinotix.parcel.common;

/**
 * A thin line under each row of the package details list, inset 16 dp from both sides. Nothing
 * is drawn after the last row.
 */
public class DividerItemPackageInfo extends DividerItem {

    public DividerItemPackageInfo() {
        super(16);
    }
}
