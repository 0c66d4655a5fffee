package s7;

/** Stand-in for a database error: the message is in b. */
public final class b_2 {
    public final String b;

    b_2(String message) {
        b = message;
    }
}
