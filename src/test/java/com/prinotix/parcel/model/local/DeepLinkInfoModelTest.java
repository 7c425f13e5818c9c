/*
 * Checks DeepLinkInfoModel.parseDeepLink on its own, under a plain Application instead of the
 * app's. openPackage maps to type product with the track as value, and url maps to type url with
 * the value percent-decoded. An unknown type, a missing value, a missing type or a null Uri each
 * give null.
 */
package com.prinotix.parcel.model.local;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkInfoModelTest {

    @Test
    public void openPackageAndUrlLinksAreParsedAndOthersGiveNothing() {
        DeepLinkInfoModel product = DeepLinkInfoModel.parseDeepLink(
                Uri.parse("parcel://open?type=openPackage&value=RA123456789CN"));
        assertEquals(DeepLinkInfoModel.DeepLinkType.product, product.getType());
        assertEquals("RA123456789CN", product.getValue());

        DeepLinkInfoModel url = DeepLinkInfoModel.parseDeepLink(
                Uri.parse("parcel://open?type=url&value=https%3A%2F%2Fexample.org%2Fa"));
        assertEquals(DeepLinkInfoModel.DeepLinkType.url, url.getType());
        assertEquals("https://example.org/a", url.getValue());

        assertNull(DeepLinkInfoModel.parseDeepLink(Uri.parse("parcel://open?type=other&value=1")));
        assertNull(DeepLinkInfoModel.parseDeepLink(Uri.parse("parcel://open?type=openPackage")));
        assertNull(DeepLinkInfoModel.parseDeepLink(Uri.parse("parcel://open?value=1")));
        assertNull(DeepLinkInfoModel.parseDeepLink(null));
    }
}
