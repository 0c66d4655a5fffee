package l6;

/** Stand-in for the store update component: b gives the update manager. */
public final class e {
    public final h_2 b;

    public e(h_2 store) {
        b = store;
    }
}
