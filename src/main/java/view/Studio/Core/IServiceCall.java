/*
 * Declares the plain Java contract a caller uses to drive the service: account calls, device add
 * and delete, video and audio sessions, camera movement, SD card files, recording and device
 * settings. It also declares register and unregister methods for five callback types. It does not
 * extend IInterface, so calls on it are ordinary method calls rather than Binder transactions.
 * Most methods return an int, a few return a String or a list, and the meaning of those values is
 * set by the implementing class.
 */
package view.Studio.Core;

import android.content.Context;

import java.util.List;

public interface IServiceCall {

    int Login(String UserName, String Pwd, String UdpAlarmServer);

    /**
     * registerCallback and unregisterCallback are overloaded by callback type, so the compiler
     * picks the overload from the argument's static type. A bare null argument, or an object whose
     * static type implements two of these callback interfaces, makes the call ambiguous and fails
     * to compile.
     */
    void registerCallback(IVideoServiceCallback callback);

    void unregisterCallback(IVideoServiceCallback callback);

    int addUser(String userName, String userPwd, String email, String phone);

    int Quit();

    /**
     * The only member here that takes an Android Context.
     */
    int Check(Context context);

    int updataDevName(String devId, byte[] nameData, int value1, int value2);

    int updataPwd(String userPwd);

    int CloseVideoLan(String devId);

    int CloseAudio();

    int CloseAudioSay();

    int Capture(byte[] srcData, byte[] dstData, int width, int height);

    int sendDevData(byte[] data, int length, int type);

    void VolumeChanged();

    void Somatosensory(int value);

    int ControlPTZA(String devId, int channelNum, int command);

    /**
     * Many device operations come in pairs: one keyed by a String devId and a Lan-suffixed variant
     * keyed by an int HkId, as with ControlPTZA and ControlPTZALan.
     */
    int ControlPTZALan(int HkId, int channelNum, int command);

    int Diaphragm(String devId, int channelNum, int value);

    int DiaphragmLan(int HkId, int channelNum, int value);

    int Focal(String devId, int channelNum, int value);

    int FocalLan(int HkId, int channelNum, int value);

    int CruiseControl(String devId, int channelNum, CruiseControlType type);

    int CruiseControlLan(int HkId, int channelNum, CruiseControlType type);

    int SetPlayBg(String devId, byte[] bg_txt, int width, int height);

    /**
     * AddWanDev and DeleteDev both take an int type alongside the device id; AddWanManagerDev
     * takes the same pair without a password or device type.
     */
    int AddWanDev(String devId, String devPwd, String devType, int type);

    int DeleteDev(String devId, int type);

    int GetWifiSsid(int HkId, String devId, int value);

    int RegionOnlineServer();

    int RegionLanServer();

    int RegionVideoDataServer();

    int RegionAudioDataServer();

    int LocalMonUpdateResolution(String devId, int channelNum, int width, int height, int streamSelect);

    int MonUpdateResolution(String devId, int channelNum, int width, int height);

    int GetDeviceList();

    int RefreshLan();

    int ForgotPwd(String userName, String phoneNum, String email);

    int GetPushInfo(String token);

    /**
     * Unlike most members, the four video call methods CallVideo, CallLanVideo, CallSdVideo and
     * CallLanSdVideo return a String rather than an int.
     */
    String CallVideo(String devId, String userPwd, int channelNum, int streamType);

    int CloseVideo(String devId, String userPwd);

    int CloseAudioLan();

    int CloseAudioSayLan();

    int getWanReadSdData(String devId, int channelNum, int value, int timer);

    int getLanReadSdData(int HkId, int channelNum, int value, int timer);

    int AddWanManagerDev(String devId, int type);

    int WanAlarmSensitivity(String devId, int val);

    String CallLanVideo(int HkId, String devId, int channelNum, int streamType);

    String CallSdVideo(String devId, String fileName, int channelNum);

    String CallLanSdVideo(int HkId, String fileName, int channelNum);


    int ReSdDataServer();

    int GetLocalMailAlarm(int HkId);

    int SetOrRegisterPushInfo(String devId, String ipAddr, int port, int user, int pwd);

    int LocalAlarmSensitivity(String devId, int channelNum, int val);

    int SetWifiIp(int HkId, int value1, int value2, String devId);

    int SetLocalMailAlarm(int HkId, String str_mail);

    int LocalDeleteSdFile(int hkId, int channelNum, String fileName);

    int DeleteSdFile(String devId, int channelNum, String fileName);

    int SetWanVideoLevel(int channelNum, String devId, int lev, int LevInterval);

    int SetLanVideoLevel(int HkId, String devId, int streamType, int lev, int LevInterval);

    /**
     * Preposition and PrepositionLan share the index and set flag, differing only in whether the
     * device is named by devId or hkid.
     */
    int Preposition(String devId, int index, boolean set);

    int PrepositionLan(int hkid, int index, boolean set);

    String GetUpdateURL();

    int SetWanMailAlarm(String devId, String str_mail);

    int GetWanMailAlarm(String devId);

    void CallAudioListen(String devId, String userPwd);

    void CallAudioListenLan(int HkId, String devId);

    /**
     * Interface methods are implicitly public and abstract, so the explicit public on this and
     * other declarations changes nothing.
     */
    public int QuitLanNow();

    public int LocalDevUpdate(int hkId, int value, String path, int type);

    public int MonDevUpdate(int hkId, String devId, String path, int type);

    public int SetWanIoAlarm();

    public int SetLanIoAlarm();

    public void CallAudioSay(String devId, String userPwd);

    int SetLanIp(int hkId, int ipType, String ipInfo);

    int SetLanSdcard(int HkId, String param);

    void CallAudioSayLan(int hkId, String devId);

    int LocalFromatSdCard(int hkId);

    public int getFTPInfo(String devid, int port, int type, int channel, int status);

    public int setFTPInfo(String FTPServer, int FTPPort, int TFType, String FTPAccount, int FTPSaveDay,
                          int synType);

    int closeAviRecordAudio();

    public boolean isAviRecord();

    public void setAviRecord(boolean aviRecord);

    public int initAviRecord(int gps_valid, int latitude, int longitude, int width, int height,
                             String handle, String synId);

    public int pushAviRecordVideo(byte[] videoBuffer, int timerSpace);

    public int SetLanForVideoReversal(ReversalType type, int HkId);

    public int SetOnlineForVideoReversal(ReversalType type, String srvId);

    int SetSysInfo(int HkId, int NtpFormat, String NtpServer, int TimeZone);

    int SetAccessPwd(String devId, String pwd, int type, int value);

    /**
     * Overloads for four more callback types besides IVideoServiceCallback; each has a matching
     * unregisterCallback overload below.
     */
    public void registerCallback(IDeviceListServiceCallback callback);

    public void registerCallback(ILanServiceCallback callback);

    public void registerCallback(ISdFileCallback callback);

    public void registerCallback(IOnlineServiceCallback callback);

    public void unregisterCallback(IDeviceListServiceCallback callback);

    public void unregisterCallback(ILanServiceCallback callback);

    public void unregisterCallback(ISdFileCallback callback);

    public void unregisterCallback(IOnlineServiceCallback callback);

    public int doLanSendDevInvite(int HkId, String devId, int type, int value);

    public String GetLanInfo(int HkId, String devId);

    public int GetLanDevInfo(int HkId, String devId, int val);

    public int GetWanDevInfo(String devId, int val);

    public int SetWanDevInfo(int HkId, String devId, String info, int val);

    /**
     * The two cache getters return lists of different element types, TerminalGroup and
     * TerminalLan, so callers cannot treat them interchangeably.
     */
    public List<TerminalGroup> GetOnlineTerminalCache();

    public List<TerminalLan> GetLanTerminalCache();

    int SetNasParam(int HkId, int value1, int value2, int value3, String param);

    int GetNasParam(int HkId, int value, String param);

}
