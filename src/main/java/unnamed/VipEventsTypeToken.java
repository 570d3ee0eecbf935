package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * The subclass keeps List<? extends VipEvent> in its generic superclass, which a plain class
 * literal cannot carry at runtime.
 */
public final class VipEventsTypeToken extends TypeToken<List<? extends VipEvent>> { }
