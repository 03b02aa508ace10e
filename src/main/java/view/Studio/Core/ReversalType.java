/*
 * Two flip directions, Horizontally and Vertically, as enum constants.
 */
package view.Studio.Core;

public enum ReversalType {  
	Horizontally, Vertically;  
}
