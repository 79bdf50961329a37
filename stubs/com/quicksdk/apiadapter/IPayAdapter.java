/* Stand-in for the host framework that loads the adapters: called members only. */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
	void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);

	String getPayParams();

	void pay(Activity activity, String productID, String orderID, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);
}
