/*
 * Reads wallpaper image strings and ZixunEntity rows from zoo.db, a bundled SQLite database. Each
 * query opens it through openDatabase, which on first use copies zoo.db from the assets into the
 * app's databases folder and then opens that copy, so later calls open the existing file. Queries
 * walk the cursor row by row into a new list, then close both cursor and database before
 * returning; a query with no matching rows gives an empty list.
 */
package com.fenbenia.star.animal.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fenbenia.star.animal.App;
import com.fenbenia.star.animal.entity.ZixunEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ZooDatabase {
    public static List<String> queryWallpaperImages() {
        SQLiteDatabase db = new ZooDatabase().openDatabase(App.getInstance());
        // Only the image column is read, and since there is no ORDER BY the rows come back in
        // whatever order SQLite returns them.
        Cursor cursor = db.rawQuery("select * from bizhientity", null);
        List<String> datas = new ArrayList<>();
        // moveToFirst is false on an empty result, so the do-while body never runs when there are
        // no rows.
        if (cursor.moveToFirst()) {
            do {
                datas.add(cursor.getString(cursor.getColumnIndex("image")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return datas;
    }

    public static List<ZixunEntity> queryZixunByType(String type) {
        SQLiteDatabase db = new ZooDatabase().openDatabase(App.getInstance());
        // The type is bound as a parameter, so it is matched as a value and never spliced into the
        // SQL text.
        Cursor cursor = db.rawQuery("select * from zixunentity where type=?", new String[]{type});
        List<ZixunEntity> datas = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for an unknown column name, so these names have to
                // match the zixunentity columns in zoo.db.
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String desString = cursor.getString(cursor.getColumnIndex("desstring"));
                ZixunEntity zixunEntity = new ZixunEntity();
                zixunEntity.setTitle(title);
                zixunEntity.setImage(image);
                zixunEntity.setContent(content);
                zixunEntity.setDesString(desString);
                datas.add(zixunEntity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return datas;
    }

    public SQLiteDatabase openDatabase(Context context) {
        //存放数据库文件的位置
        String pathStr = "/data/data/" + context.getPackageName() + "/databases";
        //连接数据库的位置
        String filePathStr = pathStr + "/zoo.db";
        File dbFile = new File(filePathStr);
        //判断是否存在数据库，如果存在就去打开数据库，不存在就从assets里面复制数据库并打开
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            // This branch runs only when the file is already there, so no empty database is
            // created here.
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            File path = new File(pathStr);
            Log.i("test", "pathStr=" + path);
            // mkdir creates only the last folder; a failure is only logged and the copy is still
            // tried, which works when the folder already exists.
            if (path.mkdir()) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
            //将数据库资源文件转化为输入流
            try {
                InputStream is = context.getAssets().open("zoo.db");
                Log.i("test", "" + is);
                FileOutputStream fos = new FileOutputStream(dbFile);
                int len = -1;
                // Copies in 1024-byte chunks until read returns no more bytes.
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                //刷新、关闭
                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                // On an I/O error the method returns null instead of a database.
                e.printStackTrace();
                return null;
            }

            // Calling itself once after the copy takes the exists branch, because dbFile has just
            // been written.
            return openDatabase(context);
        }
    }
}
