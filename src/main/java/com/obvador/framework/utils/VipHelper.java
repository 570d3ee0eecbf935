/*
 * Works out VIP status from the user session. A lifetime VIP gets a fixed far-future expiry,
 * anyone else the session's expiry in seconds, and isVip compares that expiry with the current
 * time.
 */
package com.obvador.framework.utils;

import unnamed.UserSession;

public final class VipHelper {

    public static final VipHelper INSTANCE = new VipHelper();

    private VipHelper() {
    }

    public final long getVipExTime() {
        // expiry in seconds, set to the year 2199
        if (UserSession.INSTANCE.hasLifetimeVip(null)) return 7258089599L;
        return UserSession.INSTANCE.getVipExpireTime();
    }

    public final boolean isVip() {
        // The expiry is in seconds, hence the multiplication by 1000. The comparison is inclusive,
        // so an expiry equal to the current millisecond still counts as VIP.
        return System.currentTimeMillis() <= getVipExTime() * 1000L;
    }
}
