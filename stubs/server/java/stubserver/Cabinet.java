// Part of the small stand-in for the app's server (the real one can't be had): the personal
// cabinet of a signed-in account: profile, e-mail, password, notification settings, notifications.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Supplier;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

final class Cabinet {

    private final Accounts accounts;
    private final Supplier<String> serverUrl;

    Cabinet(Accounts accounts, Supplier<String> serverUrl) {
        this.accounts = accounts;
        this.serverUrl = serverUrl;
    }

    void register(Map<String, StubServer.Endpoint> endpoints) {
        endpoints.put("author", this::author);
        endpoints.put("get_user_settings", this::userSettings);
        endpoints.put("get_user_profile_data", this::profile);
        endpoints.put("set_user_profile_data", this::setProfile);
        endpoints.put("reset_email", this::resetEmail);
        endpoints.put("reset_password", this::resetPassword);
        endpoints.put("get_notification_settings", this::notificationSettings);
        endpoints.put("set_notification_settings", this::setNotificationSettings);
        endpoints.put("get_notify", this::notifications);
        endpoints.put("get_notify_count", this::notificationCount);
        endpoints.put("mark_as_read_notify", this::markAsRead);
    }

    private static String name(Accounts.User user) {
        String name = ((user.firstName == null ? "" : user.firstName) + " "
                + (user.lastName == null ? "" : user.lastName)).trim();
        return name.isEmpty() ? null : name;
    }

    private JsonObject author(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        JsonObject reply = new JsonObject();
        reply.addProperty("login", name(user) == null ? user.email : name(user));
        reply.addProperty("photo", serverUrl.get() + "/images/avatar-" + user.id + ".png");
        return reply;
    }

    private JsonObject userSettings(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        JsonObject reply = new JsonObject();
        reply.addProperty("email", user.email);
        reply.addProperty("mailbox_status", "active");
        reply.addProperty("password", user.password != null);
        for (String network : Accounts.NETWORKS) reply.addProperty(network, user.bindings.containsKey(network));
        reply.addProperty("name", name(user) == null ? "" : name(user));
        reply.addProperty("country", "");
        return reply;
    }

    private JsonObject profile(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        JsonObject data = new JsonObject();
        data.addProperty("email", user.email);
        data.addProperty("first_name", user.firstName);
        data.addProperty("last_name", user.lastName);
        data.addProperty("gender", user.gender);
        data.addProperty("bdate", user.bdate);
        JsonObject reply = new JsonObject();
        reply.add("get_user_profile_data", data);
        return reply;
    }

    private JsonObject setProfile(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        JsonObject params = obj(q, "params");
        if (params == null) throw new Fail("empty_params");
        user.firstName = str(params, "first_name");
        user.lastName = str(params, "last_name");
        user.gender = empty(str(params, "gender")) ? null : str(params, "gender");
        user.bdate = empty(str(params, "bdate")) ? null : str(params, "bdate");
        JsonObject reply = new JsonObject();
        reply.addProperty("set_user_profile_data", "ok");
        return reply;
    }

    private JsonObject resetEmail(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        String email = Accounts.email(q);
        if (empty(email)) throw new Fail("empty_email");
        if (!Accounts.validEmail(email)) throw new Fail("wrong_email");
        if (email.equals(user.email)) throw new Fail("no_new_email");
        if (accounts.emailTaken(email)) throw new Fail("user_already_exist");
        accounts.changeEmail(user, email);
        accounts.mail(email, "email_changed");
        JsonObject reply = new JsonObject();
        reply.addProperty("reset_email", "ok");
        return reply;
    }

    /** Changes the password (checking the old one), or adds one to an account that has none. */
    private JsonObject resetPassword(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        String newPassword = str(q, "new_pas");
        if (Accounts.emptyPassword(newPassword)) throw new Fail("empty_password");
        if (user.password != null && !user.password.equalsIgnoreCase(str(q, "old_pas"))) {
            throw new Fail("wrong_old_pass");
        }
        if (newPassword.equalsIgnoreCase(user.password)) throw new Fail("no_new_pass");
        user.password = newPassword.toLowerCase(java.util.Locale.ROOT);
        JsonObject reply = new JsonObject();
        reply.addProperty("reset_password", "ok");
        return reply;
    }

    private JsonObject notificationSettings(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        JsonObject params = new JsonObject();
        for (Map.Entry<String, Integer> e : user.notifySettings.entrySet()) params.addProperty(e.getKey(), e.getValue());
        JsonObject reply = new JsonObject();
        reply.add("params", params);
        return reply;
    }

    private JsonObject setNotificationSettings(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        JsonObject params = obj(q, "params");
        if (params == null) throw new Fail("empty_params");
        for (String key : Accounts.NOTIFY_SETTINGS) {
            String value = str(params, key);
            if (value != null) user.notifySettings.put(key, "1".equals(value) || "true".equals(value) ? 1 : 0);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("set_notification_settings", "ok");
        return reply;
    }

    /** Newest first. */
    private JsonObject notifications(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        JsonArray data = new JsonArray();
        for (int i = user.notifications.size() - 1; i >= 0; i--) data.add(user.notifications.get(i).deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private JsonObject notificationCount(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        int unread = 0;
        for (JsonObject n : user.notifications) if (n.get("read").getAsInt() == 0) unread++;
        JsonObject data = new JsonObject();
        data.addProperty("new_notif", unread);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private JsonObject markAsRead(JsonObject q) throws Fail {
        Accounts.User user = accounts.user(q);
        if (!q.has("notify_ids") || !q.get("notify_ids").isJsonArray()) throw new Fail("empty_notify_ids");
        for (JsonElement id : q.getAsJsonArray("notify_ids")) {
            for (JsonObject n : user.notifications) {
                if (n.get("id").getAsString().equals(id.getAsString())) n.addProperty("read", 1);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("mark_as_read_notify", "ok");
        return reply;
    }
}
