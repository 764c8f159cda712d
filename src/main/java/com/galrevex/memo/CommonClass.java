/*
 * Shared helper that shows a message as a long-duration toast for any screen.
 */
package com.galrevex.memo;

import android.content.Context;
import android.widget.Toast;

//各画面クラスで必要な汎用的内容
public class CommonClass {
	//トーストでメッセージを表示
	public static void alert(String message, Context context){
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
