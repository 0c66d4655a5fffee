package aa;

/** Stand-in for the full-screen content callback of an ad: each callback does nothing by default. */
public class z {
    /** The ad was shown. */
    public void g() {}

    /** The ad was dismissed. */
    public void c() {}

    /** The ad could not be shown. */
    public void e(h3.a_2 error) {}
}
