/*
 * Gson target for the service's JSON reply. @SerializedName maps the snake_case keys onto
 * camelCase Java fields, and keys absent from the JSON leave the field at null or 0. The data
 * string carries base64 audio that VolcanoEngineTextToSpeech passes to TextToSpeech.saveToFile; it
 * is the only field that engine reads. addition holds optional details: a duration, frontend and
 * description string, plus a list of words with start and end times.
 */
package com.quadalio.ttslibrary.hs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VolcanoResponseBean {

    /**
     * reqid : xxxx
     * code : 3000
     * operation : query
     * message : Success
     * sequence : -1
     * data : base64 encoded binary data
     * addition : {"duration":"1960","frontend":"xxx"}
     */


    @SerializedName("reqid")
    private String reqid;
    /**
     * Status number from the reply; 0 when the key is missing. The engine does not check it, only
     * the HTTP status.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("operation")
    private String operation;
    @SerializedName("message")
    private String message;
    /**
     * Integer sequence from the reply, for example -1 in the sample above.
     */
    @SerializedName("sequence")
    private int sequence;
    /**
     * Base64 text of the audio. When the key is absent this stays null, and the decode in
     * saveToFile fails, which the engine reports as -1.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("addition")
    private AdditionDTO addition;

    public AdditionDTO getAddition() {
        return addition;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getOperation() {
        return operation;
    }

    public String getReqid() {
        return reqid;
    }

    public int getSequence() {
        return sequence;
    }

    public void setAddition(AdditionDTO addition) {
        this.addition = addition;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Nested details object; it is null when the reply carries no addition key.
     */
    public static class AdditionDTO {
        /**
         * duration : 1960
         * frontend : xxx
         */

        @SerializedName("duration")
        private String duration;
        /**
         * Kept as a raw string; its contents are not parsed.
         */
        @SerializedName("frontend")
        private String frontend;
        @SerializedName("description")
        private String description;


        private List<WordsDTO> words;

        public String getDescription() {
            return description;
        }

        /**
         * Returned as text, so "1960" must be parsed by the caller before any arithmetic.
         */
        public String getDuration() {
            return duration;
        }

        public String getFrontend() {
            return frontend;
        }

        public List<WordsDTO> getWords() {
            return words;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFrontend(String frontend) {
            this.frontend = frontend;
        }

        public void setWords(List<WordsDTO> words) {
            this.words = words;
        }

        /**
         * One timed unit of the synthesized text. The length of a unit is endTime minus startTime,
         * so 1.0 and 0.0 give 1.0.
         */
        public static class WordsDTO {
            /**
             * end_time : 1.0
             * start_time : 0.0
             * unit_type : text
             * word : 1
             */

            @SerializedName("end_time")
            private double endTime;
            @SerializedName("start_time")
            private double startTime;
            /**
             * The unit's kind, as in the sample value "text".
             */
            @SerializedName("unit_type")
            private String unitType;
            @SerializedName("word")
            private String word;

            public double getEndTime() {
                return endTime;
            }

            public double getStartTime() {
                return startTime;
            }

            public String getUnitType() {
                return unitType;
            }

            public String getWord() {
                return word;
            }

            public void setEndTime(double endTime) {
                this.endTime = endTime;
            }

            public void setStartTime(double startTime) {
                this.startTime = startTime;
            }

            public void setUnitType(String unitType) {
                this.unitType = unitType;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}
