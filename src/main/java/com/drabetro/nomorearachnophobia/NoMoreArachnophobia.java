/*
 * Holds the mod identifier, which is used to name the config file.
 */
package com.drabetro.nomorearachnophobia;

public final class NoMoreArachnophobia {
    public static final String MOD_ID = "no_more_arachnophobia";
    
    private NoMoreArachnophobia() {
    }
}
