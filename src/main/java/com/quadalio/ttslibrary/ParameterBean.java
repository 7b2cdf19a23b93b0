/*
 * Mutable holder for one text-to-speech request: the text, voice, credentials, file paths and the
 * speed, pitch and volume values, all kept as strings. Callers fill it through setters and read it
 * back through getters. The getTxSpeed, getTxVoice, getHandelPitch, getHandleSpeed and
 * getHandelVolume methods parse those strings on each call and convert them into the form picked
 * by the type field ("hs", "ali" or "tx"). A non-numeric value makes them throw
 * NumberFormatException.
 */
package com.quadalio.ttslibrary;

import android.text.TextUtils;

public class ParameterBean {
    private String voice;//目前是谁
    private String type;//类型
    private String typeName;
    private String token;//凭证
    private String voice_type;//人声类型
    /**
     * Defaults are stored as text, so an unset speed, pitch or volume still parses in the
     * conversion getters.
     */
    private String speed = "1";//语速
    private String pitch = "0";//音调
    private String volume = "1.0";//音量
    private String txt;//文字
    private String workPath;//工作路径
    private String savePath;//储存路径
    /**
     * Starts as true until setAudition changes it.
     */
    private boolean isAudition=true;//是否直接播报
    private String error;
    private String emotion;//情绪

    private String secretId;
    private String secretKey;

    private int appId;

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isAudition() {
        return isAudition;
    }

    public void setAudition(boolean audition) {
        isAudition = audition;
    }

    public String getWorkPath() {
        return workPath;
    }

    public void setWorkPath(String workPath) {
        this.workPath = workPath;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }



    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public String getVoice_type() {
        return voice_type;
    }

    public void setVoice_type(String voice_type) {
        this.voice_type = voice_type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getSpeed() {
        return speed;
    }
    /**
     * 转换为腾讯语速
     */

    public int getTxSpeed(){
        // A null or empty speed yields level 0 rather than a parse error.
        if (TextUtils.isEmpty(speed)) return 0;
        return getSpeed(Float.parseFloat(speed));
    }

    public int getTxVoice(){
        if (TextUtils.isEmpty(voice)) return 0;
        // The voice must hold an integer string, for example "101" gives 101.
        return Integer.parseInt(voice);
    }
    /**
     * 为腾讯语速做转换
     */
    private int getSpeed(float tempSpeed){
        // Buckets a speed multiplier into five levels from -2 to 2. Comparisons are strict, so a
        // boundary value drops to the lower level: 1.0 gives 0, 1.5 gives 1, 0.8 gives -1, 0.4
        // gives -2.
        if (tempSpeed>1.6){
            return 2;
        }else if (tempSpeed>1.2){
            return 1;
        }else if (tempSpeed>0.8){
            return 0;
        }else if (tempSpeed>0.4){
            return -1;
        }else{
            return -2;
        }
    }

    /**
     * Linearly rescales x from [in_min, in_max] to [out_min, out_max] and rounds, for example
     * map(50, 0, 100, -10, 10) gives 0. The input range must not be empty.
     */
    private static int map(int x, int in_min, int in_max, int out_min, int out_max){
        return (int) Math.round((double)(x - in_min) / (in_max - in_min) * (out_max - out_min) + out_min);
    }

    /**
     * Same rescaling as map but on doubles and without rounding.
     */
    private static double map2(double x, double in_min, double in_max, double out_min, double out_max){
        return (x - in_min) / (in_max - in_min) * (out_max - out_min) + out_min;
    }

    /**
     * 按类型转换音调
     */
    public String getHandelPitch(){
        if ("hs".equals(type)) {
            // For "hs", doubles the pitch and divides by 1000, so "500" becomes "1.0".
            double ret = Double.parseDouble(pitch)*2 / 1000;
            return ret+"";
        } else if ("ali".equals(type)) {
            // For "ali", shifts 0..1000 onto -500..500, so the default "0" becomes "-500.0" and
            // "750" becomes "250.0". Any other type gets the raw pitch.
            double ret =  map2(Double.parseDouble(pitch),0,1000,-500,500);
            return ret+"";
        }
        return pitch;
    }

    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public String getHandleSpeed(){
        // For "hs", a speed of zero becomes "0.1" and any other value passes through unchanged.
        if ("hs".equals(type)){
            //判断是不是0
            if (Float.parseFloat(speed)==0||Float.parseFloat(speed)==(float)0){
                return 0.1+"";
            }else {
                return speed;
            }
        }else if ("tx".equals(type)){
            if (TextUtils.isEmpty(speed)) return 0+"";
            // For "tx", returns the bucketed level as text, so "1.5" becomes "1".
            return getSpeed(Float.parseFloat(speed))+"";
        }
        return speed;
    }

    public String getHandelVolume(){
        if ("hs".equals(type)){
            //判断是不是0
            if (Float.parseFloat(volume)==0||Float.parseFloat(volume)==(float)0){
                return 0.1+"";
            }else {
                return volume;
            }
        }else if ("tx".equals(type)){
                // For "tx", drops the fraction, so "1.0" becomes "1" and "2.7" becomes "2".
                return (int)Float.parseFloat(volume)+"";
        }
        return volume;
    }


    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public String toString() {
        // Leaves out voice_type, the paths, error, emotion, appId and the secret fields.
        return "ParameterBean{" +
                "voice='" + voice + '\'' +
                ", type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", token='" + token + '\'' +
                ", speed='" + speed + '\'' +
                ", pitch='" + pitch + '\'' +
                ", volume='" + volume + '\'' +
                ", txt='" + txt + '\'' +
                ", isAudition=" + isAudition +
                '}';
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
