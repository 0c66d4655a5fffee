package s7;

/** Stand-in for a database value listener. */
public interface n {
    void a(a_2 snapshot);

    void b(b_2 error);
}
