// Stand-in for the app's own backend hosts (users, statistics, quotas, balances, lists, long speech, human dubbing).
package com.velvovan.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's own backend hosts (registration, statistics, quotas, lists ...).
 * State lives in memory, seeded from stubs/data/backend.json; media it serves are made with
 * espeak-ng / ffmpeg or shipped beside the data file. Nothing here is paid: balances, VIP days and
 * paid orders come only from test code.
 */
final class BackendEndpoints {
    static final String USER_HOST = "api.backend.example";      // :1011 users, :1013 statistics, :8055 feedback and human dubbing
    static final String LOGOFF_HOST = "user.backend.example";
    static final String ADMIN_HOST = "admin.console.example";
    static final String TTS_HOST = "api.tts-service.example";   // quota, long speech
    static final String TTS_HOST_2 = "api.service.example";     // quota
    static final String PAY_HOST = "api.payserver.example";     // balance, recharge prices, text pay orders
    static final String PAY_HOST_2 = "api.example";             // text pay orders (recharge screen)
    static final String VOICE_HOST = "api.voiceapp.example";    // voices, music, text cases, tutorials (media: res.voiceapp.example, from the data file)

    private static final Gson GSON = new Gson();

    private BackendEndpoints() {
    }

    /** Everything the stand-in knows; one lock guards it. */
    static final class Store {
        final File dataDir;
        final JsonObject data;
        final Map<String, JsonObject> users = new LinkedHashMap<>();
        final Map<String, Double> balances = new HashMap<>();
        final Map<String, Integer> vipDays = new HashMap<>();
        final Map<String, Integer> usedToday = new HashMap<>();   // appname|date -> texts submitted that day
        final List<JsonObject> feedback = new ArrayList<>();
        final List<JsonObject> statistics = new ArrayList<>();
        final List<JsonObject> payOrders = new ArrayList<>();
        final List<JsonObject> longSpeechJobs = new ArrayList<>();
        final List<JsonObject> humanDubOrders = new ArrayList<>();
        final Map<String, byte[]> files = new HashMap<>();
        final File workDir;

        Store(File dataDir) throws IOException {
            this.dataDir = dataDir;
            this.data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "backend.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                users.put(u.get("User_Phone").getAsString(), u);
            }
            workDir = Files.createTempDirectory("stub-backend").toFile();
            workDir.deleteOnExit();
        }
    }

    static void register(StubServer s) throws IOException {
        Store st = s.store = new Store(findDataDir());

        // ---- users, statistics, feedback, ads ----
        s.route(USER_HOST, "/UserCreate/Create.aspx", ex -> {
            JsonObject b = jsonBody(StubServer.body(ex));
            String phone = str(b, "User_Phone");
            JsonObject r = new JsonObject();
            synchronized (st) {
                if (phone.isEmpty() || str(b, "User_Pwd").isEmpty()) {
                    r.addProperty("createState", "0");
                    r.addProperty("msg", "手机号或密码为空");
                } else if (st.users.containsKey(phone)) {
                    r.addProperty("createState", "2");
                    r.addProperty("msg", "账号已存在");
                } else {
                    b.addProperty("APP_Name", StubServer.params(ex, new byte[0]).getOrDefault("APP_Name", ""));
                    st.users.put(phone, b);
                    st.balances.put(phone, 0.0);
                    st.vipDays.put(phone, 0);
                    r.addProperty("createState", "1");
                    r.addProperty("msg", "注册成功");
                }
            }
            StubServer.json(ex, r.toString());
        });
        s.route(USER_HOST, "/UserLogin/Login.aspx", ex -> {
            JsonObject b = jsonBody(StubServer.body(ex));
            JsonObject u;
            synchronized (st) {
                u = st.users.get(str(b, "User_Phone"));
            }
            boolean ok = u != null && str(u, "User_Pwd").equals(str(b, "User_Pwd"));
            JsonObject r = new JsonObject();
            r.addProperty("APIresult", ok ? "1" : "0");
            r.addProperty("Message", ok ? "登录成功" : "账号或密码错误");
            if (ok) {
                JsonObject code = new JsonObject();
                code.addProperty("User_Name", str(u, "User_Name"));
                code.addProperty("User_Phone", str(u, "User_Phone"));
                r.add("Code", code);
            }
            StubServer.json(ex, r.toString());
        });
        s.route(LOGOFF_HOST, "/LogOffUser/LogOff.aspx", ex -> {
            JsonObject b = jsonBody(StubServer.body(ex));
            boolean removed;
            synchronized (st) {
                removed = st.users.remove(str(b, "User_Phone")) != null;
            }
            JsonObject r = new JsonObject();
            r.addProperty("resultState", removed ? "SUCCESS" : "FAIL");
            r.addProperty("Message", removed ? "操作成功" : "用户不存在");
            StubServer.json(ex, r.toString());
        });
        s.route(USER_HOST, "/Feedback.aspx", ex -> {
            Map<String, String> p = StubServer.params(ex, StubServer.body(ex));
            JsonObject rec = GSON.toJsonTree(p).getAsJsonObject();
            rec.addProperty("time", now());
            synchronized (st) {
                st.feedback.add(rec);
            }
            StubServer.json(ex, state("1", "提交成功"));
        });
        HttpHandler statics = ex -> {
            Map<String, String> p = StubServer.params(ex, StubServer.body(ex));
            JsonObject rec = GSON.toJsonTree(p).getAsJsonObject();
            rec.addProperty("path", ex.getRequestURI().getPath());
            rec.addProperty("time", now());
            synchronized (st) {
                st.statistics.add(rec);
            }
            StubServer.json(ex, state("1", "ok"));
        };
        s.route(USER_HOST, "/API/DownLoad_Open.aspx", statics);
        s.route(USER_HOST, "/API/Insert_Activation.aspx", statics);
        s.route(ADMIN_HOST, "/api/adv/GetAdvControll.aspx", ex -> {
            JsonObject r = new JsonObject();
            r.addProperty("status", st.data.get("adSwitch").getAsString());
            StubServer.json(ex, r.toString());
        });

        // ---- TTS keys, token and the daily quota ----
        s.route(ADMIN_HOST, "/api/webapi/GetTencentData.aspx", ex -> StubServer.json(ex, st.data.get("tencent").toString()));
        s.route(ADMIN_HOST, "/api/webapi/GetAccToken.aspx", ex -> {
            Map<String, String> p = StubServer.params(ex, new byte[0]);
            if (p.getOrDefault("Timestamp", "").isEmpty() || p.getOrDefault("sign", "").isEmpty()) {
                StubServer.send(ex, 400, "application/json; charset=utf-8", "{\"msg\":\"缺少签名\"}");
                return;
            }
            JsonObject token = new JsonObject();
            token.addProperty("Id", UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("ExpireTime", System.currentTimeMillis() / 1000 + 24 * 3600);
            JsonObject r = new JsonObject();
            r.add("Token", token);
            StubServer.json(ex, r.toString());
        });
        for (String host : new String[]{TTS_HOST, TTS_HOST_2}) {
            s.route(host, "/api/TextToSpeech/QueryNum", ex -> {
                String app = StubServer.params(ex, StubServer.body(ex)).getOrDefault("appname", "");
                StubServer.json(ex, quota(st, app, false));
            });
            s.route(host, "/api/TextToSpeech/SubmitText", ex -> {
                String app = StubServer.params(ex, StubServer.body(ex)).getOrDefault("appname", "");
                StubServer.json(ex, quota(st, app, true));
            });
        }

        // ---- balance, prices, pay orders ----
        s.route(PAY_HOST, "/api/Balance/GetRecords", ex -> {
            Map<String, String> p = StubServer.params(ex, new byte[0]);
            String user = p.getOrDefault("userid", "");
            JsonObject rec = new JsonObject();
            synchronized (st) {
                rec.addProperty("userid", user);
                rec.addProperty("amount", String.format("%.2f", st.balances.getOrDefault(user, 0.0)));
            }
            rec.addProperty("appname", p.getOrDefault("appname", ""));
            rec.addProperty("status", 1);
            rec.addProperty("cale", st.data.get("cale").getAsDouble());
            StubServer.json(ex, list(0, "ok", "data", one(rec)));
        });
        s.route(PAY_HOST, "/api/Balance/Deduct", ex -> {
            JsonObject b = jsonBody(StubServer.body(ex));
            String user = str(b, "userid");
            double amount;
            try {
                amount = Double.parseDouble(str(b, "amount"));
            } catch (NumberFormatException e) {
                StubServer.send(ex, 400, "application/json; charset=utf-8", "{\"code\":1,\"msg\":\"金额错误\"}");
                return;
            }
            double left;
            synchronized (st) {
                double balance = st.balances.getOrDefault(user, 0.0);
                if (amount < 0 || balance < amount) {
                    left = -1;
                } else {
                    left = balance - amount;
                    st.balances.put(user, left);
                }
            }
            if (left < 0) {
                StubServer.send(ex, 402, "application/json; charset=utf-8", "{\"code\":1,\"msg\":\"余额不足\"}");
                return;
            }
            JsonObject r = new JsonObject();
            r.addProperty("code", 0);
            r.addProperty("msg", "ok");
            r.addProperty("data", String.format("%.2f", left));
            StubServer.json(ex, r.toString());
        });
        s.route(PAY_HOST, "/api/Recharge/GetPriceList", ex -> StubServer.json(ex, list(0, "ok", "data", st.data.get("rechargePrices"))));
        for (String host : new String[]{PAY_HOST, PAY_HOST_2}) {
            s.route(host, "/Alipay_Text/CreateOrder", ex -> payOrder(ex, st, "alipay"));
            s.route(host, "/Webchat_Text/CreateOrder", ex -> payOrder(ex, st, "wechat"));
        }

        // ---- voices, music, text cases, tutorials ----
        s.route(VOICE_HOST, "/api/Voice/GetTypeList", ex -> {
            String type = StubServer.params(ex, new byte[0]).getOrDefault("type", "");
            JsonElement types = st.data.getAsJsonObject("selectTypes").get(type);
            StubServer.json(ex, list(0, "ok", "data", types == null ? new JsonArray() : types));
        });
        s.route(VOICE_HOST, "/api/Voice/GetAnchorList", ex -> {
            Map<String, String> p = StubServer.params(ex, new byte[0]);
            String cat = p.getOrDefault("categoryid", "");
            String type = p.getOrDefault("type", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data.getAsJsonArray("anchors")) {
                JsonObject a = e.getAsJsonObject();
                if ((cat.isEmpty() || cat.equals(str(a, "categoryid"))) && (type.isEmpty() || type.equals(str(a, "typeid")))) {
                    out.add(a);
                }
            }
            StubServer.json(ex, list(0, "ok", "data", out));
        });
        s.route(VOICE_HOST, "/api/Music/GetBackMusicList", ex -> StubServer.json(ex, st.data.get("bgMusic").toString()));
        s.route(VOICE_HOST, "/Complete.asmx/CompleteSelect", ex -> {
            String cls = StubServer.params(ex, new byte[0]).getOrDefault("CompleteClass", "");
            JsonElement cases = st.data.getAsJsonObject("textCases").get(cls);
            StubServer.json(ex, cases == null ? "[]" : cases.toString());
        });
        s.route(VOICE_HOST, "/api/Course/GetList", ex -> StubServer.json(ex, list(0, "ok", "data", st.data.get("tutorials"))));

        // ---- long speech ----
        s.route(TTS_HOST, "/api/LongSpeech/Compound", ex -> {
            JsonObject b = jsonBody(StubServer.body(ex));
            String text = str(b, "text");
            if (text.isEmpty() || str(b, "account").isEmpty()) {
                StubServer.send(ex, 400, "application/json; charset=utf-8", "{\"code\":1,\"msg\":\"参数错误\"}");
                return;
            }
            String format = "wav".equals(str(b, "format")) ? "wav" : "mp3";
            JsonObject job = new JsonObject();
            int id;
            synchronized (st) {
                id = st.longSpeechJobs.size() + 1;
                job.addProperty("id", id);
                st.longSpeechJobs.add(job);
            }
            job.addProperty("account", str(b, "account"));
            job.addProperty("appname", str(b, "appname"));
            job.addProperty("remark", text.length() > 20 ? text.substring(0, 20) : text);
            job.addProperty("addtime", now());
            // speech_rate is the app's speed ratio, volume 0-100 as on the short engines
            byte[] audio = TtsEndpoints.speak(text, (int) (175 * parse(str(b, "speech_rate"))), (int) (2 * parse(str(b, "volume"))), 50, format, 22050);
            String key = "longspeech/" + id + "." + format;
            synchronized (st) {
                st.files.put(key, audio);
                job.addProperty("filepath", "http://" + TTS_HOST + ":8055/api/LongSpeech/Download?file=" + key);
                job.addProperty("state", 3);
                job.addProperty("status", 1);
            }
            StubServer.json(ex, list(0, "ok", "data", new JsonArray()));
        });
        s.route(TTS_HOST, "/api/LongSpeech/GetList", ex -> {
            String account = StubServer.params(ex, new byte[0]).getOrDefault("account", "");
            JsonArray out = new JsonArray();
            synchronized (st) {
                for (JsonObject j : st.longSpeechJobs) {
                    if (account.equals(str(j, "account"))) out.add(j.deepCopy());
                }
            }
            StubServer.json(ex, list(0, "ok", "data", out));
        });
        s.route(TTS_HOST, "/api/LongSpeech/Download", ex -> sendFile(ex, st));

        // ---- real-person (human) dubbing ----
        s.route(USER_HOST, "/RealDubbing/GetPlayerList.aspx", ex -> {
            String type = StubServer.params(ex, new byte[0]).getOrDefault("CustomType", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data.getAsJsonArray("realPersons")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.remove("videos");
                if (type.isEmpty() || type.equals(str(p, "CustomType"))) out.add(p);
            }
            StubServer.json(ex, listOnly(out));
        });
        s.route(USER_HOST, "/RealDubbing/GetPlayerInfo.aspx", ex -> {
            String id = StubServer.params(ex, new byte[0]).getOrDefault("PlayerId", "");
            for (JsonElement e : st.data.getAsJsonArray("realPersons")) {
                JsonObject p = e.getAsJsonObject();
                if (id.equals(str(p, "PlayerId"))) {
                    JsonObject info = p.deepCopy();
                    JsonArray videos = info.remove("videos").getAsJsonArray();
                    JsonObject l = new JsonObject();
                    l.add("PlayerInfo", info);
                    l.add("VideoInfos", videos);
                    JsonObject r = new JsonObject();
                    r.add("list", l);
                    StubServer.json(ex, r.toString());
                    return;
                }
            }
            StubServer.send(ex, 404, "application/json; charset=utf-8", "{\"msg\":\"主播不存在\"}");
        });
        s.route(USER_HOST, "/RealDubbing/GetMessageList.aspx", ex -> StubServer.json(ex, listOnly(st.data.get("realPersonNews"))));
        s.route(USER_HOST, "/RealDubbing/GetPriceList.aspx", ex -> StubServer.json(ex, listOnly(st.data.get("madeDubPrices"))));
        s.route(USER_HOST, "/RealDubbing/GetOrderList.aspx", ex -> {
            String user = StubServer.params(ex, new byte[0]).getOrDefault("UserName", "");
            JsonArray out = new JsonArray();
            synchronized (st) {
                for (JsonObject o : st.humanDubOrders) {
                    if (user.equals(str(o, "username"))) out.add(o.deepCopy());
                }
            }
            StubServer.json(ex, listOnly(out));
        });
        s.route(USER_HOST, "/Alipay_RealDubbing/CreateOrder", ex -> humanDubOrder(ex, st, "alipay"));
        s.route(USER_HOST, "/Webchat_RealDubbing/CreateOrder", ex -> humanDubOrder(ex, st, "wechat"));
        s.route(USER_HOST, "/UploadVideo.aspx", ex -> {
            byte[] body = StubServer.body(ex);
            Map<String, String> fields = new LinkedHashMap<>();
            Map<String, byte[]> parts = multipart(ex, body, fields);
            String no;
            synchronized (st) {
                no = "UP" + (st.files.size() + 1);
                for (Map.Entry<String, byte[]> e : parts.entrySet()) {
                    st.files.put("upload/" + no + "/" + e.getKey(), e.getValue());
                }
                // the upload joins the newest unpaid order of the same phone, if any
                for (int i = st.humanDubOrders.size() - 1; i >= 0; i--) {
                    JsonObject o = st.humanDubOrders.get(i);
                    if (str(o, "username").equals(fields.getOrDefault("Mobile_Phone", "")) && !o.has("uploadurl")) {
                        String first = parts.isEmpty() ? "" : parts.keySet().iterator().next();
                        o.addProperty("uploadurl", "http://" + USER_HOST + ":8055/RealDubbing/Download.aspx?file=upload/" + no + "/" + first);
                        break;
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("UploadState", parts.isEmpty() ? "0" : "1");
            r.addProperty("upload_no", no);
            StubServer.json(ex, r.toString());
        });
        s.route(USER_HOST, "/RealDubbing/Download.aspx", ex -> sendFile(ex, st));

        // ---- VIP days ----
        s.route(LOGOFF_HOST, "/VipUser/GetVipDay.aspx", ex -> {
            String phone = StubServer.params(ex, new byte[0]).getOrDefault("phone", "");
            int days;
            synchronized (st) {
                days = st.vipDays.getOrDefault(phone, 0);
            }
            StubServer.json(ex, "{\"day\":" + days + "}");
        });

        // ---- media named in the data file ----
        for (Map.Entry<String, JsonElement> m : st.data.getAsJsonObject("media").entrySet()) {
            URI u = URI.create(m.getKey());
            JsonObject spec = m.getValue().getAsJsonObject();
            s.route(u.getHost(), u.getPath(), ex -> {
                byte[] data = media(st, u.getPath(), spec);
                if (data == null) {
                    StubServer.send(ex, 500, "text/plain", "media failed");
                    return;
                }
                String p = u.getPath();
                StubServer.send(ex, 200, p.endsWith(".png") ? "image/png" : p.endsWith(".wav") ? "audio/wav" : "audio/mpeg", data);
            });
        }
    }

    // ---- helpers ----

    private static String quota(Store st, String app, boolean use) {
        int daily = st.data.get("dailyQuota").getAsInt();
        String key = app + "|" + java.time.LocalDate.now();
        int used;
        synchronized (st) {
            used = st.usedToday.getOrDefault(key, 0);
            if (use && used < daily) {
                used++;
                st.usedToday.put(key, used);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("notUsedNumber", daily - used);
        d.addProperty("appname", app);
        d.addProperty("UsedNumber", used);
        JsonObject r = new JsonObject();
        r.addProperty("code", "0");
        r.addProperty("msg", "ok");
        r.addProperty("issucc", true);
        r.add("data", d);
        return r.toString();
    }

    /** A recharge order: created, never paid (nothing here ever completes a payment). */
    private static void payOrder(HttpExchange ex, Store st, String channel) throws IOException {
        JsonObject b = jsonBody(StubServer.body(ex));
        JsonObject r = new JsonObject();
        synchronized (st) {
            String no = "T" + (st.payOrders.size() + 1);
            b.addProperty("orderno", no);
            b.addProperty("channel", channel);
            b.addProperty("state", 0);
            st.payOrders.add(b);
            r.addProperty("code", 1);
            r.addProperty("msg", "订单已创建");
            r.addProperty("body", "out_trade_no=" + no + "&total_amount=" + str(b, "price"));
            if ("wechat".equals(channel)) r.addProperty("prepay_id", "wx" + no);
        }
        StubServer.json(ex, r.toString());
    }

    /** A human-dubbing order: created unpaid (state 0), listed under the buyer's phone. */
    private static void humanDubOrder(HttpExchange ex, Store st, String channel) throws IOException {
        JsonObject b = jsonBody(StubServer.body(ex));
        String user = !str(b, "UserName").isEmpty() ? str(b, "UserName") : !str(b, "user_phone").isEmpty() ? str(b, "user_phone") : str(b, "UserId");
        JsonObject o = new JsonObject();
        JsonObject r = new JsonObject();
        synchronized (st) {
            int id = st.humanDubOrders.size() + 1;
            o.addProperty("orderid", id);
            o.addProperty("orderno", "H" + id);
            o.addProperty("username", user);
            o.addProperty("credatetime", now());
            o.addProperty("amount", parse(str(b, "price")));
            o.addProperty("payment", 0.0);
            o.addProperty("state", 0);
            o.addProperty("paytype", channel);
            o.addProperty("taskname", str(b, "TaskName"));
            o.addProperty("contents", str(b, "Bell_Text"));
            o.addProperty("dubbing_state", "未支付");
            for (JsonElement e : st.data.getAsJsonArray("realPersons")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "PlayerId").equals(str(b, "PlayerId"))) {
                    o.addProperty("name", str(p, "Name"));
                    o.addProperty("img_url", str(p, "ImgUrl"));
                }
            }
            st.humanDubOrders.add(o);
            r.addProperty("code", 1);
            r.addProperty("msg", "订单已创建");
            r.addProperty("OrderNo", "H" + id);
            r.addProperty("OrderId", id);
            r.addProperty("CreDatetime", str(o, "credatetime"));
            r.addProperty("state", 0);
            r.addProperty("PayType", channel);
            r.addProperty("UserName", user);
            r.addProperty("Amount", parse(str(b, "price")));
            r.addProperty("Payment", 0.0);
            r.addProperty("body", "out_trade_no=H" + id);
            if ("wechat".equals(channel)) r.addProperty("prepay_id", "wxH" + id);
        }
        StubServer.json(ex, r.toString());
    }

    private static void sendFile(HttpExchange ex, Store st) throws IOException {
        String key = StubServer.params(ex, new byte[0]).getOrDefault("file", "");
        byte[] data;
        synchronized (st) {
            data = st.files.get(key);
        }
        if (data == null) {
            StubServer.send(ex, 404, "text/html", "<html><body>404 Not Found</body></html>");
            return;
        }
        StubServer.send(ex, 200, key.endsWith(".mp3") ? "audio/mpeg" : key.endsWith(".wav") ? "audio/wav" : "application/octet-stream", data);
    }

    private static final Map<String, byte[]> MEDIA = new HashMap<>();

    private static byte[] media(Store st, String path, JsonObject spec) throws IOException {
        synchronized (MEDIA) {
            byte[] cached = MEDIA.get(path);
            if (cached != null) return cached;
            byte[] data;
            if (spec.has("file")) {
                data = Files.readAllBytes(new File(st.dataDir, spec.get("file").getAsString()).toPath());
            } else if (spec.has("say")) {
                data = TtsEndpoints.speak(spec.get("say").getAsString(), 175, 100, 50, path.endsWith(".wav") ? "wav" : "mp3", 22050);
            } else {
                File out = new File(st.workDir, "tone" + MEDIA.size() + ".mp3");
                data = run(out, "/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                        "sine=frequency=" + spec.get("tone").getAsInt() + ":duration=180", out.getPath());
            }
            if (data != null) MEDIA.put(path, data);
            return data;
        }
    }

    private static byte[] run(File out, String... cmd) throws IOException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            if (p.waitFor() != 0 || !out.exists()) return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return Files.readAllBytes(out.toPath());
    }

    /** Form fields into fields; file parts (those with a filename) returned by filename. */
    private static Map<String, byte[]> multipart(HttpExchange ex, byte[] body, Map<String, String> fields) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return files;
        byte[] sep = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                files.put(filename, content);
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return files;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 2;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static JsonObject jsonBody(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String state(String createState, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("createState", createState);
        r.addProperty("msg", msg);
        return r.toString();
    }

    private static String list(int code, String msg, String key, JsonElement items) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add(key, items);
        return r.toString();
    }

    private static String listOnly(JsonElement items) {
        JsonObject r = new JsonObject();
        r.add("list", items);
        return r.toString();
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** stubs/data: from -Dstub.data, else found above the working directory or a class path entry. */
    private static File findDataDir() throws IOException {
        String set = System.getProperty("stub.data");
        if (set != null) return new File(set);
        List<String> starts = new ArrayList<>();
        starts.add(System.getProperty("user.dir"));
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) starts.add(entry);
        for (String start : starts) {
            for (File d = new File(start).getAbsoluteFile(); d != null; d = d.getParentFile()) {
                File data = new File(d, "stubs/data");
                if (new File(data, "backend.json").isFile()) return data;
            }
        }
        throw new IOException("stubs/data/backend.json not found");
    }
}
