package com.calneto;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.calneto";
    public static final String FLAVOR = "dev";
}
