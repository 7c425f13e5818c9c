/*
 * Drives the support form end to end, reached the way a user reaches it from the cabinet's help.
 * The send button follows the message text, picking a theme keeps the typed message, and one send
 * leaves one ticket on the stub server with subject, message and the signed-in email. The second
 * test reads the dialogs shown for a refused token and for a stopped server.
 */
package com.prinotix.parcel.cabinet;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AskSupportTest extends CabinetRun {

    @Test
    public void changeThemeWriteAndSend() {
        Activity ask = openAsk();

        // The button stays disabled until the message has non-blank text: three spaces still leave
        // it off.
        assertFalse(ask.findViewById(R.id.buttonSendMsg).isEnabled());
        AppRun.type(ask, R.id.editMsg, "   ");
        assertFalse(ask.findViewById(R.id.buttonSendMsg).isEnabled());

        AppRun.type(ask, R.id.editMsg, "Where is my parcel?");
        assertTrue(ask.findViewById(R.id.buttonSendMsg).isEnabled());

        AppRun.click(ask, R.id.llTheme);
        await(ask, "Other");
        clickText(ask, "Other");
        // screen() puts one text per line and brackets clickable views, so this checks that the
        // theme row now reads Other and the message field right below it kept its text.
        await(ask, "Other\n[Where is my parcel?]");
        assertTrue(ask.findViewById(R.id.buttonSendMsg).isEnabled());
        AppRun.click(ask, R.id.buttonSendMsg);

        await(ask, str(R.string.msg_ticket_done));
        List<JsonObject> tickets = server.tickets();
        assertEquals(1, tickets.size());
        // Choosing the Other theme is expected to send subject "99".
        assertEquals("99", tickets.get(0).get("subject").getAsString());
        assertEquals("Where is my parcel?", tickets.get(0).get("message").getAsString());
        assertEquals(EMAIL, tickets.get(0).get("email").getAsString());
        AppRun.click(ask, R.id.buttonGo);
        assertTrue(ask.isFinishing());
    }

    @Test
    public void errorMessages() {
        Activity ask = openAsk();
        AppRun.type(ask, R.id.editMsg, "Where is my parcel?");
        // The token is swapped after the form is open, so the test expects this send to carry the
        // refused token and get the wrong-token dialog.
        new PrefUtils().setUserToken("1|revoked");
        AppRun.click(ask, R.id.buttonSendMsg);
        assertEquals(str(R.string.msg_wrong_token), message());

        // With the server down the send fails with the generic request error, and neither failed
        // attempt leaves a ticket.
        server.stop();
        AppRun.click(ask, R.id.buttonSendMsg);
        assertEquals(str(R.string.error_server_request), message());
        assertTrue(server.tickets().isEmpty());
    }

    /** The cabinet's help, a subject, its "ask" row: the support form for that subject. */
    private Activity openAsk() {
        openCabinet();
        AppRun.click(main, R.id.linearHelp);
        await(main, "Adding a parcel");
        clickText(main, "Adding a parcel");
        // Waiting for this title makes sure the subject's page is on screen before its ask row is
        // searched for.
        await(main, str(R.string.title_not_found_information));
        clickText(main, str(R.string.cabinet_ask_question));
        Activity ask = AppRun.next();
        await(ask, "Adding a parcel");
        return ask;
    }
}
