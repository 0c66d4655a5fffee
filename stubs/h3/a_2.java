package h3;

/** Stand-in for an ad error: the message is in b. */
public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
