/*
 * Immutable setting record whose default turns the feature on.
 */
package com.drabetro.nomorearachnophobia.client.config;

public record ArachnophobiaConfig(boolean enabled) {
    public static final ArachnophobiaConfig DEFAULT = new ArachnophobiaConfig(true);
}
