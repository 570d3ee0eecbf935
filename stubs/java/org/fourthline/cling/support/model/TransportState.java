// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// a renderer's playback state.
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED,
    PLAYING
}
