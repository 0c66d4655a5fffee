package listeners;

import android.util.Log;

import hotchemi.android.rate.OnClickButtonListener;

/** Logs which button of the rate dialog was pressed. */
public class RateButtonListener implements OnClickButtonListener {
    @Override
    public void onClickButton(int which) {
        Log.d("RateButtonListener", "Rate dialog button: " + which);
    }
}
