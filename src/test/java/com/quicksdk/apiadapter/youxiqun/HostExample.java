/*
 * Drives one session in host order: lifecycle start, init, login, role report, pay, pause, logout
 * and exit. Each channel step is completed by answering before the next call that takes a
 * callback. Nothing is asserted; the run is read from the notifier lines and the channel's log on
 * stdout.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the host framework and the player for one session, on a plain Activity under
 * Robolectric, and answers the channel through XmwMatrix.answer. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void session() {
		// Must run first, since it clears the previous user and call list and sets the notifiers
		// the adapters report to.
		Events.start();

		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		XmwMatrix channel = XmwMatrix.getInstance();
		ActivityAdapter.getInstance().onCreate(activity);
		ActivityAdapter.getInstance().onStart(activity);
		ActivityAdapter.getInstance().onResume(activity);

		SdkAdapter.getInstance().init(activity);
		// answer completes only the callback from the latest call that took one, so each answer
		// must come before the next such call.
		channel.answer(0, "init ok");
		UserAdapter.getInstance().login(activity);
		channel.answer(0, "{\"authorization_code\":\"code-123\"}");

		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setServerID("s1");
		role.setServerName("Server 1");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("10");
		role.setVipLevel("2");
		role.setGameBalance("500");
		UserAdapter.getInstance().setGameRoleInfo(activity, role, true);

		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-1");
		order.setGoodsName("Gem");
		order.setCount(3);
		order.setAmount(6);
		PayAdapter.getInstance().pay(activity, "gem3", "order-1", order, role);
		// Code 99 plays a closed payment screen; PayAdapterTest expects that code to reach
		// onCancel.
		channel.answer(99, "cancel");
		System.out.println("pay params: " + PayAdapter.getInstance().getPayParams());

		ActivityAdapter.getInstance().onPause(activity);
		UserAdapter.getInstance().logout(activity);
		channel.answer(0, "logout ok");
		SdkAdapter.getInstance().exit(activity);
		channel.answer(0, "exit ok");
	}
}
