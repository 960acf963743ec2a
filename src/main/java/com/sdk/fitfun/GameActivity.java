/*
 * Android entry activity that creates a FitfunDragon as the shared payment implementation. It
 * forwards each lifecycle event, saved state, new intent and activity result to that object, after
 * the framework's own handling.
 */
package com.sdk.fitfun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GameActivity extends Activity {
	private FitfunPay m_pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both statics are set before initialize, so the implementation and FitfunPay's static
		// calls can already reach the activity and the instance.
		FitfunPay.s_gameActivity = this;
		FitfunPay.s_fitfunPay = m_pay = new FitfunDragon();
		m_pay.initialize(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		m_pay.start();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		m_pay.restart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		m_pay.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		m_pay.pause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		m_pay.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		m_pay.destroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		m_pay.saveInstanceState(outState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		m_pay.newIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		m_pay.activityResult(requestCode, resultCode, data);
	}

	/**
	 * Skips super, which would finish the activity, so leaving is left to callExit.
	 */
	@Override
	public void onBackPressed() {
		m_pay.callExit();
	}
}
