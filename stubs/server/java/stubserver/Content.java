// Part of the small stand-in for the app's server (the real one can't be had): support (subjects
// and FAQ from data.json, numbered tickets) and featuring (slides and ad-targeting data from
// data.json, click counts).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.str;

final class Content {

    private final Accounts accounts;
    private final Parcels parcels;
    private final JsonObject data;
    private final Supplier<String> serverUrl;
    final List<JsonObject> tickets = new ArrayList<>();
    final Map<Integer, Integer> clicks = new LinkedHashMap<>();
    private int lastTicket = 1000;

    Content(Accounts accounts, Parcels parcels, JsonObject data, Supplier<String> serverUrl) {
        this.accounts = accounts;
        this.parcels = parcels;
        this.data = data;
        this.serverUrl = serverUrl;
    }

    void register(Map<String, StubServer.Endpoint> endpoints) {
        endpoints.put("support_subjects_list", this::subjects);
        endpoints.put("get_faq_info", this::faq);
        endpoints.put("support_message_new", this::ticket);
        endpoints.put("get_featuring", this::featuring);
        endpoints.put("click_featuring", this::click);
        endpoints.put("get_data_for_adfox", this::adData);
    }

    private JsonObject subjects(JsonObject q) throws Fail {
        accounts.user(q);
        JsonObject reply = new JsonObject();
        reply.add("subjects", data.getAsJsonArray("subjects").deepCopy());
        return reply;
    }

    /** The questions of one subject: a top-level array, empty for a subject without any. */
    private JsonArray faq(JsonObject q) throws Fail {
        accounts.user(q);
        JsonObject faq = data.getAsJsonObject("faq");
        String theme = str(q, "theme_id");
        return theme != null && faq.has(theme) ? faq.getAsJsonArray(theme).deepCopy() : new JsonArray();
    }

    /** A ticket from a signed-in user (token), or from the sign-in screen (empty token and an e-mail). */
    private JsonObject ticket(JsonObject q) throws Fail {
        Accounts.User user = empty(str(q, "token")) ? null : accounts.user(q);
        String email = user == null ? Accounts.email(q) : user.email;
        if (!Accounts.validEmail(email)) throw new Fail("wrong_user");
        String subjectId = str(q, "subject");
        if (empty(subjectId)) throw new Fail("empty_subject");
        String message = str(q, "message");
        if (empty(message)) throw new Fail("empty_message");
        JsonObject subject = null;
        for (JsonElement s : data.getAsJsonArray("subjects")) {
            if (subjectId.equals(str(s.getAsJsonObject(), "id"))) subject = s.getAsJsonObject();
        }
        if (subject == null) throw new Fail("ticket_not_sent");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticket_number", String.valueOf(++lastTicket));
        ticket.addProperty("user_id", user == null ? null : user.id);
        ticket.addProperty("email", email);
        ticket.addProperty("subject", subjectId);
        ticket.addProperty("subject_title", str(subject, "title"));
        ticket.addProperty("message", message);
        ticket.addProperty("date", StubServer.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        tickets.add(ticket);
        JsonObject reply = new JsonObject();
        reply.addProperty("support_message_new", "ok");
        reply.addProperty("ticket_number", str(ticket, "ticket_number"));
        return reply;
    }

    /** The featured slides per page; image and link paths in the data file get this server's address. */
    private JsonObject featuring(JsonObject q) throws Fail {
        accounts.user(q);
        JsonArray pages = data.getAsJsonArray("featuring").deepCopy();
        for (JsonElement page : pages) {
            for (JsonElement slide : page.getAsJsonObject().getAsJsonArray("data")) {
                for (String key : new String[]{"img", "link"}) {
                    String value = str(slide.getAsJsonObject(), key);
                    if (value != null && value.startsWith("/")) slide.getAsJsonObject().addProperty(key, serverUrl.get() + value);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("featuring", pages);
        return reply;
    }

    private JsonObject click(JsonObject q) throws Fail {
        accounts.user(q);
        String id = str(q, "id");
        boolean known = false;
        for (JsonElement page : data.getAsJsonArray("featuring")) {
            for (JsonElement slide : page.getAsJsonObject().getAsJsonArray("data")) {
                known |= str(slide.getAsJsonObject(), "id").equals(id);
            }
        }
        if (!known) throw new Fail("unknown_featuring");
        Integer key = Integer.valueOf(id);
        clicks.put(key, clicks.containsKey(key) ? clicks.get(key) + 1 : 1);
        JsonObject reply = new JsonObject();
        reply.addProperty("click_featuring", "ok");
        return reply;
    }

    /** Ad-targeting data: the data file's values, with the user's parcels, gender and age. */
    private JsonObject adData(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        JsonObject ad = data.getAsJsonObject("adfox").deepCopy();
        ad.addProperty("ADFOX_USER_PARCELS", String.valueOf(parcels.count(user)));
        if (user.gender != null) ad.addProperty("ADFOX_USER_GENDER", user.gender);
        if (user.bdate != null) {
            try {
                Calendar born = Calendar.getInstance();
                born.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(user.bdate));
                Calendar now = Calendar.getInstance();
                int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
                        - (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR) ? 1 : 0);
                ad.addProperty("ADFOX_USER_AGE", String.valueOf(age));
            } catch (ParseException e) {
                // a birth date in another form gives no age
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("data", ad);
        return reply;
    }
}
