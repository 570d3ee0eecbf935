package unnamed;

/**
 * The choice made in TvTitleIndexPopup: the popup's adapter, the tapped view and the chosen title's
 * position.
 */
public interface TitleSelectHandler extends OnItemClickListener {
}
