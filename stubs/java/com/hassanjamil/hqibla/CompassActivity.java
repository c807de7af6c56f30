// Stand-in for hQibla: the library's compass screen, named by the app only for its log tag.
package com.hassanjamil.hqibla;

import android.app.Activity;

public class CompassActivity extends Activity {
}
