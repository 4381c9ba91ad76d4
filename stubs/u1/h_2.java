// Stand-in for an SDK's activity callback interface (not served), as ActivityCallbackStub implements it.
package u1;

import android.app.Activity;

public interface h_2 {
    void d(Activity activity);
}
