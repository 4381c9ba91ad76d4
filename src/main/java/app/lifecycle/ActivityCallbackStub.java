/*
 * An ActivityCallback whose constructor and d both ignore their arguments and do nothing.
 */
package app.lifecycle;

import android.app.Activity;

import u1.ActivityCallback;

public class ActivityCallbackStub implements ActivityCallback {
    public ActivityCallbackStub(int kind) {
    }

    @Override
    public void d(Activity activity) {
    }
}
