package com.calneto;

public final class BuildConfig {
    public static final String FLAVOR = "dev";
}
