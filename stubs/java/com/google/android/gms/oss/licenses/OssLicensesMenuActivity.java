/*
 * Stand-in for play-services-oss-licenses, which no registry here serves. The real screen lists the
 * open-source licences that its Gradle plugin collects at build time; this build has no such list,
 * so the stand-in is a plain, empty screen the licence shortcut can open.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;

public class OssLicensesMenuActivity extends Activity {
}
