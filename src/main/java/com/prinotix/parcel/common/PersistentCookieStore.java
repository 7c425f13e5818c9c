/*
 * Loads the saved JSON list into an in-memory map when constructed, skipping entries that have
 * already expired. Every public method is synchronized, so each one works on the map under the
 * store's lock. Entries are keyed by name, lower-cased domain and path. get picks entries by
 * request host through StoredCookie.matches and builds new HttpCookie objects on each call, so
 * changing a returned cookie leaves the store as it was.
 */
package com.prinotix.parcel.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A CookieStore kept in the given context's SharedPreferences, so cookies survive a restart.
 * Cookies are held in memory and the whole set is written back after every change. A cookie is
 * replaced by one with the same name, domain and path, and dropped once it has expired.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "cookie_store";
    private static final String KEY_COOKIES = "cookies";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * Insertion order is kept, and add removes before it puts, so a replaced cookie moves to the
     * end of getCookies and of the saved list.
     */
    private final Map<String, StoredCookie> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_COOKIES, null);
        if (json != null) {
            List<StoredCookie> stored = gson.fromJson(json, new TypeToken<List<StoredCookie>>() {}.getType());
            long now = System.currentTimeMillis();
            for (StoredCookie storedCookie : stored) {
                // An expiresAt of -1 marks a cookie without a max-age, and such a cookie is always
                // kept; any other entry survives only if it expires after now.
                if (storedCookie.expiresAt < 0 || storedCookie.expiresAt > now) {
                    cookies.put(storedCookie.key(), storedCookie);
                }
            }
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            throw new NullPointerException("cookie is null");
        }
        // A cookie sent without a domain takes the request host as its domain, so key and matches
        // always have one to work with. This also changes the caller's HttpCookie object.
        if (cookie.getDomain() == null && uri != null) {
            cookie.setDomain(uri.getHost());
        }
        StoredCookie storedCookie = new StoredCookie(uri, cookie);
        cookies.remove(storedCookie.key());
        // A server deletes a cookie by sending it already expired.
        if (!cookie.hasExpired()) {
            cookies.put(storedCookie.key(), storedCookie);
        }
        save();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        if (uri == null) {
            throw new NullPointerException("uri is null");
        }
        // Pruning first means an expired cookie is never returned; removeExpired saves only when
        // it actually dropped something.
        removeExpired();
        List<HttpCookie> result = new ArrayList<>();
        for (StoredCookie storedCookie : cookies.values()) {
            // Only the host is compared here; path, secure and httpOnly are carried along but not
            // checked.
            if (storedCookie.matches(uri.getHost())) {
                result.add(storedCookie.toHttpCookie());
            }
        }
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        removeExpired();
        List<HttpCookie> result = new ArrayList<>();
        for (StoredCookie storedCookie : cookies.values()) {
            result.add(storedCookie.toHttpCookie());
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        // Unlike get and getCookies, this does not prune expired cookies first; each distinct
        // origin URI is listed once.
        List<URI> result = new ArrayList<>();
        for (StoredCookie storedCookie : cookies.values()) {
            if (storedCookie.uri != null) {
                URI uri = URI.create(storedCookie.uri);
                if (!result.contains(uri)) {
                    result.add(uri);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            throw new NullPointerException("cookie is null");
        }
        // The key is built from the passed cookie's own domain. A cookie that was added without a
        // domain got the host as its domain in add, so the cookie passed here needs that same
        // domain, or the keys differ and nothing is removed.
        boolean removed = cookies.remove(new StoredCookie(uri, cookie).key()) != null;
        if (removed) {
            save();
        }
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        // Reports whether anything was stored before the clear; the empty list is saved either
        // way.
        boolean hadCookies = !cookies.isEmpty();
        cookies.clear();
        save();
        return hadCookies;
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        boolean changed = false;
        Iterator<StoredCookie> iterator = cookies.values().iterator();
        while (iterator.hasNext()) {
            StoredCookie storedCookie = iterator.next();
            if (storedCookie.expiresAt >= 0 && storedCookie.expiresAt <= now) {
                iterator.remove();
                changed = true;
            }
        }
        if (changed) {
            save();
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background; the
     * whole list is rewritten on every save.
     */
    private void save() {
        preferences.edit()
                .putString(KEY_COOKIES, gson.toJson(new ArrayList<>(cookies.values())))
                .apply();
    }

    /**
     * One cookie in a form Gson can write: expiresAt is an absolute time in milliseconds, or -1
     * for a cookie that lasts as long as the store keeps it.
     */
    private static class StoredCookie {
        String uri;
        String host;
        String name;
        String value;
        String domain;
        String path;
        long expiresAt;
        boolean secure;
        boolean httpOnly;
        int version;

        StoredCookie(URI uri, HttpCookie cookie) {
            this.uri = uri == null ? null : uri.toString();
            this.host = uri == null ? null : uri.getHost();
            this.name = cookie.getName();
            this.value = cookie.getValue();
            this.domain = cookie.getDomain();
            this.path = cookie.getPath();
            // getMaxAge is in seconds and returns a long, so the sum stays in long arithmetic. For
            // example, max-age 3600 set at time t gives t + 3,600,000 ms, and max-age 0 gives t,
            // which counts as expired at once.
            this.expiresAt = cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000;
            this.secure = cookie.getSecure();
            this.httpOnly = cookie.isHttpOnly();
            this.version = cookie.getVersion();
        }

        String key() {
            // For name "sid", domain ".Example.org" and path "/", the key is "sid|.example.org|/".
            // Only the domain is lower-cased, and a leading dot is kept, so "example.org" and
            // ".example.org" give different keys.
            return name + "|" + (domain == null ? "" : domain.toLowerCase()) + "|" + (path == null ? "" : path);
        }

        /**
         * A cookie goes to the host it came from, and to the hosts its domain covers: a cookie for
         * "example.org" or ".example.org" also goes to "www.example.org".
         */
        boolean matches(String requestHost) {
            if (requestHost == null) {
                return false;
            }
            if (requestHost.equalsIgnoreCase(host)) {
                return true;
            }
            if (domain == null) {
                return false;
            }
            String bareDomain = (domain.startsWith(".") ? domain.substring(1) : domain).toLowerCase();
            String lowerHost = requestHost.toLowerCase();
            return lowerHost.equals(bareDomain) || lowerHost.endsWith("." + bareDomain);
        }

        HttpCookie toHttpCookie() {
            HttpCookie cookie = new HttpCookie(name, value);
            cookie.setDomain(domain);
            cookie.setPath(path);
            cookie.setSecure(secure);
            cookie.setHttpOnly(httpOnly);
            cookie.setVersion(version);
            if (expiresAt >= 0) {
                // Turns the absolute expiry back into whole seconds left, rounding down and never
                // going below 0; for -1, the new HttpCookie keeps its default, unset max-age.
                cookie.setMaxAge(Math.max(0, (expiresAt - System.currentTimeMillis()) / 1000));
            }
            return cookie;
        }
    }
}
