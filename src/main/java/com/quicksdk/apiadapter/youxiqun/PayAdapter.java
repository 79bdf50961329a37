/*
 * Turns a QuickSDK order into a PayInfo and passes it to XmwMatrix.invokePay. Cancellations and
 * exceptions go back through QuickSDK's pay notifier. pay stores the activity in context so that
 * getPayParams can later read the channel token of the user held by UserAdapter. getPayParams
 * therefore needs an earlier pay call and a logged-in user. charge does nothing.
 */
package com.quicksdk.apiadapter.youxiqun;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

public class PayAdapter implements IPayAdapter {

	private Context context;
	private final String channelName = "channel.youxiqun";
	/**
	 * The invokePay callback code is compared to this value. Only this code is acted on, and it is
	 * treated as a cancel.
	 */
	private static final int cancelCode = 99;
	private PayInfo payInfo;

	private static class AdapterHolder {
		private static final PayAdapter INSTANCE = new PayAdapter();
	}

	public static PayAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	@Override
	public void charge(final Activity activity, final OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
	}

	@Override
	public String getPayParams() {
		return UserAdapter.getInstance().getUserInfo((Activity) context).getChannelToken();
	}

	@Override
	public void pay(final Activity activity, final String productID, final String orderID, final OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
		Log.d(channelName, "=>pay");
		if (orderInfo == null) {
			if (QuickSDK.getInstance().getPayNotifier() != null) {
				QuickSDK.getInstance().getPayNotifier().onFailed("", "支付失败", "没有订单信息");
			} else {
				Log.e(channelName, "支付失败，没有订单信息");
			}
		} else {
			try {
				context = activity;
				// The cast drops any fraction. An amount of 6.99 becomes 6, and 0.5 becomes 0,
				// which the check below rejects with a toast and no notifier call.
				int payAmount = (int) orderInfo.getAmount();

				if (payAmount <= 0) {
					Toast.makeText(activity, "支付失败，金额必须大于0，而当前金额为" + payAmount, Toast.LENGTH_LONG).show();
				} else {
					payInfo = new PayInfo();
					payInfo.setPurchase_serial(orderID);
					payInfo.setAmount(String.valueOf(payAmount));
					payInfo.setApp_subject(orderInfo.getGoodsName());
					// 如果有明确的购买件数，需要拼接上
					String purchaseCount = orderInfo.getCount() == 1 ? "" : orderInfo.getCount()+"";

					payInfo.setApp_description(purchaseCount + orderInfo.getGoodsName());
					Log.d(channelName, "=>pay...invokePay "
							+ "orderId = " + orderID + ", "
							+ "amount = " + payAmount + ", "
							+ "goodsName = " + orderInfo.getGoodsName());
					XmwMatrix.getInstance().invokePay(context, new XmwIDispatcherCallback() {
						@Override
						public void onFinished(int code, String message) {
							// Codes other than cancelCode cause no notifier call from this
							// callback.
							if (code == PayAdapter.cancelCode) {
								Log.d(channelName, "=>Pay cancel");
								if (QuickSDK.getInstance().getPayNotifier() != null) {
									QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID(), "取消支付");
								}
							}
						}
					}, payInfo);
				}
			} catch (Exception e) {
				// Exceptions thrown while building or sending the order are logged and reported
				// under ExNode.PAY. They are also sent to the pay notifier with the order's CP
				// order ID.
				Log.e(channelName, "=>pay Exception");
				ExUtils.printThrowableInfo(e);
				ExCollector.reportError(e, ExNode.PAY);
				if (QuickSDK.getInstance().getPayNotifier() != null) {
					QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), e.getMessage(), e.getStackTrace().toString());
				}
			}
		}
	}

}
