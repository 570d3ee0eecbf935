// Stand-in for TimeLineStepView (com.joketng.timelinestepview), which is not served here:
// one step: the texts shown right (title, content) and left of the line, and its state.
package com.joketng.timelinestepview;

public class TimeLineStep {
    public final String content;
    public final String leftContent;
    public final String title;
    public final String leftTitle;
    public final StepStatus status;

    public TimeLineStep(String content, String leftContent, String title, String leftTitle, StepStatus status) {
        this.content = content;
        this.leftContent = leftContent;
        this.title = title;
        this.leftTitle = leftTitle;
        this.status = status;
    }
}
