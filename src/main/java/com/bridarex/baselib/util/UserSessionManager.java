package com.bridarex.baselib.util;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the signed-in session: the token that HeaderInterceptor sends with every request. Ending
 * the session (back to login, password changed) drops the token, so no later request carries it.
 */
public class UserSessionManager {
    private static final UserSessionManager INSTANCE = new UserSessionManager();

    public static UserSessionManager getInstance() {
        return INSTANCE;
    }

    public void clearSession() {
        PreferenceHelper.putString(Utils.getApp(), "TOKEN", "");
    }

    public void clear() {
        clearSession();
    }
}
