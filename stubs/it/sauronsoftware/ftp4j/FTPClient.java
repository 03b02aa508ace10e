/*
 * Stand-in for ftp4j's FTPClient, which no registry here serves. It has only the members that
 * view.Studio.Core.FtpUtil calls, and hands each on to Apache commons-net's FTPClient: passive
 * mode, binary transfers, and an IOException whenever the server refuses a step.
 */
package it.sauronsoftware.ftp4j;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPReply;

public class FTPClient {
	private final org.apache.commons.net.ftp.FTPClient ftp = new org.apache.commons.net.ftp.FTPClient();

	public void connect(String host, int port) throws IOException {
		ftp.connect(host, port);
		if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
			ftp.disconnect();
			throw refused();
		}
	}

	public void login(String user, String password) throws IOException {
		if (!ftp.login(user, password)) throw refused();
		ftp.enterLocalPassiveMode();
		// Every transfer is binary here, whereas ftp4j defaults to an automatic type that is
		// textual for some file extensions.
		if (!ftp.setFileType(FTP.BINARY_FILE_TYPE)) throw refused();
	}

	public void changeDirectory(String path) throws IOException {
		if (!ftp.changeWorkingDirectory(path)) throw refused();
	}

	public String currentDirectory() throws IOException {
		String dir = ftp.printWorkingDirectory();
		if (dir == null) throw refused();
		return dir;
	}

	/**
	 * Writes the remote file to localFile; on a refusal the partial local file is deleted.
	 */
	public void download(String remoteFileName, File localFile) throws IOException {
		boolean done;
		try (OutputStream out = new FileOutputStream(localFile)) {
			done = ftp.retrieveFile(remoteFileName, out);
		}
		if (!done) {
			localFile.delete();
			throw refused();
		}
	}

	public boolean isConnected() {
		return ftp.isConnected();
	}

	/**
	 * Sends QUIT first when sendQuitCommand is set; the connection is closed either way.
	 */
	public void disconnect(boolean sendQuitCommand) throws IOException {
		try {
			if (sendQuitCommand) ftp.logout();
		} finally {
			ftp.disconnect();
		}
	}

	/**
	 * Refusals throw IOException here; ftp4j throws FTPException, which is not an IOException.
	 */
	private IOException refused() {
		return new IOException("FTP server refused: " + ftp.getReplyString());
	}
}
