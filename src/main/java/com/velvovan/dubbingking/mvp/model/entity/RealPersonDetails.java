/*
 * Holds the detail for one person: a single ListBean that pairs a PlayerInfoBean with a list of
 * VideoInfosBean entries. Unlike RealPerson, the top-level list field is one object, not a List,
 * so callers reach the data through getList().getPlayerInfo() and getList().getVideoInfos(). Every
 * class here is a plain holder with getters and setters and no checks, and any level may be null
 * if it was never set. Only VideoInfosBean overrides toString.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

public class RealPersonDetails {

    /**
     * Null until setList runs, so calling getList().getPlayerInfo() on an object where it was
     * never set throws NullPointerException.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }



    public static class ListBean {

        private PlayerInfoBean PlayerInfo;
        /**
         * Kept by reference: the setter stores the given list and the getter hands the same one
         * back.
         */
        private List<VideoInfosBean> VideoInfos;

        public PlayerInfoBean getPlayerInfo() {
            return PlayerInfo;
        }

        public void setPlayerInfo(PlayerInfoBean PlayerInfo) {
            this.PlayerInfo = PlayerInfo;
        }

        public List<VideoInfosBean> getVideoInfos() {
            return VideoInfos;
        }

        public void setVideoInfos(List<VideoInfosBean> VideoInfos) {
            this.VideoInfos = VideoInfos;
        }

        /**
         * Shares several field names with RealPerson.ListBean but has no PlayerId, PlayerLevel or
         * CustomType, and it has no toString, so printing it shows the default Object form.
         */
        public static class PlayerInfoBean {

            private String Name;
            private String CodeName;
            private int PlayerNo;
            private String Sex;
            private String ImgUrl;
            private String Text;

            public String getCodeName() {
                return CodeName;
            }

            public void setCodeName(String CodeName) {
                this.CodeName = CodeName;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getPlayerNo() {
                return PlayerNo;
            }

            public void setPlayerNo(int PlayerNo) {
                this.PlayerNo = PlayerNo;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }
        }

        /**
         * VideoId defaults to 0 when never set.
         */
        public static class VideoInfosBean {

            private String ContentUrl;
            private int VideoId;
            private String Title;

            public String getContentUrl() {
                return ContentUrl;
            }

            public void setContentUrl(String ContentUrl) {
                this.ContentUrl = ContentUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getVideoId() {
                return VideoId;
            }

            public void setVideoId(int VideoId) {
                this.VideoId = VideoId;
            }

            @Override
            public String toString() {
                // Prints VideoId first although it is declared second; this order only affects the
                // text shown.
                return "VideoInfosBean{" +
                        "VideoId=" + VideoId +
                        ", ContentUrl='" + ContentUrl + '\'' +
                        ", Title='" + Title + '\'' +
                        '}';
            }
        }
    }
}
