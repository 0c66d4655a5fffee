package s7;

/**
 * Stand-in for the online database: a JSON tree read from the file that the system property
 * "supercleaner.database" names, each time a value is asked for.
 */
public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    /** The root reference. */
    public d_2 b() {
        return new d_2(null, null);
    }
}
