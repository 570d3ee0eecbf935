// Stand-in for TimeLineStepView (com.joketng.timelinestepview), which is not served here:
// where the line runs in each row.
package com.joketng.timelinestepview;

public enum TimeLineGravity {
    CENTER_HORIZONTAL
}
