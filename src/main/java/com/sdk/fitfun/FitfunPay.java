/*
 * Single entry point for payments. GameActivity stores the activity and one concrete FitfunPay in
 * static fields. The static pay and getChannel calls forward to that instance, which reports
 * outcomes through OnPayResult to whichever listener was set last.
 */
package com.sdk.fitfun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class FitfunPay {
	protected static Activity s_gameActivity;
	/**
	 * Null until GameActivity.onCreate runs, so pay and getChannel need the activity to be created
	 * first.
	 */
	static FitfunPay s_fitfunPay;
	private static PayListener s_payListener;

	public interface PayListener {
		void onPayResult(String result);
	}

	public static void setPayListener(PayListener listener) {
		s_payListener = listener;
	}

	public static void pay(String tag, String key, String name) {
		s_fitfunPay.ShowPay(tag, key, name);
	}

	public static int getChannel() {
		return s_fitfunPay.getChannelID();
	}

	/**
	 * setPayListener must be called before any result arrives.
	 */
	protected void OnPayResult(String result) {
		s_payListener.onPayResult(result);
	}

	protected abstract void initialize(Bundle savedInstanceState);
	protected abstract void restart();
	protected abstract void start();
	protected abstract void callExit();
	protected abstract void stop();
	protected abstract void destroy();
	protected abstract void resume();
	protected abstract void pause();
	protected abstract int getChannelID();
	protected abstract void ShowPay(String tag, String key, String name);
	protected abstract void saveInstanceState(Bundle savedInstanceState);
	protected abstract void newIntent(Intent intent);
	protected abstract void activityResult(int requestCode, int resultCode, Intent data);
}
