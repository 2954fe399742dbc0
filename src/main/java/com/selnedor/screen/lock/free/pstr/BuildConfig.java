package com.selnedor.screen.lock.free.pstr;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
