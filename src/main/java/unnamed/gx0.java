package unnamed;

/**
 * Handle of a subscription handed to no3.b; dispose stops further events.
 */
public interface gx0 {
    void dispose();
}
