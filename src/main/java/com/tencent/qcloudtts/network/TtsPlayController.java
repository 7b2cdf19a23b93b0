/*
 * Turns a list of text lines into speech by sending one signed synthesis request per line to the
 * cloud TTS endpoint and handing the returned audio to a TtsAudioPlayer. The controller is also
 * that player's listener. The player's start, next and resume events call playNext, which takes
 * the next line from the LineCursor and passes it to requestAndPlay, so each playback step
 * requests the following line. OkHttp delivers responses on its own threads. There, parseResponse
 * turns the JSON into an AudioChunk, and errors are posted to the main looper for the error
 * listener. The volatile stopped and paused flags are shared by those threads and the caller, and
 * they gate each new request and each audio hand-off.
 */
package com.tencent.qcloudtts.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import sdk.common.util.LogUtils;
import sdk.common.util.NetworkUtils;
import tts.core.params.SynthesisParams;

import com.tencent.qcloudtts.VoiceErrorCode;
import com.tencent.qcloudtts.exception.TtsException;
import com.tencent.qcloudtts.listener.RequestErrorListener;
import com.tencent.qcloudtts.listener.TtsPlayListener;
import com.tencent.qcloudtts.request.AudioChunk;
import com.tencent.qcloudtts.request.LineCursor;
import com.tencent.qcloudtts.request.TtsRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TtsPlayController implements TtsPlayListener {

    private OkHttpClient httpClient;
    private SynthesisParams credentials;
    private TtsPlayListener playListener;
    private RequestErrorListener errorListener;
    /**
     * Created once in initialize and registered with this controller as its listener; it is read
     * from OkHttp callback threads as well as the caller's thread.
     */
    private volatile TtsAudioPlayer audioPlayer = null;
    private LineCursor textQueue;
    private Context context;
    /**
     * Set only by stopPlayback and cleared only in initialize. After a stop, this controller sends
     * no more requests and drops any audio that arrives.
     */
    private volatile boolean stopped = false;
    private volatile boolean paused = false;
    /**
     * Counts the playNext calls that got past the network check, including those that found an
     * empty line. A response's audio is queued under segmentIndex - 1, so after the first playNext
     * the first line gets index 0.
     */
    private int segmentIndex;
    private final String httpMethod = "POST";
    private final String host = "tts.tencentcloudapi.com";
    private final String path = "";
    private final String scheme = "https";
    private final String baseUrl = System.getProperty("tts.tencent.url", scheme + "://" + host + "/" + path);

    /**
     * Builds the cursor over the sections, then initialize creates the player and the HTTP client
     * and resets the index and both flags.
     */
    public TtsPlayController(List<String> sections, TtsPlayListener ttsPlayListener, RequestErrorListener errorListener, SynthesisParams credentials){
        playListener = ttsPlayListener;
        this.errorListener = errorListener;
        this.credentials = credentials;
        textQueue = new LineCursor(sections);
        initialize();
    }

    /**
     * context is assigned after the delegated constructor has already run initialize, which does
     * not read it.
     */
    public TtsPlayController(Context context, List<String> sections, TtsPlayListener ttsPlayListener, RequestErrorListener errorListener, SynthesisParams credentials){
        this(sections, ttsPlayListener, errorListener, credentials);
        this.context = context;
    }

    /**
     * Signs the request parameters with HMAC-SHA1, keyed by the secret key's bytes, and returns
     * the Base64 result without line breaks. It returns null when the Mac cannot be set up, and
     * requestAndPlay turns that null into a sign-failure exception.
     */
    private String generateSignature(Map<String, Object> params){
        if (params != null) Log.d("tts params", String.valueOf(params));
        // The string to sign starts with the method, host, "/" and path, then "?"; with the empty
        // path it begins "POSTtts.tencentcloudapi.com/?".
        String form = String.format(Locale.CHINESE, "%s%s/%s?", httpMethod, host, path);
        StringBuilder stringBuilder = new StringBuilder(form);
        // Entries are joined as key=value in the map's iteration order, with values passed through
        // String.valueOf and nothing URL-encoded. For example, {A=1, B=x} gives "...?A=1&B=x&"
        // before trimming.
        for (Map.Entry<String, Object> entry: params.entrySet()){
            stringBuilder.append(String.format(Locale.CHINESE, "%s=%s", entry.getKey(), String.valueOf(entry.getValue())));
            stringBuilder.append("&");
        }
        // Removes the trailing "&" left by the loop, so the example ends "...?A=1&B=x".
        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("&"));
        String rawStr = stringBuilder.toString();
        byte[] hmacSha1;
        String base64 = null;
        try {
            // getBytes() here uses the platform default charset, while the string being signed is
            // encoded as UTF-8.
            SecretKeySpec signingKey = new SecretKeySpec(credentials.getSecretKey().getBytes(),  "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            hmacSha1 = mac.doFinal(rawStr.getBytes("UTF-8"));
            base64 = Base64.encodeToString(hmacSha1, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            Log.e("tts", "generate sign fail");
        }
        Log.d("tts sign", base64);
        return base64;
    }

    /**
     * Creates the player and the client only when they are absent, then resets the segment index
     * and both flags.
     */
    private void initialize(){
        if (audioPlayer == null){
            audioPlayer = new TtsAudioPlayer();
            audioPlayer.setPlayListener(this);
        }
        if (httpClient == null){
            httpClient = new OkHttpClient();
            // Rebuilds the client with a 5 s connect timeout and a 3 s read timeout; a timeout
            // reaches the request callback's onFailure as a network failure.
            httpClient = httpClient.newBuilder().connectTimeout(5000, TimeUnit.MILLISECONDS).readTimeout(3000, TimeUnit.MILLISECONDS).build();
        }
        segmentIndex = 0;
        stopped = false;
        paused = false;
    }

    /**
     * 发起语音合成请求并播放
     * @param text 合成文本
     */
    private void requestAndPlay(final String text){
        // Copies the voice settings and credentials from the SynthesisParams into a TtsRequest,
        // signs its map and sends it asynchronously. Only failures from signing and request
        // building are caught here; HTTP and service errors arrive later through the
        // ResponseCallback.
        try {
            Log.d("tts", "onPlay:" + text);
            TtsRequest ttsRequest = new TtsRequest();
            ttsRequest.setText(text);
            ttsRequest.setVoiceType(credentials.getVoiceType());
            ttsRequest.setVolume(credentials.getVolume());
            ttsRequest.setPrimaryLanguage(credentials.getPrimaryLanguage());
            ttsRequest.setSpeed(credentials.getSpeed());
            ttsRequest.setProjectId(credentials.getProjectId());
            ttsRequest.setSecretId(credentials.getSecretId());
            if (credentials.getToken() != null){
                ttsRequest.setToken(credentials.getToken());
            }
            // sendRequest calls toMap again and adds Signature, so the fields it posts must be the
            // same set that was signed here.
            String signature = generateSignature(ttsRequest.toMap());
            if (signature == null) throw new TtsException(VoiceErrorCode.TTS_ERROR_CODE_GENERATE_SIGN_FAIL);
            sendRequest(ttsRequest, signature, new ResponseCallback() {
                @Override
                public void onAudioReceived(AudioChunk audioChunk) {
                    ByteBuffer pcmBuffer = audioChunk.getAudioBuffer();
                    Log.d("LongTextTtsActivity", "obtain audio thread " + Thread.currentThread() + " main thread " + (Thread.currentThread() == Looper.getMainLooper().getThread()));
                    if (!stopped) {
                        // This runs on an OkHttp thread and reads segmentIndex when the response
                        // arrives. Audio that arrives after stopPlayback is discarded.
                        audioPlayer.addAudioData(pcmBuffer, segmentIndex - 1, text);
                    }
                }

                @Override
                public void onError(final TtsException exception) {
                    if (errorListener != null){
                        // The error listener is invoked on the main thread through the main
                        // looper, because this callback runs on an OkHttp thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                errorListener.onRequestException(exception);
                                Log.d("tts", "nextLine --pos :" + exception.getMessage());
                            }
                        });
                    }

                    // With a connection, the failed line is skipped and the next one is requested.
                    // Without one, playNext is not called and the cursor is stepped back instead,
                    // so nothing more is requested until playNext runs again.
                    if (NetworkUtils.isNetworkConnected(context)){
                        playNext();
                        return;
                    }
                    textQueue.stepBack();
                }
            });
        } catch (IOException e) {
             // Failures thrown while building or sending the request are reported as a network
             // failure on the main thread. No next line is requested from here.
             final TtsException networkFail = new TtsException(VoiceErrorCode.TTS_ERROR_CODE_NETWORK_FAIL);
             if (errorListener != null){
                 Handler handler = new Handler(Looper.getMainLooper());
                 handler.post(new Runnable() {
                     @Override
                     public void run() {
                         errorListener.onRequestException(networkFail);
                     }
                 });
             }
        } catch (final TtsException e) {
            if (errorListener != null){
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        errorListener.onRequestException(e);
                    }
                });
            }
        }
    }

    /**
     * 解析语音合成响应体
     * @param responseBody 响应的body
     * @return 语音二进制内容
     */
    private AudioChunk parseResponse(String responseBody) {
        // The chunk starts out as a success, and only the Error branch or a JSON failure marks it
        // unfinished, which sendRequest treats as an error. A null or empty body returns the chunk
        // unchanged, with no audio set.
        AudioChunk audioChunk = new AudioChunk();
        audioChunk.setFinished(true);
        if (responseBody == null || responseBody.length() == 0) return audioChunk;
        JSONObject json;
        try {
            json = new JSONObject(responseBody);
            // getJSONObject throws JSONException when Response is missing; the catch below then
            // marks the chunk unfinished.
            if ((json = json.getJSONObject("Response")) == null) return audioChunk;
            if (json.has("Error")) {
                audioChunk.setFinished(false);
                JSONObject errResp = json.getJSONObject("Error");
                // The Error's Message is stored in the session id field and its Code in the
                // request id field; sendRequest reads them back from those same fields to build
                // the TtsException.
                audioChunk.setSessionId(errResp.getString("Message"));
                audioChunk.setRequestId(errResp.getString("Code"));
            } else {
                // Audio holds the Base64 audio. The response's RequestId is kept in the codec
                // field and SessionId in the trace id field. If any of these keys is missing, an
                // exception is thrown and handled by the catch.
                audioChunk.setAudioBase64(json.getString("Audio"));
                audioChunk.setCodec(json.getString("RequestId"));
                audioChunk.setTraceId(json.getString("SessionId"));
                Log.e("tts RequestId", audioChunk.getCodec());
            }
        } catch (JSONException e) {
            Log.e("tts", e.getMessage());
            audioChunk.setFinished(false);
        }
        return audioChunk;
    }

    /**
     * Result of one asynchronous request; both methods run on an OkHttp callback thread.
     */
    private interface ResponseCallback {
        void onError(TtsException exception);

        void onAudioReceived(AudioChunk audioChunk);
    }

    /**
     * 停止网络合成请求
     */
    public void cancelRequests() {
        // Cancels queued and running calls; their callbacks then see isCanceled and return without
        // reporting anything.
        httpClient.dispatcher().cancelAll();
    }

    public void playNext(){
        // While stopped or paused, no line is taken from the cursor, so the remaining lines are
        // kept until playNext runs again.
        if (stopped || paused) return;
        Log.d("tts", "networkType:" + NetworkUtils.getNetworkType(context));
        if (NetworkUtils.isNetworkAllowed(context)){
            String nextText = textQueue.next();
            // The index advances even when the line is null or empty, and such a line ends this
            // step without sending a request.
            segmentIndex++;
            if (nextText == null || nextText.length() == 0) return;
            Log.d("tts", "onPlay:" + nextText);
            requestAndPlay(nextText);
        }else {
            // When network use is not allowed, playback is paused and a network-failure error is
            // posted. No line is taken from the cursor, so the same line comes next once playNext
            // runs again.
            pause();
            final TtsException mobileNetworkLimit = new TtsException(VoiceErrorCode.TTS_ERROR_CODE_NETWORK_FAIL);
            if (errorListener != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        errorListener.onRequestException(mobileNetworkLimit);
                    }
                });
            }
        }
    }

    /**
     * 发送tts请求
     * @param ttsRequest 请求的实体
     * @throws IOException 网络连接失败
     * @throws TtsException tts客户端异常
     */
    public void sendRequest(TtsRequest ttsRequest, String signature, final ResponseCallback callback) throws IOException, TtsException {
        // The form carries the same fields that were signed, plus Signature, and is posted to
        // baseUrl.
        Map<String, Object> params = ttsRequest.toMap();
        params.put("Signature", signature);

        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry: params.entrySet()) {
            form.add(entry.getKey(), entry.getValue().toString());
        }

        Request request = new Request.Builder()
                .url(baseUrl)
                .post(form.build())
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call ends silently; any other failure, including a timeout, becomes
                // a network-failure error.
                if (call.isCanceled()) return;
                callback.onError(new TtsException(VoiceErrorCode.TTS_ERROR_CODE_NETWORK_FAIL));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed here because its body is not read on this path.
                if (call.isCanceled()) {
                    response.close();
                    return;
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    callback.onError(new TtsException(VoiceErrorCode.TTS_ERROR_CODE_DECODE_FAIL));
                    return;
                }
                // string() reads the whole body, including the Base64 audio, into memory.
                String responseStr = responseBody.string();
                AudioChunk audioChunk = parseResponse(responseStr);
                if (!audioChunk.isFinished()) {
                    if (TextUtils.isEmpty(audioChunk.getCodec())) {
                        LogUtils.log("LongTextTtsActivity", "ttsAudio is " + responseStr);
                    }
                    // A service error that has both a code and a message yields a TtsException
                    // built from them, code first; any other unfinished chunk counts as a decode
                    // failure.
                    if (audioChunk.getSessionId() != null &&
                            audioChunk.getRequestId() != null && audioChunk.getSessionId().length() > 0 && audioChunk.getRequestId().length() > 0) {
                        callback.onError(new TtsException(audioChunk.getRequestId(), audioChunk.getSessionId()));
                    } else {
                        callback.onError(new TtsException(VoiceErrorCode.TTS_ERROR_CODE_DECODE_FAIL));
                    }
                    return;
                }
                callback.onAudioReceived(audioChunk);
            }
        });
    }

    public void pause(){
        Log.d("LongTextTtsActivity", "pause stopFlag:" + stopped + " pauseFlag:" + paused);
        // A second pause, or a pause after stop, only logs, so the player's pause runs at most
        // once between resumes.
        if (stopped || paused) {
            Log.d("LongTextTtsActivity", "pause logic error");
            return;
        }
        paused = true;
        audioPlayer.pause();
    }

    public void resume(){
        if (stopped) return;
        // No request is made here; the next playNext comes from onTTSPlayResume or from the other
        // player callbacks.
        paused = false;
        audioPlayer.resume();
    }

    @Override
    public void onTTSPlayAudioCachePath(String cachePath) {
        if (playListener != null){
            playListener.onTTSPlayAudioCachePath(cachePath);
        }
    }

    @Override
    public void onTTSPlayEnd() {
        if (playListener != null){
            // The end is forwarded only once the cursor has no lines left, so the ends of earlier
            // lines are absorbed here.
            if (textQueue.isFinished()){
                playListener.onTTSPlayEnd();
            }
        }
    }

    @Override
    public void onTTSPlayNext() {
        // Requests the following line before telling the outer listener that playback moved on.
        playNext();
        if (playListener != null) playListener.onTTSPlayNext();
    }

    @Override
    public void onTTSPlayProgress(String text, int index) {
        if (playListener != null){
            playListener.onTTSPlayProgress(text, index);
        }
    }

    @Override
    public void onTTSPlayResume() {
        // If pause was called after the player began resuming, the player is paused again, and
        // playNext then returns at once because paused is still set.
        if (paused && audioPlayer != null){
            audioPlayer.pause();
        }
        playNext();
        if (playListener != null){
            playListener.onTTSPlayResume();
        }
    }

    @Override
    public void onTTSPlayStart() {
        // A start event requests the next line before the start is forwarded.
        playNext();
        if (playListener != null){
            playListener.onTTSPlayStart();
        }
    }

    @Override
    public void onTTSPlayStop() {
        if (playListener != null){
            playListener.onTTSPlayStop();
        }
    }

    @Override
    public void onTTSPlayText(String text, int index) {
        if (playListener != null){
            playListener.onTTSPlayText(text, index);
        }
    }

    @Override
    public void onTTSPlayWait() {
        if (playListener != null){
            // When the player is waiting for audio but the cursor is exhausted, playback is
            // stopped and reported as ended instead of waiting.
            if (textQueue.isFinished()){
                stopPlayback(false);
                playListener.onTTSPlayEnd();
                return;
            }
            playListener.onTTSPlayWait();
        }
    }

    public void stopPlayback(boolean flag) {
        // Setting the flag before stopping the player means audio callbacks that arrive afterwards
        // drop their data and playNext does nothing.
        stopped = true;
        audioPlayer.stop(flag);
    }
}
