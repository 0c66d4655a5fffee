package h3;

/** Stand-in for an ad load error: the message is in b. */
public class j_2 {
    public String b;
}
