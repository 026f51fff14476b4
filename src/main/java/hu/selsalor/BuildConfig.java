package hu.selsalor;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
