package m3;

/** Stand-in for the ads initialisation listener. */
public interface b_2 {
    void a();
}
