package unnamed;

public final class EntityLiveData extends TypeReference<Video> {
}
