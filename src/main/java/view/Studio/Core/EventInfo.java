/*
 * Mutable holder without checks: each field starts null and returns exactly what its setter last
 * received, so an unset path reads back as null.
 */
package view.Studio.Core;

/**
 * One row that Event.GetEventList reads back: title, message and path.
 */
public class EventInfo {
	private String title;
	private String message;
	private String path;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
