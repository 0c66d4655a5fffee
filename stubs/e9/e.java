package e9;

import hotchemi.android.rate.OnClickButtonListener;

import java.lang.ref.Reference;

/** Stand-in for the rate dialog's options: a shows the neutral button, b refers to the button listener. */
public final class e {
    public boolean a;
    public Reference<OnClickButtonListener> b;
}
