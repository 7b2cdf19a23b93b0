/*
 * Holds the account fields and voice settings for a synthesis request, with isReady telling
 * whether the account part is complete.
 */
package tts.core.params;

/**
 * 腾讯语音合成参数与账号，SynthesisManager 创建，TtsPlayController 读取
 */
public class SynthesisParams {

    /**
     * Boxed so that null marks an unset project id.
     */
    private Long projectId;
    private String secretId;
    private String secretKey;
    private String token;
    private long timestamp;
    /**
     * Volume and speed start at 0 until set.
     */
    private int volume = 0;
    private int speed = 0;
    private int voiceType = 1001;
    private int primaryLanguage = 1;

    /**
     * 账号齐全（appid、secretId、secretKey）才能签名请求
     */
    public boolean isReady() {
        // Only the project id, secretId and secretKey are checked; token and timestamp are not. An
        // empty secretId or secretKey fails just like null, so a set project id with an empty
        // secretKey gives false.
        return projectId != null && secretId != null && secretId.length() > 0
                && secretKey != null && secretKey.length() > 0;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getToken() {
        return token;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    public int getPrimaryLanguage() {
        return primaryLanguage;
    }
}
