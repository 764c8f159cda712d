/*
 * First-run screen that sets the password, reusing the login layout with both password fields
 * visible. On button1, onClick copies both fields, trimmed, into realPass and realPassConfirm, and
 * readEditTextNoUser checks them. Only on success is the password passed to
 * Database_Modifier.insertLogin; LogIn is then started and this screen closes.
 */
package com.galrevex.memo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class LogInUserSetting extends Activity{
	private EditText etRealPass, etRealPassConfirm;
	Button btLogIn;
	
	private String realPass = "";
	private String realPassConfirm = "";

	//ダイアログ用
	private String alertEnterRealPassword = "パスワードを入力して下さい！！";
	private String alertEnterRealPasswordConfirm = "パスワード確認を入力して下さい！！";
	private String alertRealPasswordIsDifferent = "パスワードが一致しません！！";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);

		//xmlで設定したIDと関連させる処理
		defineViews();
		
        //Login画面
        //ユーザー登録用のボタンテキストに
		this.btLogIn.setText("設定");
		
		final TextView tvRealPass = this.findViewById(R.id.textView1);
		//最初の時にフォーカスを外す
		tvRealPass.setFocusableInTouchMode(true);
		tvRealPass.requestFocus();
		
	}
	
	//ボタンなどをxmlで使用できるようにする
	private void defineViews() {
		this.etRealPass = this.findViewById(R.id.editText1);
		this.etRealPassConfirm = this.findViewById(R.id.passConfirm);
		this.btLogIn = this.findViewById(R.id.button1);
	}
	
	private void getEditTextValues() {
		this.realPass = this.etRealPass.getText().toString().trim();
		this.realPassConfirm = this.etRealPassConfirm.getText().toString().trim();
	}
	
	
	public void onClick(View v) {
		switch (v.getId()) {
	        case R.id.button1:
	        	this.getEditTextValues();
	        	
	        	//登録ユーザーがいない場合
	        	boolean checkValue = this.readEditTextNoUser();
	        	//正しく保存できた場合ー＞ログイン画面へ遷移(LogIn)
	        	if(checkValue){
					// Only realPass is stored; validation has already proven it equal to the
					// confirm value.
					Database_Modifier.insertLogin(this, this.realPass);
					
					//ログイン画面へ遷移
					Intent intent = new Intent(this, LogIn.class);
					startActivity(intent);
					// Finishing keeps the setup screen off the back stack once the password is
					// set.
					this.finish();
	        	}
	            break;
	        case R.id.button3:
	            this.finish();
	            break;
		}
		
	}

	//ログインユーザーが存在しない場合のチェック
	private boolean readEditTextNoUser() {
		// The else-if chain stops at the first failure, so at most one toast is shown: "abc" with
		// an empty confirm hits the second branch, "abc" with "abd" hits the third, and "abc" with
		// " abc " passes after trimming.
		boolean check = true;
		//passwordが入力されているかのチェック
		if (this.realPass.equals("")) {
			check = false;
			CommonClass.alert(alertEnterRealPassword, this);
		}
		//password確認が入力されているかのチェック
		else if (this.realPassConfirm.equals("")) {
			check = false;
			CommonClass.alert(alertEnterRealPasswordConfirm, this);
		}
		//passwordとpassword確認が一致するのかチェック
		else if (!this.realPass.equals(this.realPassConfirm)) {
			check = false;
			CommonClass.alert(alertRealPasswordIsDifferent, this);
		}
		return check;
	}
}
