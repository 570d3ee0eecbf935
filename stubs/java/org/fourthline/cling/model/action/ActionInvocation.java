// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// one call of an action.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActionInvocation<S extends Service> {
    private final Action<S> action;

    public ActionInvocation(Action<S> action) {
        this.action = action;
    }

    private final Map<String, Object> outputMap = new LinkedHashMap<>();

    public Action<S> getAction() {
        return action;
    }

    /** the action's output values by name */
    private final Map<String, Object> inputMap = new LinkedHashMap<>();

    public void setInput(String name, Object value) {
        inputMap.put(name, value);
    }

    /** the value given for an input argument, or null */
    public Object getInput(String name) {
        return inputMap.get(name);
    }

    public Map<String, Object> getOutputMap() {
        return outputMap;
    }
}
