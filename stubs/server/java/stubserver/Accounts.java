// Part of the small stand-in for the app's server (the real one can't be had): accounts, tokens,
// sign-in by e-mail or social network, registration, the "account exists" confirm forms,
// password recovery and social bindings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.md5;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

final class Accounts {

    static final List<String> NETWORKS = Arrays.asList("vk", "facebook", "google", "odnoklassniki");
    static final List<String> NOTIFY_SETTINGS = Arrays.asList(
            "need_info_push_notif", "need_sys_push_notif", "need_info_email_notif", "need_sys_email_notif");
    private static final String EMPTY_MD5 = md5("");
    private static final Pattern EMAIL = Pattern.compile("[^@]+@[^@]+\\.[a-z]+");

    static final class User {
        final String id;
        String email;
        String password;
        String firstName;
        String lastName;
        String gender;
        String bdate;
        final Map<String, Integer> notifySettings = new LinkedHashMap<>();
        final Map<String, String> bindings = new LinkedHashMap<>();
        final List<JsonObject> notifications = new ArrayList<>();

        User(String id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
            for (String key : NOTIFY_SETTINGS) notifySettings.put(key, 1);
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("email", email);
            o.addProperty("password", password);
            o.addProperty("first_name", firstName);
            o.addProperty("last_name", lastName);
            o.addProperty("gender", gender);
            o.addProperty("bdate", bdate);
            JsonObject settings = new JsonObject();
            for (Map.Entry<String, Integer> e : notifySettings.entrySet()) settings.addProperty(e.getKey(), e.getValue());
            o.add("notification_settings", settings);
            JsonObject bound = new JsonObject();
            for (Map.Entry<String, String> e : bindings.entrySet()) bound.addProperty(e.getKey(), e.getValue());
            o.add("bindings", bound);
            JsonArray list = new JsonArray();
            for (JsonObject n : notifications) list.add(n.deepCopy());
            o.add("notifications", list);
            return o;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> emails = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> bound = new HashMap<>();
    /** Social credentials met in an "account exists" reply, by account id and network, until confirmed. */
    private final Map<String, String> pending = new HashMap<>();
    final List<JsonObject> mails = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUserId;
    private int lastNotificationId;

    void register(Map<String, StubServer.Endpoint> endpoints) {
        endpoints.put("authen", this::authen);
        endpoints.put("reg", this::reg);
        endpoints.put("passrec", this::passrec);
        endpoints.put("pass_confirm_form", this::passConfirmForm);
        endpoints.put("email_confirm_form", this::emailConfirmForm);
        endpoints.put("add_binding_to_the_social_network", this::addBinding);
        endpoints.put("delete_binding_to_the_social_network", this::deleteBinding);
    }

    User byEmail(String email) {
        return email == null ? null : emails.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** The user whose token the request carries. */
    User user(JsonObject request) throws Fail {
        String token = str(request, "token");
        User user = token == null ? null : tokens.get(token);
        if (user == null) throw new Fail(401, "wrong_token");
        return user;
    }

    void notify(User user, String title, String body) {
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(++lastNotificationId));
        n.addProperty("read", 0);
        n.addProperty("date", StubServer.format(new Date(), "yyyy-MM-dd HH:mm"));
        n.addProperty("title", title);
        n.addProperty("body", body);
        user.notifications.add(n);
    }

    void mail(String to, String subject) {
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("subject", subject);
        mails.add(m);
    }

    static boolean validEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    static String email(JsonObject request) {
        String email = str(request, "email");
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    static boolean emptyPassword(String md5) {
        return empty(md5) || EMPTY_MD5.equals(md5);
    }

    boolean emailTaken(String email) {
        return emails.containsKey(email);
    }

    void changeEmail(User user, String email) {
        emails.remove(user.email);
        user.email = email;
        emails.put(email, user);
    }

    private JsonObject authen(JsonObject q) throws Fail {
        String network = str(q, "social_network_type");
        if (network == null || "default".equals(network)) return signInWithEmail(q);
        if (!NETWORKS.contains(network)) throw new Fail("wrong_social_auth");
        if (q.has("code") && !q.has("social_token")) {
            String socialToken = "google".equals(network) ? exchange(str(q, "code")) : null;
            if (socialToken == null) throw new Fail("code_is_undefined");
            JsonObject data = new JsonObject();
            data.addProperty("social_token", socialToken);
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            return reply;
        }
        String socialToken = str(q, "social_token");
        if (empty(socialToken)) throw new Fail("wrong_social_auth");
        User user = bound.get(network + " " + socialToken);
        if (user != null) return signedIn(user);
        String email = email(q);
        if (empty(email)) throw new Fail("pass_email_form").with("provider", network);
        if (!validEmail(email)) throw new Fail("wrong_email");
        User owner = emails.get(email);
        if (owner != null) throw conflict(owner, network, socialToken, email);
        user = create(email, null);
        bind(user, network, socialToken);
        JsonObject reply = signedIn(user);
        reply.addProperty("reg", network);
        return reply;
    }

    private JsonObject signInWithEmail(JsonObject q) throws Fail {
        String email = email(q);
        if (!validEmail(email)) throw new Fail("wrong_email");
        User user = emails.get(email);
        if (user == null) throw new Fail("unknown_email");
        String password = str(q, "password");
        if (emptyPassword(password) || user.password == null || !user.password.equalsIgnoreCase(password)) {
            throw new Fail("wrong_password");
        }
        return signedIn(user);
    }

    private JsonObject reg(JsonObject q) throws Fail {
        String email = email(q);
        if (!validEmail(email)) throw new Fail("wrong_email");
        String password = str(q, "password");
        if (emptyPassword(password)) throw new Fail("empty_password");
        if (emails.containsKey(email)) throw new Fail("user_already_exist");
        JsonObject reply = signedIn(create(email, password.toLowerCase(Locale.ROOT)));
        reply.addProperty("reg", "default");
        return reply;
    }

    private JsonObject passrec(JsonObject q) throws Fail {
        String email = email(q);
        if (!validEmail(email)) throw new Fail("wrong_email");
        if (!emails.containsKey(email)) throw new Fail("unknown_email");
        mail(email, "password_recovery");
        JsonObject reply = new JsonObject();
        reply.addProperty("password_recovery", "sent");
        reply.addProperty("email", email);
        return reply;
    }

    /** Confirms the existing account with its password and binds the social credential to it. */
    private JsonObject passConfirmForm(JsonObject q) throws Fail {
        User user = users.get(str(q, "user_id"));
        if (user == null) user = emails.get(email(q));
        if (user == null) throw new Fail("unknown_email");
        String password = str(q, "password");
        if (user.password == null || emptyPassword(password) || !user.password.equalsIgnoreCase(password)) {
            throw new Fail("wrong_password");
        }
        JsonObject socInfo = obj(q, "soc_info");
        String network = empty(str(q, "provider")) ? str(socInfo, "provider") : str(q, "provider");
        String socialToken = str(socInfo, "social_token");
        if (empty(socialToken)) socialToken = pending.get(user.id + " " + network);
        if (!NETWORKS.contains(network) || empty(socialToken)) throw new Fail("wrong_social_auth");
        User other = bound.get(network + " " + socialToken);
        if (other != null && other != user) throw new Fail("this_social_id_already_busy");
        bind(user, network, socialToken);
        return confirmed(user.email, network);
    }

    /** Takes another e-mail for the social sign-in; the account is made when the app signs in with it. */
    private JsonObject emailConfirmForm(JsonObject q) throws Fail {
        String email = email(q);
        if (empty(email)) throw new Fail("no_email");
        if (!validEmail(email)) throw new Fail("wrong_email");
        JsonObject socInfo = obj(q, "soc_info");
        String network = empty(str(q, "provider")) ? str(socInfo, "provider") : str(q, "provider");
        if (!NETWORKS.contains(network)) throw new Fail("wrong_social_auth");
        User owner = emails.get(email);
        if (owner != null) throw conflict(owner, network, str(socInfo, "social_token"), email);
        mail(email, "email_confirm");
        return confirmed(email, network);
    }

    private JsonObject addBinding(JsonObject q) throws Fail {
        User user = user(q);
        String network = str(q, "social_network_type");
        if (!NETWORKS.contains(network)) throw new Fail("social_is_not_enabled");
        String socialToken = "google".equals(network) ? exchange(str(q, "code")) : str(q, "social_token");
        if (empty(socialToken)) throw new Fail("social_id_was_not_found");
        if (user.bindings.containsKey(network)) throw new Fail("provider_already_was_attached");
        if (bound.containsKey(network + " " + socialToken)) throw new Fail("this_social_id_already_busy");
        bind(user, network, socialToken);
        JsonObject reply = new JsonObject();
        reply.addProperty("add_binding_to_the_social_network", "ok");
        return reply;
    }

    private JsonObject deleteBinding(JsonObject q) throws Fail {
        User user = user(q);
        String network = str(q, "social_network_type");
        String socialToken = user.bindings.remove(network);
        if (socialToken == null) throw new Fail("social_id_was_not_found");
        bound.remove(network + " " + socialToken);
        JsonObject reply = new JsonObject();
        reply.addProperty("delete_binding_to_the_social_network", "ok");
        return reply;
    }

    /** The server's exchange of a Google sign-in code for the social token: one token per code. */
    private static String exchange(String code) {
        return empty(code) ? null : "gg" + md5(code);
    }

    private User create(String email, String password) {
        User user = new User(String.valueOf(++lastUserId), email, password);
        users.put(user.id, user);
        emails.put(email, user);
        notify(user, "Welcome", "Add a track number to follow your parcel.");
        return user;
    }

    private void bind(User user, String network, String socialToken) {
        String old = user.bindings.put(network, socialToken);
        if (old != null) bound.remove(network + " " + old);
        bound.put(network + " " + socialToken, user);
    }

    private JsonObject signedIn(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder(user.id).append('|');
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), user);
        JsonObject reply = new JsonObject();
        reply.addProperty("auth", "ok");
        reply.addProperty("token", token.toString());
        reply.addProperty("user_id", user.id);
        reply.addProperty("email", user.email);
        return reply;
    }

    /** The "account exists" reply: the confirm screens echo soc_info back in the confirm forms. */
    private Fail conflict(User owner, String network, String socialToken, String email) {
        if (!empty(socialToken)) pending.put(owner.id + " " + network, socialToken);
        JsonObject socInfo = new JsonObject();
        socInfo.addProperty("email", email);
        socInfo.addProperty("provider", network);
        socInfo.addProperty("social_token", socialToken);
        JsonObject data = new JsonObject();
        data.addProperty("social_token", socialToken);
        return new Fail("email_exist").with("provider", network).with("user_id", owner.id)
                .with("soc_info", socInfo).with("data", data);
    }

    private static JsonObject confirmed(String email, String network) {
        JsonObject reply = new JsonObject();
        reply.addProperty("confirm", "ok");
        reply.addProperty("email", email);
        reply.addProperty("provider", network);
        return reply;
    }
}
