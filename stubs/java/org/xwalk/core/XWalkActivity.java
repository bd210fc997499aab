// Stand-in for Crosswalk (org.xwalk.core): an Activity whose runtime is ready at once; it calls
// onXWalkReady() once, after the subclass's onCreate has run (from onPostCreate).
package org.xwalk.core;

import android.app.Activity;
import android.os.Bundle;

public abstract class XWalkActivity extends Activity {

    private boolean ready;

    protected abstract void onXWalkReady();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!ready && !isFinishing()) {
            ready = true;
            onXWalkReady();
        }
    }
}
