package view.Studio.Core;

/**
 * The cruise command that IServiceCall.CruiseControl takes.
 */
public enum CruiseControlType {
}
