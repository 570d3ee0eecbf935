/*
 * Immutable bundle of a source, its config and two endpoints; the constructor accepts EndpointImpl
 * arguments, while the fields keep the wider Endpoint type.
 */
package unnamed;

public final class SourceHolder
{
    public final Source source;
    public final SourceConfig config;
    public final Endpoint primary;
    public final Endpoint secondary;

    public SourceHolder( EndpointImpl primary, EndpointImpl secondary, SourceConfig config, Source source )
    {
        this.primary = primary;
        this.secondary = secondary;
        this.config = config;
        this.source = source;
    }
}
