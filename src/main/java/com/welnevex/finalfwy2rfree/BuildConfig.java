package com.welnevex.finalfwy2rfree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
