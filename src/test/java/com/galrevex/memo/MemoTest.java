/*
 * Drives the app's screens under Robolectric the way a user would. Helpers start an activity, fill
 * EditTexts, click views, read which screen was started next and answer the latest dialog. Each
 * test then checks what the user would see or what was stored: toasts, the password row in memo.db
 * read through Database_Modifier, the "memo" entry in the "MemoPrefs" preferences, and whether a
 * screen finishes. The assertions rely on every test starting with an empty database and empty
 * preferences.
 */
package com.galrevex.memo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

//各画面をユーザーと同じように操作する
@RunWith(RobolectricTestRunner.class)
public class MemoTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The memo tests write and read this file directly, so its name must match the one the memo
	 * screen uses.
	 */
	private final SharedPreferences pref = app.getSharedPreferences("MemoPrefs", Context.MODE_PRIVATE);

	private static <T extends Activity> T start(Class<T> c){
		// setup() runs the whole create, start and resume sequence, so views and click listeners
		// are ready when the helper returns.
		return Robolectric.buildActivity(c).setup().get();
	}

	private static void type(Activity a, int id, String text){
		((EditText)a.findViewById(id)).setText(text);
	}

	private static void press(Activity a, int id){
		a.findViewById(id).performClick();
	}

	private static String next(Activity a){
		// Takes the oldest started intent off the queue, so repeated calls see later starts; it
		// fails if nothing was started.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	//ダイアログのボタンを押す
	private static void answer(int which){
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Dialog button clicks are handled through a posted message, so the main looper must run
		// before the result can be checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstStartOpensTheSettingScreen() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the manifest's launcher entry, so the test follows whatever screen
		// the app opens first.
		Class<? extends Activity> c = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity a = Robolectric.buildActivity(c, launch).setup().get();
		assertNotNull(a.findViewById(R.id.passConfirm));
		// With no password stored yet, the first screen must hand over to the setting screen.
		assertEquals(LogInUserSetting.class.getName(), next(a));
		//戻るボタンで空のログイン画面に戻らない
		assertTrue(a.isFinishing());
	}

	@Test
	public void setPasswordChecksBothFieldsThenStores(){
		LogInUserSetting s = start(LogInUserSetting.class);
		// Each row holds password, confirmation and the expected toast: empty password, then empty
		// confirmation, then a mismatch.
		String[][] wrong = {{"", "a", "パスワードを入力して下さい！！"}, {"a", "", "パスワード確認を入力して下さい！！"}, {"a", "b", "パスワードが一致しません！！"}};
		for (String[] w : wrong) {
			type(s, R.id.editText1, w[0]);
			type(s, R.id.passConfirm, w[1]);
			press(s, R.id.button1);
			assertEquals(w[2], ShadowToast.getTextOfLatestToast());
			assertFalse(Database_Modifier.exist_Login(app));
		}
		// Spaces around the first field are accepted, so the comparison expects trimmed input.
		type(s, R.id.editText1, " pw ");
		type(s, R.id.passConfirm, "pw");
		press(s, R.id.button1);
		assertTrue(Database_Modifier.exist_Login(app));
		assertEquals(LogIn.class.getName(), next(s));
		assertTrue(s.isFinishing());
	}

	@Test
	public void logInChecksThePasswordStoredInTheDatabase(){
		LogInUserSetting s = start(LogInUserSetting.class);
		type(s, R.id.editText1, "pw");
		type(s, R.id.passConfirm, "pw");
		press(s, R.id.button1);
		assertTrue(app.getDatabasePath("memo.db").exists());
		LogIn a = start(LogIn.class);
		// The login screen reuses this layout with editText1 hidden, so passConfirm takes the
		// password.
		assertEquals(View.INVISIBLE, a.findViewById(R.id.editText1).getVisibility());
		assertEquals("ログイン", ((Button)a.findViewById(R.id.button1)).getText().toString());
		press(a, R.id.button1);
		assertEquals("パスワードを入力して下さい！！", ShadowToast.getTextOfLatestToast());
		type(a, R.id.passConfirm, "px");
		press(a, R.id.button1);
		assertEquals("パスワードが違います。", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// " pw" matches the stored "pw" once trimmed.
		type(a, R.id.passConfirm, " pw");
		press(a, R.id.button1);
		assertEquals(MainActivity.class.getName(), next(a));
		assertTrue(a.isFinishing());
	}

	@Test
	public void endButtonsFinishEachScreen(){
		Database_Modifier.insertLogin(app, "pw");
		Activity[] screens = {start(LogIn.class), start(LogInUserSetting.class), start(MainActivity.class)};
		// Paired by index with screens; the memo screen's end button is button2.
		int[] buttons = {R.id.button3, R.id.button3, R.id.button2};
		for (int i = 0; i < screens.length; i++) {
			press(screens[i], buttons[i]);
			assertTrue(screens[i].isFinishing());
		}
	}

	@Test
	public void memoScreenShowsTheStoredMemo(){
		pref.edit().putString("memo", "買い物").commit();
		TextView memo = start(MainActivity.class).findViewById(R.id.editText1);
		assertEquals("買い物", memo.getText().toString());
	}

	@Test
	public void saveStoresTheMemoTrimmed(){
		MainActivity a = start(MainActivity.class);
		type(a, R.id.editText1, "  牛乳\n卵  ");
		press(a, R.id.button1);
		// Outer spaces are removed while the inner newline is kept.
		assertEquals("牛乳\n卵", pref.getString("memo", null));
		assertEquals("保存されました。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savingABlankMemoAsksBeforeRemovingIt(){
		pref.edit().putString("memo", "古い").commit();
		MainActivity a = start(MainActivity.class);
		// Whitespace alone counts as blank, which brings up the confirmation dialog.
		type(a, R.id.editText1, "  ");
		press(a, R.id.button1);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("古い", pref.getString("memo", null));
		press(a, R.id.button1);
		answer(AlertDialog.BUTTON_POSITIVE);
		// Confirming removes the key entirely instead of storing an empty string.
		assertFalse(pref.contains("memo"));
		assertEquals("空のまま保存されました。", ShadowToast.getTextOfLatestToast());
	}
}
