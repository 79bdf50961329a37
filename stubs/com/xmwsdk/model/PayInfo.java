/* Stand-in for the channel SDK (sign-in, payment, floating widget): called members only. */
package com.xmwsdk.model;

/** toString gives every field, for the log. */
public class PayInfo {

	private String purchase_serial;
	private String amount;
	private String app_subject;
	private String app_description;

	public void setPurchase_serial(String purchase_serial) {
		this.purchase_serial = purchase_serial;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setApp_subject(String app_subject) {
		this.app_subject = app_subject;
	}

	public void setApp_description(String app_description) {
		this.app_description = app_description;
	}

	@Override
	public String toString() {
		return "PayInfo{" + "purchase_serial=" + purchase_serial + ", amount=" + amount + ", app_subject=" + app_subject + ", app_description=" + app_description + "}";
	}
}
