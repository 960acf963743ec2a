/*
 * Robolectric tests that build GameActivity through create, start and resume and collect every
 * payment result string through the static listener. They drive the billing, exit and statistics
 * stubs by setting the stubs' static fields before each call.
 */
package com.sdk.fitfun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.plugin.config.PluginConfig;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private List<String> results = new ArrayList<>();

	@Before
	public void startGame() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// Set again in each test because results is a fresh list for each test instance while the
		// listener is static.
		FitfunPay.setPayListener(results::add);
	}

	/**
	 * Sets the SIM serial before paying, then returns the newest toast text.
	 */
	private String pay(String serial) {
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimSerialNumber(serial);
		FitfunPay.pay("tag1", "001", "gold");
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startPassesConfigToXiaomi() {
		assertEquals("mi id :2882303761517000000", ShadowLog.getLogsForTag("小米初始化").get(0).msg);
		assertEquals("3000", PluginConfig.getConfig("mi_missing", "3000"));
	}

	@Test
	public void chinaMobileSimBillsByKey() {
		GameInterface.s_resultCode = 1;
		assertEquals("购买道具：[001] 成功！", pay("8986000"));
		// With result code 1, a non-empty extra is expected to turn success into the timeout toast
		// and a -1 result.
		GameInterface.s_extra = "10";
		assertEquals("短信计费超时", pay("8986000"));
		GameInterface.s_resultCode = 2;
		assertEquals("购买道具：[001] 失败！", pay("8986000"));
		// Only the first call reports the key; both failures report -1.
		assertEquals(List.of("001", "-1", "-1"), results);
	}

	@Test
	public void otherSimBillsByTag() {
		EgamePay.s_paid = true;
		pay("8986010");
		EgamePay.s_paid = false;
		pay("8986030");
		// On this path a success reports the tag rather than the key.
		assertEquals(List.of("tag1", "-1"), results);
	}

	@Test
	public void noSimToastsWithoutResult() {
		assertEquals("没有检测到可以用的运营商", pay(null));
		assertTrue(results.isEmpty());
	}

	private void exitDialog(int button) {
		// Android calls onBackPressed on the key-up that follows a tracked key-down, so both
		// events are needed.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Dialog clicks are delivered through the main looper, so the looper is run before
		// isFinishing is checked.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void backKeyExitDialog() {
		exitDialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		exitDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resumeAndPauseTellStatistics() {
		controller.pause();
		// Index 1 expects one earlier EgameAgent log, left by the resume during setup.
		assertEquals("onPause", ShadowLog.getLogsForTag("EgameAgent").get(1).msg);
	}

	@Test
	public void channelIsZero() {
		assertEquals(0, FitfunPay.getChannel());
	}
}
