/*
 * Checks how the pay adapter turns an OrderInfo into the channel's PayInfo and which answers
 * become a pay cancel. It also covers when payment stops before reaching the channel, and that the
 * pay params are the user's channel token.
 */
package com.quicksdk.apiadapter.youxiqun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.entity.OrderInfo;
import com.xmwsdk.control.XmwMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayAdapterTest {

	private final Events events = Events.start();
	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
	private final XmwMatrix channel = XmwMatrix.getInstance();

	/**
	 * Fixes the order id and goods name, so only count and amount vary between cases.
	 */
	private OrderInfo order(int count, double amount) {
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-1");
		order.setGoodsName("Gem");
		order.setCount(count);
		order.setAmount(amount);
		return order;
	}

	@Test
	public void payHandsTheOrderToTheChannelAndReportsCancel() {
		PayAdapter.getInstance().pay(activity, "gem", "order-1", order(3, 6.9), null);
		// The amount 6.9 is expected as "6", dropping the fraction, and count 3 with goods Gem
		// gives the description "3Gem".
		assertEquals("PayInfo{purchase_serial=order-1, amount=6, app_subject=Gem, app_description=3Gem}", channel.payInfo.toString());
		channel.answer(99, "");
		PayAdapter.getInstance().pay(activity, "gem", "order-2", order(1, 6), null);
		// With count 1 the description is only the goods name.
		assertTrue(channel.payInfo.toString().endsWith("app_description=Gem}"));
		channel.answer(1, "");
		// Only the code-99 answer shows up; the code-1 answer produces no notifier call.
		assertEquals(Arrays.asList("pay cancel cp-1 取消支付"), events.seen);
	}

	@Test
	public void payWithoutOrderOrAmountStops() {
		PayAdapter.getInstance().pay(activity, "gem", "order-1", null, null);
		assertEquals(Arrays.asList("pay failed  支付失败"), events.seen);
		PayAdapter.getInstance().pay(activity, "gem", "order-1", order(1, 0.5), null);
		// An amount of 0.5 shows a toast ending in 0 and, like the null order, never reaches the
		// channel.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("0"));
		assertTrue(channel.calls.isEmpty());
	}

	@Test
	public void payParamsAreTheUsersChannelToken() {
		UserAdapter.getInstance().login(activity);
		channel.answer(0, "{\"authorization_code\":\"code-7\"}");
		PayAdapter.getInstance().pay(activity, "gem", "order-1", order(1, 6), null);
		assertEquals("code-7", PayAdapter.getInstance().getPayParams());
	}
}
