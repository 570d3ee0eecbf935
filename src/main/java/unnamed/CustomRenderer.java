/*
 * Renders an image ad request through a custom path. It builds a placeholder view holder from the
 * first requested format, gets a session from the render pipeline, and pairs the session's view
 * with the request's custom payload and id. The result is an ad task that starts at the initial
 * stage with the custom-render event, then moves on to the acknowledgement event. Its result is
 * mapped with the session's events. canRender gates this path on a listener being set and on the
 * request carrying a custom-render id.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;

public final class CustomRenderer implements RendererAdapter {
    public final Context context;
    public final RenderPipeline renderPipeline;
    public final RenderConfig renderConfig;
    public final ImageLoader imageLoader;
    public final RenderListener listener;

    @Override
    public final PendingResult render(RequestContext request, ImageAdRequest imageAdRequest) {
        // Only the first entry of formats is used, so a request with no formats makes get(0)
        // throw.
        RenderViewHolder viewHolder = new RenderViewHolder(new View(this.context), new RenderOptions(6), (RenderFormat) imageAdRequest.formats.get(0));
        RenderInput input = new RenderInput(request, imageAdRequest, null);
        RenderSession session = this.renderPipeline.create(input, viewHolder);
        CustomRenderData customRender;
        // render does not check customRender itself. A null one throws NullPointerException here,
        // which is the case canRender rejects.
        RenderedAd renderedAd = new RenderedAd(session.getView(), (customRender = imageAdRequest.customRender).payload, customRender.id);
        AdEventType eventType = AdEventType.CUSTOM_RENDER_SYN;
        RenderCallback callback = new RenderCallback(this, renderedAd, 5);
        RenderConfig config = this.renderConfig;
        CallbackTask task = new CallbackTask(callback, 1);
        AdTaskBuilder builder = new AdTaskBuilder(config, eventType, TaskStage.INITIAL, Collections.emptyList(), imageLoader.wrap(task)).then(AdEventType.CUSTOM_RENDER_ACK);
        ListenableResult events = FutureUtils.immediate(session.getEvents());
        ResultMapper mapper = new ResultMapper(events);
        TaskExecutor executor = ExecutorPool.DIRECT;
        // The final builder copies the first builder's config, event type, stage, inputs and
        // source. It replaces only the result, with one transformed by the mapper on
        // ExecutorPool.DIRECT.
        return new AdTaskBuilder(builder.config, builder.eventType, builder.stage, builder.inputs, builder.source, FutureUtils.transform(builder.result, mapper, executor)).build();
    }

    public CustomRenderer(Context context, RenderPipeline renderPipeline, RenderConfig renderConfig, ImageLoader imageLoader, RenderListener listener) {
        this.context = context;
        this.renderPipeline = renderPipeline;
        this.renderConfig = renderConfig;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public final boolean canRender(RequestContext request, ImageAdRequest imageAdRequest) {
        // Needs both a listener and a non-null custom-render id. A missing listener, a null
        // customRender or a null id each yields false.
        if (this.listener != null) {
            CustomRenderData customRender = imageAdRequest.customRender;
            if (customRender != null && customRender.id != null) {
                return true;
            }
        }
        return false;
    }
}
