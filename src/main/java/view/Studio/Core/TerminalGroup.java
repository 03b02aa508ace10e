package view.Studio.Core;

/**
 * An entry of IServiceCall.GetOnlineTerminalCache.
 */
public class TerminalGroup {
}
