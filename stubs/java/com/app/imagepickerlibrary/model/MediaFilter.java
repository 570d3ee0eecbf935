// Stand-in for the image picker library's media filter (com.app.imagepickerlibrary), which is not
// served here: ALL means no MIME-type filter.
package com.app.imagepickerlibrary.model;

public enum MediaFilter {
    ALL
}
