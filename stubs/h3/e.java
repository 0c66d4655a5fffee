package h3;

/** Stand-in for an ad request, built from its builder a_2. */
public class e {
    public e(a_2 builder) {}

    public static class a_2 {}
}
