package unnamed;

/** Item taps of a list adapter: the name the dispatchers and popups use for OnItemClickListener. */
public interface ItemClickListener extends OnItemClickListener {
}
