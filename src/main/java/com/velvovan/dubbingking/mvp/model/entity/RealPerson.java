/*
 * Holds a list of person records, each a ListBean of plain values read and written through getters
 * and setters. The outer class only wraps the list, while ListBean carries the per-record data:
 * three int fields and six String fields, with no validation or derived values. toString works at
 * both levels, so printing the outer object prints each record in turn.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

public class RealPerson {


    /**
     * Null until setList is called; getList hands back the same reference that was stored, so
     * changes made through it show up in this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // A null list prints as "list=null"; otherwise the List's own toString calls
        // ListBean.toString for each element.
        return "RealPerson{" +
                "list=" + list +
                '}';
    }

    /**
     * Field names keep their capitalized spelling, and the setter parameters shadow them, which is
     * why each setter assigns through this.
     */
    public static class ListBean {

        /**
         * The int fields default to 0 when never set, so a stored 0 can't be told apart from a
         * value that was never supplied.
         */
        private int PlayerId;
        private String CustomType;
        private int PlayerLevel;
        private String Name;
        private String CodeName;
        private String ImgUrl;
        private String Sex;
        private String Text;
        private int PlayerNo;

        public String getCodeName() {
            return CodeName;
        }

        public String getCustomType() {
            return CustomType;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getName() {
            return Name;
        }

        public int getPlayerId() {
            return PlayerId;
        }

        public int getPlayerLevel() {
            return PlayerLevel;
        }

        public int getPlayerNo() {
            return PlayerNo;
        }

        public String getSex() {
            return Sex;
        }

        public String getText() {
            return Text;
        }

        public void setCodeName(String CodeName) {
            this.CodeName = CodeName;
        }

        public void setCustomType(String CustomType) {
            this.CustomType = CustomType;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPlayerId(int PlayerId) {
            this.PlayerId = PlayerId;
        }

        public void setPlayerLevel(int PlayerLevel) {
            this.PlayerLevel = PlayerLevel;
        }

        public void setPlayerNo(int PlayerNo) {
            this.PlayerNo = PlayerNo;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and ints are not; an unset String shows as
            // 'null'.
            return "ListBean{" +
                    "PlayerId=" + PlayerId +
                    ", CustomType='" + CustomType + '\'' +
                    ", PlayerLevel=" + PlayerLevel +
                    ", Name='" + Name + '\'' +
                    ", CodeName='" + CodeName + '\'' +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", Sex='" + Sex + '\'' +
                    ", Text='" + Text + '\'' +
                    ", PlayerNo=" + PlayerNo +
                    '}';
        }
    }
}
