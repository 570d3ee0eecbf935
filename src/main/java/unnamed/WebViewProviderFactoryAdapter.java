/*
 * Adapter whose single delegate field serves one of two roles, chosen by the constructor. Wrapped
 * around a WebViewProviderFactoryBoundaryInterface, it forwards the feature, WebView, converter
 * and statics calls. Each returned InvocationHandler is cast to the matching boundary interface
 * through BoundaryInterfaceCaster. Built with no arguments, it holds a list of TrimSegment objects
 * that applyToPath applies to a Path, and a method for the other role then fails with
 * ClassCastException.
 */
package unnamed;

import android.graphics.Path;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebViewProviderFactoryAdapter implements WebViewProviderFactoryApi {
    // Either a WebViewProviderFactoryBoundaryInterface or a list of trim segments, depending on the constructor
    public final Object delegate;

    @Override
    public final String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        InvocationHandler delegate = ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView);
        return BoundaryInterfaceCaster.castTo(WebViewProviderBoundaryInterface.class, delegate);
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        InvocationHandler delegate = ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter();
        return BoundaryInterfaceCaster.castTo(WebkitToCompatConverterBoundaryInterface.class, delegate);
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        InvocationHandler delegate = ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics();
        return BoundaryInterfaceCaster.castTo(StaticsBoundaryInterface.class, delegate);
    }

    /**
     * Walks the list from last to first and skips null or hidden segments. Start and end are
     * divided by 100 and offset by 360; for example, start 25, end 75 and offset 90 become 0.25,
     * 0.75 and 0.25 for applyTrimPath.
     */
    public final void applyToPath(Path path) {
        List list = (List) this.delegate;
        // With an empty list, size drops to -1 on the first pass, so the method returns at once
        // and the path is unchanged.
        int size = list.size();
        while (true) {
            size--;
            if (size >= 0) {
                TrimSegment segment = (TrimSegment) list.get(size);
                ThreadLocal threadLocal = TrimPathUtils.pathMeasure;
                if (segment != null && !segment.hidden) {
                    float start = segment.start.floatValue() / 100.0f;
                    float end = segment.end.floatValue() / 100.0f;
                    float offset = segment.offset.floatValue() / 360.0f;
                    TrimPathUtils.applyTrimPath(path, start, end, offset);
                }
            } else {
                return;
            }
        }
    }

    public WebViewProviderFactoryAdapter() {
        this.delegate = new ArrayList();
    }

    public WebViewProviderFactoryAdapter(Object obj) {
        this.delegate = obj;
    }
}
