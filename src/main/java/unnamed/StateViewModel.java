/*
 * View model that exposes UI state and one-off events. Each mutable source is paired with a
 * read-only wrapper built over it, so observers use the wrapper while writers use the underscore
 * field. Two state sources start from UiListState(0) and LoadState.Initial. Six event sources
 * carry video, page, error, refresh, action and general events, and actionQueue is a plain list.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StateViewModel extends AppViewModel {
    public final MutableStateSource _videoState;

    public final ReadOnlyStateSource videoState;

    public final MutableStateSource _loadingState;

    public final ReadOnlyStateSource loadingState;

    public final MutableEventSource _videoChannel;

    public final ReadOnlyEventSource videoChannel;

    public final MutableEventSource _pageChannel;

    public final ReadOnlyEventSource pageChannel;

    public final MutableEventSource _errorChannel;

    public final ReadOnlyEventSource errorChannel;

    public final MutableEventSource _refreshChannel;

    public final ReadOnlyEventSource refreshChannel;

    public final ArrayList actionQueue;

    public final MutableEventSource _actionChannel;

    public final ReadOnlyEventSource actionChannel;

    public final MutableEventSource _eventChannel;

    public final ReadOnlyEventSource eventChannel;

    public StateViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this._videoState = FlowFactory.createStateFlow(new UiListState(0));
        this.videoState = new ReadOnlyStateSource(this._videoState);

        this._loadingState = FlowFactory.createStateFlow(LoadState.Initial.INSTANCE);
        this.loadingState = new ReadOnlyStateSource(this._loadingState);

        this._videoChannel = EventSourceFactory.create(0, 7);

        this.videoChannel = EventSourceViews.asReadOnly(this._videoChannel);

        this._pageChannel = EventSourceFactory.create(0, 7);

        this.pageChannel = EventSourceViews.asReadOnly(this._pageChannel);

        // The error source is the only one built with arguments 1 and 6; every other event source
        // uses 0 and 7.
        this._errorChannel = EventSourceFactory.create(1, 6);

        this.errorChannel = EventSourceViews.asReadOnly(this._errorChannel);

        this._refreshChannel = EventSourceFactory.create(0, 7);

        this.refreshChannel = EventSourceViews.asReadOnly(this._refreshChannel);
        // actionQueue is a plain ArrayList with no synchronization of its own, so access from
        // several threads needs outside coordination.
        this.actionQueue = new ArrayList();
        this._actionChannel = EventSourceFactory.create(0, 7);
        this.actionChannel = EventSourceViews.asReadOnly(this._actionChannel);

        this._eventChannel = EventSourceFactory.create(0, 7);

        this.eventChannel = EventSourceViews.asReadOnly(this._eventChannel);
    }
}
