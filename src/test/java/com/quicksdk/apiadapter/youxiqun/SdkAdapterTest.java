/*
 * Checks the calls init makes to the channel and the orientation flag it passes, and how init
 * answers map to the init notifier. It also covers an unset screenOrientation failing without
 * touching the channel, exit reporting only on code 0, and the two version strings.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.utility.AppConfig;
import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {

	private final Events events = Events.start();
	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
	private final XmwMatrix channel = XmwMatrix.getInstance();

	@Test
	public void initReportsTheChannelAnswerAndFollowsScreenOrientation() {
		SdkAdapter.getInstance().init(activity);
		// Init is expected to call initxmw and then invokelogo before any answer arrives.
		assertEquals(Arrays.asList("initxmw", "invokelogo"), channel.calls);
		assertTrue(channel.landscape);
		channel.answer(0, "ok");

		// The mixed-case "Portrait" is expected to turn landscape off, so the value is compared
		// without regard to case.
		AppConfig.getInstance().setConfigValue("screenOrientation", "Portrait");
		SdkAdapter.getInstance().init(activity);
		assertFalse(channel.landscape);
		channel.answer(3, "no network");
		// Code 0 gives init success; a nonzero code passes the channel's message to onFailed.
		assertEquals(Arrays.asList("init success", "init failed no network"), events.seen);
	}

	@Test
	public void initWithoutScreenOrientationFails() {
		AppConfig.getInstance().setConfigValue("screenOrientation", null);
		SdkAdapter.getInstance().init(activity);
		assertTrue(channel.calls.isEmpty());
		assertEquals(1, events.seen.size());
		assertTrue(events.seen.get(0).startsWith("init failed"));
	}

	@Test
	public void exitNotifiesOnlyWhenConfirmed() {
		SdkAdapter.getInstance().exit(activity);
		// Code 1 plays the player choosing to stay, so no exit notifier call follows.
		channel.answer(1, "stay");
		assertEquals(Collections.emptyList(), events.seen);
		SdkAdapter.getInstance().exit(activity);
		channel.answer(0, "bye");
		assertEquals(Arrays.asList("exit success"), events.seen);
		assertTrue(SdkAdapter.getInstance().isShowExitDialog());
	}

	@Test
	public void versions() {
		assertEquals("3.0.4", SdkAdapter.getInstance().getChannelSdkVersion());
		assertEquals("20", SdkAdapter.getInstance().getSdkSubVersion());
	}
}
