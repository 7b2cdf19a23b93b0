// Stand-in for the cloud TTS services the engines call (Volcano "hs", Tencent "tx", Ali "ali").
package com.velvovan.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The cloud TTS services' endpoints, speaking with espeak-ng. */
final class TtsEndpoints {
    static final String VOLCANO_PATH = "/volcano/api/v1/tts";
    static final String TENCENT_PATH = "/tencent/tts";
    static final String ALI_PATH = "/ali/stream/v1/tts";

    private TtsEndpoints() {
    }

    static void register(StubServer s) {
        s.route("127.0.0.1", VOLCANO_PATH, TtsEndpoints::volcano);
        s.route("127.0.0.1", TENCENT_PATH, TtsEndpoints::tencent);
        s.route("127.0.0.1", ALI_PATH, TtsEndpoints::ali);
    }

    /** Sets the system properties the engines read for their https URLs. */
    static void pointEnginesAt(StubServer s) {
        System.setProperty("tts.volcano.url", s.baseUrl() + VOLCANO_PATH);
        System.setProperty("tts.tencent.url", s.baseUrl() + TENCENT_PATH);
        System.setProperty("tts.ali.url", s.baseUrl() + ALI_PATH);
    }

    // ---- Volcano: JSON {app, user, audio, request}, answers JSON with base64 audio in "data" ----

    private static void volcano(HttpExchange ex) throws IOException {
        JsonObject req = JsonParser.parseString(new String(StubServer.body(ex), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject audio = req.getAsJsonObject("audio");
        JsonObject request = req.getAsJsonObject("request");
        String reqid = str(request, "reqid", "");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Only the "Bearer;" prefix and a non-empty remainder are checked, so any token passes,
        // whereas the real Volcano service rejects a token it did not issue.
        if (auth == null || !auth.startsWith("Bearer;") || auth.length() <= "Bearer;".length()) {
            volcanoError(ex, 401, reqid, 3001, "authorization required");
            return;
        }
        String text = str(request, "text", "");
        if (text.isEmpty()) {
            volcanoError(ex, 400, reqid, 3011, "empty text");
            return;
        }
        double speed = num(audio, "speed_ratio", 1), volume = num(audio, "volume_ratio", 1), pitch = num(audio, "pitch_ratio", 1);
        String encoding = str(audio, "encoding", "mp3");
        int rate = (int) num(audio, "rate", 24000);
        // Speech always comes from the espeak-ng Mandarin voice, and the request's voice-selection
        // field is ignored. Every request therefore gets the same voice, while the real service
        // speaks with the voice the request names.
        byte[] data = speak(text, (int) (175 * speed), (int) (100 * volume), (int) (50 * pitch), encoding, rate);
        JsonObject resp = new JsonObject();
        resp.addProperty("reqid", reqid);
        resp.addProperty("code", 3000);
        resp.addProperty("operation", str(request, "operation", "query"));
        resp.addProperty("message", "Success");
        resp.addProperty("sequence", -1);
        resp.addProperty("data", Base64.getEncoder().encodeToString(data));
        StubServer.json(ex, resp.toString());
    }

    private static void volcanoError(HttpExchange ex, int status, String reqid, int code, String message) throws IOException {
        JsonObject resp = new JsonObject();
        resp.addProperty("reqid", reqid);
        resp.addProperty("code", code);
        resp.addProperty("message", message);
        StubServer.send(ex, status, "application/json; charset=utf-8", resp.toString());
    }

    // ---- Tencent TextToVoice: signed form post, answers {"Response": {"Audio": base64, ...}} ----

    private static void tencent(HttpExchange ex) throws IOException {
        Map<String, String> p = StubServer.params(ex, StubServer.body(ex));
        String requestId = UUID.randomUUID().toString();
        if (!"TextToVoice".equals(p.get("Action"))) {
            tencentError(ex, requestId, "InvalidAction", "unknown action " + p.get("Action"));
        } else if (isEmpty(p.get("SecretId")) || isEmpty(p.get("Signature"))) {
            tencentError(ex, requestId, "AuthFailure.SecretIdNotFound", "missing SecretId or Signature");
        } else if (isEmpty(p.get("Text"))) {
            tencentError(ex, requestId, "InvalidParameterValue.TextEmpty", "empty text");
        } else {
            int speed = intOf(p.get("Speed"), 0), volume = intOf(p.get("Volume"), 0);
            // The VoiceType parameter is ignored and the espeak-ng voice is always used, unlike
            // the real service, which picks the voice from it.
            byte[] audio = speak(p.get("Text"), (int) (175 * (1 + 0.25 * speed)), Math.min(200, 100 + 10 * volume), 50,
                    p.getOrDefault("Codec", "wav"), intOf(p.get("SampleRate"), 16000));
            JsonObject r = new JsonObject();
            r.addProperty("Audio", Base64.getEncoder().encodeToString(audio));
            r.addProperty("SessionId", p.getOrDefault("SessionId", ""));
            r.addProperty("RequestId", requestId);
            JsonObject resp = new JsonObject();
            resp.add("Response", r);
            StubServer.json(ex, resp.toString());
        }
    }

    private static void tencentError(HttpExchange ex, String requestId, String code, String message) throws IOException {
        JsonObject err = new JsonObject();
        err.addProperty("Code", code);
        err.addProperty("Message", message);
        JsonObject r = new JsonObject();
        r.add("Error", err);
        r.addProperty("RequestId", requestId);
        JsonObject resp = new JsonObject();
        resp.add("Response", r);
        StubServer.json(ex, resp.toString());
    }

    // ---- Ali RESTful TTS: JSON {appkey, token, text, format, ...}, answers the audio bytes ----

    private static void ali(HttpExchange ex) throws IOException {
        JsonObject req = JsonParser.parseString(new String(StubServer.body(ex), StandardCharsets.UTF_8)).getAsJsonObject();
        // Any non-empty token is accepted here, while the real Ali service rejects tokens that are
        // invalid or expired.
        if (str(req, "token", "").isEmpty()) {
            aliError(ex, 403, 40000001, "token is invalid or missing");
            return;
        }
        String text = str(req, "text", "");
        if (text.isEmpty()) {
            aliError(ex, 400, 40000002, "text is empty");
            return;
        }
        String format = str(req, "format", "pcm");
        // The request's voice field is ignored and espeak-ng always speaks, unlike the real
        // service, which uses the named voice.
        byte[] audio = speak(text, (int) (175 * (1 + num(req, "speech_rate", 0) / 1000)), (int) (2 * num(req, "volume", 50)),
                (int) (50 + num(req, "pitch_rate", 0) / 10), format, (int) num(req, "sample_rate", 16000));
        StubServer.send(ex, 200, "mp3".equals(format) ? "audio/mpeg" : "audio/" + format, audio);
    }

    private static void aliError(HttpExchange ex, int status, int code, String message) throws IOException {
        JsonObject resp = new JsonObject();
        resp.addProperty("task_id", UUID.randomUUID().toString().replace("-", ""));
        resp.addProperty("result", "");
        resp.addProperty("status", code);
        resp.addProperty("message", message);
        StubServer.send(ex, status, "application/json; charset=utf-8", resp.toString());
    }

    // ---- speech ----

    /**
     * Speaks the text with espeak-ng (Mandarin voice, which reads Latin text as English) and encodes it:
     * "mp3" through ffmpeg, "pcm" as raw 16-bit samples, anything else as wav.
     */
    static synchronized byte[] speak(String text, int wordsPerMinute, int amplitude, int pitch, String format, int sampleRate) throws IOException {
        File wav = File.createTempFile("stub-tts", ".wav");
        File out = File.createTempFile("stub-tts", "." + format);
        try {
            List<String> cmd = new ArrayList<>(List.of("/usr/bin/espeak-ng", "-v", "cmn", "-s", String.valueOf(clamp(wordsPerMinute, 80, 450)),
                    "-a", String.valueOf(clamp(amplitude, 0, 200)), "-p", String.valueOf(clamp(pitch, 0, 99)), "-w", wav.getPath()));
            if (text.contains("<")) cmd.add("-m");
            cmd.add("--stdin");
            run(cmd, text);
            if ("mp3".equals(format) || "pcm".equals(format)) {
                run(List.of("/usr/bin/ffmpeg", "-y", "-nostdin", "-loglevel", "error", "-i", wav.getPath(), "-ar", String.valueOf(sampleRate), "-ac", "1",
                        "-f", "mp3".equals(format) ? "mp3" : "s16le", out.getPath()), null);
                return Files.readAllBytes(out.toPath());
            }
            return Files.readAllBytes(wav.toPath());
        } finally {
            wav.delete();
            out.delete();
        }
    }

    private static void run(List<String> cmd, String input) throws IOException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = p.getOutputStream()) {
            if (input != null) in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        try {
            if (p.waitFor() != 0) throw new IOException(cmd.get(0) + " failed with " + p.exitValue());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int intOf(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String str(JsonObject o, String key, String def) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    private static double num(JsonObject o, String key, double def) {
        try {
            return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }
}
