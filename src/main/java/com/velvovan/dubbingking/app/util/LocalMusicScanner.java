/*
 * Reads every audio row from the external MediaStore audio collection into a shared static list of
 * LocalMusice items, copying display name, artist, file path, duration and size per row.
 * loadLocalMusic empties and refills the same list object on each call and returns it, so callers
 * holding the list see it change on the next scan.
 */
package com.velvovan.dubbingking.app.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.velvovan.dubbingking.mvp.model.entity.LocalMusice;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc
 * 简单的工具类，通过 LocalMusicScanner.loadLocalMusic(this) 获取本地音频列表
 */
public class LocalMusicScanner {

    /**
     * Shared by all callers and kept between calls; each load refills it, so a second scan lists
     * each song once.
     */
    public static List<LocalMusice> musicList;
    /**
     * Points to the entry built last during the most recent scan; it keeps its old value when a
     * scan finds no rows.
     */
    public static LocalMusice currentMusic;

    /**
     * 从媒体库读取本地音频
     *
     * @param context
     * @return
     */
    public static List<LocalMusice> loadLocalMusic(Context context) {
        // musicList 为空时创建，否则清空后重新读取
        if(musicList == null){
            musicList = new ArrayList<>();
        }
        musicList.clear();
        // A null projection and selection return all columns for all rows, in the provider's
        // default order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,null,null,null,null);
        // cursor 可能为空
        if(cursor != null){
            while (cursor.moveToNext()){
                // 实例化
                currentMusic = new LocalMusice();
                /**
                 * 设置歌名，歌手，路径，时长，大小
                 */
                currentMusic.song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                // getColumnIndexOrThrow throws IllegalArgumentException if the named column is
                // absent.
                currentMusic.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                currentMusic.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                // Duration is read as int milliseconds and size as long bytes.
                currentMusic.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                currentMusic.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                musicList.add(currentMusic);
            }
        }
        if (cursor != null) {
            cursor.close(); // 一定要关闭
        }
        // When the query returns a null cursor, the list comes back empty.
        return musicList;
    }

}
