package com.velvovan.stub;

import com.google.gson.JsonObject;

import java.io.IOException;

/** Paid state in the backend stand-in, which only tests set: the stand-in itself holds none. */
public final class PaidState {
    private PaidState() {
    }

    private static BackendEndpoints.Store store() throws IOException {
        return StubServer.start().store;
    }

    /** Adds the amount to the user's balance, as a paid recharge would. */
    public static void credit(String phone, double amount) throws IOException {
        BackendEndpoints.Store st = store();
        synchronized (st) {
            st.balances.merge(phone, amount, Double::sum);
        }
    }

    public static void vipDays(String phone, int days) throws IOException {
        BackendEndpoints.Store st = store();
        synchronized (st) {
            st.vipDays.put(phone, days);
        }
    }

    /**
     * Lists a paid human-dubbing order under the phone; a finished one has its dubbing, with and
     * without music, spoken from the text.
     */
    public static JsonObject humanOrder(String phone, String no, String artist, String text, double paid, boolean finished) throws IOException {
        BackendEndpoints.Store st = store();
        JsonObject o = new JsonObject();
        o.addProperty("orderno", no);
        o.addProperty("username", phone);
        o.addProperty("credatetime", "2024-05-01 10:00:00");
        o.addProperty("amount", paid);
        o.addProperty("payment", paid);
        o.addProperty("state", 1);
        o.addProperty("taskname", "配音");
        o.addProperty("contents", text);
        o.addProperty("name", artist);
        o.addProperty("dubbing_state", finished ? "已完成" : "配音中");
        byte[] audio = finished ? TtsEndpoints.speak(text, 175, 100, 50, "mp3", 22050) : null;
        synchronized (st) {
            o.addProperty("orderid", st.humanDubOrders.size() + 1);
            if (finished) {
                for (String[] file : new String[][]{{"uploadurl", no + ".mp3"}, {"noVoice", no + "_novoice.mp3"}}) {
                    st.files.put("human/" + file[1], audio);
                    o.addProperty(file[0], "http://" + BackendEndpoints.USER_HOST + ":8055/RealDubbing/Download.aspx?file=human/" + file[1]);
                }
            }
            st.humanDubOrders.add(o);
        }
        return o;
    }
}
