package com.drararo.standin;

import com.drararo.feedback.common.network.JiraServiceProvider;
import com.drararo.streamline3admin.common.network.LogApiProvider;
import com.drararo.streamline3admin.common.network.SaaApiProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the servers the app talks to, which can't be had here: the device-management API
 * (a server that commands other machines, so only a plain stand-in of its answers), its log upload
 * and the issue tracker. It runs on 127.0.0.1 (OkHttp's MockWebServer carries
 * the HTTP) and answers every call of SaaApiRetrofitService, SaaApiRetrofitKtService,
 * LogApiRetrofitService and both JiraApiRetrofitService from state held
 * in memory, loaded from standin-data.json beside this class: reads answer from that state, writes
 * change it. start() points the app's base URLs at it through the system properties below.
 */
public class StandInServer {
    public static final String SAA_URL = "streamline3admin.saa.url";
    public static final String LOG_URL = "streamline3admin.log.url";
    public static final String JIRA_URL = "streamline3admin.jira.url";
    static final String SAA = "/api/mobile/admin/", JIRA = "/rest/api/2/";

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private int nextId = 1000;

    private StandInServer(JsonObject data) {
        this.data = data;
        for (JsonObject a : objects(data.getAsJsonArray("accounts")))
            for (JsonObject u : objects(a.getAsJsonArray("users")))
                if (u.has("token")) sessions.put(str(u, "token"), session(a, u, null));
    }

    /** Starts a fresh stand-in (state from the data file) and points the app's base URLs at it. */
    public static StandInServer start() throws Exception {
        StandInServer s = new StandInServer(load());
        s.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return s.answer(r); }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(SAA_URL, s.url(SAA));
        System.setProperty(LOG_URL, s.url(SAA));
        System.setProperty(JIRA_URL, s.url(JIRA));
        // the providers keep their built services: drop them so the next call uses this server
        SaaApiProvider.reset();
        LogApiProvider.reset();
        JiraServiceProvider.credentialsSet = false;
        return s;
    }

    /** Stops the server; the properties keep pointing at 127.0.0.1, so no call goes out. */
    public void shutdown() throws Exception { server.shutdown(); }

    public String url(String path) { return "http://127.0.0.1:" + server.getPort() + path; }

    /** The live state: what the app changed, the logs and issues it sent. */
    public JsonObject data() { return data; }

    private static JsonObject load() throws Exception {
        InputStream in = StandInServer.class.getResourceAsStream("standin-data.json");
        if (in == null) in = Files.newInputStream(new File(System.getProperty("basedir", "."), "stubs/com/drararo/standin/standin-data.json").toPath());
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    synchronized MockResponse answer(RecordedRequest r) {
        try {
            HttpUrl url = r.getRequestUrl();
            String path = url.encodedPath();
            byte[] raw = r.getBody().readByteArray();
            if ("gzip".equals(r.getHeader("Content-Encoding")))
                raw = new GZIPInputStream(new java.io.ByteArrayInputStream(raw)).readAllBytes();
            if (path.startsWith(JIRA)) return jira(r, url, path.substring(JIRA.length()), raw);
            if (!path.startsWith(SAA)) return error(404, null, "No such call: " + path);
            String body = new String(raw, StandardCharsets.UTF_8);
            JsonObject b = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            String route = r.getMethod() + " " + path.substring(SAA.length());
            if (route.equals("POST register")) return register(b);
            if (route.equals("POST reset_password")) return resetPassword(b);
            JsonObject s = sessions.get(token(r.getHeader("Authorization")));
            if (s == null) return error(401, null, "Not signed in or the session has ended");
            if (route.startsWith("POST log/")) {
                data.getAsJsonObject("logs").getAsJsonArray(route.substring(9)).addAll(JsonParser.parseString(body).getAsJsonArray());
                return ok();
            }
            return saa(route, s, account(s), user(s), url, b);
        } catch (Exception e) {
            return error(500, null, e.toString());
        }
    }

    // ---- device-management API ----

    private MockResponse saa(String route, JsonObject s, JsonObject a, JsonObject me, HttpUrl url, JsonObject b) {
        MockResponse m;
        switch (route) {
            case "GET registration_info":
            case "POST registration_info":
                if (route.startsWith("POST")) s.add("device_info", b);
                return json(registrationInfo(a, me));
            case "POST unregister":
                sessions.values().removeIf(x -> x == s);
                for (JsonElement d : me.getAsJsonArray("devices"))
                    if (s.has("device") && d.getAsJsonObject().get("id").equals(s.getAsJsonObject("device").get("id"))) {
                        me.getAsJsonArray("devices").remove(d);
                        break;
                    }
                return ok();
            case "POST gcm_token":
                s.add("gcm_token", b.get("gcm_token"));
                // the signed-in device keeps its push token (visible in the state)
                if (s.has("device")) s.getAsJsonObject("device").add("gcm_token", b.get("gcm_token"));
                return ok();
            case "POST agreement": {
                if ((m = missing(b, "id", "result")) != null) return m;
                if (b.get("id").getAsInt() != a.getAsJsonObject("agreement").get("id").getAsInt())
                    return error(400, "id", "Unknown agreement");
                me.addProperty("agreement_accepted", "accept".equals(str(b, "result")));
                return ok();
            }
            case "GET parse_link": return json(parseLink(a, str(url, "path"), str(url, "query")));
            case "POST verify_password":
                if ((m = missing(b, "password")) != null) return m;
                return json(result(str(b, "password").equals(str(me, "password")), null));
            case "POST change_password": {
                if ((m = missing(b, "password")) != null) return m;
                String pw = str(b, "password");
                JsonArray history = me.getAsJsonArray("password_history");
                if (pw.equals(str(me, "password")) || history.contains(new JsonPrimitive(pw)))
                    return json(result(false, "AA201"));
                history.add(str(me, "password"));
                me.addProperty("password", pw);
                String token = newToken();
                sessions.values().removeIf(x -> x == s);
                sessions.put(token, s);
                JsonObject o = result(true, null);
                o.addProperty("token", token);
                return json(o);
            }
            case "GET profile": return json(profile(me));
            case "POST profile":
                merge(me, b);
                return json(profile(me));
            case "POST profile/options":
                merge(me.getAsJsonObject("options"), b);
                return json(profile(me));
            case "GET account": return json(accountDetails(a));
            case "POST account": {
                JsonArray fields = a.getAsJsonObject("account").getAsJsonArray("address");
                JsonArray values = b.has("address") ? b.getAsJsonArray("address") : new JsonArray();
                JsonArray errors = new JsonArray();
                for (int i = 0; i < fields.size(); i++) {
                    JsonObject f = fields.get(i).getAsJsonObject();
                    String v = i < values.size() ? str(values.get(i).getAsJsonObject(), "value") : null;
                    if (f.get("required").getAsBoolean() && blank(v)) errors.add(fieldError(str(f, "label"), str(f, "label") + " is required"));
                }
                if (errors.size() > 0) return errors(errors);
                for (int i = 0; i < fields.size() && i < values.size(); i++)
                    fields.get(i).getAsJsonObject().add("value", values.get(i).getAsJsonObject().get("value"));
                if (b.has("telephone") && !b.get("telephone").isJsonNull()) a.getAsJsonObject("account").add("telephone", b.get("telephone"));
                return json(result(true, null));
            }
            case "POST account/logo": {
                if ((m = missing(b, "data", "filename")) != null) return m;
                JsonObject logo = new JsonObject();
                logo.add("data", b.get("data"));
                logo.add("filename", b.get("filename"));
                a.getAsJsonObject("account").add("logo", logo);
                return json(result(true, null));
            }
            case "POST account/social_media": {
                if ((m = missing(b, "profiles")) != null) return m;
                JsonArray links = a.getAsJsonObject("account").getAsJsonArray("social_media");
                JsonArray profiles = b.getAsJsonArray("profiles");
                for (int i = 0; i < links.size() && i < profiles.size(); i++)
                    links.get(i).getAsJsonObject().add("value", profiles.get(i).getAsJsonObject().get("value"));
                return json(result(true, null));
            }
            case "GET devices": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject d : objects(a.getAsJsonArray("devices"))) all.add(deviceView(d));
                JsonObject page = page(filter(all, url, d -> deviceFilters(d, url),
                        d -> matches(url, d, "name", "os", "billed_to")), url, "devices");
                int registered = 0;
                boolean bnr = false, rnb = false;
                for (JsonObject d : all) {
                    JsonObject f = d.getAsJsonObject("filters");
                    if (bool(f, "registered")) registered++;
                    bnr |= bool(f, "billed_not_registered");
                    rnb |= bool(f, "registered_not_billed");
                }
                page.addProperty("total_registered_count", registered);
                page.addProperty("any_billed_not_registered", bnr);
                page.addProperty("any_registered_not_billed", rnb);
                return json(page);
            }
            case "GET devices/details": {
                JsonObject d = device(a, url);
                return d == null ? notFound("device") : json(alertStatus(deviceView(d)));
            }
            case "POST devices/details": {
                if ((m = missing(b, "id", "name")) != null) return m;
                JsonObject d = byId(a.getAsJsonArray("devices"), b.get("id").getAsInt());
                if (d == null) return notFound("device");
                d.add("name", b.get("name"));
                return ok();
            }
            case "GET devices/config": {
                JsonObject d = device(a, url);
                if (d == null) return notFound("device");
                JsonObject o = new JsonObject();
                o.add("bool_settings", d.get("config"));
                return json(o);
            }
            case "POST devices/config": {
                if ((m = missing(b, "id", "bool_settings")) != null) return m;
                JsonObject d = byId(a.getAsJsonArray("devices"), b.get("id").getAsInt());
                if (d == null) return notFound("device");
                for (JsonObject set : objects(b.getAsJsonArray("bool_settings")))
                    for (JsonObject have : objects(d.getAsJsonArray("config")))
                        if (have.get("key").equals(set.get("key"))) have.add("value", set.get("value"));
                return ok();
            }
            case "GET devices/machine_apps": {
                // type is the apps' origin: desktop_app (installed programs) or store_app (Windows Store apps)
                JsonObject d = byId(a.getAsJsonArray("devices"), Integer.parseInt(str(url, "id")));
                if (d == null) return notFound("device");
                String origin = "store_app".equals(str(url, "type")) ? "store_apps" : "apps";
                List<JsonObject> apps = new ArrayList<>();
                for (JsonElement name : d.has(origin) ? d.getAsJsonArray(origin) : new JsonArray()) {
                    JsonObject app = new JsonObject();
                    app.add("name", name);
                    if (matches(url, app, "name")) apps.add(app);
                }
                return json(page(apps, url, "apps"));
            }
            case "GET devices/alerts/critical": return json(alerts(a, "critical_warning", "validation_failure", "update_failure"));
            case "GET devices/alerts/important": return json(alerts(a, "general_alert", "service_alert"));
            case "POST devices/reset_mobile_password": {
                if ((m = missing(b, "id", "password")) != null) return m;
                JsonObject d = byId(a.getAsJsonArray("devices"), b.get("id").getAsInt());
                if (d == null) return notFound("device");
                if (!"mobile".equals(str(d, "type")) || !bool(d, "can_reset_password")) {
                    JsonObject o = result(false, null);
                    o.addProperty("error_message", "This device cannot have its password reset");
                    return json(o);
                }
                d.add("password", b.get("password"));
                d.add("reset_password_status", result(true, null));
                return json(result(true, null));
            }
            case "GET devices/reset_mobile_password": {
                JsonObject d = byId(a.getAsJsonArray("devices"), Integer.parseInt(str(url, "id")));
                if (d == null) return notFound("device");
                return json(d.has("reset_password_status") ? d.get("reset_password_status") : result(false, null));
            }
            case "GET requests/devices": {
                JsonArray out = new JsonArray();
                for (JsonObject d : objects(a.getAsJsonArray("devices")))
                    if (!"deactivated".equals(str(d, "status"))) out.add(typedItem(d));
                return json(out);
            }
            case "GET requests/categories": return json(a.get("categories"));
            case "GET requests": return json(requests(a.getAsJsonArray("requests"), url));
            case "GET app_requests": return json(requests(a.getAsJsonArray("app_requests"), url));
            case "GET requests/details": {
                JsonObject q = byId(a.getAsJsonArray("requests"), Integer.parseInt(str(url, "id")));
                if (q == null) return notFound("request");
                JsonObject o = new JsonObject();
                o.add("note", q.get("notes"));
                // the devices it was allowed on (stored when approved for chosen devices), else its own
                JsonArray devices = new JsonArray(), ids = new JsonArray();
                if (q.has("devices")) ids.addAll(q.getAsJsonArray("devices"));
                if (ids.size() == 0 && q.has("device")) ids.add(q.get("device"));
                for (JsonObject r : objects(ids)) {
                    JsonObject d = byId(a.getAsJsonArray("devices"), r.get("id").getAsInt());
                    if (d != null) devices.add(typedItem(d));
                }
                o.add("devices", devices);
                return json(o);
            }
            case "POST requests": return bulkAction(a, me, b);
            case "POST app_requests": return appAction(a, me, b);
            case "POST app_requests/get_approval": {
                if ((m = missing(b, "package_name")) != null) return m;
                JsonObject q = appRequest(a, str(b, "package_name"));
                if (q == null) return notFound("request");
                JsonObject o = new JsonObject();
                o.add("package_name", q.get("package_name"));
                // A request already approved, or one with no approval page, has nothing to approve.
                boolean open = !"approved".equals(str(q, "state")) && !blank(str(q, "approval_url"));
                o.addProperty("action", open ? "approve" : "none");
                if (open) o.add("approval_url", q.get("approval_url"));
                else o.addProperty("error", "AA404");
                return json(o);
            }
            case "POST requests/block": {
                if ((m = missing(b, "url", "for")) != null) return m;
                if ("device".equals(str(b, "for")) && (m = missing(b, "device")) != null) return m;
                a.getAsJsonArray("blocked").add(b);
                for (JsonObject q : objects(a.getAsJsonArray("requests")))
                    if ("approved".equals(str(q, "state")) && str(b, "url").equals(str(q, "url")) && (!b.has("device")
                            || q.getAsJsonObject("device").get("id").equals(b.getAsJsonObject("device").get("id"))))
                        process(q, "denied", me, str(b, "reason"));
                return json(result(true, null));
            }
            case "GET notifications/admin":
            case "GET notifications/admin_report":
            case "GET notifications/user": {
                JsonObject n = a.getAsJsonObject("notifications").getAsJsonObject(route.substring(18));
                List<JsonObject> users = new ArrayList<>();
                for (JsonObject st : objects(n.getAsJsonArray("users"))) {
                    JsonObject u = byId(a.getAsJsonArray("users"), st.get("id").getAsInt()), o = st.deepCopy();
                    o.addProperty("name", str(u, "first_name") + " " + str(u, "last_name"));
                    if (matches(url, o, "name")) users.add(o);
                }
                JsonObject page = page(users, url, "users");
                page.add("mobile_config", n.get("mobile_config"));
                page.add("email_config", n.get("email_config"));
                return json(page);
            }
            case "POST notifications/admin":
            case "POST notifications/admin_report":
            case "POST notifications/user": {
                JsonObject n = a.getAsJsonObject("notifications").getAsJsonObject(route.substring(19));
                if (b.has("users") && !b.get("users").isJsonNull())
                    for (JsonObject set : objects(b.getAsJsonArray("users")))
                        for (JsonObject st : objects(n.getAsJsonArray("users")))
                            if (st.get("id").equals(set.get("id"))) merge(st, set);
                // the posted config fields go into the stored config (the app sends no
                // unsubscribed_count, and the reports save an empty mobile config)
                for (String k : new String[] {"mobile_config", "email_config", "time_zone"})
                    if (b.has(k) && b.get(k).isJsonObject()) merge(n.getAsJsonObject(k), b.getAsJsonObject(k));
                    else if (b.has(k) && !b.get(k).isJsonNull()) n.add(k, b.get(k));
                return ok();
            }
            case "POST notifications/admin_report/send":
                a.getAsJsonObject("notifications").getAsJsonObject("admin_report").getAsJsonArray("sent").add(now());
                return ok();
            case "GET users": {
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject u : objects(a.getAsJsonArray("users"))) shown.add(userView(a, u));
                List<JsonObject> list = filter(shown, url, u -> u.getAsJsonObject("filters"),
                        u -> matches(url, u, "username", "first_name", "last_name", "email_address"));
                JsonObject page = page(list, url, "users");
                int registered = 0, admins = 0, failed = 0;
                for (JsonObject u : shown) {
                    if (u.getAsJsonArray("devices").size() > 0) registered++;
                    if (!"console_user".equals(str(u.getAsJsonObject("type"), "type"))) admins++;
                    if (bool(u.getAsJsonObject("filters"), "failed_email_delivery")) failed++;
                }
                page.addProperty("total_registered_count", registered);
                page.addProperty("total_administrator_count", admins);
                page.addProperty("total_failed_email_delivery_count", bool(a, "failed_email_delivery_dismissed") ? 0 : failed);
                return json(page);
            }
            case "GET users/details": {
                JsonObject u = byId(a.getAsJsonArray("users"), Integer.parseInt(str(url, "id")));
                if (u == null) return notFound("user");
                JsonObject o = userView(a, u);
                o.add("account_name", a.getAsJsonObject("account").get("account_name"));
                o.add("access_name", o.getAsJsonObject("type").get("name"));
                return json(o);
            }
            case "POST users/details": {
                if ((m = missing(b, "id")) != null) return m;
                JsonObject u = byId(a.getAsJsonArray("users"), b.get("id").getAsInt());
                if (u == null) return notFound("user");
                merge(u, b);
                return json(result(true, null));
            }
            case "POST users/options": {
                if ((m = missing(b, "id")) != null) return m;
                JsonObject u = byId(a.getAsJsonArray("users"), b.get("id").getAsInt());
                if (u == null) return notFound("user");
                merge(u.getAsJsonObject("options"), b);
                if (b.has("type_id") && !b.get("type_id").isJsonNull()) u.add("type_id", b.get("type_id"));
                return json(result(true, null));
            }
            case "POST users/exists": {
                if ((m = missing(b, "username")) != null) return m;
                JsonObject u = userNamed(a, str(b, "username"));
                JsonObject o = result(true, null);
                o.addProperty("exists", u != null);
                if (u != null && "deactivated".equals(str(u, "status"))) o.add("deactivated_user_id", u.get("id"));
                return json(o);
            }
            case "POST users/create": return createUser(a, me, b);
            case "POST users": return userAction(a, me, b);
            case "POST users/dismiss_failed_email_delivery_count":
                a.addProperty("failed_email_delivery_dismissed", true);
                return ok();
            default:
                return error(404, null, "No such call: " + route);
        }
    }

    private MockResponse register(JsonObject b) {
        MockResponse m = missing(b, "username", "password");
        if (m != null) return m;
        for (JsonObject a : objects(data.getAsJsonArray("accounts")))
            for (JsonObject u : objects(a.getAsJsonArray("users")))
                if (str(b, "username").equalsIgnoreCase(str(u, "username")) && !"deactivated".equals(str(u, "status"))
                        && str(b, "password").equals(str(u, "password"))) {
                    JsonObject device = new JsonObject();
                    device.addProperty("type", "mobile");
                    device.addProperty("id", nextId++);
                    device.addProperty("name", str(b, "device_name"));
                    device.addProperty("model_name", str(b, "device_name"));
                    device.addProperty("date_registered", now());
                    // the push token the app registers with (visible in the state, as "POST gcm_token" keeps it)
                    device.add("gcm_token", b.get("gcm_token"));
                    u.getAsJsonArray("devices").add(device);
                    String token = newToken();
                    JsonObject s = session(a, u, device);
                    s.add("register", b);
                    sessions.put(token, s);
                    JsonObject o = new JsonObject();
                    o.add("user_id", u.get("id"));
                    o.addProperty("id", String.valueOf(device.get("id")));
                    o.addProperty("token", token);
                    o.add("company_name", a.getAsJsonObject("account").get("account_name"));
                    o.add("agreement", agreement(a, u));
                    return json(o);
                }
        return error(401, "password", "The username and password do not match");
    }

    private MockResponse resetPassword(JsonObject b) {
        MockResponse m = missing(b, "username", "email");
        if (m != null) return m;
        for (JsonObject a : objects(data.getAsJsonArray("accounts"))) {
            JsonObject u = userNamed(a, str(b, "username"));
            if (u != null && str(b, "email").equalsIgnoreCase(str(u, "email_address"))) {
                u.addProperty("status", "password_reset");
                return json(result(true, null));
            }
        }
        return error(404, "email", "The username and email address do not match");
    }

    private MockResponse createUser(JsonObject a, JsonObject me, JsonObject b) {
        MockResponse m = missing(b, "username", "first_name", "last_name", "email_address");
        if (m != null) return m;
        JsonObject have = userNamed(a, str(b, "username"));
        if (have != null) {
            if (!"deactivated".equals(str(have, "status"))) return json(result(false, "AA220"));
            JsonObject o = result(true, null);
            o.add("deactivated_user_id", have.get("id"));
            return json(o);
        }
        JsonObject options = b.has("options") && !b.get("options").isJsonNull() ? b.getAsJsonObject("options") : new JsonObject();
        for (String k : new String[] {"administrator_elevated", "safe_search_authorized", "beta_version_access", "enable_email_reports", "enable_empty_email_reports"})
            if (!options.has(k) || options.get(k).isJsonNull()) options.addProperty(k, false);
        int typeId = options.has("type_id") && options.get("type_id").getAsInt() > 0 ? options.get("type_id").getAsInt() : 1;
        int admins = 0;
        for (JsonObject u : objects(a.getAsJsonArray("users")))
            if (u.get("type_id").getAsInt() != 1 && !"deactivated".equals(str(u, "status"))) admins++;
        if (typeId != 1 && admins >= a.getAsJsonObject("info").get("administrator_elevation_limit").getAsInt())
            return json(result(false, "AA230"));
        JsonObject u = b.deepCopy();
        u.addProperty("id", nextId++);
        u.addProperty("type_id", typeId);
        u.addProperty("status", "awaiting_activation");
        u.addProperty("date_created", now());
        u.addProperty("created_by", str(me, "first_name") + " " + str(me, "last_name"));
        u.addProperty("last_active", 0);
        u.add("options", options);
        u.add("filters", new JsonObject());
        u.add("devices", new JsonArray());
        u.add("password_history", new JsonArray());
        a.getAsJsonArray("users").add(u);
        a.getAsJsonObject("notifications").getAsJsonObject("user").getAsJsonArray("users").add(notificationState(u));
        return json(result(true, null));
    }

    private MockResponse userAction(JsonObject a, JsonObject me, JsonObject b) {
        MockResponse m = missing(b, "id", "action");
        if (m != null) return m;
        JsonObject u = byId(a.getAsJsonArray("users"), b.get("id").getAsInt());
        if (u == null) return notFound("user");
        String status = str(u, "status");
        JsonObject o = result(true, null);
        switch (str(b, "action")) {
            case "deactivate":
                JsonObject info = new JsonObject();
                info.addProperty("date", now());
                info.addProperty("by", str(me, "first_name") + " " + str(me, "last_name"));
                info.add("by_id", me.get("id"));
                info.add("notes", b.get("notes"));
                u.add("deactivated_info", info);
                u.addProperty("status", "deactivated");
                break;
            case "reactivate":
                if (!"deactivated".equals(status)) return json(result(false, "AA240"));
                if (!bool(b, "confirm")) {
                    o = result(false, null);
                    o.addProperty("confirm_required", true);
                    return json(o);
                }
                u.remove("deactivated_info");
                u.addProperty("status", "activated");
                break;
            case "reset_password":
                if ("deactivated".equals(status)) return json(result(false, "AA240"));
                u.addProperty("status", "password_reset");
                break;
            case "resend_activation_email":
                if (!"awaiting_activation".equals(status)) return json(result(false, "AA241"));
                u.remove("failed_email_delivery_info");
                break;
            default:
                return error(400, "action", "Unknown action");
        }
        return json(o);
    }

    /** Web and media requests: approve (with a whitelist), add to a whitelist, deny, remove, review. */
    private MockResponse bulkAction(JsonObject a, JsonObject me, JsonObject b) {
        MockResponse m = missing(b, "id", "action");
        if (m != null) return m;
        String action = str(b, "action");
        JsonArray out = new JsonArray();
        for (JsonElement id : b.getAsJsonArray("id")) {
            JsonObject q = byId(a.getAsJsonArray("requests"), id.getAsInt()), r = new JsonObject();
            r.add("id", id);
            r.addProperty("action", action.startsWith("deny") || action.equals("remove") ? "removed" : action.equals("request_review") ? "requested" : "added");
            if (q == null || (b.has("type") && !b.get("type").isJsonNull() && !str(b, "type").equals(str(q, "type")))) {
                r.addProperty("error", "AA404");
            } else if (action.startsWith("deny") || action.equals("remove")) {
                process(q, "denied", me, str(b, "reason"));
                q.addProperty("prevent_requests", action.equals("deny_and_prevent_requests"));
            } else if (action.equals("request_review")) {
                if (!"denied".equals(str(q, "state")) || !bool(q, "can_request_review")) r.addProperty("error", "AA405");
                else review(q, str(b, "reason"));
            } else if (action.startsWith("approve") || action.startsWith("add_to")) {
                String target = action.replaceFirst("^(approve_and_)?add_to_", "").replace("_whitelist", "");
                JsonObject as = new JsonObject();
                // the devices the call names are kept (GET requests/details lists them); several make a "devices" association
                JsonArray named = b.has("devices") && !b.get("devices").isJsonNull() ? b.getAsJsonArray("devices") : new JsonArray();
                q.add("devices", named.deepCopy());
                as.addProperty("type", target.equals("device") && named.size() > 1 ? "devices" : target);
                as.addProperty("name", associationName(a, q, b, target));
                if (target.equals("category")) q.add("category_id", b.get("category_id"));
                q.add("association", as);
                if (action.startsWith("approve")) process(q, "approved", me, str(b, "reason"));
            } else {
                r.addProperty("error", "AA400");
            }
            out.add(r);
        }
        return json(out);
    }

    /** Mobile app requests: approve, deny (also cancels a technician's request), review. */
    private MockResponse appAction(JsonObject a, JsonObject me, JsonObject b) {
        MockResponse m = missing(b, "package_name", "action");
        if (m != null) return m;
        String action = str(b, "action");
        JsonArray out = new JsonArray();
        for (JsonElement name : b.getAsJsonArray("package_name")) {
            JsonObject q = appRequest(a, name.getAsString()), r = new JsonObject();
            r.add("package_name", name);
            r.addProperty("action", "none");
            if (q == null) r.addProperty("error", "AA404");
            else if (action.equals("approve")) {
                for (String k : new String[] {"approve_all_permissions", "auto_assign", "mandatory", "approval_url"})
                    if (b.has(k)) q.add(k, b.get(k));
                process(q, "approved", me, str(b, "reason"));
                r.addProperty("action", "approved");
            } else if (action.equals("deny")) {
                process(q, "denied", me, str(b, "reason"));
                r.addProperty("action", "unapproved");
            } else if (action.equals("request_review")) {
                if (!"denied".equals(str(q, "state")) || !bool(q, "can_request_review")) r.addProperty("error", "AA405");
                else {
                    review(q, str(b, "reason"));
                    r.addProperty("action", "requested");
                }
            } else r.addProperty("error", "AA400");
            out.add(r);
        }
        return json(out);
    }

    private static void process(JsonObject q, String state, JsonObject me, String reason) {
        q.addProperty("state", state);
        q.addProperty("processed", now());
        q.addProperty("processor", str(me, "first_name") + " " + str(me, "last_name"));
        if (reason != null) q.addProperty("reason", reason);
    }

    /** A review asked for a denied request goes back to pending, for the provider's technician. */
    private static void review(JsonObject q, String reason) {
        q.addProperty("state", "pending");
        q.addProperty("status", "tech");
        q.addProperty("can_request_review", false);
        q.addProperty("reason", reason);
    }

    private static String associationName(JsonObject a, JsonObject q, JsonObject b, String target) {
        switch (target) {
            case "company": return str(a.getAsJsonObject("account"), "account_name");
            case "user": return str(q, "requester");
            case "category":
                JsonObject c = b.has("category_id") && !b.get("category_id").isJsonNull() ? byId(a.getAsJsonArray("categories"), b.get("category_id").getAsInt()) : null;
                return c == null ? null : str(c, "name");
            default: // device, connection: the devices named in the call, else the request's own
                List<String> names = new ArrayList<>();
                JsonArray ds = b.has("devices") && !b.get("devices").isJsonNull() ? b.getAsJsonArray("devices") : new JsonArray();
                if (ds.size() == 0 && q.has("device")) ds.add(q.get("device"));
                for (JsonObject d : objects(ds)) {
                    JsonObject dev = byId(a.getAsJsonArray("devices"), d.get("id").getAsInt());
                    if (dev != null) names.add(str(dev, "name"));
                }
                return String.join(", ", names);
        }
    }

    private JsonObject requests(JsonArray all, HttpUrl url) {
        String state = str(url, "state"), type = str(url, "type"), status = str(url, "status"), sort = str(url, "sort_by");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : objects(all))
            if ((state == null || state.equals(str(q, "state"))) && (type == null || type.equals(str(q, "type")))
                    && (!"admin".equals(status) && !"tech".equals(status) || status.equals(str(q, "status")))
                    && matches(url, q, "title", "url", "package_name", "requester", "description"))
                list.add(q);
        String key = "requested".equals(sort) || sort == null ? "requested" : "processed";
        list.sort(Comparator.comparingLong(q -> q.has(key) && !q.get(key).isJsonNull() ? q.get(key).getAsLong() : 0));
        if ("true".equals(str(url, "reverse_order"))) java.util.Collections.reverse(list);
        return page(list, url, "requests");
    }

    private JsonObject parseLink(JsonObject a, String path, String query) {
        String section = path == null ? null : path.contains("filter_requests_media.php") ? "media"
                : path.contains("filter_requests.php") ? "website" : path.contains("mobile_app_requests.php") ? "app"
                : path.contains("user_notifications.php") ? "notifications" : null;
        JsonObject o = result(section != null, section == null ? "AA404" : null);
        if (section == null) return o;
        if (section.equals("notifications")) {
            o.addProperty("action", "view_notifications");
            return o;
        }
        HttpUrl q = HttpUrl.get("http://link/?" + (query == null ? "" : query));
        String id = q.queryParameter("id"), state = q.queryParameter("state"), status = q.queryParameter("status");
        if (id != null) {
            JsonObject r = section.equals("app") ? appRequest(a, id) : byId(a.getAsJsonArray("requests"), Integer.parseInt(id));
            if (r == null) return result(false, "AA404");
            state = str(r, "state");
            status = str(r, "status");
        }
        if (state == null) state = "pending";
        String tab = "pending".equals(state) && "tech".equals(status) ? "tech_pending" : state;
        o.addProperty("action", "view_" + tab + "_" + section + "_requests");
        return o;
    }

    private JsonObject registrationInfo(JsonObject a, JsonObject me) {
        JsonObject o = a.getAsJsonObject("info").deepCopy();
        o.add("company_name", a.getAsJsonObject("account").get("account_name"));
        o.add("user_id", me.get("id"));
        o.add("user_name", me.get("username"));
        o.addProperty("user_full_name", str(me, "first_name") + " " + str(me, "last_name"));
        o.add("user_email", me.get("email_address"));
        int active = 0, pending = 0, deactivated = 0, serverUsers = 0;
        for (JsonObject u : objects(a.getAsJsonArray("users"))) {
            String s = str(u, "status");
            if ("deactivated".equals(s)) deactivated++;
            else if ("awaiting_activation".equals(s)) pending++;
            else active++;
        }
        o.addProperty("active_users", active);
        o.addProperty("pending_users", pending);
        o.addProperty("deactivated_users", deactivated);
        int[] counts = new int[3];
        for (JsonObject q : objects(a.getAsJsonArray("requests")))
            if ("pending".equals(str(q, "state"))) counts["media".equals(str(q, "type")) ? 1 : 0]++;
        for (JsonObject q : objects(a.getAsJsonArray("app_requests")))
            if ("pending".equals(str(q, "state"))) counts[2]++;
        o.addProperty("website_requests", counts[0]);
        o.addProperty("media_requests", counts[1]);
        o.addProperty("mobile_app_requests", counts[2]);
        int critical = 0, important = 0;
        for (JsonObject d : objects(a.getAsJsonArray("devices"))) {
            JsonObject v = deviceView(d);
            critical += v.get("critical_alert_count").getAsInt();
            important += v.get("important_alert_count").getAsInt();
            if (d.has("server_users")) serverUsers += d.getAsJsonArray("server_users").size();
        }
        o.addProperty("critical_alert_count", critical);
        o.addProperty("important_alert_count", important);
        o.addProperty("server_user_count", serverUsers);
        o.add("agreement", agreement(a, me));
        return o;
    }

    private JsonObject accountDetails(JsonObject a) {
        JsonObject o = a.getAsJsonObject("account").deepCopy();
        int machines = 0, mobiles = 0, bnr = 0, rnb = 0;
        for (JsonObject d : objects(a.getAsJsonArray("devices"))) {
            if ("machine".equals(str(d, "type"))) machines++;
            else mobiles++;
            if (bool(d.getAsJsonObject("filters"), "billed_not_registered")) bnr++;
            if (bool(d.getAsJsonObject("filters"), "registered_not_billed")) rnb++;
        }
        o.addProperty("machine_count", machines);
        o.addProperty("mobile_count", mobiles);
        o.addProperty("user_count", a.getAsJsonArray("users").size());
        o.addProperty("billed_not_registered_count", bnr);
        o.addProperty("registered_not_billed_count", rnb);
        return o;
    }

    private static JsonObject agreement(JsonObject a, JsonObject u) {
        if (bool(u, "agreement_accepted")) {
            JsonObject none = new JsonObject();
            none.addProperty("id", 0);
            return none;
        }
        return a.getAsJsonObject("agreement");
    }

    private static JsonObject profile(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"username", "first_name", "last_name", "email_address", "secondary_email_address", "time_zone", "telephone", "mobile", "options"})
            o.add(k, u.get(k));
        return o;
    }

    /** The device as the list and details answers show it, with its alert counts and flags worked out. */
    private static JsonObject deviceView(JsonObject d) {
        JsonObject o = d.deepCopy(), alerts = d.getAsJsonObject("alerts");
        int critical = 0, important = 0;
        for (String k : alerts.keySet()) {
            int n = alerts.getAsJsonArray(k).size();
            if (k.equals("general_alert") || k.equals("service_alert")) important += n;
            else critical += n;
        }
        o.addProperty("critical_alert_count", critical);
        o.addProperty("important_alert_count", important);
        JsonObject f = o.getAsJsonObject("filters");
        f.addProperty("deactivated", "deactivated".equals(str(d, "status")));
        f.addProperty("critical_alerts", critical > 0);
        f.addProperty("important_alerts", important > 0);
        JsonObject user = d.has("user") ? d.getAsJsonObject("user") : null;
        if (user != null) {
            o.add("user_id", user.get("id"));
            o.add("user_name", user.get("name"));
        }
        o.remove("password");
        return o;
    }

    /** The internet, tamper and validation lists of the details: the device's alerts by the status group of each code (alert_codes), under their alert group. */
    private JsonObject alertStatus(JsonObject o) {
        JsonObject alerts = o.getAsJsonObject("alerts"), codes = data.getAsJsonObject("alert_codes");
        for (String status : new String[] {"internet", "tamper", "validation"}) {
            JsonArray list = new JsonArray();
            for (String g : alerts.keySet()) {
                JsonArray in = new JsonArray();
                for (JsonElement code : alerts.getAsJsonArray(g)) if (status.equals(str(codes, code.getAsString()))) in.add(code);
                if (in.size() == 0) continue;
                JsonObject e = new JsonObject();
                e.addProperty("group", g);
                e.add("alerts", in);
                list.add(e);
            }
            o.add(status + "_status", list);
        }
        return o;
    }

    private static JsonObject deviceFilters(JsonObject d, HttpUrl url) {
        JsonObject f = d.getAsJsonObject("filters").deepCopy();
        f.addProperty("mobiles", "mobile".equals(str(d, "type")));
        f.addProperty("machines", "machine".equals(str(d, "type")));
        // the flags of one group are alternatives: a device with any flag the call asks for passes the group
        for (String[] group : new String[][] {{"online", "offline", "deactivated"}, {"mobiles", "machines"},
                {"critical_alerts", "important_alerts"}}) {
            boolean any = false;
            for (String k : group) any |= "true".equals(url.queryParameter(k)) && bool(f, k);
            if (any) for (String k : group) f.addProperty(k, true);
        }
        return f;
    }

    private static JsonObject alerts(JsonObject a, String... groups) {
        JsonObject o = new JsonObject();
        for (String g : groups) {
            Map<Integer, JsonArray> byCode = new java.util.TreeMap<>();
            for (JsonObject d : objects(a.getAsJsonArray("devices")))
                if (d.getAsJsonObject("alerts").has(g))
                    for (JsonElement code : d.getAsJsonObject("alerts").getAsJsonArray(g)) {
                        JsonObject dev = new JsonObject();
                        for (String k : new String[] {"id", "name", "type", "sub_type", "version"}) dev.add(k, d.get(k));
                        byCode.computeIfAbsent(code.getAsInt(), c -> new JsonArray()).add(dev);
                    }
            JsonArray list = new JsonArray();
            byCode.forEach((code, devices) -> {
                JsonObject e = new JsonObject();
                e.addProperty("alert", code);
                e.add("devices", devices);
                list.add(e);
            });
            o.add(g, list);
        }
        return o;
    }

    /** The user as the list and details answers show it: type, and the flags its state gives. */
    private static JsonObject userView(JsonObject a, JsonObject u) {
        JsonObject o = u.deepCopy();
        for (String k : new String[] {"password", "password_history", "token", "agreement_accepted"}) o.remove(k);
        JsonObject type = byId(a.getAsJsonObject("info").getAsJsonArray("user_types"), u.get("type_id").getAsInt());
        o.add("type", type);
        JsonObject f = o.getAsJsonObject("filters");
        String s = str(u, "status"), t = str(type, "type");
        for (String k : new String[] {"awaiting_activation", "password_reset", "deactivated"}) f.addProperty(k, k.equals(s));
        for (String k : new String[] {"console_user", "console_admin", "requests_admin"}) f.addProperty(k, k.equals(t));
        f.addProperty("failed_email_delivery", u.has("failed_email_delivery_info"));
        o.getAsJsonObject("options").add("type_id", u.get("type_id"));
        return o;
    }

    private static JsonObject notificationState(JsonObject u) {
        JsonObject st = new JsonObject();
        st.add("id", u.get("id"));
        st.addProperty("mobile_state", "disabled");
        st.addProperty("email_state", "disabled");
        return st;
    }

    private static JsonObject typedItem(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "name", "type"}) o.add(k, d.get(k));
        return o;
    }

    // ---- issue tracker ----

    private MockResponse jira(RecordedRequest r, HttpUrl url, String path, byte[] raw) throws Exception {
        JsonObject j = data.getAsJsonObject("jira");
        String auth = r.getHeader("Authorization");
        boolean known = false;
        for (JsonObject a : objects(data.getAsJsonArray("accounts"))) {
            JsonObject info = a.getAsJsonObject("info");
            known |= auth != null && auth.equals("Basic " + Base64.getEncoder().encodeToString(
                    (str(info, "jira_username") + ":" + str(info, "jira_password")).getBytes(StandardCharsets.UTF_8)));
        }
        if (!known) return error(401, null, "Wrong issue tracker credentials");
        JsonArray issues = j.getAsJsonArray("issues");
        if (r.getMethod().equals("POST") && path.equals("issue")) {
            JsonObject b = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject f = b.has("fields") ? b.getAsJsonObject("fields") : new JsonObject();
            // Errors here come in the device-API shape: a code plus an errors array of field and
            // message. Jira's REST API answers with an errorMessages array and an errors object
            // keyed by field name.
            MockResponse m = missing(f, "project", "summary", "issuetype");
            if (m != null) return m;
            String key = str(f.getAsJsonObject("project"), "key");
            if (!str(j, "project").equals(key)) return error(400, "project", "Unknown project");
            JsonObject issue = new JsonObject();
            issue.addProperty("id", String.valueOf(10000 + issues.size()));
            issue.addProperty("key", key + "-" + (issues.size() + 1));
            issue.addProperty("self", url.resolve("issue/" + (10000 + issues.size())).toString());
            JsonObject stored = issue.deepCopy();
            stored.add("fields", f);
            stored.add("attachments", new JsonArray());
            issues.add(stored);
            return json(issue).setResponseCode(201);
        }
        if (r.getMethod().equals("POST") && path.startsWith("issue/") && path.endsWith("/attachments")) {
            String key = path.substring(6, path.length() - 12);
            JsonObject issue = null;
            for (JsonObject i : objects(issues)) if (key.equals(str(i, "key")) || key.equals(str(i, "id"))) issue = i;
            if (issue == null) return notFound("issue");
            if (!"no-check".equals(r.getHeader("X-Atlassian-Token"))) return error(403, null, "XSRF check failed");
            JsonArray out = new JsonArray();
            try (MultipartReader parts = new MultipartReader(new Buffer().write(raw), okhttp3.MediaType.get(r.getHeader("Content-Type")).parameter("boundary"))) {
                for (MultipartReader.Part p; (p = parts.nextPart()) != null; ) {
                    String disposition = p.headers().get("Content-Disposition");
                    // Each stored attachment carries only id, filename and size. Jira's attachment
                    // answer also gives fields such as self, author, created, mimeType and
                    // content.
                    JsonObject att = new JsonObject();
                    att.addProperty("id", String.valueOf(nextId++));
                    att.addProperty("filename", disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1"));
                    att.addProperty("size", p.body().readByteArray().length);
                    issue.getAsJsonArray("attachments").add(att);
                    out.add(att);
                }
            }
            return json(out);
        }
        return error(404, null, "No such call: " + path);
    }

    // ---- helpers ----

    private static JsonObject session(JsonObject a, JsonObject u, JsonObject device) {
        JsonObject s = new JsonObject();
        s.add("account", a.getAsJsonObject("account").get("account_number"));
        s.add("user", u.get("id"));
        if (device != null) s.add("device", device);
        return s;
    }

    private JsonObject account(JsonObject s) {
        for (JsonObject a : objects(data.getAsJsonArray("accounts")))
            if (a.getAsJsonObject("account").get("account_number").equals(s.get("account"))) return a;
        return null;
    }

    private JsonObject user(JsonObject s) { return byId(account(s).getAsJsonArray("users"), s.get("user").getAsInt()); }

    private static JsonObject userNamed(JsonObject a, String name) {
        for (JsonObject u : objects(a.getAsJsonArray("users"))) if (name.equalsIgnoreCase(str(u, "username"))) return u;
        return null;
    }

    private static JsonObject appRequest(JsonObject a, String packageName) {
        for (JsonObject q : objects(a.getAsJsonArray("app_requests"))) if (packageName.equals(str(q, "package_name"))) return q;
        return null;
    }

    private static JsonObject device(JsonObject a, HttpUrl url) {
        JsonObject d = byId(a.getAsJsonArray("devices"), Integer.parseInt(str(url, "id")));
        String type = str(url, "type");
        return d != null && (blank(type) || type.equals(str(d, "type"))) ? d : null;
    }

    /** The token of a Basic "username:token" header. */
    private static String token(String auth) {
        if (auth == null || !auth.startsWith("Basic ")) return null;
        String pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
        return pair.substring(pair.indexOf(':') + 1);
    }

    private static String newToken() { return "t-" + UUID.randomUUID(); }

    /** Keeps the items whose flags hold every filter the call sets to true. */
    private static List<JsonObject> filter(List<JsonObject> items, HttpUrl url, java.util.function.Function<JsonObject, JsonObject> flags, Predicate<JsonObject> text) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject it : items) {
            JsonObject f = flags.apply(it);
            for (String p : url.queryParameterNames())
                if ("true".equals(url.queryParameter(p)) && f.has(p) && !bool(f, p)) continue next;
            if (text.test(it)) out.add(it);
        }
        return out;
    }

    private static boolean matches(HttpUrl url, JsonObject o, String... keys) {
        String q = url.queryParameter("query");
        if (blank(q)) return true;
        for (String k : keys) if (str(o, k) != null && str(o, k).toLowerCase().contains(q.toLowerCase())) return true;
        return false;
    }

    /** Pages are counted from 1 (0 is the first page too); count items a page. */
    private static JsonObject page(List<JsonObject> items, HttpUrl url, String key) {
        int page = Math.max(1, str(url, "page") == null ? 1 : Integer.parseInt(str(url, "page")));
        long count = str(url, "count") == null ? items.size() : Long.parseLong(str(url, "count"));
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * count; i < items.size() && i < page * count; i++) out.add(items.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("total_count", items.size());
        o.addProperty("page", page);
        o.addProperty("count", out.size());
        o.add(key, out);
        return o;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (String k : from.keySet()) if (!from.get(k).isJsonNull() && !k.equals("id")) into.add(k, from.get(k));
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonObject o : objects(list)) if (o.has("id") && o.get("id").getAsInt() == id) return o;
        return null;
    }

    private static List<JsonObject> objects(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        if (list != null) for (JsonElement e : list) out.add(e.getAsJsonObject());
        return out;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null
                : o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : o.get(key).toString();
    }

    private static String str(HttpUrl url, String key) { return url.queryParameter(key); }

    private static boolean bool(JsonObject o, String key) { return "true".equals(str(o, key)); }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static int now() { return (int) (System.currentTimeMillis() / 1000); }

    private static JsonObject result(boolean success, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        if (error != null) o.addProperty("error", error);
        return o;
    }

    private static JsonObject fieldError(String field, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("field", field);
        e.addProperty("message", message);
        return e;
    }

    /** A 400 naming each required field the body lacks, or null when none is missing. */
    private static MockResponse missing(JsonObject b, String... fields) {
        JsonArray errors = new JsonArray();
        for (String f : fields)
            if (!b.has(f) || b.get(f).isJsonNull() || (b.get(f).isJsonPrimitive() && blank(b.get(f).getAsString())))
                errors.add(fieldError(f, f + " is required"));
        return errors.size() == 0 ? null : errors(errors);
    }

    private static MockResponse errors(JsonArray errors) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.add("errors", errors);
        return json(o).setResponseCode(400);
    }

    /** The error body the app's ApiErrorParser and ApiErrorMessageResolver read. */
    private static MockResponse error(int code, String field, String message) {
        JsonArray errors = new JsonArray();
        errors.add(fieldError(field, message));
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("errors", errors);
        return json(o).setResponseCode(code);
    }

    private static MockResponse notFound(String what) { return error(404, "id", "No such " + what); }

    private static MockResponse json(JsonElement e) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(e.toString());
    }

    private static MockResponse ok() { return new MockResponse().setBody(""); }
}
