package app.lifecycle;

import android.app.Activity;

import u1.h_2;

/**
 * The kind argument is ignored, and d does nothing for any activity.
 */
public class ActivityCallbackStub implements h_2 {
    public ActivityCallbackStub(int kind) {
    }

    @Override
    public void d(Activity activity) {
    }
}
