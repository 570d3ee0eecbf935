package unnamed;

import com.just.agentweb.AgentWebUIControllerImplBase;

/** The AgentWeb UI controller of SearchWebFragment: AgentWeb's default dialogs and prompts. */
public final class WebUiController extends AgentWebUIControllerImplBase {
}
