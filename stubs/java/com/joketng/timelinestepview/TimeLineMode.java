// Stand-in for TimeLineStepView (com.joketng.timelinestepview), which is not served here:
// which steps are drawn.
package com.joketng.timelinestepview;

public enum TimeLineMode {
    ALL
}
