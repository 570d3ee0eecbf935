package unnamed;

/**
 * One entry of the channel list that CommonListActivity sends (as JSON) to the account "super"
 * favourites and history lists: the account pid prefix and the channel.
 */
public final class AccountChannel {
    public final String pid;
    public final String channel;

    public AccountChannel(String pid, String channel) {
        this.pid = pid;
        this.channel = channel;
    }
}
