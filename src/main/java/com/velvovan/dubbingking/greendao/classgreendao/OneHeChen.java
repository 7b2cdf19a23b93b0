package com.velvovan.dubbingking.greendao.classgreendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity()
public class OneHeChen {
    @Id(autoincrement = true)//设置自增长
    Long id;//id值
    String head;//头布局  如：美容养生
    String name;//合成的名字，也是标题
    String path;//合成后的文件的地址
    String fileName;//合成后的文件的名字
    String text;//合成前的文本

    public OneHeChen() {
    }

    public OneHeChen(String head, String name, String path, String fileName, String text) {
        this.head = head;
        this.name = name;
        this.path = path;
        this.fileName = fileName;
        this.text = text;
    }

    @Generated(hash = 1724168057)
    public OneHeChen(Long id, String head, String name, String path, String fileName, String text) {
        this.id = id;
        this.head = head;
        this.name = name;
        this.path = path;
        this.fileName = fileName;
        this.text = text;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHead() {
        return head;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getText() {
        return text;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "OneHeChen{" +
                "id=" + id +
                ", head='" + head + '\'' +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", fileName='" + fileName + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
