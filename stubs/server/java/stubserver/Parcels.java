// Part of the small stand-in for the app's server (the real one can't be had): parcels per user.
// A track number is registered with the carrier whose track-number form it fits (carriers and
// forms come from data.json), then listed, renamed and deleted.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.format;
import static stubserver.StubServer.str;

final class Parcels {

    private static final class Carrier {
        String code;
        String name;
        String country;
        final List<Pattern> forms = new ArrayList<>();
    }

    private static final class Parcel {
        String id;
        Accounts.User user;
        String track;
        String name;
        Carrier carrier;
        String origin;
        Date registered;
        Date lastUpdate;
        final List<JsonObject> events = new ArrayList<>();
    }

    private final Accounts accounts;
    private final List<Carrier> carriers = new ArrayList<>();
    private final List<Parcel> parcels = new ArrayList<>();
    private int lastId = 100000;

    Parcels(Accounts accounts, JsonArray carrierData) {
        this.accounts = accounts;
        for (JsonElement e : carrierData) {
            JsonObject o = e.getAsJsonObject();
            Carrier carrier = new Carrier();
            carrier.code = str(o, "code");
            carrier.name = str(o, "name");
            carrier.country = str(o, "country");
            for (JsonElement form : o.getAsJsonArray("forms")) {
                carrier.forms.add(Pattern.compile(form.getAsString(), Pattern.CASE_INSENSITIVE));
            }
            carriers.add(carrier);
        }
    }

    void register(Map<String, StubServer.Endpoint> endpoints) {
        endpoints.put("find_package", this::find);
        endpoints.put("get_parcels_list", this::list);
        endpoints.put("set_parcel_name", this::rename);
        endpoints.put("delete_parcel", this::delete);
    }

    int count(Accounts.User user) {
        int n = 0;
        for (Parcel p : parcels) if (p.user == user) n++;
        return n;
    }

    /** The user's parcels, newest first. */
    JsonArray rows(Accounts.User user) {
        JsonArray rows = new JsonArray();
        for (int i = parcels.size() - 1; i >= 0; i--) {
            Parcel p = parcels.get(i);
            if (p.user != user) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", p.id);
            row.addProperty("track_number", p.track);
            row.addProperty("track_name", p.name);
            row.addProperty("class_status", "in_transit");
            row.addProperty("status_text", status(p));
            row.addProperty("last_update_date", last(p).get("date").getAsString());
            row.addProperty("last_update", format(p.lastUpdate, "yyyy-MM-dd HH:mm:ss"));
            row.addProperty("user_id", user.id);
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject last(Parcel p) {
        return p.events.get(p.events.size() - 1);
    }

    private static String status(Parcel p) {
        return last(p).get("operation").getAsString();
    }

    private Parcel parcel(Accounts.User user, String key, boolean byId) {
        for (Parcel p : parcels) {
            if (p.user == user && (byId ? p.id : p.track).equals(key)) return p;
        }
        return null;
    }

    /** A known parcel's info; otherwise registers the track number with its carrier. */
    private JsonObject find(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        String track = str(q, "track_number");
        if (empty(track)) throw new Fail("empty_track_number");
        track = track.trim();
        Parcel parcel = parcel(user, track, false);
        if (parcel == null) {
            parcel = register(user, track, str(q, "service_name"));
        } else if ("true".equals(str(q, "refresh_data"))) {
            parcel.lastUpdate = new Date();
        }
        return info(parcel);
    }

    private Parcel register(Accounts.User user, String track, String service) throws Fail {
        List<Carrier> matching = new ArrayList<>();
        Matcher origin = null;
        for (Carrier carrier : carriers) {
            for (Pattern form : carrier.forms) {
                Matcher m = form.matcher(track);
                if (m.matches() && (service == null || service.equals(carrier.code))) {
                    matching.add(carrier);
                    origin = m;
                    break;
                }
            }
        }
        if (matching.isEmpty()) throw new Fail("incorrect_track_number");
        if (matching.size() > 1) {
            JsonArray services = new JsonArray();
            for (Carrier carrier : matching) {
                JsonObject s = new JsonObject();
                s.addProperty("code", carrier.code);
                s.addProperty("readable", carrier.name);
                services.add(s);
            }
            throw new Fail("many_post_services").with("services", services);
        }
        Parcel p = new Parcel();
        p.id = String.valueOf(++lastId);
        p.user = user;
        p.track = track;
        p.carrier = matching.get(0);
        p.origin = origin.groupCount() > 0 ? origin.group(1).toUpperCase(Locale.ROOT) : p.carrier.country;
        p.registered = new Date();
        p.lastUpdate = p.registered;
        JsonObject event = new JsonObject();
        event.addProperty("date", format(p.registered, "yyyy-MM-dd"));
        event.addProperty("time", format(p.registered, "HH:mm"));
        event.addProperty("location", country(p.origin));
        event.addProperty("operation", "Registered by " + p.carrier.name);
        p.events.add(event);
        parcels.add(p);
        accounts.notify(user, "Parcel added", track + " is tracked with " + p.carrier.name + ".");
        return p;
    }

    private static String country(String code) {
        String name = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
        return empty(name) ? code : name;
    }

    private static JsonObject info(Parcel p) {
        JsonObject carrier = new JsonObject();
        carrier.addProperty("name", p.carrier.name);
        JsonObject original = new JsonObject();
        original.add("carrier", carrier);
        JsonArray events = new JsonArray();
        for (int i = p.events.size() - 1; i >= 0; i--) events.add(p.events.get(i).deepCopy());
        JsonObject info = new JsonObject();
        info.addProperty("country_from", country(p.origin));
        info.addProperty("country_to", country(p.carrier.country));
        info.addProperty("days_on_way_original",
                TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - p.registered.getTime()));
        info.addProperty("days_on_way", " d.");
        info.add("original_info", original);
        info.add("events", events);
        JsonObject reply = new JsonObject();
        reply.addProperty("check_package", "ok");
        reply.add("track_info", info);
        return reply;
    }

    private JsonObject list(JsonObject q) throws Fail {
        JsonObject reply = new JsonObject();
        reply.add("rows", rows(accounts.user(q)));
        return reply;
    }

    private JsonObject rename(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        Parcel p = parcel(user, str(q, "track_number") == null ? "" : str(q, "track_number").trim(), false);
        if (p == null) throw new Fail("parcel_not_found");
        p.name = str(q, "track_name");
        JsonObject reply = new JsonObject();
        reply.addProperty("save_track_name", "ok");
        return reply;
    }

    private JsonObject delete(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        Parcel p = parcel(user, str(q, "track_id"), true);
        if (p == null) throw new Fail("parcel_not_found");
        parcels.remove(p);
        JsonObject reply = new JsonObject();
        reply.addProperty("del_previous_request_track", "ok");
        return reply;
    }
}
