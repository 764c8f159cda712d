/*
 * Edits one memo kept under the key "memo" in the private preferences file "MemoPrefs". onCreate
 * loads it into the text box. button1 saves the trimmed text, or, when the text is empty, asks for
 * confirmation and removes the key. button2 closes the screen.
 */
package com.galrevex.memo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends Activity {

	EditText etMemo;
	SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		//テキストボックス
		etMemo = findViewById(R.id.editText1);
		
		//SharedPreferencesのオブジェクト取得(設定ファイル名、生成モード)
		pref = getSharedPreferences("MemoPrefs", MODE_PRIVATE);
		//値を設定(キー, 値)
		etMemo.setText(pref.getString("memo", ""));	
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.button1:
    		// The stored text is the trimmed one, so whitespace-only input takes the delete path.
    		String memoContent = etMemo.getText().toString().trim();
    		
    		if(!memoContent.equals("")){
    			//SharedPreferencesに保存
    			SharedPreferences.Editor editor = pref.edit();
    			editor.putString("memo", memoContent);
    			editor.commit();
    			
    			Toast.makeText(this, "保存されました。", Toast.LENGTH_LONG).show();
    		}
    		else{
    			showAlertToDelete();
    		}
            break;
        case R.id.button2:
        	finish();
            break;
		}
	}
	
	//空文字の場合にshredPreferencesを削除
	private void showAlertToDelete(){
		
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		
		dlg.setTitle("保存");
		dlg.setMessage("空のまま保存しますか？？");
		
		//OKのとき
		dlg.setPositiveButton ("はい",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dlgInt, int which){
				SharedPreferences.Editor editor = pref.edit();
				editor.remove("memo");
				editor.commit();
				Toast.makeText(MainActivity.this, "空のまま保存されました。", Toast.LENGTH_LONG).show();
			}
		});
		
		//ボタンNOのとき
		dlg.setNegativeButton("いいえ",new DialogInterface.OnClickListener(){
			// Choosing no leaves the stored memo as it was.
			public void onClick(DialogInterface dlgInt, int which){
			}
		});
		
		//ダイアログを表示
		dlg.show();
	}
}
