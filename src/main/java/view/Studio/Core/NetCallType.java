/*
 * Four call kinds as enum constants, with None first at ordinal zero.
 */
package view.Studio.Core;

public enum NetCallType {  
	None, Video, VideoAudioIn, RePlay 
}
