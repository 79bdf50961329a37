/*
 * Checks how the activity adapter forwards lifecycle calls, going by the channel's recorded calls.
 * The floating widget appears on resume only while a user is kept, pause hides it, and destroy
 * logs the channel out before forwarding. Each test instance is reset through Events.start.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;
import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdapterTest {

	/**
	 * Kept for its reset of the shared user and call list; these tests assert on channel.calls,
	 * not on events.seen.
	 */
	private final Events events = Events.start();
	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
	private final XmwMatrix channel = XmwMatrix.getInstance();
	private final ActivityAdapter adapter = ActivityAdapter.getInstance();

	@Test
	public void widgetShowsOnResumeOnlyWithAUser() {
		adapter.onResume(activity);
		assertFalse(channel.floatingShown);
		UserAdapter.getInstance().userInfo = new UserInfo();
		adapter.onResume(activity);
		assertTrue(channel.floatingShown);
		adapter.onPause(activity);
		assertFalse(channel.floatingShown);
		// Each resume is expected to dismiss or show the widget before forwarding onResume, and
		// pause to dismiss it before onPause.
		assertEquals(Arrays.asList("dismissXMWFloating", "onResume", "showXMWFloating", "onResume", "dismissXMWFloating", "onPause"), channel.calls);
	}

	@Test
	public void destroyLogsOutFirst() {
		UserAdapter.getInstance().userInfo = new UserInfo();
		adapter.onStart(activity);
		adapter.onDestroy(activity);
		// Destroy is expected to drop the kept user, so getUserInfo gives null afterwards.
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
		assertEquals(Arrays.asList("onStart", "logoutXMW", "onDestroy"), channel.calls);
	}
}
