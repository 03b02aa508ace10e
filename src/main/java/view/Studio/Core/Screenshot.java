/*
 * Plain holder for five string fields, including a Type string; the no-argument constructor leaves
 * each as an empty string rather than null.
 */
package view.Studio.Core;

public class Screenshot {
	public String Name = "";
	public String FilePath = "";
	public String Size = "";
	public String Create = "";
	public String Type = "";
	
	public Screenshot() {
		
	}
	
	public Screenshot(String Name, String FilePath, String Size, String Create, String Type) {
		this.Name = Name;
		this.FilePath = FilePath;
		this.Size = Size;
		this.Create = Create;
		this.Type = Type;
	}
}
