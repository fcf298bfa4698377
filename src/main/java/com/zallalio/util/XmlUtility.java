/*
 * Reads a raw resource in full, either as a String in the platform default charset (UTF-8 on
 * Android) or as bytes.
 */
package com.zallalio.util;

import android.content.res.Resources;

import java.io.InputStream;

public class XmlUtility {

	public static String getStringFromRaw(Resources apk, int rawId) {
		String text = "";
		try {
			int byteCount;
			InputStream inputStream = apk.openRawResource(rawId);
			// The buffer is sized by available() and filled by one read call; any exception gives
			// "" here and null in getByteArrayFromRaw.
			byte[] bytes = new byte[inputStream.available()];
			byteCount = inputStream.read(bytes);
			text = new String(bytes);
		} catch (Exception e) { return "";	}
		return text;
	}

	public static byte[] getByteArrayFromRaw(Resources apk, int rawId) {
		byte[] bytes = null;
		try {
			InputStream inputStream = apk.openRawResource(rawId);
			bytes = new byte[inputStream.available()];
			inputStream.read(bytes);
		} catch (Exception e) { return null;	}
		return bytes;
	}	
}
