package com.calvolia.experts;

public final class BuildConfig {

    public static final boolean DEBUG = true;
}
