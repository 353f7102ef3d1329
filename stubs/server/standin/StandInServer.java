package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's backend hosts, on one port of 127.0.0.1: the HTTP api, the WebSocket
 * (/ws), the community api (/community/...), the config file, uploads (/upload/..., served back
 * under /files/...) and plain H5 pages for every other path. Start it with {@link #start()} (tests) or main (prints the address); the
 * app is pointed at it by the system property lite.server = {@link #url(String) url("")}.
 */
public final class StandInServer implements AutoCloseable {
    private final MockWebServer server = new MockWebServer();
    private final ApiState state = new ApiState();
    private final ApiHandler api = new ApiHandler(state, this);
    private final SocketHub socket = new SocketHub(state);
    private final CommunityHandler community = new CommunityHandler(state);
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private StandInServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    /** The address of a path on this server; url("") is the base that lite.server takes. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    /** Keeps a file the backend holds, served under /files/ like an upload; its address. */
    String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return url("/files/" + name);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        if (path.equals("/ws")) {
            return new MockResponse().withWebSocketUpgrade(socket.listener());
        }
        if (method.equals("POST") && (path.equals("/user/userservice") || path.equals("/game/gameservice") || path.equals("/gift/giftservice"))) {
            return json(api.handle(request.getBody().readString(StandardCharsets.UTF_8)));
        }
        if (method.equals("POST") && path.startsWith("/community/")) {
            return json(community.handle(path, request.getHeader("user-id"), request.getHeader("user-token"),
                    request.getBody().readString(StandardCharsets.UTF_8)));
        }
        if (path.equals("/Lite/api/api_config.json")) {
            JsonObject o = new JsonObject();
            JsonArray base = new JsonArray();
            base.add(url(""));
            JsonArray ws = new JsonArray();
            ws.add(url("/ws").replaceFirst("^http", "ws"));
            o.add("base_api", base);
            o.add("socket_api", ws);
            o.addProperty("h5_api", url(""));
            o.addProperty("official_url", url("/official.html"));
            return json(o.toString());
        }
        if ((method.equals("PUT") || method.equals("POST")) && path.startsWith("/upload/")) {
            String name = path.substring("/upload/".length());
            files.put(name, request.getBody().readByteArray());
            JsonObject data = new JsonObject();
            data.addProperty("url", url("/files/" + name));
            return json(ApiHandler.envelope(200, "ok", data, ""));
        }
        if (path.equals("/ip")) {
            // The caller's address (what the network test asks its address host): this server listens on 127.0.0.1
            // only, so every caller comes from there.
            return new MockResponse().setBody(okhttp3.HttpUrl.get(url("")).host());
        }
        if (path.startsWith("/files/")) {
            byte[] bytes = files.get(path.substring("/files/".length()));
            if (bytes == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setBody(new Buffer().write(bytes));
        }
        if (path.equals("/h5/invite_code.html")) {
            // The Me tab's "Input invite code": the code typed here goes to the app through the bridge's jumpPage
            // (jump_type 12), which checks it as an invite link does.
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<!DOCTYPE html><html><head><title>Invite code</title></head><body><h1>Invite code</h1>"
                            + "<input id=\"code\" type=\"text\" placeholder=\"Invite code\">"
                            + "<button id=\"submit\" onclick=\"WebViewJavascriptBridge.callHandler('jumpPage',"
                            + " {jump_type: 12, jump_param: document.getElementById('code').value.trim()})\">Submit</button>"
                            + "</body></html>");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><title>" + path + "</title></head><body><h1>" + path + "</h1></body></html>");
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /** Runs the servers until the process ends: java standin.StandInServer [port]. */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("lite.server=" + s.url(""));
        Thread.currentThread().join();
    }
}
