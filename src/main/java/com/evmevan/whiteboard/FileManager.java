/*
 * Saves and loads whiteboard states as serialized Java objects in named folders under external
 * storage. save and restore(String, String) build the target file inside the folder that
 * getFilesDir prepares. getFilesUnder lists the saved ".wb" files, and restore(File) reads one
 * back, falling back to the shared instance when reading fails.
 */
package com.evmevan.whiteboard;

import android.os.Environment;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class FileManager {

	public static boolean hasSDCard() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Returns true only when a directory exists at the end. A plain file with that name is deleted
	 * first so the folder can be made in its place, and without mounted storage nothing is
	 * touched.
	 */
	public boolean createDir(String dirName) {
		File file = null;
		if (hasSDCard()) {
			File sdDir = Environment.getExternalStorageDirectory();
			file = new File(sdDir, dirName);
			if (file.exists() && file.isDirectory()) {
				return true;
			} else if (file.exists() && file.isFile()) {
				if (file.delete()) {
					return file.mkdir();
				} else {
					return false;
				}
			}
			return file.mkdir();
		}
		return false;
	}

	public static File getFilesDir(String dirName) {
		File file;
		File sdDir = Environment.getExternalStorageDirectory();
		file = new File(sdDir, dirName);
		// An existing directory is returned unchanged.
		if (file.exists() && file.isDirectory()) {
		} else if (file.exists() && !file.isFile()) {
			file = null;
		} else {
			// Otherwise anything at that path is removed and the folder is created; the File is
			// returned whether or not mkdir succeeded.
			file.delete();
			file.mkdir();
		}
		return file;

	}

	public static void save(WhiteBoardViewCurrentState whiteBoardViewCurrentState, String filesDirName, String fileName) {
		try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(new File(getFilesDir(filesDirName), fileName)))) {
			// The delete list is emptied on the live state before writing, so it is neither saved
			// nor kept in memory afterwards.
			whiteBoardViewCurrentState.getDeletePaths().clear();
			objectOutputStream.writeObject(whiteBoardViewCurrentState);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static WhiteBoardViewCurrentState restore(String filesDirName, String fileName) {
		return restore(new File(getFilesDir(filesDirName), fileName));
	}

	public static List<File> getFilesUnder(String dirPath) {
		File file;
		File sdDir = Environment.getExternalStorageDirectory();
		file = new File(sdDir, dirPath);
		if (file.exists() && file.isDirectory()) {
			// Only names ending in ".wb" are listed, and a missing folder gives an empty list.
			return Arrays.asList(file.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					return pathname.getName().endsWith(".wb");
				}
			}));
		} else {
			return new ArrayList<>();
		}

	}


	public static WhiteBoardViewCurrentState restore(File file) {
		ObjectInputStream objectInputStream = null;
		try {
			objectInputStream = new ObjectInputStream(new FileInputStream(file));
			return (WhiteBoardViewCurrentState) objectInputStream.readObject();
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (objectInputStream != null)
				try {
					objectInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		// reading failed: fall back to the shared state
		return WhiteBoardViewCurrentState.getInstance();
	}

	public static void deleteFile(String filePath) {
		File file = new File(filePath);
		if (file.exists())
			file.delete();
	}
}
