// Stand-in: Xiaomi sign-in's app info, kept nowhere.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
	public void setAppId(String appId) {
	}

	public void setAppKey(String appKey) {
	}

	public void setAppType(MiAppType appType) {
	}
}
