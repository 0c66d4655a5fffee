package s7;

/** Stand-in for a database snapshot: its node in a, its reference in b. */
public final class a_2 {
    public final f8.i_2 a;
    public final d_2 b;

    a_2(f8.i_2 node, d_2 reference) {
        a = node;
        b = reference;
    }
}
