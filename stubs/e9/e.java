package e9;

import java.lang.ref.Reference;

/** Stand-in for the rate dialog's options: a shows the neutral button, b refers to the button listener. */
public final class e {
    public boolean a;
    public Reference<f_2> b;
}
