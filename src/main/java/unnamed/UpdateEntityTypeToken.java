package unnamed;

import com.google.gson.reflect.TypeToken;

/** Type token for parsing an update-check reply into UpdateEntity. */
public final class UpdateEntityTypeToken extends TypeToken<UpdateEntity> {
}
