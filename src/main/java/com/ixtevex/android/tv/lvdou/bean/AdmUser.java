/*
 * Gson model of the admin server's user reply. objectFromData parses a JSON string with a new Gson
 * on each call and fills the private fields by name. Callers reach vip, token and username through
 * getData().getUserinfo(). A reply without a data or userinfo object makes that getter return
 * null, and absent numbers stay 0.
 */
package com.ixtevex.android.tv.lvdou.bean;

import com.google.gson.Gson;

/** The admin server's user reply: {code, msg, data: {userinfo: {...}}}. */
public class AdmUser {
    private int code;
    private String msg;
    private DataBean data;

    public static AdmUser objectFromData(String json) {
        return new Gson().fromJson(json, AdmUser.class);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {
            private int vip;
            private String token;
            private String username;

            public int getVip() {
                return vip;
            }

            public String getToken() {
                return token;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
