/*
 * Login screen that shares its layout with the setup screen. onCreate stores the result of
 * Database_Modifier.exist_Login in check. When that result is false, it hands off to
 * LogInUserSetting and closes; otherwise it relabels the layout for a single password field. On
 * button1, onClick trims the password field into passwordEntered and rejects an empty value with a
 * toast. It opens MainActivity only when getId_Login returns 1.
 */
package com.galrevex.memo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class LogIn extends Activity{
	private TextView tvRealPass, tvRealPassConfirm;
	private EditText etRealPass, etRealPassConfirm;
	private Button btLogIn;
	private boolean check=false;
	
	private String passwordEntered = "";//パスワード
	
	//ダイアログ用
	private String alertEnterPassword = "パスワードを入力して下さい！！";
	private String alertPasswordWrong = "パスワードが違います。";
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		
		//xmlで設定したIDと関連させる処理
		defineViews();

		//User情報があるかチェック
		check = Database_Modifier.exist_Login(this);

		//ログインユーザーがあった場合
		if(check){
			firstSettingUser();	
		}
		else{
			//ユーザー情報がない場合、ログインユーザー設定画面へ
			Intent intent = new Intent(this, LogInUserSetting.class);
			startActivity(intent);
			// Closing here keeps this half-set-up screen off the back stack behind the setup
			// screen.
			finish();
		}
		
	}
	
	//ボタンなどをxmlで使用できるようにする
	private void defineViews() {
		this.tvRealPass = this.findViewById(R.id.textView1);
		this.tvRealPassConfirm = this.findViewById(R.id.textView3);
		this.etRealPass = this.findViewById(R.id.editText1);
		// The password is read from this confirm field, because firstSettingUser hides editText1
		// in login mode.
		this.etRealPassConfirm = this.findViewById(R.id.passConfirm);
		this.btLogIn = this.findViewById(R.id.button1);
		
		this.tvRealPassConfirm.setFocusableInTouchMode(true);
		this.tvRealPassConfirm.requestFocus();
	}
	
	private void getEditTextValues() {
		// trim turns an all-space entry into an empty string, which readEditTextUser then rejects.
		this.passwordEntered = this.etRealPassConfirm.getText().toString().trim();
	}
	
	private void firstSettingUser() {
		this.tvRealPass.setVisibility(View.INVISIBLE);
		this.etRealPass.setVisibility(View.INVISIBLE);
		this.btLogIn.setText("ログイン");
		this.tvRealPassConfirm.setText("パスワード：");
		this.etRealPassConfirm.setHint("パスワードを入力してください");
	}
	
	
	public void onClick(View v) {
		switch (v.getId()) {
	        case R.id.button1:
	        	this.getEditTextValues();
	        	//Userが存在する場合
		        if(this.check){
		        	boolean checkValue = this.readEditTextUser();
		        	if(checkValue){
		        		// Any return other than 1 counts as a wrong password.
		        		if(Database_Modifier.getId_Login(this, passwordEntered) == 1){
		        			Intent intent = new Intent(this, MainActivity.class);
		        			startActivity(intent);
		        			finish();
		        		}
		        		else{
		        			CommonClass.alert(alertPasswordWrong, this);
		        		}
		        	}
	        	}
	            break;
	        case R.id.button3:
	            this.finish();
	            break;
		}
	}
	
	//ログインユーザーの場合のチェック
	private boolean readEditTextUser() {
		// This local shadows the field check; the field set in onCreate is untouched.
		boolean check = true;
		//paswordが入力されているかのチェック
		if (this.passwordEntered.equals("")) {
			check = false;
			CommonClass.alert(alertEnterPassword, this);
		}
		return check;
	}
}
