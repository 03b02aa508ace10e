package view.Studio.Core;

/**
 * An entry of IServiceCall.GetLanTerminalCache.
 */
public class TerminalLan {
}
