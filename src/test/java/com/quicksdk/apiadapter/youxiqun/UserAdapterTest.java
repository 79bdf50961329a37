/*
 * Checks the user adapter through the channel's recorded calls and the notifier log. A login
 * answer with an authorization_code becomes the kept user, while cancel, an empty code and
 * malformed JSON each end the login without one. Account switch and logout drop the user before
 * the channel answers, and role reports go to setGameRole or upDataRole.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {

	private final Events events = Events.start();
	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
	private final XmwMatrix channel = XmwMatrix.getInstance();
	private final UserAdapter users = UserAdapter.getInstance();

	/**
	 * Completes a login with code-1, leaving a kept user for the tests that need one.
	 */
	private void login() {
		users.login(activity);
		channel.answer(0, "{\"authorization_code\":\"code-1\"}");
	}

	@Test
	public void loginHandsTheChannelCodeToTheHost() {
		users.login(activity);
		// Login is expected to pass the landscape flag that Events.start configured, and not to
		// show the widget before success.
		assertTrue(channel.landscape);
		assertFalse(channel.floatingShown);
		channel.answer(0, "{\"authorization_code\":\"code-1\"}");
		assertEquals(Arrays.asList("login success 0 0 code-1"), events.seen);
		// Connect.login copies the token into the channel token, so the channel's code ends up
		// here.
		assertEquals("code-1", users.getUserInfo(activity).getChannelToken());
		assertTrue(channel.floatingShown);
	}

	@Test
	public void loginCancelEmptyCodeAndBadMessage() {
		users.login(activity);
		channel.answer(99, "");
		users.login(activity);
		// An empty authorization_code counts as a failure, not as a success with an empty token.
		channel.answer(0, "{\"authorization_code\":\"\"}");
		assertEquals(Arrays.asList("login cancel", "login failed 登录失败"), events.seen);
		assertNull(users.getUserInfo(activity));
		users.login(activity);
		// Malformed JSON fails the login too; only the message prefix is checked.
		channel.answer(0, "not json");
		assertEquals(3, events.seen.size());
		assertTrue(events.seen.get(2).startsWith("login failed"));
	}

	@Test
	public void accountSwitchLogsOut() {
		login();
		channel.changeUser();
		// The user is expected to be gone as soon as the switch is reported, before the logout
		// answer arrives.
		assertNull(users.getUserInfo(activity));
		channel.answer(0, "");
		assertEquals("logout success", events.seen.get(1));
	}

	@Test
	public void logoutClearsTheUserFirst() {
		login();
		users.logout(activity);
		assertNull(users.getUserInfo(activity));
		// The failed logout still leaves the user cleared, and its code 5 is expected as the
		// trace.
		channel.answer(5, "busy");
		users.logout(activity);
		channel.answer(0, "");
		assertEquals(Arrays.asList("login success 0 0 code-1", "logout failed busy 5", "logout success"), events.seen);
	}

	@Test
	public void roleReportsGoToSetGameRoleThenUpDataRole() {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setServerID("s1");
		role.setServerName("One");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("10");
		role.setVipLevel("2");
		role.setGameBalance("500");
		users.setGameRoleInfo(activity, role, true);
		// The role ID fills accountid, the balance fills both gold and diamond, and profession is
		// empty.
		assertEquals("GameRoleInfo{accountid=r1, serverid=s1, servername=One, rolename=Hero, rolelv=10, rolevip=2, gold=500, diamond=500, profession=}", channel.role.toString());
		assertEquals(Collections.singletonList("setGameRole"), channel.calls);

		login();
		channel.calls.clear();
		role.setVipLevel(null);
		users.setGameRoleInfo(activity, role, false);
		// After the login, the first report with isStart false is expected to go to setGameRole
		// and the next to upDataRole.
		users.setGameRoleInfo(activity, role, false);
		assertEquals(Arrays.asList("setGameRole", "upDataRole"), channel.calls);
		// A null VIP level is expected to be sent as an empty string, not null.
		assertTrue(channel.role.toString().contains("rolevip=,"));
	}
}
