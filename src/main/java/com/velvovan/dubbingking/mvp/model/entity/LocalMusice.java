/*
 * Public fields with no constructor logic; callers assign each value directly.
 */
package com.velvovan.dubbingking.mvp.model.entity;

/**
 * 本地音乐：歌名、歌手、路径、时长（毫秒）、大小。
 */
public class LocalMusice {

    public String song;
    public String singer;
    public String path;
    public int duration;
    public long size;
}
