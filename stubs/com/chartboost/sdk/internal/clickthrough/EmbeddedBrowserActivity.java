// Stand-in for the Chartboost SDK's in-app browser screen, named (as a class literal) by a branch
// of app.lambdas.ActionLambda that no caller creates; the SDK is not here, so it is a bare
// Activity.
package com.chartboost.sdk.internal.clickthrough;

import android.app.Activity;

public class EmbeddedBrowserActivity extends Activity {
}
