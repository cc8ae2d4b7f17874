// Stand-in for Android-AlertView (com.bigkoo.alertview.AlertView): the type of a field the base
// activities declare and never use.
package com.bigkoo.alertview;

public class AlertView {
}
