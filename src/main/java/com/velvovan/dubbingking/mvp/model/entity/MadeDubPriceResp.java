/*
 * Holds a price table as a list of ListBean rows, each pairing a word count with a price and a
 * minimum price with a minimum word count. The list is read through getPriceList and stored
 * through setList. The outer toString chains into each row's toString.
 */
package com.velvovan.dubbingking.mvp.model.entity;

import java.util.List;

//定制配音价格
public class MadeDubPriceResp {
    private List<ListBean> list;

    public List<ListBean> getPriceList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Word counts are kept as strings while prices are doubles, so callers must parse
         * WordsCount and MinWordsCount before comparing them with numbers.
         */
        private String WordsCount;
        private double Price;
        private double MinPrice;
        private String MinWordsCount;

        public String getWordsCount() {
            return WordsCount;
        }

        public void setWordsCount(String WordsCount) {
            this.WordsCount = WordsCount;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public double getMinPrice() {
            return MinPrice;
        }

        public void setMinPrice(double MinPrice) {
            this.MinPrice = MinPrice;
        }

        public String getMinWordsCount() {
            return MinWordsCount;
        }

        public void setMinWordsCount(String MinWordsCount) {
            this.MinWordsCount = MinWordsCount;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "WordsCount='" + WordsCount + '\'' +
                    ", Price=" + Price +
                    ", MinPrice=" + MinPrice +
                    ", MinWordsCount='" + MinWordsCount + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MadeDubPriceResp{" +
                "list=" + list +
                '}';
    }
}
