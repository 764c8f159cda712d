package com.galrevex.memo;

public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("false");
}
