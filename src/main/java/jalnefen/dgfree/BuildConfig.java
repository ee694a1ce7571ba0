package jalnefen.dgfree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
