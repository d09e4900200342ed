package com.ixtevex.quickjs.method;

import com.whl.quickjs.wrapper.JSMethod;

import app.prefs.PrefsHelper;

/** The scripts' local store ("local"): texts by rule and key, kept in the preferences. */
public class Local {
    @JSMethod
    public String get(String rule, String key) {
        return PrefsHelper.getStringOr("local_" + rule + "_" + key, "");
    }

    @JSMethod
    public void set(String rule, String key, String value) {
        PrefsHelper.put("local_" + rule + "_" + key, value);
    }

    @JSMethod
    public void delete(String rule, String key) {
        PrefsHelper.remove("local_" + rule + "_" + key);
    }
}
