/* Stand-in for the channel SDK (sign-in, payment, floating widget): called members only. */
package com.xmwsdk.model;

/** toString gives every field, for the log. */
public class GameRoleInfo {

	private String accountid;
	private String serverid;
	private String servername;
	private String rolename;
	private String rolelv;
	private String rolevip;
	private String gold;
	private String diamond;
	private String profession;

	public void setAccountid(String accountid) {
		this.accountid = accountid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setRolelv(String rolelv) {
		this.rolelv = rolelv;
	}

	public void setRolevip(String rolevip) {
		this.rolevip = rolevip;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}

	public void setDiamond(String diamond) {
		this.diamond = diamond;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	@Override
	public String toString() {
		return "GameRoleInfo{" + "accountid=" + accountid + ", serverid=" + serverid + ", servername=" + servername + ", rolename=" + rolename + ", rolelv=" + rolelv + ", rolevip=" + rolevip + ", gold=" + gold + ", diamond=" + diamond + ", profession=" + profession + "}";
	}
}
