package listeners;

import android.util.Log;

import e9.f_2;

/** Logs which button of the rate dialog was pressed. */
public class RateButtonListener implements f_2 {
    @Override
    public void a(int which) {
        Log.d("RateButtonListener", "Rate dialog button: " + which);
    }
}
