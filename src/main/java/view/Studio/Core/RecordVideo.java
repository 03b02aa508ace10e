/*
 * Plain holder for four string fields of a recorded video; the no-argument constructor leaves each
 * one as an empty string.
 */
package view.Studio.Core;

public class RecordVideo {
	public String Name = "";
	public String FilePath = "";
	public String Size = "";
	public String Create = "";
	public RecordVideo() {
	}
	public RecordVideo(String Name, String FilePath, String Size, String Create) {
		this.Name = Name;
		this.FilePath = FilePath;
		this.Size = Size;
		this.Create = Create;
	}
}
