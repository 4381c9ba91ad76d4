// Stand-in for an SDK's activity callback interface (not served), as ActivityCallbackStub implements it.
package u1;

import android.app.Activity;

public interface ActivityCallback {
    void d(Activity activity);
}
