/*
 * Checks under Robolectric that the package's launcher intent names BaseActivity, and that the
 * activity is neither finishing nor destroyed once it has been set up.
 */
package com.evmevan.whiteboard;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	@Test
	public void launcherStartsBaseActivity() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evmevan.whiteboard");
		assertEquals(BaseActivity.class.getName(), launch.getComponent().getClassName());

		// setup() drives the activity through create, start and resume, so a crash or finish() in
		// any of them fails the test.
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, launch).setup().get();
		assertFalse(activity.isFinishing() || activity.isDestroyed());
	}
}
