/*
 * Stores login passwords in the app's private SQLite database "memo.db" and finds them again.
 * Every public method goes through open, which creates the login table when missing, so callers
 * need no setup step. Each call closes its database and cursor through try-with-resources before
 * returning.
 */
package com.galrevex.memo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

//ログインパスワードをアプリのSQLiteデータベースに保存
public class Database_Modifier {
	//データベースを開き、なければテーブルを作る
	private static SQLiteDatabase open(Context context){
		SQLiteDatabase db = context.openOrCreateDatabase("memo.db", Context.MODE_PRIVATE, null);
		// AUTOINCREMENT ids start at 1, so getId_Login can use 0 to mean no match.
		db.execSQL("CREATE TABLE IF NOT EXISTS login (id INTEGER PRIMARY KEY AUTOINCREMENT, password TEXT)");
		return db;
	}
	
	//ログインユーザーがあるか
	public static boolean exist_Login(Context context){
		try (SQLiteDatabase db = open(context); Cursor c = db.rawQuery("SELECT id FROM login", null)) {
			// moveToFirst is false only when the table has no rows.
			return c.moveToFirst();
		}
	}
	
	//パスワードを保存
	public static void insertLogin(Context context, String password){
		ContentValues values = new ContentValues();
		values.put("password", password);
		try (SQLiteDatabase db = open(context)) {
			// Nothing checks for an existing row, so each call adds another password row.
			db.insert("login", null, values);
		}
	}
	
	//パスワードが一致するログインのID(なければ0)
	public static int getId_Login(Context context, String password){
		try (SQLiteDatabase db = open(context); Cursor c = db.rawQuery("SELECT id FROM login WHERE password = ?", new String[]{password})) {
			// With "pw" stored as id 1, "pw" gives 1 and "px" gives 0.
			return c.moveToFirst() ? c.getInt(0) : 0;
		}
	}
}
