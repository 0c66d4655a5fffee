package l6;

/** Stand-in for the holder of the shared store update component. */
public final class d_2 {
    public static e r;
}
