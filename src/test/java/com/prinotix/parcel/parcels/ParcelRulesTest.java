/*
 * Checks the parcel list and the add-parcel form against a stub server that each test gets fresh
 * and stops afterwards. The shared setup puts three parcels and one name on the server, then opens
 * the main screen once its list has loaded. The tests read the rows on screen either as kinds or
 * as titles, poll after a background database write, or type into the add form and check which
 * controls show.
 */
package com.prinotix.parcel.parcels;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.model.database.realm.RealmDatabaseService;
import com.prinotix.parcel.model.entity.request.SaveNamePackageRequest;
import com.prinotix.parcel.ui.adapter.PackageListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.StubServer;

import static com.prinotix.parcel.parcels.ParcelRun.GLOBAL;
import static com.prinotix.parcel.parcels.ParcelRun.INTL;
import static com.prinotix.parcel.parcels.ParcelRun.add;
import static com.prinotix.parcel.parcels.ParcelRun.onServer;
import static com.prinotix.parcel.parcels.ParcelRun.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the parcel jobs rest on: the list's rows and their order, the track-number check. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRulesTest {

    /**
     * A third track number. It is added last, so as the newest parcel it tops the list.
     */
    private static final String COURIER = "1234567890";

    private StubServer server;

    @Before
    public void serverUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void serverDown() {
        server.stop();
    }

    /**
     * The parcels and the name must reach the server before main() runs, because main() waits for
     * the first list load and the tests read that result without reloading. Added as INTL, GLOBAL,
     * COURIER, the newest-first list is COURIER, GLOBAL, INTL.
     */
    private Activity startWithThreeParcels() throws Exception {
        String token = AppRun.signIn(server, ParcelRun.EMAIL, "secret1");
        add(server, token, INTL);
        add(server, token, GLOBAL);
        add(server, token, COURIER);
        ParcelRun.call(server, "set_parcel_name", token, "track_number", GLOBAL, "track_name", "Boots");
        return ParcelRun.main();
    }

    /** The kinds of the rows on screen, top to bottom: ad slot, header or parcel. */
    private static String kinds(Activity main) {
        RecyclerView list = ParcelRun.list(main);
        StringBuilder kinds = new StringBuilder();
        // getChildCount covers only the rows the RecyclerView has attached, so this describes what
        // is laid out. A holder that is neither an ad nor a parcel counts as a header, and trim
        // drops the trailing space.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            kinds.append(row instanceof PackageListAdapter.VHFeaturing ? "ad "
                    : row instanceof PackageListAdapter.PackageViewHolder ? "parcel " : "header ");
        }
        return kinds.toString().trim();
    }

    @Test
    public void theListShowsAnEmptyAdSlotAHeaderThenTheParcelsNewestFirst() throws Exception {
        Activity main = startWithThreeParcels();

        assertEquals("ad header parcel parcel parcel", kinds(main));
        // the ad stand-in has no ad to show
        assertEquals(View.GONE, main.findViewById(R.id.adfox_list_banner).getVisibility());
        // a named parcel shows its name, the others their track number
        assertEquals(Arrays.asList(COURIER, "Boots", INTL), titles(main));
    }

    @Test
    public void aCommitRemovesAndChangesExactlyItsOwnRows() throws Exception {
        Activity main = startWithThreeParcels();
        // The local delete takes the parcel's server id, so it is read from the server's row.
        String courierId = onServer(server, COURIER).get("id").getAsString();

        // as the delete and rename steps write, from an io thread, in one go
        Thread io = new Thread(() -> {
            RealmDatabaseService database = new RealmDatabaseService();
            database.deletePackage(courierId);
            database.updateNamePackage(new SaveNamePackageRequest("Shoes", INTL));
        });
        // join lets both writes finish before checking. The list catches up later on the main
        // thread, so the titles are polled rather than read once.
        io.start();
        io.join();

        // COURIER is gone, "Boots" is unchanged and INTL now reads "Shoes". One parcel row fewer,
        // and nothing else changes.
        assertTrue(AppRun.await(() -> titles(main).equals(Arrays.asList("Boots", "Shoes"))));
        assertEquals("ad header parcel parcel", kinds(main));
    }

    @Test
    public void aTrackNumberCountsFromSixCharactersWithoutTheSpacesAround() throws Exception {
        AppRun.signIn(server, ParcelRun.EMAIL, "secret1");
        Activity main = ParcelRun.main();
        AppRun.click(main, R.id.menu_add);
        View next = main.findViewById(R.id.buttonNext);
        View error = main.findViewById(R.id.textError);
        View clear = main.findViewById(R.id.buttonClear);

        // Trimmed, "  ABCDE  " has five characters, one short of six. Next stays hidden while the
        // error and the clear button show.
        AppRun.type(main, R.id.editName, "  ABCDE  ");
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());

        // " ABCDEF " trims to exactly six characters, so Next appears and the error goes.
        AppRun.type(main, R.id.editName, " ABCDEF ");
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        // Clearing empties the field and hides all three controls, as for a field never typed in.
        AppRun.click(main, R.id.buttonClear);
        assertEquals("", ((TextView) main.findViewById(R.id.editName)).getText().toString());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
