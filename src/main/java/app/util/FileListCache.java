/*
 * Persists a whole list to one file in the app's private files directory with Java serialization,
 * and reads it back. save replaces the file by deleting it and then writing the list as a single
 * object. load deserializes that object, or yields an empty list when the file is missing or
 * unreadable. get and save share the instance lock. Elements that are not serializable make
 * writeObject throw an IOException, which is only printed.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 对列表文件持久化缓存
 */
public class FileListCache<T> {

    public String filePath;

    /**
     * The path is resolved once against getFilesDir, so fileName is relative to app-private
     * storage.
     */
    public FileListCache(Context context, String fileName) {
        filePath = new File(context.getFilesDir().getPath(), fileName).getPath();
    }

    public synchronized void save(List<T> list) {
        if (list == null) {
            return;
        }
        // Deleting first means a failed write never leaves the previous list readable. load then
        // falls back to an empty list.
        delete();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(list);
            objectOutputStream.close();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(fileOutputStream);
        }
    }

    @SuppressWarnings("unchecked")
    public final List<T> load() {
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        // This is the default result. A missing file, a stream error or an unknown class all
        // return this empty list, not null.
        List<T> list = new ArrayList<T>();
        try {
            File file = new File(filePath);
            boolean hasList = file.exists();
            if (!hasList) {
                return list;
            }
            fileInputStream = new FileInputStream(filePath);
            objectInputStream = new ObjectInputStream(fileInputStream);
            // The cast is unchecked, so element types are not verified here. A file written for
            // another T fails only later, when its elements are used.
            list = (List<T>) objectInputStream.readObject();
            objectInputStream.close();
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(fileInputStream);
        }
        return list;
    }


    /**
     * Same result as load, but taken under the instance lock, so it cannot read while save is
     * part-way through.
     */
    public synchronized List<T> get() {
        return load();
    }

    public void delete() {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }
}
