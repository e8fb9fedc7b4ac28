// Stand-in for me.jessyan.autosize.internal.CancelAdapt (AndroidAutoSize): the marker interface
// an Activity implements to opt out of screen adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
