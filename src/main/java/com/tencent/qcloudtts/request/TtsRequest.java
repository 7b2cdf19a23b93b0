/*
 * Collects the fields of one text-to-speech request and turns them into a map from parameter name
 * to value. Action, version, region, model type, sample rate and codec are fixed. Session id,
 * timestamp and nonce are set once when the object is built, so repeated toMap calls on the same
 * object return the same values.
 */
package com.tencent.qcloudtts.request;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

public class TtsRequest {

    // Parts with fixed defaults
    private String action = "TextToVoice";
    private String version = "2019-08-23";
    private String region = "ap-shanghai";
    private Integer modelType = 1;
    private String sessionId = UUID.randomUUID().toString();
    private Integer sampleRate = 16000;
    private String codec = "mp3";
    /**
     * Whole seconds, rounded down by integer division; for example, 12,345 ms becomes 12.
     */
    private Long timestamp = System.currentTimeMillis() / 1000;
    /**
     * Random positive integer, fixed when the object is built.
     */
    private Long nonce = new Random().nextInt(Integer.MAX_VALUE) + 1L;

    // Parts set from parameters
    private Integer voiceType = 1001;
    /**
     * These fields stay null until their setters run, whereas voiceType starts at 1001.
     */
    private Integer primaryLanguage;
    private Integer volume;
    private Integer speed;
    private Long projectId;
    private String text;
    private String secretId;
    private String token;

    public TtsRequest() {
    }

    public String getToken() {
        return token;
    }

    public void setPrimaryLanguage(Integer primaryLanguage) {
        this.primaryLanguage = primaryLanguage;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVoiceType(Integer voiceType) {
        this.voiceType = voiceType;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public Map<String, Object> toMap() {
        // A TreeMap keeps the keys in case-sensitive String order, so iteration always starts at
        // Action and ends at Volume.
        Map<String, Object> map = new TreeMap<>();
        map.put("Action", action);
        map.put("Version", version);
        map.put("Region", region);
        map.put("Text", text);
        map.put("SessionId", sessionId);
        map.put("ModelType", modelType);
        // Fields that were never set are still stored, with null values, so their keys are always
        // present.
        map.put("Volume", volume);
        map.put("Speed", speed);
        map.put("ProjectId", projectId);
        map.put("VoiceType", voiceType);
        map.put("PrimaryLanguage", primaryLanguage);
        map.put("SampleRate", sampleRate);
        map.put("Codec", codec);
        map.put("Timestamp", timestamp);
        // Random value chosen when this request object was built.
        map.put("Nonce", nonce);
        map.put("SecretId", secretId);
        // Token is the only optional key: it is left out entirely when no token was set, unlike
        // the null-valued entries above.
        if (getToken() != null)
            map.put("Token", getToken());
        return map;
    }

}
