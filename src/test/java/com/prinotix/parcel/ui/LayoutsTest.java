/*
 * Inflates every layout XML file under src/main/res/layout with AppTheme, running on the plain
 * Application class instead of the app's own, and finds each resource id by reflection on
 * R.layout.
 */
package com.prinotix.parcel.ui;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prinotix.parcel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, so the test has to run from the module
        // root.
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue(files.length > 0);
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // The file name minus ".xml" must name an R.layout field; a file without such a field
            // makes getField throw.
            int id = R.layout.class.getField(name).getInt(null);
            // The FrameLayout parent, with attachToRoot false, lets the root's layout params
            // resolve without adding the view to anything.
            assertNotNull(name, inflater.inflate(id, new FrameLayout(context), false));
        }
    }
}
