package unnamed;

/** One row of the earn-coins list: a coin event that gives coins (its value above 0). */
public final class ProductItem {
    public final VipEvent event;

    public ProductItem(VipEvent event) {
        this.event = event;
    }
}
