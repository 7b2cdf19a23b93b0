/*
 * Abstract base for speech engines that keeps an API key and leaves synthesize to subclasses,
 * which report results through TextToSpeechListener. Two helpers write audio to a file: the static
 * one first decodes a Base64 string, the instance one writes raw bytes.
 */
package com.quadalio.ttslibrary.hs;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class TextToSpeech {
    private String apiKey;

    public TextToSpeech(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Decodes with Base64.DEFAULT, then writes through a non-appending stream, so an existing file
     * at fileName is overwritten. VolcanoEngineTextToSpeech calls this with the response's data
     * field.
     */
    static void saveToFile(String base64Audio, String fileName) throws IOException {
        //将字符串转成 byte 数据
        byte[] bytes = Base64.decode(base64Audio, Base64.DEFAULT);
        File savedFile = new File(fileName);

        // 将 音频 数据写到 文件中保存下来
        try (FileOutputStream fos = new FileOutputStream(savedFile)) {
            fos.write(bytes);
            fos.flush();
        }
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Same write as the static helper, but the bytes are used as they are, with no decoding.
     */
    void saveToFile(byte[] responseBody, String fileName) throws IOException {
        File savedFile = new File(fileName);
        try (FileOutputStream fos = new FileOutputStream(savedFile)) {
            fos.write(responseBody);
            fos.flush();
        }
    }

    public abstract void synthesize(String txt, TextToSpeechListener listener);

    /**
     * Callbacks for a synthesis run: start, saved path, error and a voice identifier.
     */
    public interface TextToSpeechListener {

        /**
         * 保存成功的文件路径
         *
         * @param successPath 成功的文件路径
         */
        void successPath(String successPath);

        void error(Exception e);

        /**
         * 微软的 发音 人名
         */
        void responseMicrosoftId(String microsoftId);

        /**
         * 开始 合成 时要 做的一些
         */
        void start();

    }
}
