// Stand-in for ShareSDK (cn.sharesdk.tencent.qq): the QQ platform's name.
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
