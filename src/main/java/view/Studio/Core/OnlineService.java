/*
 * Stateless decoder: a payload built as MyReceiverTest.payload builds it decodes to
 * host/dir;file;port;user;password text.
 */
package view.Studio.Core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class OnlineService {
	/**
	 * The push payload is Base64 of UTF-8 text; malformed input throws IllegalArgumentException.
	 */
	public static String sccDecodeBuf(String buf) {
		return new String(Base64.decode(buf, Base64.DEFAULT), StandardCharsets.UTF_8);
	}
}
