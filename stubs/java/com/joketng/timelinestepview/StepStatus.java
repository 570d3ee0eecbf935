// Stand-in for TimeLineStepView (com.joketng.timelinestepview), which is not served here:
// the state of one step.
package com.joketng.timelinestepview;

public enum StepStatus {
    ACTIVE, CURRENT, INACTIVE
}
