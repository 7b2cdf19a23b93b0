/*
 * Request body for the speech service, built per call and turned to JSON by Gson. It has four
 * nested groups: app, user, audio and request. The field names are written in snake_case, so
 * Gson's default naming emits them as JSON keys exactly as spelled. VolcanoEngineTextToSpeech
 * fills in the text, reqid, the three ratios, emotion and voice_type; every other value keeps the
 * default shown here.
 */
package com.quadalio.ttslibrary.hs;

public class VolcanoBean {

    /**
     * Being static, Gson skips it when serializing. VolcanoEngineTextToSpeech sends it in the
     * Authorization header after the "Bearer;" prefix instead.
     */
    public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";
    private AppBean app;
    private UserBean user;
    private AudioBean audio;
    private RequestBean request;

    /**
     * Stores the four references without null checks; a null group is left out of the JSON because
     * Gson omits null fields by default.
     */
    public VolcanoBean(AppBean app, UserBean user, AudioBean audio, RequestBean request) {
        this.app = app;
        this.user = user;
        this.audio = audio;
        this.request = request;
    }

    public AppBean getApp() {
        return app;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public RequestBean getRequest() {
        return request;
    }

    public UserBean getUser() {
        return user;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setRequest(RequestBean request) {
        this.request = request;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The engine builds this with its defaults, so appid, token and cluster are sent exactly as
     * initialized below.
     */
    public static class AppBean {

        private String appid = "YOUR_APP_ID";
        private String token = "default_token";
        private String cluster = "volcano_tts";

        public String getAppid() {
            return appid;
        }

        public String getCluster() {
            return cluster;
        }

        public String getToken() {
            return token;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * uid keeps its default value because the engine never calls setUid.
     */
    public static class UserBean {

        private String uid = "uid123";

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Audio settings. The three ratios default to 1, and the engine overwrites them with values
     * parsed by Double.parseDouble from ParameterBean strings; a non-numeric string fails before
     * the request is built.
     */
    public static class AudioBean {

        /**
         * Always replaced by ParameterBean's voice, even when that value is null; Gson then drops
         * the key.
         */
        private String voice_type = "BV001_streaming";
        private String encoding = "mp3";
        private int compression_rate = 1;
        /**
         * rate, bits and channel are sent exactly as set here (24000, 16, 1), since the engine
         * never changes them.
         */
        private int rate = 24000;
        private int bits = 16;
        private int channel = 1;
        private double speed_ratio = 1;
        private double volume_ratio = 1;
        private double pitch_ratio = 1;
        /**
         * Kept only when ParameterBean's emotion is null or empty; any non-empty value replaces
         * it.
         */
        private String emotion = "happy";
        private String language = "cn";

        public int getBits() {
            return bits;
        }

        public int getChannel() {
            return channel;
        }

        public int getCompression_rate() {
            return compression_rate;
        }

        public String getEmotion() {
            return emotion;
        }

        public String getEncoding() {
            return encoding;
        }

        public String getLanguage() {
            return language;
        }

        public double getPitch_ratio() {
            return pitch_ratio;
        }

        public int getRate() {
            return rate;
        }

        public double getSpeed_ratio() {
            return speed_ratio;
        }

        public String getVoice_type() {
            return voice_type;
        }

        public double getVolume_ratio() {
            return volume_ratio;
        }

        public void setBits(int bits) {
            this.bits = bits;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setCompression_rate(int compression_rate) {
            this.compression_rate = compression_rate;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public void setEncoding(String encoding) {
            this.encoding = encoding;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setPitch_ratio(double pitch_ratio) {
            this.pitch_ratio = pitch_ratio;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setSpeed_ratio(double speed_ratio) {
            this.speed_ratio = speed_ratio;
        }

        public void setVoice_type(String voice_type) {
            this.voice_type = voice_type;
        }

        public void setVolume_ratio(double volume_ratio) {
            this.volume_ratio = volume_ratio;
        }
    }

    /**
     * Per-request settings. reqid's default is replaced by a fresh random UUID on every synthesize
     * call, and text stays null, so it is omitted, until setText is called.
     */
    public static class RequestBean {
        private String reqid = "uuid";
        private String text;
        private String text_type = "plain";
        private String operation = "query";
        /**
         * silence_duration and with_frontend are Strings, so the JSON carries "125" and "1" as
         * quoted strings, not numbers.
         */
        private String silence_duration = "125";
        private String with_frontend = "1";
        private String frontend_type = "unitTson";

        public String getFrontend_type() {
            return frontend_type;
        }

        public String getOperation() {
            return operation;
        }

        public String getReqid() {
            return reqid;
        }

        public String getSilence_duration() {
            return silence_duration;
        }

        public String getText() {
            return text;
        }

        public String getText_type() {
            return text_type;
        }

        public String getWith_frontend() {
            return with_frontend;
        }

        public void setFrontend_type(String frontend_type) {
            this.frontend_type = frontend_type;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setReqid(String reqid) {
            this.reqid = reqid;
        }

        public void setSilence_duration(String silence_duration) {
            this.silence_duration = silence_duration;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setText_type(String text_type) {
            this.text_type = text_type;
        }

        public void setWith_frontend(String with_frontend) {
            this.with_frontend = with_frontend;
        }
    }
}
