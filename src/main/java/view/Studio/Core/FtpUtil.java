package view.Studio.Core;

import it.sauronsoftware.ftp4j.FTPClient;

import java.io.File;

import x1.Studio.Ali.Global;

/**
 * Downloads one file from an FTP server on its own thread, so call start() rather than run(). Any
 * failure is printed, the connection is closed either way, and the thread ends.
 */
public class FtpUtil extends Thread{
	
	
	private String host;
	private int port;
	private String userName;
	private String pwd;
	private String fileName;
	private String filePath;
	private String localName;
	private String localPath;
	
	public FtpUtil(String userName, String pwd ,String host, int port, String filePath, String fileName, String localPath, String localName) {  
        this.host = host;  
        this.port = port;  
        this.userName = userName;  
        this.pwd = pwd;  
        this.fileName = fileName;  
        this.filePath = filePath;  
        this.localPath = localPath;  
        this.localName = localName;  
    } 
	
	public void run(){
		 FTPClient client = null; 
		 try {
			client = new FTPClient();
			client.connect(host, port);//获取连接 
		    client.login(userName, pwd);// 登录
		    System.out.println(filePath);
		    client.changeDirectory(filePath);// 改变FTP当前目录（进入目录）  
		    String currentPath = client.currentDirectory();// 得到FTP当前目录  
		    System.out.println("连接："+currentPath);
		    /*现在就可以在目录下，实现上传下载的操作了*/  
		    Global.CheckDir(localPath);
		    // fileName is resolved against filePath, the directory entered above, and the local
		    // copy goes to localPath/localName.
		    client.download(fileName, new File(localPath, localName));// 下载文件 
		    System.out.println("下载完成");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (client != null && client.isConnected()) client.disconnect(true);// 断开连接
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        

	}

}
