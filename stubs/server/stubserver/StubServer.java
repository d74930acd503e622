// Stand-in for the IJP backend: a small HTTP server on 127.0.0.1:8765 that answers the app's
// POST /api/<Call> requests from an in-memory state loaded from stubs/server/seed.json, and serves
// the placeholder files in stubs/server/files/ at GET /files/<name>. Tests start it in-process.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StubServer {

    public static final int PORT = 8765;
    private static final int PAGE_SIZE = 10;
    private static final String EXPIRED = "Session expired, please login again";
    /** Calls that do not carry a checked UserID + AuthKey pair (PostGcm checks the user itself). */
    private static final Set<String> OPEN_CALLS = Set.of("AppData", "Login", "PostGcm");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StubServer running;

    private interface Call {
        JsonObject handle(JsonObject body, String employeeId);
    }

    private final Map<String, Call> calls = new HashMap<>();
    private final Path seedPath = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
    private final Path filesDir = Paths.get(System.getProperty("stub.files", "stubs/server/files"));
    private final HttpServer http;
    private JsonObject state;

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new UncheckedIOException("Stub server could not start on port " + PORT, e);
            }
        }
        return running;
    }

    /** Runs the server until the JVM is killed. */
    public static void main(String[] args) {
        start();
        System.out.println("IJP stub server on http://127.0.0.1:" + PORT + "/api/");
    }

    private StubServer() throws IOException {
        reset();
        calls.put("AppData", this::appData);
        calls.put("Login", this::login);
        calls.put("PostGcm", this::postGcm);
        calls.put("CurrentOpenings", this::currentOpenings);
        calls.put("ApplyJob", this::applyJob);
        calls.put("AppliedJobs", this::appliedJobs);
        calls.put("PendingApprovalCount", this::pendingApprovalCount);
        calls.put("PendingApproval", this::pendingApproval);
        calls.put("ApproveRequest", this::approveRequest);
        calls.put("Evaluate", this::evaluate);
        calls.put("Profile", this::profile);
        calls.put("Logout", this::logout);
        calls.put("Feedback", this::feedback);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::file);
        http.createContext("/", ex -> send(ex, 404, fail("Not found")));
        http.start();
    }

    /** Reloads the whole state from the seed file. */
    public synchronized void reset() {
        try {
            state = JsonParser.parseString(Files.readString(seedPath)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read seed " + seedPath.toAbsolutePath(), e);
        }
    }

    /** A deep copy of the current state, for tests to read. */
    public synchronized JsonObject state() {
        return state.deepCopy();
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            if (running == this) running = null;
        }
    }

    // ---- HTTP ----

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Call call = calls.get(name);
        if (call == null) {
            send(ex, 404, fail("Unknown call " + name));
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, fail("Use POST"));
            return;
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            send(ex, 400, fail("The body is not a JSON object"));
            return;
        }
        JsonObject reply;
        try {
            synchronized (this) {
                String employeeId = OPEN_CALLS.contains(name) ? null : sessionOwner(body);
                reply = !OPEN_CALLS.contains(name) && employeeId == null ? fail(EXPIRED) : call.handle(body, employeeId);
            }
        } catch (RuntimeException e) { // a body whose fields have the wrong JSON types
            send(ex, 400, fail("Bad request: " + e));
            return;
        }
        send(ex, 200, reply);
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path path = filesDir.resolve(name);
        if (!"GET".equals(ex.getRequestMethod()) || name.isEmpty() || name.startsWith(".")
                || name.contains("/") || name.contains("\\") || !Files.isRegularFile(path)) {
            send(ex, 404, fail("No such file"));
            return;
        }
        String type = name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(path));
    }

    private static void send(HttpExchange ex, int code, JsonObject reply) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- Calls ----

    private JsonObject appData(JsonObject b, String emp) {
        JsonObject app = state.getAsJsonObject("app");
        if (!str(app, "AppCode").equals(str(b, "AppCode"))) return fail("Unknown app");
        JsonObject reply = ok("Success", app.deepCopy());
        reply.add("Base_Url", state.get("baseUrls").deepCopy());
        return reply;
    }

    private JsonObject login(JsonObject b, String emp) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "UserID").equalsIgnoreCase(str(b, "UserID"))
                    && str(u, "CompanyID").equalsIgnoreCase(str(b, "CompanyID"))
                    && str(u, "Password").equals(str(b, "Password"))) {
                String key = UUID.randomUUID().toString().replace("-", "");
                state.getAsJsonObject("authKeys").addProperty(key, str(u, "EmployeeID"));
                JsonObject data = new JsonObject();
                data.addProperty("AuthKey", key);
                data.addProperty("EmployeeID", str(u, "EmployeeID"));
                data.addProperty("UserActualID", str(u, "UserID"));
                for (String k : new String[]{"UserName", "Email", "ProfileImage"}) data.add(k, u.get(k));
                return ok("Login successful", data);
            }
        }
        return fail("Invalid user id, company id or password");
    }

    private JsonObject postGcm(JsonObject b, String emp) {
        String user = str(b, "UserID");
        boolean signedIn = state.getAsJsonObject("authKeys").entrySet().stream()
                .anyMatch(k -> !user.isEmpty() && k.getValue().getAsString().equals(user));
        if (!signedIn) return fail(EXPIRED);
        if (str(b, "GcmToken").isBlank()) return fail("GCM token is required");
        JsonArray tokens = state.getAsJsonArray("gcmTokens");
        String id = String.valueOf(tokens.size() + 1);
        JsonObject kept = b.deepCopy();
        kept.addProperty("Token_ID", id);
        tokens.add(kept);
        JsonObject data = new JsonObject();
        data.addProperty("Token_ID", id);
        return ok("Token saved", data);
    }

    private JsonObject currentOpenings(JsonObject b, String emp) {
        JsonArray open = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("jobs")) {
            JsonObject job = e.getAsJsonObject();
            if (!"Open".equals(str(job, "ActiveStatus"))) continue;
            JsonObject item = job.deepCopy();
            JsonObject application = application(emp, str(job, "ID"));
            if (application != null) item.add("AppliedStatus", application.get("AppliedStatus"));
            open.add(item);
        }
        return page(open, b, "No current openings", "No more openings");
    }

    private JsonObject applyJob(JsonObject b, String emp) {
        String jobId = str(b, "JobID");
        JsonObject job = job(jobId);
        if (job == null || !"Open".equals(str(job, "ActiveStatus"))) return fail("No such IJP");
        if (application(emp, jobId) != null) return fail("You have already applied for this IJP");
        JsonArray applications = state.getAsJsonArray("applications");
        int next = 501;
        for (JsonElement e : applications) next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "ID")) + 1);
        JsonObject a = new JsonObject();
        a.addProperty("ID", String.valueOf(next));
        a.addProperty("EmployeeID", emp);
        a.addProperty("JobID", jobId);
        a.addProperty("AppliedStatus", "Applied");
        a.addProperty("AppliedDate", System.currentTimeMillis());
        applications.add(a);
        return ok("Applied successfully", null);
    }

    private JsonObject appliedJobs(JsonObject b, String emp) {
        JsonArray mine = new JsonArray();
        JsonArray applications = state.getAsJsonArray("applications");
        for (int i = applications.size() - 1; i >= 0; i--) { // newest first
            JsonObject a = applications.get(i).getAsJsonObject();
            JsonObject job = job(str(a, "JobID"));
            if (!emp.equals(str(a, "EmployeeID")) || job == null) continue;
            JsonObject item = job.deepCopy();
            item.add("AppliedStatus", a.get("AppliedStatus"));
            mine.add(item);
        }
        return page(mine, b, "You have not applied for any IJP yet", "No more applications");
    }

    private JsonObject pendingApprovalCount(JsonObject b, String emp) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> op : state.getAsJsonObject("opTitles").entrySet()) {
            int count = inbox(emp, op.getKey()).size();
            if (count == 0) continue;
            JsonObject row = new JsonObject();
            row.add("UITitle", op.getValue());
            row.addProperty("Count", String.valueOf(count));
            row.addProperty("Action", op.getKey());
            rows.add(row);
        }
        return ok(rows.size() == 0 ? "No pending approvals" : "Success", rows);
    }

    private JsonObject pendingApproval(JsonObject b, String emp) {
        String op = str(b, "OP").toUpperCase();
        if (!state.getAsJsonObject("opTitles").has(op)) return fail("Unknown approval type " + op);
        JsonArray items = new JsonArray();
        for (JsonElement e : inbox(emp, op)) {
            JsonObject item = e.getAsJsonObject();
            if (op.equals("OP1")) { // a pending IJP: the job itself
                JsonObject job = job(str(item, "ID"));
                if (job != null) items.add(job.deepCopy());
                continue;
            }
            JsonObject view = item.deepCopy();
            if (!view.has("fl")) view.add("fl", new JsonObject());
            if (!view.has("job")) {
                JsonObject job = job(str(item, "OpeningID"));
                view.add("job", job == null ? new JsonObject() : job.deepCopy());
            }
            items.add(view);
        }
        return page(items, b, "No pending items", "No more pending items");
    }

    private JsonObject approveRequest(JsonObject b, String emp) {
        String op = str(b, "OP").toUpperCase();
        String status = str(b, "status");
        if (!status.equals("1") && !status.equals("2")) return fail("Invalid status: use 1 to approve or 2 to reject");
        JsonArray items = inbox(emp, op);
        JsonObject item = take(items, i -> str(i, "ID").equals(str(b, "ID")));
        if (item == null) return fail("No such pending item");
        if (op.equals("OP1") && job(str(item, "ID")) != null) { // an approved IJP opens, a rejected one closes
            job(str(item, "ID")).addProperty("ActiveStatus", status.equals("1") ? "Open" : "Rejected");
        }
        JsonObject decision = new JsonObject();
        decision.addProperty("UserID", emp);
        decision.addProperty("OP", op);
        decision.addProperty("ID", str(item, "ID"));
        decision.addProperty("status", status);
        decision.addProperty("remark", str(b, "remark"));
        state.getAsJsonArray("decisions").add(decision);
        return ok(status.equals("1") ? "Approved successfully" : "Rejected successfully", null);
    }

    private JsonObject evaluate(JsonObject b, String emp) {
        JsonObject eve = b.has("IEve") && b.get("IEve").isJsonObject() ? b.getAsJsonObject("IEve") : null;
        if (eve == null) return fail("Evaluation details missing");
        String level = str(eve, "Level12");
        String op = level.equals("1") ? "OP9" : level.equals("2") ? "OP10" : null;
        if (op == null) return fail("Invalid interview level");
        JsonObject item = take(inbox(emp, op), i -> str(i, "ApplicationID").equals(str(eve, "RegID"))
                && str(i, "OpeningID").equals(str(eve, "JobID")));
        if (item == null) return fail("No such interview pending evaluation");
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("UserID", emp);
        evaluation.addProperty("OP", op);
        evaluation.addProperty("ItemID", str(item, "ID"));
        evaluation.add("IEve", eve.deepCopy());
        state.getAsJsonArray("evaluations").add(evaluation);
        return ok("Evaluation submitted successfully", null);
    }

    private JsonObject profile(JsonObject b, String emp) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (emp.equals(str(u, "EmployeeID"))) return ok("Success", u.get("profile").deepCopy());
        }
        return fail("No profile for this user");
    }

    private JsonObject logout(JsonObject b, String emp) {
        state.getAsJsonObject("authKeys").remove(str(b, "AuthKey"));
        return ok("Logged out successfully", null);
    }

    private JsonObject feedback(JsonObject b, String emp) {
        String message = str(b, "Message");
        if (message.isBlank()) return fail("Please write your feedback");
        JsonObject kept = new JsonObject();
        kept.addProperty("UserID", emp);
        kept.addProperty("Message", message);
        kept.addProperty("Date", System.currentTimeMillis());
        state.getAsJsonArray("feedback").add(kept);
        return ok("Thank you for your feedback", null);
    }

    // ---- State helpers ----

    /** The employee id the body's AuthKey was issued to, if it matches the body's UserID. */
    private String sessionOwner(JsonObject b) {
        JsonElement owner = state.getAsJsonObject("authKeys").get(str(b, "AuthKey"));
        String user = str(b, "UserID");
        return owner != null && !user.isEmpty() && owner.getAsString().equals(user) ? user : null;
    }

    private JsonObject job(String id) {
        for (JsonElement e : state.getAsJsonArray("jobs")) {
            if (str(e.getAsJsonObject(), "ID").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject application(String emp, String jobId) {
        for (JsonElement e : state.getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (emp.equals(str(a, "EmployeeID")) && jobId.equals(str(a, "JobID"))) return a;
        }
        return null;
    }

    /** The user's inbox list for one op code (a detached empty list when there is none). */
    private JsonArray inbox(String emp, String op) {
        JsonObject mine = state.getAsJsonObject("inbox").getAsJsonObject(emp);
        JsonArray items = mine == null ? null : mine.getAsJsonArray(op);
        return items == null ? new JsonArray() : items;
    }

    /** Removes and returns the first item that matches, or null. */
    private static JsonObject take(JsonArray items, java.util.function.Predicate<JsonObject> match) {
        for (int i = 0; i < items.size(); i++) {
            if (match.test(items.get(i).getAsJsonObject())) return items.remove(i).getAsJsonObject();
        }
        return null;
    }

    // ---- Replies ----

    /** Page number pn ("0" is the first) of PAGE_SIZE items; a page past the end is empty. */
    private static JsonObject page(JsonArray all, JsonObject b, String emptyMessage, String endMessage) {
        int pn;
        try {
            pn = str(b, "pn").isEmpty() ? 0 : Integer.parseInt(str(b, "pn").trim());
        } catch (NumberFormatException e) {
            pn = -1;
        }
        if (pn < 0) return fail("Invalid page number");
        JsonArray page = new JsonArray();
        long from = (long) pn * PAGE_SIZE;
        for (long i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) page.add(all.get((int) i));
        if (page.size() > 0) return ok("Success", page);
        return ok(all.size() == 0 ? emptyMessage : endMessage, page);
    }

    private static JsonObject ok(String message, JsonElement data) {
        return reply("success", message, data);
    }

    private static JsonObject fail(String message) {
        return reply("failure", message, null);
    }

    private static JsonObject reply(String status, String message, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.addProperty("msg", message);
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    /** A field as text: "" when absent or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
